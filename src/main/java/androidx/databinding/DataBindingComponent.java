package androidx.databinding;

/**
 * The data-binding component type that the compiler normally generates (empty: no binding
 * adapters here need a component).
 */
public interface DataBindingComponent {
}
