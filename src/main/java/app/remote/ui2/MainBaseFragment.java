/*
 * Base class for Hilt-injected fragments whose concrete class must be RemoteControlFragment,
 * inflating its binding through RemoteControlFragment.BindingInflater. The first onAttach builds a
 * context wrapper bound to this fragment and then has the lazily created component inject the
 * fragment through RemoteEventHandler.handleEvent. getContext and onGetLayoutInflater return or
 * use that wrapper, so views and lookups made through the fragment see it. The wrapper, the
 * component manager and the injected flag live for the whole instance once set.
 */
package app.remote.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.remote.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.functions.Function3;
import viewmodel.DefaultViewModelFactories;

public abstract class MainBaseFragment<viewBinding extends ViewBinding> extends BaseFragment<viewBinding> implements GeneratedComponentManager<Object> {
   /**
    * Built once by ensureContextWrapper and reused; stays null before the first call.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Result of the FragmentGetContextFix check at wrapper creation; when true, getContext returns
    * the cached wrapper even while detached.
    */
   public boolean contextAttached;
   /**
    * Volatile so the unlocked first check in generatedComponent never sees a partly constructed
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Only the onAttach overloads touch this; it keeps handleEvent to one call per instance.
    */
   public boolean injected = false;

   public MainBaseFragment() {
      // Hands BaseFragment the three-argument inflate function for the binding; the double cast
      // only loosens generics.
      super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends viewBinding>) (Function3) RemoteControlFragment.BindingInflater.INSTANCE);
   }

   // Creates the component manager once, with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Calls super.getContext, since this class's getContext would call back here and loop.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Nullable
   @Override
   public final Context getContext() {
      // Null is returned only while detached with the fix flag false; any other case returns the
      // wrapper, creating it first if needed.
      if (super.getContext() == null && !this.contextAttached) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @NonNull
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass default factory is given to getFragmentFactory with this fragment, and its
      // result is used instead.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @NonNull
   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflaters obtained by this fragment are clones whose context is a wrapper bound to it, so
      // inflated views carry that wrapper.
      return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   @CallSuper
   public final void onAttach(@NonNull Activity activity) {
      // Runs before the wrapper is built so super.getContext already returns the host.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Fails with IllegalStateException if a wrapper from a previous attach points to a different
      // activity.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // Inject only on the first attach.
      if (!this.injected) {
         // Setting the flag first keeps injection single; the cast to RemoteControlFragment throws
         // ClassCastException for a subclass of any other type.
         this.injected = true;
         ((RemoteEventHandler)this.generatedComponent()).handleEvent((RemoteControlFragment)this);
      }
   }

   @Override
   @CallSuper
   public final void onAttach(@NonNull Context context) {
      // Attach, build the wrapper, then inject once; unlike the Activity overload it does not
      // compare activities.
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((RemoteEventHandler)this.generatedComponent()).handleEvent((RemoteControlFragment)this);
      }
   }
}
