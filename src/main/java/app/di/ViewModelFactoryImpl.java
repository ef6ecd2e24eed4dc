/*
 * Hands out a new ViewModelClassMap on each build(), built over the singleton component's
 * providers. Of the two components it receives, it keeps only the singleton component.
 */
package app.di;

import builders.ViewModelScopeBuilder;

public final class ViewModelFactoryImpl implements ViewModelScopeBuilder {
  public final SingletonComponentImpl singletonComponent;
  public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;


  }

  @Override
  public ViewModelClassMap build() {
    return new ViewModelClassMap(singletonComponent);
  }
}
