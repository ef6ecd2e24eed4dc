package app.di;

import memo.CachedSource;
import retained.RetainedScopeLifecycle;
import supply.InstanceSource;
import vmsupport.DefaultRetainedLifecycle;

public final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedSelf = this;

  public InstanceSource<RetainedScopeLifecycle> lifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // LifecycleProvider creates a new DefaultRetainedLifecycle on every get(). b() always reads
    // through this wrapper, never through the raw provider.
    this.lifecycleProvider = CachedSource.of(new LifecycleProvider<RetainedScopeLifecycle>());
  }

  @Override
  public ActivityComponentBuilder a() {
    return new ActivityComponentBuilder(singletonComponent, activityRetainedSelf);
  }

  @Override
  public RetainedScopeLifecycle b() {
    return lifecycleProvider.get();
  }

  public static final class LifecycleProvider<T> implements InstanceSource<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // This unchecked cast holds only while T is RetainedScopeLifecycle, the sole type this
      // provider is built with.
      return (T) new DefaultRetainedLifecycle();
    }
  }
}
