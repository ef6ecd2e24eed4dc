package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import vmsupport.FactoryEntries;

/** The default view model factory of a Hilt screen: the graph's view models first, then the delegate. */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return EntryPoints.get(activity, FactoryEntries.ActivityEntry.class).activityFactories().wrap(delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return EntryPoints.get(fragment, FactoryEntries.FragmentEntry.class).fragmentFactories().wrap(delegate);
    }
}
