package vmsupport;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import builders.ViewModelScopeBuilder;

/** What activity and fragment components expose so that their screens get view models from the graph. */
public final class FactoryEntries {
    private FactoryEntries() {
    }

    public interface ActivityEntry {
        FactoryBundle activityFactories();
    }

    public interface FragmentEntry {
        FactoryBundle fragmentFactories();
    }

    /** The view model class names the graph provides, and the scope that provides them. */
    public static final class FactoryBundle {
        public final Set<String> keys;
        public final ViewModelScopeBuilder builder;

        public FactoryBundle(Set<String> keys, ViewModelScopeBuilder builder) {
            this.keys = keys;
            this.builder = builder;
        }

        /** A factory that builds the graph's view models and hands every other class to the delegate. */
        public ViewModelProvider.Factory wrap(ViewModelProvider.Factory delegate) {
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    if (!keys.contains(modelClass.getName())) return delegate.create(modelClass);
                    return (T) ((javax.inject.Provider<?>) builder.build().viewModelMap().get(modelClass.getName())).get();
                }
            };
        }
    }
}
