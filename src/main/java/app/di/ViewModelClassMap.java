package app.di;

import entries.EntryChecks;

/**
 * Maps view model class names to their singleton providers. The keys must match the keys listed in
 * ActivityInjectorImpl.activityFactories.
 */
public final class ViewModelClassMap extends ViewModelBase {
  public final SingletonComponentImpl singletonComponent;

  public ViewModelClassMap(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;


  }

  @Override
  public com.google.common.collect.h_2 viewModelMap() {
    // Each key/provider pair is checked before the map is built. The Object array alternates key
    // and provider, so 4 entries take 8 elements.
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.ControlViewModel", singletonComponent.controlViewModelProvider);
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.HaierRemoteViewModel", singletonComponent.haierRemoteViewModelProvider);
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel", singletonComponent.irSearchAndConnectViewModelProvider);
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel", singletonComponent.searchAndConnectTvViewModelProvider);
    return com.google.common.collect.h_2.d(4, new Object[] { "com.example.remote9d.ui.viewmodels.ControlViewModel", singletonComponent.controlViewModelProvider, "com.example.remote9d.ui.viewmodels.HaierRemoteViewModel", singletonComponent.haierRemoteViewModelProvider, "com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel", singletonComponent.irSearchAndConnectViewModelProvider, "com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel", singletonComponent.searchAndConnectTvViewModelProvider
        }, null);
  }
}
