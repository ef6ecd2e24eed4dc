/*
 * Supplies the app's singleton component through Hilt's ApplicationComponentManager and injects
 * the application before Application.onCreate continues.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import components.ComponentSource;
import modules.AppContextModule;

public abstract class HiltApplicationBase extends Application implements ComponentSource {
public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonComponentImpl(new AppContextModule(HiltApplicationBase.this), new androidx.activity.p_2());
    }
    });
public boolean injected = false;
@Override
public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
@Override
@CallSuper
public void onCreate() {
    // The flag limits injectApplication() to one run even if onCreate is invoked again. The cast
    // holds because SingletonComponentImpl implements ApplicationInjector through SingletonBase.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication();
    }
    super.onCreate();
  }
}
