package app.di;

import components.ComponentMarker;
import scopes.RetainedScope;

/**
 * Marks the retained scope and lists the interfaces its component must implement.
 */
public abstract class ActivityRetainedBase implements RetainedScope, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {}
