package app.di;

import android.app.Activity;

/**
 * Carries the singleton and retained components into the activity scope; activity stays null until
 * a caller assigns it.
 */
public final class ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public Activity activity;

  public ActivityComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
