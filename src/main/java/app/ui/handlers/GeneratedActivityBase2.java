/*
 * Base activity that lazily builds one ActivityComponentManager and returns its generated
 * component from a(). Its constructor registers a RemoteActivityInjector as a context-available
 * listener, and it routes default ViewModel factory lookups through DefaultViewModelFactories.
 */
package app.ui.handlers;

import viewmodel.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import com.example.remote9d.ui.activities.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedActivityBase2 extends BaseActivity implements lc.b_2 {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public GeneratedActivityBase2() {
        addOnContextAvailableListener(new RemoteActivityInjector(this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field and the lock object make concurrent first
        // calls to a() create one manager, and later calls skip the lock.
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
