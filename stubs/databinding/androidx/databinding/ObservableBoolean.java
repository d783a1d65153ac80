// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

/** An observable {@code boolean}; {@link #set} notifies when the value changes. */
public class ObservableBoolean extends BaseObservableField {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    /** A field computed in an overridden {@link #get()} from {@code dependencies}. */
    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
