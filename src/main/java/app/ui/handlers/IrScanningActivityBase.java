/*
 * Base for the IR scanning activity: its constructor registers an IrScanningInjector, which uses
 * the injected flag and the component from a() to run once. a() lazily builds a single
 * ActivityComponentManager with double-checked locking, and the default ViewModel factory comes
 * from DefaultViewModelFactories wrapping the superclass factory.
 */
package app.ui.handlers;

import viewmodel.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import com.example.remote9d.ui.activities.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class IrScanningActivityBase extends BaseActivity implements lc.b_2 {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Read and set by IrScanningInjector, so its work runs on the first context-available callback
     * only.
     */
    public boolean injected = false;

    public IrScanningActivityBase() {
        super();
        addOnContextAvailableListener(new IrScanningInjector(this));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
