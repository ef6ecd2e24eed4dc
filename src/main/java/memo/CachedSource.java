package memo;

import dagger.internal.DoubleCheck;
import supply.InstanceSource;

/** Wraps a provider so that it builds its value once (Dagger's DoubleCheck). */
public final class CachedSource {
    private CachedSource() {
    }

    public static <T> InstanceSource<T> of(InstanceSource<T> source) {
        dagger.internal.Provider<T> cached = DoubleCheck.provider(source);
        return cached::get;
    }
}
