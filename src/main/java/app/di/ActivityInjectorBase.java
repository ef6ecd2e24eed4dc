/*
 * Gathers the per-activity injector and callback interfaces, Hilt's activity component and the
 * fragment-builder entry point into one abstract type. A single ActivityInjectorImpl object can
 * then be cast to whichever of these interfaces an activity or Hilt asks for.
 */
package app.di;

import components.ComponentMarker;
import app.ui.handlers.AudioPickerInjector;
import app.ui.handlers.HaierRemoteInjector;
import app.ui.handlers.HomeInjector;
import app.ui.handlers.IRRemoteInjector;
import app.ui.handlers.IrScanListener;
import app.ui.handlers.ImageViewerMembersInjector;
import app.ui.handlers.PhotoPickerInjector;
import app.ui.handlers.RemoteInjector;
import app.ui.handlers.RemoteTypeSelectionInjector;
import app.ui.handlers.SimpleCallback;
import app.ui.handlers.TouchpadInjector;
import app.ui.handlers.TvScanningListener;
import app.ui.handlers.TvSearchMembersInjector;
import app.ui.handlers.VideoPickerInjector;
import app.ui.handlers.VoiceCommandInjector;
import vmsupport.FactoryEntries;

/**
 * Adding an activity means adding its interface here and implementing its method in
 * ActivityInjectorImpl. That final class must override every abstract method these interfaces
 * declare.
 */
public abstract class ActivityInjectorBase implements AudioPickerInjector,
    HaierRemoteInjector,
    HomeInjector,
    IRRemoteInjector,
    IrScanListener,
    ImageViewerMembersInjector,
    PhotoPickerInjector,
    RemoteInjector,
    RemoteTypeSelectionInjector,
    SimpleCallback,
    TouchpadInjector,
    TvScanningListener,
    TvSearchMembersInjector,
    VideoPickerInjector,
    VoiceCommandInjector,
    FactoryEntries.ActivityEntry,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.android.components.ActivityComponent,
    ComponentMarker {}
