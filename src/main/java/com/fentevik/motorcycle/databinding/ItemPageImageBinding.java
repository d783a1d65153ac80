/*
 * Declares the binding type for the item_page_image layout. It exposes a CheckedImageView checkbox
 * and a RoundedImageView image, and it holds a FilePageItemViewModel item. A subclass supplies
 * setItem and the actual view updates. All inflate and bind overloads resolve to
 * R.layout.item_page_image, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.FilePageItemViewModel;
import com.fentevik.motorcycle.widget.CheckedImageView;

public abstract class ItemPageImageBinding extends ViewDataBinding {
  @NonNull
  public final CheckedImageView checkBox;

  @NonNull
  public final RoundedImageView image;

  @Bindable
  protected FilePageItemViewModel mItem;

  protected ItemPageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedImageView checkBox, RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
  }

  public abstract void setItem(@Nullable FilePageItemViewModel item);

  @Nullable
  public FilePageItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, so the row is either added to root or only measured
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageImageBinding>inflateInternal(inflater, R.layout.item_page_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemPageImageBinding>inflateInternal(inflater, R.layout.item_page_image, null, false, component);
  }

  @NonNull
  public static ItemPageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_page_image layout.
    return (ItemPageImageBinding)bind(component, view, R.layout.item_page_image);
  }
}
