/*
 * Sets up injection for a TvSearchActivity. The constructor registers TvSearchInjectListener,
 * which runs once the context is available. a() lazily builds a single ActivityComponentManager
 * and returns its generated component. The view-model factory is routed through
 * DefaultViewModelFactories.getActivityFactory.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import com.example.remote9d.ui.activities.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.DefaultViewModelFactories;

public abstract class TvSearchBaseActivity extends BaseActivity implements lc.b_2 {
    /**
     * Volatile, so the first null check in a() may run outside the lock.
     */
    public volatile ActivityComponentManager hiltManager;
    public final Object managerLock = new Object();
    public boolean injected = false;

    public TvSearchBaseActivity() {
        addOnContextAvailableListener(new TvSearchInjectListener(this));
    }

    @Override
    public final Object a() {
        if (this.hiltManager == null) {
            synchronized (this.managerLock) {
                // Rechecked under the lock so that only one manager is ever created per activity.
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
