// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

/** An observable {@code int}; {@link #set} notifies when the value changes. */
public class ObservableInt extends BaseObservableField {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    /** A field computed in an overridden {@link #get()} from {@code dependencies}. */
    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
