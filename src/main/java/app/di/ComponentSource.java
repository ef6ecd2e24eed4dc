package app.di;

import dagger.hilt.internal.GeneratedComponentManager;

/** An activity or fragment that owns a Hilt component, read through getComponent(). */
public interface ComponentSource extends GeneratedComponentManager<Object> {
    Object getComponent();

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
