/*
 * Fills activity fields from the singleton component's providers and hands out the fragment
 * builder and view model factories built on the same components. The retained component is not
 * read here; it is only passed on to those builders and factories.
 */
package app.di;

import com.example.remote9d.ui.activities.AudioPickerActivity;
import com.example.remote9d.ui.activities.IRRemoteActivity;
import com.example.remote9d.ui.activities.IRScanningActivityNew;
import com.example.remote9d.ui.activities.ImageViewerActivity;
import com.example.remote9d.ui.activities.PhotoPickerActivity;
import com.example.remote9d.ui.activities.RemoteActivity;
import com.example.remote9d.ui.activities.RemoteTypeSelectionActivity;
import com.example.remote9d.ui.activities.TouchpadActivity;
import com.example.remote9d.ui.activities.TvScanningActivity;
import com.example.remote9d.ui.activities.TvSearchActivity;
import com.example.remote9d.ui.activities.VideoPickerActivity;
import com.example.remote9d.ui.activities.VoiceCommandActivity;

import vmsupport.FactoryEntries;

public final class ActivityInjectorImpl extends ActivityInjectorBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * This instance is handed to fragment builders, so the fragments they build reach this
   * activity's activityFactories().
   */
  public final ActivityInjectorImpl activityInjectorSelf = this;

  public ActivityInjectorImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;


  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, activityInjectorSelf);
  }

  @Override
  public FactoryEntries.FactoryBundle activityFactories() {
    // These four names must equal the keys of ViewModelClassMap.viewModelMap(). Set.of throws on a
    // repeated or null name, and each call builds a new bundle and factory.
    return new FactoryEntries.FactoryBundle(java.util.Set.of(
        "com.example.remote9d.ui.viewmodels.ControlViewModel",
        "com.example.remote9d.ui.viewmodels.HaierRemoteViewModel",
        "com.example.remote9d.ui.viewmodels.IrSearchAndConnectViewModel",
        "com.example.remote9d.ui.viewmodels.SearchAndConnectTvViewModel"),
        new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public void injectAudioPicker(AudioPickerActivity activity) {
    // The audio, photo and video pickers and the image viewer all read the same
    // sharedStateProvider field, whose provider id 0 builds the view model with no arguments.
    activity.deviceListViewModel = singletonComponent.sharedStateProvider.get();
  }

  @Override
  public void injectHaierRemote() {
  }

  @Override
  public void injectHome() {
  }

  @Override
  public void injectIRRemote(IRRemoteActivity activity) {
    singletonComponent.searchAndConnectTvViewModelProvider.get();
  }

  @Override
  public void onScanUpdated(TvScanningActivity activity) {
    // The scanning activity gets the id-1 view model, whose construction also pulls the id-2
    // object through repositoryProvider.
    activity.viewModel = singletonComponent.searchAndConnectTvViewModelProvider.get();
  }

  @Override
  public void injectImageViewer(ImageViewerActivity activity) {
    activity.deviceListViewModel = singletonComponent.sharedStateProvider.get();
  }

  @Override
  public void injectPhotoPicker(PhotoPickerActivity activity) {
    activity.deviceListViewModel = singletonComponent.sharedStateProvider.get();
  }

  @Override
  public void injectRemote(RemoteActivity activity) {
    singletonComponent.searchAndConnectTvViewModelProvider.get();
  }

  @Override
  public void injectRemoteTypeSelection(RemoteTypeSelectionActivity activity) {
    // This viewModel field takes the id-5 view model from appStateProvider, not the id-6 one used
    // by the touchpad and voice command activities.
    activity.viewModel = singletonComponent.appStateProvider.get();
    singletonComponent.controlViewModelProvider.get();
  }

  @Override
  public void injectTouchpad(TouchpadActivity activity) {
    // The id-6 view model is built from the application plus the id-2 object, the same dependency
    // the id-1 view model uses.
    activity.viewModel = singletonComponent.controlViewModelProvider.get();
  }

  @Override
  public void onScanFinished(IRScanningActivityNew activity) {
    singletonComponent.irSearchAndConnectViewModelProvider.get();
  }

  @Override
  public void injectTvSearch(TvSearchActivity activity) {
    // The TV search activity gets the id-3 view model, built with the id-4 repository from
    // irRepositoryProvider.
    activity.viewModel = singletonComponent.irSearchAndConnectViewModelProvider.get();
  }

  @Override
  public void onDone() {
  }

  @Override
  public void injectVideoPicker(VideoPickerActivity activity) {
    activity.deviceListViewModel = singletonComponent.sharedStateProvider.get();
  }

  @Override
  public void injectVoiceCommand(VoiceCommandActivity activity) {
    activity.viewModel = singletonComponent.controlViewModelProvider.get();
  }
}
