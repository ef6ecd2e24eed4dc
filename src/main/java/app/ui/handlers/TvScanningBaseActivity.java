/*
 * Sets up injection for a TvScanningActivity and, unlike the sibling bases, extends
 * AppCompatActivity directly. The constructor registers TvScanningInjectListener. a() lazily
 * creates one ActivityComponentManager and returns its component. The superclass view-model
 * factory is wrapped by DefaultViewModelFactories.getActivityFactory.
 */
package app.ui.handlers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.DefaultViewModelFactories;

public abstract class TvScanningBaseActivity extends AppCompatActivity implements lc.b_2 {
    /**
     * Volatile, so the unlocked check in a() sees a manager another thread has published.
     */
    public volatile ActivityComponentManager hiltManager;
    public final Object managerLock = new Object();
    public boolean injected = false;

    public TvScanningBaseActivity() {
        addOnContextAvailableListener(new TvScanningInjectListener(this));
    }

    @Override
    public final Object a() {
        if (this.hiltManager == null) {
            synchronized (this.managerLock) {
                // The second check under managerLock keeps a race from building two managers.
                if (this.hiltManager == null) {
                    this.hiltManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.hiltManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
