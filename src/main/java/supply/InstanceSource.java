package supply;

/** A provider of one binding of the app's component. */
public interface InstanceSource<T> extends dagger.internal.Provider<T> {
}
