/*
 * Base fragment that inflates its binding through NumPadBindingFactory and joins a Hilt component:
 * a() creates one FragmentComponentManager on first use, the first attach passes this fragment to
 * that component's onEvent as a RemoteEventCallback, and getContext and onGetLayoutInflater return
 * a FragmentContextWrapper tied to this fragment. Subclasses must be NumPadFragment, because
 * onAttach casts this to it.
 */
package app.remote.ui2;

import viewmodel.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import app.remote.ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltRemoteFragmentC<viewBinding extends androidx.viewbinding.ViewBinding> extends BaseFragment<viewBinding> implements lc.b_2 {
    public final Object componentLock;
    /**
     * Volatile so the lock-free check in a() only sees a completely built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Lets only the first of the two onAttach overloads perform injection.
     */
    public boolean injected;

    public HiltRemoteFragmentC() {
        // NumPadBindingFactory.INSTANCE is cast to the (inflater, parent, attach flag) function
        // BaseFragment takes for building the binding.
        super((kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends viewBinding>) (kotlin.jvm.functions.Function3) NumPadBindingFactory.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object a() {
        // Double-checked locking: the second null test inside componentLock keeps racing threads
        // from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // The wrapper and flag are fixed from the first host context and never rebuilt here.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless the flag disables the check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The flag is set before onEvent is called, so a later run of either onAttach overload
        // skips it.
        if (!this.injected) {
            this.injected = true;
            ((RemoteEventCallback) a()).onEvent((NumPadFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a fragment-bound wrapper, which inflated views then receive.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
        // Throws with this message if an existing wrapper belongs to a different activity; the
        // first attach has none and passes.
        dagger.hilt.internal.Preconditions.checkState(currentWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((RemoteEventCallback) a()).onEvent((NumPadFragment) this);
        }
    }
}
