/*
 * Base for BaseFragment subclasses that adds Hilt-style injection to a view-binding fragment built
 * from ControlBindingInflater. Attaching creates a fragment-bound context wrapper and a lazily
 * made FragmentComponentManager, then passes this instance to the generated component once.
 * Afterwards getContext and onGetLayoutInflater serve the wrapper, and the ViewModel factory goes
 * through DefaultViewModelFactories.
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

public abstract class HiltViewBindingFragment<viewBinding extends androidx.viewbinding.ViewBinding> extends BaseFragment<viewBinding> implements lc.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltViewBindingFragment() {
        // ControlBindingInflater.INSTANCE is cast through raw Function3 to match the subclass's
        // viewBinding type. The cast is unchecked, so the inflater's real binding class must agree
        // with that type argument.
        super((kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends viewBinding>) (kotlin.jvm.functions.Function3) ControlBindingInflater.INSTANCE);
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
            // Recorded together with the wrapper and never refreshed. getContext uses it to decide
            // whether a fragment with no base context still reports the wrapper.
            this.needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories.getFragmentFactory
        // together with this fragment, and the result replaces the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection runs once per instance. super.onAttach(context) already reaches
        // onAttach(Activity) under an activity host, and this flag stops the second pass. The cast
        // requires a ControlFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentCallback) a()).accept((ControlFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A retained instance re-attached to another activity trips this check, because the
        // wrapper from the first attach still resolves to the earlier activity.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentCallback) a()).accept((ControlFragment) this);
        }
    }
}
