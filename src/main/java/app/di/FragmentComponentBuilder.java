/*
 * Builds a FragmentInjectorImpl for Hilt from the singleton component and the activity component
 * that created this builder.
 */
package app.di;

public final class FragmentComponentBuilder
    implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;
  public final ActivityInjectorImpl activityComponent;

  public FragmentComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityInjectorImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public FragmentInjectorImpl build() {
    // The fragment injector keeps the activity component, so its factory lookups go through that
    // activity's activityFactories().
    return new FragmentInjectorImpl(singletonComponent, activityComponent);
  }
}
