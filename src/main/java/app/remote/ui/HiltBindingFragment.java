/*
 * Gives SettingFragment its Hilt setup. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context in a FragmentContextWrapper, and on the first attach injects the fragment
 * through the FragmentInjector that the generated component provides. Both onAttach overloads run
 * in the same order: call super, build the wrapper, then inject once, guarded by the injected
 * flag. getContext and onGetLayoutInflater hand out the wrapper instead of the raw context.
 */
package app.remote.ui;

import viewmodel.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for {@link SettingFragment}: wraps its context and injects it on attach.
 */
public abstract class HiltBindingFragment<viewBinding extends androidx.viewbinding.ViewBinding>
        extends BaseFragment<viewBinding>
        implements lc.b_2 {

    /**
     * Built on first need by initContextWrapper and reused after that; stays null until then.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before inject runs, so a later attach through either overload skips injection.
     */
    public boolean injected = false;
    /**
     * Copied from isFragmentGetContextFixDisabled when the wrapper is built; when true, getContext
     * keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean activityContext;

    // The lazily-created component manager
    public volatile FragmentComponentManager componentManager;
    // Object used as a lock when lazily-initializing the component manager
    public final Object componentLock = new Object();

    public HiltBindingFragment() {
        // Hands SettingFragment's BindingInflater to BaseFragment as the binding factory, cast
        // through the raw Function3 type so it fits the viewBinding type parameter.
        super((kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends viewBinding>) (kotlin.jvm.functions.Function3) SettingFragment.BindingInflater.INSTANCE);
    }

    @Override
    public final Object a() {
        // Double-checked locking: the unlocked read of the volatile field skips the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated only when the wrapper is first created and never refreshed later.
            activityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached, unless activityContext is set.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !activityContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories and returns whatever factory
        // it builds from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The cast assumes the generated component implements FragmentInjector and that this
            // object is a SettingFragment; if either is false, a ClassCastException is thrown.
            injected = true;
            ((FragmentInjector) a()).inject((SettingFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        // The clone is bound to a new wrapper built from the inflater, which is separate from the
        // contextWrapper field.
        return inflater.cloneInContext(contextWrapper);
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Check if Fragment is also attached to a different Context incorrectly.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one being
        // attached; otherwise checkState throws with the message below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) a()).inject((SettingFragment) this);
        }
    }
}
