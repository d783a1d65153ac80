/*
 * Declares the nine view handles and the item variable for the item_snapshot layout, with static
 * factories that inflate or bind it; the concrete subclass supplies setItem and pushes values into
 * the views.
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
import androidx.legacy.widget.Space;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.snapshot.SnapshotItemViewModel;

public abstract class ItemSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgTotal;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * lineH1, more and the two Space views are held here, but no bound values are pushed to them;
   * the subclass only finds them by id.
   */
  @NonNull
  public final View lineH1;

  @NonNull
  public final TextView more;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView time;

  /**
   * The SnapshotItemViewModel last passed to setItem, or null; getItem returns it unchanged.
   */
  @Bindable
  protected SnapshotItemViewModel mItem;

  /**
   * Stores the nine views handed in by the subclass; all of them are final and marked non-null.
   */
  protected ItemSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgTotal, ImageView iv0, ImageView iv1, ImageView iv2, View lineH1, TextView more,
      Space spaceLeft, Space spaceRight, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTotal = imgTotal;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.lineH1 = lineH1;
    this.more = more;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.time = time;
  }

  /**
   * The implementation stores the item and schedules a rebind instead of updating views at once.
   */
  public abstract void setItem(@Nullable SnapshotItemViewModel item);

  @Nullable
  public SnapshotItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_snapshot and returns its binding; attachToRoot decides whether
    // the row is added to root.
    return ViewDataBinding.<ItemSnapshotBinding>inflateInternal(inflater, R.layout.item_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSnapshotBinding>inflateInternal(inflater, R.layout.item_snapshot, null, false, component);
  }

  @NonNull
  public static ItemSnapshotBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_snapshot.
    return (ItemSnapshotBinding)bind(component, view, R.layout.item_snapshot);
  }
}
