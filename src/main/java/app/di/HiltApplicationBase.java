package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import components.ComponentSource;

/**
 * Application base class that owns the root component manager and triggers application injection.
 */
public abstract class HiltApplicationBase extends Application implements ComponentSource {
public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });
public boolean injected = false;
@Override
public final Object generatedComponent() {
    return componentManager.a();
  }
@Override
@CallSuper
public void onCreate() {
    // The flag makes injection run only once, even if onCreate runs again, and injection always
    // precedes super.onCreate().
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication();
    }
    super.onCreate();
  }
}
