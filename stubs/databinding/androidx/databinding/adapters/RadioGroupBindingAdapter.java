// Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
// written for this project because the registry does not serve it.
package androidx.databinding.adapters;

import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

public class RadioGroupBindingAdapter {

    @BindingAdapter("android:checkedButton")
    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }

    /** Sets {@code listener}; {@code attrChange} (two-way binding) hears every change as well. */
    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedButtonAttrChanged"}, requireAll = false)
    public static void setListeners(RadioGroup view, RadioGroup.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((group, checkedId) -> {
                if (listener != null) {
                    listener.onCheckedChanged(group, checkedId);
                }
                attrChange.onChange();
            });
        }
    }
}
