package lc;

import dagger.hilt.internal.GeneratedComponentManager;

/** An activity or fragment that owns a Hilt component, read through a(). */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
