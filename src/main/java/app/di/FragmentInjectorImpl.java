/*
 * Sets the view model fields of fragments and dialogs from singleton providers and forwards
 * factory requests to the activity component that built it. Every fragment here takes the id-7
 * view model into a lowercase viewmodel field, and those with a second camel-case viewModel field
 * also take the id-6 view model. The two dialogs each fill one viewModel field.
 */
package app.di;

import com.example.remote9d.ui.fragments.RemoteFragment;

import app.remote.ui.FireTvFragment;
import app.remote.ui.KeyboardDialog;
import app.remote.ui.ControlFragment;
import app.remote.ui.RequestTvDialog;
import app.remote.ui.SettingFragment;

import app.remote.ui2.HaierRemoteAltFragment;
import app.remote.ui2.HaierRemoteFragment;
import app.remote.ui2.HaierRemoteFragment2;
import app.remote.ui2.HaierRemoteFragment3;
import app.remote.ui2.HaierRemoteFragmentAlt;
import app.remote.ui2.NumPadFragment;
import app.remote.ui2.RemoteControlFragment;

import vmsupport.FactoryEntries;

public final class FragmentInjectorImpl extends FragmentInjectorBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityInjectorImpl activityInjectorImpl;

  public FragmentInjectorImpl(SingletonComponentImpl singletonComponent,
      ActivityInjectorImpl activityInjectorImpl) {
    this.singletonComponent = singletonComponent;
    this.activityInjectorImpl = activityInjectorImpl;


  }

  @Override
  public FactoryEntries.FactoryBundle fragmentFactories() {
    // Delegating keeps fragment and activity factory bundles identical, with the same four view
    // model names and a new bundle on each call.
    return activityInjectorImpl.activityFactories();
  }

  @Override
  public void accept(ControlFragment fragment) {
    // viewmodel and viewModel are separate fields differing only in case. The lowercase one takes
    // the id-7 view model and the camel-case one the id-6 view model, the same pair set by every
    // method here for fragments with both fields.
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
    fragment.viewModel = singletonComponent.controlViewModelProvider.get();
  }

  @Override
  public void accept(FireTvFragment fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
    fragment.viewModel = singletonComponent.controlViewModelProvider.get();
  }

  @Override
  public void injectHaierRemoteFragment(HaierRemoteFragment fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
  }

  @Override
  public void accept(RemoteFragment fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
    fragment.viewModel = singletonComponent.controlViewModelProvider.get();
  }

  @Override
  public void accept(KeyboardDialog dialog) {
    // The keyboard dialog has only the camel-case field and takes the id-6 view model.
    dialog.viewModel = singletonComponent.controlViewModelProvider.get();
  }

  @Override
  public void inject(SettingFragment fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
    fragment.viewModel = singletonComponent.controlViewModelProvider.get();
  }

  @Override
  public void setListener(RequestTvDialog dialog) {
    // The TV request dialog gets the id-3 view model, built with the id-4 repository from the
    // application context.
    dialog.viewModel = singletonComponent.irSearchAndConnectViewModelProvider.get();
  }

  @Override
  public void injectFragment(HaierRemoteFragment3 fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
  }

  @Override
  public void handle(HaierRemoteFragmentAlt fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
  }

  @Override
  public void handleEvent(RemoteControlFragment fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
  }

  @Override
  public void onCommand(HaierRemoteAltFragment fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
  }

  @Override
  public void onEvent(NumPadFragment fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
  }

  @Override
  public void onEvent(HaierRemoteFragment2 fragment) {
    fragment.viewmodel = singletonComponent.haierRemoteViewModelProvider.get();
  }
}
