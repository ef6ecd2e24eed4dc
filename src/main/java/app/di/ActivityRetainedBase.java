/*
 * Combines Hilt's retained-component interface with the entry points for
 * activityComponentBuilder() and getActivityRetainedLifecycle(), both implemented by
 * ActivityRetainedComponentImpl.
 */
package app.di;

import components.ComponentMarker;
import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class ActivityRetainedBase implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {}
