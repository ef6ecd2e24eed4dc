/*
 * Combines the application injector, the fragment context-fix flag entry and Hilt's
 * retained-builder entry point, all implemented by SingletonComponentImpl.
 */
package app.di;

import components.ComponentMarker;
import flags.ContextFixFlags;

public abstract class SingletonBase implements ApplicationInjector, ContextFixFlags.Entry,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ComponentMarker {}
