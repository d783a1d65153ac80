/*
 * Declares the binding type for the item_page_video layout. It exposes a CheckedImageView
 * checkbox, a RoundedImageView image and a SingleLineTextView title, and it holds a
 * FilePageItemViewModel item. Filling the views is left to a subclass through setItem. Every
 * inflate and bind overload resolves to R.layout.item_page_video, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.fentevik.motorcycle.widget.SingleLineTextView;

public abstract class ItemPageVideoBinding extends ViewDataBinding {
  @NonNull
  public final CheckedImageView checkBox;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final SingleLineTextView title;

  @Bindable
  protected FilePageItemViewModel mItem;

  protected ItemPageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedImageView checkBox, RoundedImageView image, SingleLineTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
    this.title = title;
  }

  public abstract void setItem(@Nullable FilePageItemViewModel item);

  @Nullable
  public FilePageItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageVideoBinding>inflateInternal(inflater, R.layout.item_page_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ItemPageVideoBinding>inflateInternal(inflater, R.layout.item_page_video, null, false, component);
  }

  @NonNull
  public static ItemPageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_page_video layout.
    return (ItemPageVideoBinding)bind(component, view, R.layout.item_page_video);
  }
}
