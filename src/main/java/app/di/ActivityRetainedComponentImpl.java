package app.di;

import memo.CachedSource;
import dagger.hilt.android.ActivityRetainedLifecycle;
import supply.InstanceSource;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedSelf = this;

  public InstanceSource<ActivityRetainedLifecycle> lifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // LifecycleProvider creates a new RetainedLifecycleImpl on every get(). getActivityRetainedLifecycle() always reads
    // through this wrapper, never through the raw provider.
    this.lifecycleProvider = CachedSource.of(new LifecycleProvider<ActivityRetainedLifecycle>());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonComponent, activityRetainedSelf);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  public static final class LifecycleProvider<T> implements InstanceSource<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // This unchecked cast holds only while T is ActivityRetainedLifecycle, the sole type this
      // provider is built with.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
