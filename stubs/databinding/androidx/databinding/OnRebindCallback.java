// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

/**
 * Told before and after a binding runs its pending bindings; {@link #onPreBind} returning false
 * cancels that run (then {@link #onCanceled} is called and the bindings stay pending).
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
