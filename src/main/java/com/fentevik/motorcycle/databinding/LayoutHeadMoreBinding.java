package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * Header binding for layout_head_more. It exposes the root ConstraintLayout, a FrameLayout and the
 * total-mileage TextView, and binds a MoreViewModel item.
 */
public abstract class LayoutHeadMoreBinding extends ViewDataBinding {
    /**
     * Has an id but no binding expression. The subclass fills it from the id-mapped slot.
     */
    @NonNull  public final android.widget.FrameLayout frameLayout4;
    @NonNull  public final androidx.constraintlayout.widget.ConstraintLayout llMoreLayout;
    /**
     * Shows {@code item.allMileage.num}.
     */
    @NonNull  public final android.widget.TextView tvMoreAllMileage;
    /**
     * Written by the subclass's setItem. getItem returns it, null until set.
     */
    @Bindable
    protected com.fentevik.motorcycle.viewmodel.MoreViewModel mItem;

    /**
     * Gets the inflated {@link LayoutHeadMoreBinding} from {@code R.layout.layout_head_more}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return the inflated binding object.
     */
    @NonNull  public static LayoutHeadMoreBinding inflate(@NonNull  LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gets the inflated {@link LayoutHeadMoreBinding} from {@code R.layout.layout_head_more}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the parent.
     * @return the inflated binding object.
     */
    @NonNull  public static LayoutHeadMoreBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot has effect only when root is not
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gets the inflated {@link LayoutHeadMoreBinding} from {@code R.layout.layout_head_more}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return the inflated binding object.
     */
    @Deprecated  @NonNull  public static LayoutHeadMoreBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent) {
        // Null parent and attachToRoot false: the returned view is detached and has no layout
        // params from a parent.
        return (LayoutHeadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_more, null, false, bindingComponent);
    }
    /**
     * Gets the inflated {@link LayoutHeadMoreBinding} from {@code R.layout.layout_head_more}.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view group.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the parent.
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return the inflated binding object.
     */
    @Deprecated  @NonNull  public static LayoutHeadMoreBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated hierarchy is added to root.
        // With false, root only supplies layout params.
        return (LayoutHeadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_head_more, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds the given root view to a new {@link LayoutHeadMoreBinding}.
     * @param view The root view to bind to
     * @return A new LayoutHeadMoreBinding bound to view.
     */
    @NonNull  public static LayoutHeadMoreBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view to a new {@link LayoutHeadMoreBinding}.
     * @param view The root view to bind to
     * @param bindingComponent The binding component, {@link DataBindingUtil#getDefaultComponent()} for the default one.
     * @return A new LayoutHeadMoreBinding bound to view.
     */
    @Deprecated @NonNull  public static LayoutHeadMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here picks the binding class that wraps the view.
        return (LayoutHeadMoreBinding)bind(bindingComponent, view, R.layout.layout_head_more);
    }
    public com.fentevik.motorcycle.viewmodel.MoreViewModel getItem() {
        return mItem;
    }
    public abstract void setItem(@Nullable com.fentevik.motorcycle.viewmodel.MoreViewModel Item);
    /**
     * The view arguments are final and set once. The subclass picks them out of its mapped
     * bindings array.
     */
    protected  LayoutHeadMoreBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.FrameLayout frameLayout4, androidx.constraintlayout.widget.ConstraintLayout llMoreLayout, android.widget.TextView tvMoreAllMileage) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout4 = frameLayout4;
        this.llMoreLayout = llMoreLayout;
        this.tvMoreAllMileage = tvMoreAllMileage;
    }
}
