/*
 * Binds the item_snapshot_detail layout to a SnapshotDetailItemViewModel through Android data
 * binding, and exposes its image view and two text views as final fields. Every inflate and bind
 * helper ends in ViewDataBinding with that fixed layout id, and a subclass supplies setItem and
 * the binding logic. Callers inflate or bind first, then call setItem to fill the views.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.snapshot.SnapshotDetailItemViewModel;

public abstract class ItemSnapshotDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView snapshot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Holds the last item given to setItem; getItem returns it, and it may be null.
   */
  @Bindable
  protected SnapshotDetailItemViewModel mItem;

  /**
   * The views arrive already resolved from the inflated layout and are stored once; the local
   * field count tells the base class how many observable fields it tracks.
   */
  protected ItemSnapshotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView snapshot, TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snapshot = snapshot;
    this.time = time;
    this.type = type;
  }

  public abstract void setItem(@Nullable SnapshotDetailItemViewModel item);

  @Nullable
  public SnapshotDetailItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSnapshotDetailBinding>inflateInternal(inflater, R.layout.item_snapshot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ItemSnapshotDetailBinding>inflateInternal(inflater, R.layout.item_snapshot_detail, null, false, component);
  }

  public static ItemSnapshotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnapshotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, identified by the fixed layout id, and narrows the
    // general result to this type.
    return (ItemSnapshotDetailBinding)bind(component, view, R.layout.item_snapshot_detail);
  }
}
