package androidx.databinding;

/**
 * The component a data-binding build generates; the app's layouts use no binding adapters that
 * need one, so it has no members.
 */
public interface DataBindingComponent {
}
