package android.databinding;

/**
 * The component that generated bindings receive; this app binds through static adapters only, so
 * it has no members.
 */
public interface DataBindingComponent {
}
