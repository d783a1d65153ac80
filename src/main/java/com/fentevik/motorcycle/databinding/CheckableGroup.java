/*
 * Keeps at most one of a set of CompoundButtons checked and exposes the checked view's id as a
 * bindable property, or NO_CHECKED when none is checked. A shared listener on every button turns
 * user checks into setCheckedId calls, and setCheckedId then sets the checked state of every
 * button.
 */
package com.fentevik.motorcycle.databinding;

import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.selrora.common.util.ResourceId;
import cn.selrora.common.util.RunTimeAssert;

import java.util.Arrays;
import java.util.List;

public class CheckableGroup extends BaseObservable {
    public static final int NO_CHECKED = -1;

    private final CompoundButton.OnCheckedChangeListener mListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setCheckedId(buttonView.getId());
            } else if (buttonView.getId() == mCheckedId) {
                clearCheck();
            }
        }
    };
    private int mCheckedId = NO_CHECKED;
    private List<CompoundButton> mViews;

    public CheckableGroup(CompoundButton... views) {
        mViews = Arrays.asList(views);
        for (CompoundButton view : mViews) {
            RunTimeAssert.assertTrue(ResourceId.isValid(view.getId()), String.format("view(%s) must set id", view));
            // The first checked view wins. The loop inside setCheckedId unchecks any later checked
            // view before that view's listener is attached.
            if (mCheckedId == NO_CHECKED && view.isChecked()) setCheckedId(view.getId());
            view.setOnCheckedChangeListener(mListener);
        }
    }

    @Bindable
    public int getCheckedId() {
        return mCheckedId;
    }

    public void setCheckedId(int checkedId) {
        // An id of zero or less is treated as none: setCheckedId(0) stores -1. Setting the current
        // value again neither touches the buttons nor notifies.
        if (checkedId <= 0) checkedId = NO_CHECKED;
        if (mCheckedId != checkedId) {
            mCheckedId = checkedId;
            for (CompoundButton view : mViews) {
                view.setChecked(view.getId() == mCheckedId);
            }
            notifyPropertyChanged(56);
        }
    }

    public void clearCheck() {
        setCheckedId(NO_CHECKED);
    }
}
