package app.inject;

/**
 * InstanceProvider is a ScopedProvider which just returns a constant instance.
 */
public final class InstanceProvider<T> implements ScopedProvider<T> {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    /**
     * Returns the same reference on every call, null included if it was built with null.
     */
    @Override
    public final T get() {
        return instance;
    }
}
