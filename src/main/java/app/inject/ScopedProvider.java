package app.inject;

import provider.ValueProvider;

/**
 * A provider that can be wrapped by {@link DoubleCheckProvider}.
 */
public interface ScopedProvider<T> extends ValueProvider<T> {
}
