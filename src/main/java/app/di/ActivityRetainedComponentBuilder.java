package app.di;

/**
 * Holds only the singleton component, which is the sole parent of the retained scope.
 */
public final class ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
