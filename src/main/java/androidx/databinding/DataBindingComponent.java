package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static, so the bindings need
 * no adapter instances from it and it has no getters.
 */
public interface DataBindingComponent {
}
