/*
 * Binds an AlarmType to one filter row: its name goes to a TextView and its pushNotice flag to the
 * activated state of an ImageView. The item itself is observed as local field 0, so whole-item
 * changes and property notifications both mark dirty bits that executeBindings consumes. The bits
 * are 0x1 for item, 0x2 for property id 13 and 0x4 for a full invalidation.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.data.api.model.AlarmType;

public class ItemAlarmFilterBindingImpl extends ItemAlarmFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout needs an id for the binding; mapBindings finds the three
   * views through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemAlarmFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root layout, the name TextView and the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAlarmFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both the 0x5 and 0x7 masks, so a full invalidation refreshes the text
        // and the activated state.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setItem((com.fentevik.motorcycle.data.api.model.AlarmType) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable AlarmType Item) {
    // Registers the new item as observed field 0 before storing it, so its property notifications
    // reach onFieldChange; passing null removes the previous registration.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItem((com.fentevik.motorcycle.data.api.model.AlarmType) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(AlarmType Item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // Property id 13 sets 0x2, and only the 0x7 mask covers that bit. Such a notice rereads
      // pushNotice and updates the ImageView but leaves the name text as it is.
      case 13: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are taken and reset under the lock, so changes made during this pass are kept for
        // the next one.
        mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.fentevik.motorcycle.data.api.model.AlarmType item = mItem;
    boolean itemPushNotice = false;

    if ((dirtyFlags & 0x7L) != 0) {


      // Example: setItem leaves 0x1, and 0x1 & 0x5 is nonzero, so the name is read and set.
      if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
      }
      if (item != null) {
        // read item.pushNotice
        itemPushNotice = item.isPushNotice();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // setActivated needs API level 11, so on an older build the ImageView keeps its current
      // state.
      if (getBuildSdkInt() >= 11) {
        this.mboundView2.setActivated(itemPushNotice);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.name
      flag 2 (0x4L): null
  flag mapping end*/
}
