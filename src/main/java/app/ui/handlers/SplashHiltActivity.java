/*
 * A base activity for the splash screen that creates a Hilt ActivityComponentManager on first
 * demand and routes default ViewModel creation through DefaultViewModelFactories. The constructor
 * registers a SplashInjectListener, which on the first available context sets injected, calls
 * getComponent and so creates the manager, then calls onDone on the component. getComponent uses
 * double-checked locking on its own lock object, so concurrent first calls create one manager.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import com.example.remote9d.ui.activities.BaseActivity;

import app.di.ComponentSource;
import viewmodel.DefaultViewModelFactories;

public abstract class SplashHiltActivity extends BaseActivity implements ComponentSource {

    /**
     * Volatile so a manager assigned inside the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Whether Hilt injection has been performed
    public boolean injected = false;

    public SplashHiltActivity() {
        this.addOnContextAvailableListener(new SplashInjectListener(this));
    }

    // Creates the component manager on first use and returns its component
    @Override
    public final Object getComponent() {
        // The outer check avoids locking after creation; the inner check keeps two threads that
        // both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the default ViewModel factory
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
