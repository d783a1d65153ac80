/*
 * Binds the item_feedback layout, whose one named view is the CheckBox cb, to a
 * FeedBarkActivity.FeedBackItemViewModel kept in mItem. Every static inflate and bind factory
 * passes R.layout.item_feedback and DataBindingUtil's default component on to ViewDataBinding. The
 * subclass implements setItem.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.FeedBarkActivity;

public abstract class ItemFeedbackBinding extends ViewDataBinding {
  /**
   * The checkbox handed in by the subclass constructor from the mapped views; final, so it stays
   * the same for the binding's lifetime.
   */
  @NonNull
  public final CheckBox cb;

  /**
   * Returned by getItem; only the subclass's setItem writes it.
   */
  @Nullable
  @Bindable
  protected FeedBarkActivity.FeedBackItemViewModel mItem;

  /**
   * _localFieldCount is how many observables the subclass may register; the feedback subclass
   * passes 2.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  public abstract void setItem(@Nullable FeedBarkActivity.FeedBackItemViewModel item);

  @Nullable
  public FeedBarkActivity.FeedBackItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_feedback.
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
