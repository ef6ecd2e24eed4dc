/*
 * SingletonComponentImpl.retainedComponentBuilder() returns this builder to Hilt. Its build()
 * creates an ActivityRetainedComponentImpl tied to the single singleton component it was given.
 */
package app.di;

public final class ActivityRetainedComponentBuilder
    implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public ActivityRetainedComponentImpl build() {
    // Each build() call makes a new retained component with its own lifecycle provider.
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
