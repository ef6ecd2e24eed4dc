/*
 * Holds one wrapped provider per application-wide object and builds those objects on demand from
 * the application context module. Each provider field wraps a SwitchingProvider whose numeric id
 * selects what get() constructs. View model cases read the provider fields of the repositories
 * they need, so one get() can trigger another, as when the control view model (6) pulls the id-2
 * object. Activity, fragment and view model components all receive this instance and read its
 * fields directly.
 */
package app.di;

import android.content.Context;

import appcontext.ApplicationSource;
import dagger.internal.Preconditions;
import memo.CachedSource;
import modules.AppContextModule;
import app.firetv.FireTvManager;
import app.firetv.HaierRemoteNavigator;
import repository.HaierRemoteNavigatorImpl;
import repository.IrDeviceRepository;
import repository.IrDeviceRepositoryImpl;
import supply.InstanceSource;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.DeviceListViewModel;
import com.example.remote9d.ui.viewmodels.ControlViewModel;
import com.example.remote9d.ui.viewmodels.HaierRemoteViewModel;
import com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel;
import com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel;

public final class SingletonComponentImpl extends SingletonBase {
  public final AppContextModule applicationModule;

  public final androidx.activity.p_2 activityContextModule;

  /**
   * Passed to every SwitchingProvider and child builder so they read the fields assigned in
   * initialize().
   */
  public final SingletonComponentImpl singletonSelf = this;

  public InstanceSource<FireTvManager> repositoryProvider;

  public InstanceSource<SearchAndConnectTvViewModel> searchAndConnectTvViewModelProvider;

  public InstanceSource<HaierRemoteViewModel> haierRemoteViewModelProvider;

  public InstanceSource<ControlViewModel> controlViewModelProvider;

  public InstanceSource<DeviceListViewModel> sharedStateProvider;

  public InstanceSource<HaierRemoteNavigator> haierRepositoryProvider;

  public InstanceSource<IrDeviceRepository> irRepositoryProvider;

  public InstanceSource<IrSearchAndConnectViewModel> irSearchAndConnectViewModelProvider;

  public InstanceSource<ConnectionViewModel> appStateProvider;

  public SingletonComponentImpl(AppContextModule applicationModuleParam,
      androidx.activity.p_2 activityContextModuleParam) {
    this.activityContextModule = activityContextModuleParam;
    this.applicationModule = applicationModuleParam;


    // initialize() must run in the constructor, because providers and child components read the
    // provider fields, which stay null until it assigns them.
    initialize(applicationModuleParam, activityContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppContextModule applicationModuleParam,
      final androidx.activity.p_2 activityContextModuleParam) {
    // Each field gets the SwitchingProvider whose id builds its type, and ids are not in field
    // order: searchAndConnectTvViewModelProvider uses 1, repositoryProvider 2. Dependency fields
    // are assigned before their consumers, but the reads happen only inside get(), so every field
    // just has to be set before the first get().
    this.sharedStateProvider = CachedSource.of(new SwitchingProvider<DeviceListViewModel>(singletonSelf, 0));
    this.repositoryProvider = CachedSource.of(new SwitchingProvider<FireTvManager>(singletonSelf, 2));
    this.searchAndConnectTvViewModelProvider = CachedSource.of(new SwitchingProvider<SearchAndConnectTvViewModel>(singletonSelf, 1));
    this.irRepositoryProvider = CachedSource.of(new SwitchingProvider<IrDeviceRepository>(singletonSelf, 4));
    this.irSearchAndConnectViewModelProvider = CachedSource.of(new SwitchingProvider<IrSearchAndConnectViewModel>(singletonSelf, 3));
    this.appStateProvider = CachedSource.of(new SwitchingProvider<ConnectionViewModel>(singletonSelf, 5));
    this.controlViewModelProvider = CachedSource.of(new SwitchingProvider<ControlViewModel>(singletonSelf, 6));
    this.haierRepositoryProvider = CachedSource.of(new SwitchingProvider<HaierRemoteNavigator>(singletonSelf, 8));
    this.haierRemoteViewModelProvider = CachedSource.of(new SwitchingProvider<HaierRemoteViewModel>(singletonSelf, 7));
  }

  @Override
  public void injectApplication() {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(singletonSelf);
  }

  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      // Collections.emptySet() returns an immutable set, so callers cannot add flags to it.
      return java.util.Collections.emptySet();
  }

  public static final class SwitchingProvider<T> implements InstanceSource<T> {
    public final SingletonComponentImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Only ids outside 0 to 8 are caught here. A valid but mismatched id builds a different
      // type, and because the cast to T is erased, the ClassCastException appears later where the
      // caller uses the value.
      switch (id) {
        case 0: // app.viewmodel.DeviceListViewModel
        ApplicationSource.application(singletonCImpl.applicationModule);
        return (T) new DeviceListViewModel();

        case 1: // com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel
        // For example, searchAndConnectTvViewModelProvider.get() lands here and calls
        // repositoryProvider.get(), which runs case 2 through its wrapper to supply the second
        // constructor argument.
        return (T) new SearchAndConnectTvViewModel(
                        ApplicationSource.application(singletonCImpl.applicationModule),
                        singletonCImpl.repositoryProvider.get()
                        );

        case 2: // app.firetv.FireTvManager
        {
          Context context = singletonCImpl.applicationModule.context;
          // Dagger's Preconditions.checkNotNull throws NullPointerException when the module holds
          // no context, before the object is built.
          Preconditions.checkNotNull(context);
          return (T) new FireTvManager(context);
        }

        case 3: // com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel
        return (T) new IrSearchAndConnectViewModel(
                        ApplicationSource.application(singletonCImpl.applicationModule),
                        singletonCImpl.irRepositoryProvider.get()
                        );

        case 4: // repository.IrDeviceRepositoryImpl
        {
          Context context = singletonCImpl.applicationModule.context;
          Preconditions.checkNotNull(context);
          return (T) new IrDeviceRepositoryImpl(context);
        }

        case 5: // app.viewmodel.ConnectionViewModel
        return (T) new ConnectionViewModel(
                        ApplicationSource.application(singletonCImpl.applicationModule)
                        );

        case 6: // com.example.remote9d.ui.viewmodels.ControlViewModel
        return (T) new ControlViewModel(
                        ApplicationSource.application(singletonCImpl.applicationModule),
                        singletonCImpl.repositoryProvider.get()
                        );

        case 7: // com.example.remote9d.ui.viewmodels.HaierRemoteViewModel
        return (T) new HaierRemoteViewModel(
                        ApplicationSource.application(singletonCImpl.applicationModule),
                        singletonCImpl.haierRepositoryProvider.get()
                        );

        case 8: // repository.HaierRemoteNavigatorImpl
        {
          Context context = singletonCImpl.applicationModule.context;
          Preconditions.checkNotNull(context);
          return (T) new HaierRemoteNavigatorImpl(context);
        }

        // Any id outside 0 to 8, for example 9, throws an AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
