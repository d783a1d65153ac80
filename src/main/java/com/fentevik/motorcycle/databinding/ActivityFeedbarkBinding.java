/*
 * Abstract binding for the activity_feedbark layout. It offers the same inflate and bind factories
 * as the other layout bindings; the overloads without a component argument fall back to
 * DataBindingUtil's default component. The subclass locates three views and hands them to the
 * constructor: button2, editText and a FluidLayout. The binding has two bindable variables, the
 * FeedBarkActivity host and a list of FeedBackItemViewModel items, which the subclass writes in
 * its setters and the getters here read back.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fynn.fluidlayout.FluidLayout;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.FeedBarkActivity;

public abstract class ActivityFeedbarkBinding extends ViewDataBinding {
    @NonNull
    public static ActivityFeedbarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root may still supply the intended parent while the tree stays
        // detached.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityFeedbarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // R.layout.activity_feedbark.
        return (ActivityFeedbarkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_feedbark, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityFeedbarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the caller must attach the returned root itself.
        return (ActivityFeedbarkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_feedbark, null, false, component);
    }

    public static ActivityFeedbarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static ActivityFeedbarkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated activity_feedbark layout for the cast to hold.
        return (ActivityFeedbarkBinding)bind(component, view, R.layout.activity_feedbark);
    }

    /**
     * The views arrive already located by the subclass from its binding array; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected ActivityFeedbarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button2, EditText editText, FluidLayout fluidLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.editText = editText;
        this.fluidLayout = fluidLayout;
    }

    /**
     * The implementation stores the host, flags it dirty and schedules a rebind that routes
     * button2 clicks to the host's submit handler.
     */
    public abstract void setView(@Nullable FeedBarkActivity View);

    @Nullable
    public FeedBarkActivity getView() {
        return mView;
    }

    /**
     * The implementation stores the list and schedules a rebind that refills fluidLayout with one
     * item view per element; changing the list's contents in place triggers nothing.
     */
    public abstract void setItems(@Nullable java.util.List<com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel> items);

    @Nullable
    public java.util.List<com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel> getItems() {
        return mItems;
    }

    @Bindable
    protected FeedBarkActivity mView;
    @Bindable
    protected java.util.List<com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel> mItems;
    /**
     * These view fields are final and set once in the constructor; the subclass declares them
     * non-null, so the layout must contain each view.
     */
    @NonNull
    public final Button button2;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FluidLayout fluidLayout;
}
