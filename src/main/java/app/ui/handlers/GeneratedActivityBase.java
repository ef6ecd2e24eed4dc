/*
 * Base activity that registers an IRRemoteInjectListener as soon as it is constructed. a() lazily
 * builds one ActivityComponentManager and returns its generated component, and the default
 * ViewModel factory comes from DefaultViewModelFactories wrapping the superclass factory.
 */
package app.ui.handlers;

import viewmodel.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import com.example.remote9d.ui.activities.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedActivityBase extends BaseActivity implements lc.b_2 {
    /**
     * Volatile so that the unlocked null check in a() sees a manager fully built by another
     * thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public GeneratedActivityBase() {
        super();
        addOnContextAvailableListener(new IRRemoteInjectListener(this));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (lock) {
                // Re-checked under the lock so that two threads racing past the first check still
                // create only one manager.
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
