/*
 * Builds the activity-level component for Hilt.
 * ActivityRetainedComponentImpl.activityComponentBuilder() creates it with the two parent
 * components, activity() receives the activity, and build() then returns an ActivityInjectorImpl.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder
    implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public Activity activity;

  public ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityInjectorImpl build() {
    // The new injector gets the singleton and retained components, so it reads the same singleton
    // providers as other activity components.
    return new ActivityInjectorImpl(singletonComponent, activityRetainedComponent);
  }
}
