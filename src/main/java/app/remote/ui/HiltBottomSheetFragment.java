/*
 * Gives RequestTvDialog its Hilt setup on a BottomSheetDialogFragment base. On the first attach it
 * casts the lazily built component to ListenerCallback and calls setListener with this dialog.
 * Both onAttach overloads call super, build the wrapper and then inject once. getContext and
 * onGetLayoutInflater return the wrapper rather than the raw context.
 */
package app.remote.ui;

import viewmodel.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for {@link RequestTvDialog}: wraps its context and injects it on attach.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment
        implements lc.b_2 {
    // ContextWrapper, lazily constructed.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flipped to true before setListener runs, so attaching again through either overload does not
     * call it a second time.
     */
    public boolean injected = false;
    /**
     * Taken from isFragmentGetContextFixDisabled when the wrapper is built; when true, getContext
     * still returns the wrapper after super.getContext() goes null.
     */
    public boolean activityContext;

    // The lazily-created component manager
    public volatile FragmentComponentManager componentManager;
    // Object used as a lock when lazily-initializing the component manager
    public final Object componentLock = new Object();

    @Override
    public final Object a() {
        // The unlocked volatile read avoids locking once the manager exists; the repeated check
        // under componentLock keeps two threads from both creating a manager.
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
            // Read only alongside the first wrapper creation.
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
        // The superclass factory is handed to DefaultViewModelFactories, and its result becomes
        // this fragment's view-model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Requires the component to implement ListenerCallback and this object to be a
            // RequestTvDialog; either cast failing throws a ClassCastException.
            injected = true;
            ((ListenerCallback) a()).setListener((RequestTvDialog) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper contextWrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        // A fresh wrapper built from the inflater is used here, not the contextWrapper field.
        return inflater.cloneInContext(contextWrapper);
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Check if Fragment is also attached to a different Context incorrectly.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes if no wrapper exists yet or if the wrapper belongs to this activity; otherwise it
        // throws with the message below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ListenerCallback) a()).setListener((RequestTvDialog) this);
        }
    }
}
