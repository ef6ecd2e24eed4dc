package provider;

/**
 * Supplies a value on each get(); the app's name for javax.inject.Provider, which it extends.
 */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
