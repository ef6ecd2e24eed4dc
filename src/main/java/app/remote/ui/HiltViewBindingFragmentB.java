/*
 * Adds Hilt-style injection to a BaseFragment whose binding comes from FireTvFragment.Inflater.
 * The first attach caches a context wrapper tied to this fragment, and the component manager is
 * created lazily under a lock. The instance is then passed to the generated component's accept
 * method once. From then on the wrapper replaces the host context for getContext and inflation,
 * and DefaultViewModelFactories wraps the ViewModel factory.
 */
package app.remote.ui;

import viewmodel.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltViewBindingFragmentB<viewBinding extends androidx.viewbinding.ViewBinding> extends BaseFragment<viewBinding> implements lc.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * Volatile lets the unlocked null check in a() see a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltViewBindingFragmentB() {
        // The raw Function3 cast lets the one inflater instance serve whatever viewBinding the
        // subclass declares. Nothing checks that match at runtime.
        super((kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends viewBinding>) (kotlin.jvm.functions.Function3) FireTvFragment.Inflater.INSTANCE);
    }

    @Override
    public final Object a() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the flag read in
        // initContextWrapper is false.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guarded so injection happens once, even though onAttach(Context) also drives
        // onAttach(Activity). The cast needs the concrete class to be FireTvFragment.
        if (!this.injected) {
            this.injected = true;
            ((MenuCallback) a()).accept((FireTvFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper built from the parent inflater and this fragment as the context
        // for the views it inflates.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Checked before initContextWrapper, which keeps any existing wrapper. A second attach
        // must therefore come from the same activity the wrapper already resolves to.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MenuCallback) a()).accept((FireTvFragment) this);
        }
    }
}
