/*
 * Declares the binding for the activity_rail_change_name layout. It holds the layout's EditText
 * and a ChangeRailNameActivity variable, and offers static factories that inflate the layout or
 * bind an existing view with the default or a given component. How setting the variable updates
 * views is left to the subclass.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.ChangeRailNameActivity;

public abstract class ActivityRailChangeNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText editRailMapName;

    @Bindable
    protected ChangeRailNameActivity mView;

    protected ActivityRailChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editRailMapName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editRailMapName = editRailMapName;
    }
    public abstract void setView(@Nullable ChangeRailNameActivity View);
    @Nullable
    public ChangeRailNameActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityRailChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, the caller adds the
        // returned root to root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRailChangeNameBinding>inflateInternal(inflater, R.layout.activity_rail_change_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRailChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params meant for a parent are
        // not applied to the root.
        return ViewDataBinding.<ActivityRailChangeNameBinding>inflateInternal(inflater, R.layout.activity_rail_change_name, null, false, component);
    }
    @NonNull
    public static ActivityRailChangeNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRailChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to bind selects which binding is built for the view, and the cast
        // assumes it is this type.
        return (ActivityRailChangeNameBinding)bind(component, view, R.layout.activity_rail_change_name);
    }
}
