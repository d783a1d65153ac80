/*
 * Declares the RecyclerView and the view-model slot for the activity_more layout, plus static ways
 * to get a binding for it. inflate creates the layout and its binding, while bind attaches to an
 * existing view. Overloads without a component pass DataBindingUtil's default component on to the
 * ones that call inflateInternal or bind. setVm is left to the implementing class, which drives
 * the rebind.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.viewmodel.MoreViewModel;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView grid;

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, so it is null until set.
   */
  @Bindable
  protected MoreViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
  }

  public abstract void setVm(@Nullable MoreViewModel Vm);

  @Nullable
  public MoreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id decides which binding is built for the view; the result is then cast to this
    // type.
    return (ActivityMoreBinding)bind(bindingComponent, view, R.layout.activity_more);
  }
}
