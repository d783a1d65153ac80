/*
 * Lets a layout bind which layout a ViewStub inflates and whether to inflate it at once, for a
 * plain stub or for the ViewStubProxy data binding supplies; both attributes must be set for
 * either adapter to run.
 */
package com.fentevik.motorcycle.databinding;

import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewStubProxy;

public class ViewStubBindingAdapter {

    @BindingAdapter(value = {"android:layout", "android:inflate"}, requireAll = true)
    public static void setLayoutId(@NonNull ViewStub viewStub, @LayoutRes int layoutId, boolean inflate){
        viewStub.setLayoutResource(layoutId);
        // An id of 0 or less names no layout, so inflation is skipped.
        if(layoutId > 0 && inflate){
            viewStub.inflate();
        }
    }

    @BindingAdapter(value = {"android:layout", "android:inflate"}, requireAll = true)
    public static void setLayoutId(@NonNull ViewStubProxy viewStubProxy, int layoutId, boolean inflate){
        ViewStub viewStub = viewStubProxy.getViewStub();
        // With no stub available the call does nothing.
        if(viewStub != null){
            setLayoutId(viewStub, layoutId, inflate);
        }
    }

}
