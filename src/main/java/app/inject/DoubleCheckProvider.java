/*
 * Wraps a ScopedProvider so its value is computed once and then cached, using double-checked
 * locking on the volatile instance field with UNINITIALIZED as the empty marker. After the first
 * call completes, the delegate is dropped and later calls only read the cached field. If the
 * delegate throws, nothing is cached and the next call tries again.
 */
package app.inject;

import provider.ValueProvider;

public final class DoubleCheckProvider<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ValueProvider<T> delegate;

    public DoubleCheckProvider(ScopedProvider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> ValueProvider<T> of(ScopedProvider<T> delegate) {
        // The cast to Object lets the instanceof check compile against a ScopedProvider. A
        // delegate that is already a DoubleCheckProvider is returned unwrapped, so it never gets a
        // second cache.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        return new DoubleCheckProvider<T>(delegate);
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                // Read again under the lock, because another thread may have filled the cache
                // between the unlocked read and taking the monitor.
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    // The monitor is reentrant, so delegate.get() can call back into get() on the
                    // same thread and store a value first. That earlier value is accepted only if
                    // it is the same object as this result.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". This "
                                + "is likely due to a circular dependency.");
                    }

                    // A null result is cached too, since only the sentinel marks an empty cache.
                    instance = result;
                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
