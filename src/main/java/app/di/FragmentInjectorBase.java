/*
 * Gathers the fragment and dialog injector interfaces of both UI packages, the factory entry and
 * Hilt's fragment component into one abstract type, so one FragmentInjectorImpl serves every
 * fragment. Two of these interfaces share the simple name FragmentInjector, so both are written
 * fully qualified.
 */
package app.di;

import components.ComponentMarker;

import app.remote.ui.FragmentCallback;
import app.remote.ui.MenuCallback;
import app.remote.ui.Callback;
import app.remote.ui.RemoteFragmentCallback;
import app.remote.ui.ListenerCallback;

import app.remote.ui2.CommandCallback;
import app.remote.ui2.RemoteEventCallback;
import app.remote.ui2.FourthFragmentCallback;
import app.remote.ui2.SecondFragmentCallback;
import app.remote.ui2.RemoteEventCallback2;
import app.remote.ui2.RemoteEventHandler;

import vmsupport.FactoryEntries;

public abstract class FragmentInjectorBase implements FragmentCallback,
    MenuCallback,
    Callback,
    RemoteFragmentCallback,
    ListenerCallback,
    app.remote.ui.FragmentInjector,
    app.remote.ui2.FragmentInjector,
    SecondFragmentCallback,
    RemoteEventCallback,
    RemoteEventHandler,
    FourthFragmentCallback,
    CommandCallback,
    RemoteEventCallback2,
    FactoryEntries.FragmentEntry,
    dagger.hilt.android.components.FragmentComponent,
    ComponentMarker {}
