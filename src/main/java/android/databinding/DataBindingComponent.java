package android.databinding;

/**
 * The app's binding component; its bindings use only static binding adapters.
 */
public interface DataBindingComponent {
}
