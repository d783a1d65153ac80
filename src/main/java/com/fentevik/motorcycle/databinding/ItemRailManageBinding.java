/*
 * Declares the view fields and the bound ManageRailItemViewModel for the item_rail_manage layout,
 * plus static helpers that inflate that layout or bind an existing view into this type. setItem is
 * left to a subclass, which decides how the model reaches the views.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel;

public abstract class ItemRailManageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View lineH1;

    @NonNull
    public final TextView radiusM;

    @NonNull
    public final TextView tvAlarmName;

    @NonNull
    public final TextView tvAlarmTime;

    @NonNull
    public final TextView tvDeviceName;

    @Bindable
    protected ManageRailItemViewModel mItem;

    /**
     * _localFieldCount is how many observable slots the subclass watches. The view arguments
     * arrive already found in the layout.
     */
    protected ItemRailManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, View lineH1, TextView radiusM, TextView tvAlarmName,
        TextView tvAlarmTime, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.lineH1 = lineH1;
        this.radiusM = radiusM;
        this.tvAlarmName = tvAlarmName;
        this.tvAlarmTime = tvAlarmTime;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setItem(@Nullable ManageRailItemViewModel item);

    @Nullable
    public ManageRailItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRailManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot follows LayoutInflater: true adds the
        // row to root, while false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRailManageBinding>inflateInternal(inflater, R.layout.item_rail_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRailManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRailManageBinding>inflateInternal(inflater, R.layout.item_rail_manage, null, false, component);
    }

    public static ItemRailManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRailManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_rail_manage layout. The result is cast to this
        // type.
        return (ItemRailManageBinding)bind(component, view, R.layout.item_rail_manage);
    }
}
