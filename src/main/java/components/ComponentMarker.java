package components;

import dagger.hilt.internal.GeneratedComponent;

/** Marks the app's hand-wired components so that Hilt's EntryPoints accepts them. */
public interface ComponentMarker extends GeneratedComponent {
}
