/*
 * Shows a chart legend entry as a colour swatch beside a text label. setItem stores the entry,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then turns the entry's formColor into
 * the swatch background and its label into the text. The dirty bits are read and written only
 * under the object lock.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLabelBindingImpl extends ItemLabelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view here has a binding expression, so no extra id lookup is needed.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 becomes colorBox and slot 2 becomes label, and the 0 means no observable fields are
    // watched.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2]
        );
    this.colorBox.setTag(null);
    this.label.setTag(null);
    // Slot 0 is the root ConstraintLayout, kept only so that its tag can be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate bit, which lies inside mask 0x3, so the first pass fills both views.
      mDirtyFlags = 0x2L;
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
    // Variable id 1 is the only one this layout accepts; any other id returns false.
    if (1 == variableId) {
      setItem((com.github.mikephil.charting.components.LegendEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.github.mikephil.charting.components.LegendEntry Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps a racing setItem's bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.github.mikephil.charting.components.LegendEntry item = mItem;
    int itemFormColor = 0;
    java.lang.String itemLabel = null;

    // Mask 0x3 covers item and invalidate, so either one redraws both views together.
    if ((dirtyFlags & 0x3L) != 0) {



        // read item != null
        // 설정할 값 있으면
        if (item != null) {
          // read item.formColor
          itemFormColor = item.formColor;
          // read item.label
          itemLabel = item.label;

        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorBox, androidx.databinding.adapters.Converters.convertColorToDrawable(itemFormColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
