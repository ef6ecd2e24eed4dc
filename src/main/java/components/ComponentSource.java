package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** The application's root component holder, as the Hilt runtime reaches it. */
public interface ComponentSource extends GeneratedComponentManager<Object> {
}
