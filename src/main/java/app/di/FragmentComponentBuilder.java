package app.di;

public final class FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;
  public final ActivityInjectorImpl activityComponent;

  /**
   * The retained component is accepted to match the caller but is not stored; fragments reach it
   * through activityComponent.
   */
  public FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityInjectorImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }
}
