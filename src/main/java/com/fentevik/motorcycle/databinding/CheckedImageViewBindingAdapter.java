/*
 * Installs a checked-change listener on a CheckedImageView that also drives two-way binding.
 */
package com.fentevik.motorcycle.databinding;

import androidx.databinding.InverseBindingListener;

import com.fentevik.motorcycle.widget.CheckedImageView;

public class CheckedImageViewBindingAdapter {
    public static void setListeners(
            CheckedImageView view, final CheckedImageView.OnCheckedChangeListener newValue,
            final InverseBindingListener checkedChange) {
        if (checkedChange == null) {
            view.setOnCheckedChangeListener(newValue);
        } else {
            // The caller's listener runs first and then checkedChange, so the inverse binding
            // reads the checked state after the caller has seen it. newValue may be null.
            view.setOnCheckedChangeListener(
                    (v, checked) -> {
                        if (newValue != null) {
                            newValue.onCheckedChanged(v, checked);
                        }
                        checkedChange.onChange();
                    });
        }
    }
}
