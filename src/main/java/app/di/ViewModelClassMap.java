/*
 * Maps the four view model class names to the singleton component's providers, so a factory can
 * look up a provider by class name.
 */
package app.di;

import entries.EntryChecks;

public final class ViewModelClassMap extends ViewModelBase {
  public final SingletonComponentImpl singletonComponent;

  public ViewModelClassMap(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;


  }

  @Override
  public java.util.Map<String, Object> viewModelMap() {
    // Each key/provider pair is checked before the map is built. The arguments alternate key and
    // provider, so 4 entries take 8 arguments.
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.ControlViewModel", singletonComponent.controlViewModelProvider);
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.HaierRemoteViewModel", singletonComponent.haierRemoteViewModelProvider);
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel", singletonComponent.irSearchAndConnectViewModelProvider);
    EntryChecks.checkEntry("com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel", singletonComponent.searchAndConnectTvViewModelProvider);
    // Map.of takes at most ten pairs and throws on a null value or a repeated key, so more than
    // ten view models would need Map.ofEntries. The keys must stay equal to the names in
    // ActivityInjectorImpl.activityFactories().
    return java.util.Map.of( "com.example.remote9d.ui.viewmodels.ControlViewModel", singletonComponent.controlViewModelProvider, "com.example.remote9d.ui.viewmodels.HaierRemoteViewModel", singletonComponent.haierRemoteViewModelProvider, "com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel", singletonComponent.irSearchAndConnectViewModelProvider, "com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel", singletonComponent.searchAndConnectTvViewModelProvider
        );
  }
}
