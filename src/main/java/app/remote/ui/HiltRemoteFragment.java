/*
 * Base for binding-backed fragments that adds Hilt-style injection and gives BaseFragment a fixed
 * inflater. On attach it builds a context wrapper bound to this fragment, creates one
 * FragmentComponentManager on demand, and passes the instance to the generated component's accept
 * method once per instance. The wrapper then stands in for the host context in getContext and
 * onGetLayoutInflater, and DefaultViewModelFactories wraps the default ViewModel factory.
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

import com.example.remote9d.ui.fragments.RemoteFragment;
import com.example.remote9d.ui.fragments.RemoteFragmentInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltRemoteFragment<viewBinding extends androidx.viewbinding.ViewBinding> extends BaseFragment<viewBinding> implements lc.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRemoteFragment() {
        // The double cast through raw Function3 lets the shared RemoteFragmentInflater singleton
        // be passed for any viewBinding type argument. Generics are not checked at runtime, so a
        // mismatch would only surface where the binding is used.
        super((kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends viewBinding>) (kotlin.jvm.functions.Function3) RemoteFragmentInflater.INSTANCE);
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
        // Set before injecting so that the nested onAttach(Activity) call, which androidx makes
        // from onAttach(Context), skips a second injection. The cast assumes a RemoteFragment.
        if (!this.injected) {
            this.injected = true;
            ((RemoteFragmentCallback) a()).accept((RemoteFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper built from the parent inflater and this fragment.
        // Views inflated for this fragment therefore get a fragment-bound context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails with the given message if a wrapper already exists and its activity is not the one
        // now attaching. The check is needed because the cached wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RemoteFragmentCallback) a()).accept((RemoteFragment) this);
        }
    }
}
