/*
 * Binds a file page item to a card that holds an image and a selection checkbox, and the checkbox
 * is bound both ways. It observes two ObservableBoolean fields of the item, editing and select, as
 * local fields 0 and 1, and their changes set dirty bits 0x1 and 0x2. setItem sets 0x4 and
 * invalidateAll sets 0x8, and executeBindings runs only the blocks whose masks meet the pending
 * bits. A user toggle on the checkbox is written back into item.select through an inverse
 * listener. Click and long click on the card reach the item through reused listener objects.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemPageImageBindingImpl extends ItemPageImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  // listeners
  private ItemPageImageBindingImpl.OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;

  /**
   * Like the click listener, this object is created once and then has its item swapped on each
   * rebind.
   */
  private ItemPageImageBindingImpl.OnLongClickListenerImpl mItemOnItemLongClickAndroidViewViewOnLongClickListener;

  // Inverse Binding Event Handlers
  private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of item.select.get()
          boolean callbackArg_0 = checkBox.isChecked();
          // localize variables for thread safety
          com.fentevik.motorcycle.ui.video.FilePageItemViewModel item = mItem;
          // item.select != null
          boolean item_selectJavaLangObjectNull = false;
          item_selectJavaLangObjectNull = (item) != (null);
          if (item_selectJavaLangObjectNull) {
              // item.select != null
              if ((item.select) != (null)) {
                  item_selectJavaLangObjectNull = true;
              } else {
                  item_selectJavaLangObjectNull = false;
              }
          }



          if (item_selectJavaLangObjectNull) {
              // Setting select fires its change callback, which sets 0x2, and the next pass writes
              // the same value back to the checkbox.
              item.select.set(callbackArg_0);
          }
      }
  };

  public ItemPageImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 is the number of observed fields, editing and select; slot 2 is checkBox and slot 1 is
    // image.
    super(bindingComponent, root, 2, (com.fentevik.motorcycle.widget.CheckedImageView) bindings[2], (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    this.checkBox.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in every mask (0xf, 0xe, 0xd, 0xc, 0x8), so a full invalidate runs each block,
      // including the one-time listener setup.
      mDirtyFlags = 0x8L;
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
      setItem((com.fentevik.motorcycle.ui.video.FilePageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fentevik.motorcycle.ui.video.FilePageItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 falls in masks 0xd, 0xe and 0xc but not 0x8, so a new item refreshes everything except
      // the inverse-listener setup.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index given to updateRegistration: 0 for editing and 1 for select.
    switch (localFieldId) {
      case 0 :
        return onChangeItemEditing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemEditing(androidx.databinding.ObservableBoolean ItemEditing,
      int fieldId) {
    // Only field id 0 counts as a change; any other id leaves the bits alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSelect(androidx.databinding.ObservableBoolean ItemSelect,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fentevik.motorcycle.ui.video.FilePageItemViewModel item = mItem;
    androidx.databinding.ObservableBoolean itemEditing = null;
    boolean itemEditingGet = false;
    androidx.databinding.ObservableBoolean itemSelect = null;
    boolean itemSelectGet = false;
    android.graphics.drawable.Drawable imageViewBindingAdapterErrorDraw = null;
    java.io.File itemFile = null;
    ItemPageImageBindingImpl.OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListener = null;
    android.graphics.drawable.Drawable imageViewBindingAdapterPlaceHolderDr = null;
    ItemPageImageBindingImpl.OnLongClickListenerImpl itemOnItemLongClickAndroidViewViewOnLongClickListener = null;
    java.net.URI typeImageViewBindingAdapterTypeUri = null;
    android.widget.ImageView.ScaleType typeImageViewBindingAdapterScaleType = null;
    java.lang.String urlItemFileTypeImageViewBindingAdapterTypeUri = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd is editing, item or invalidate, so a change to select alone skips reading
        // editing.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.editing
                    itemEditing = item.editing;
                }
                // This points local field 0 at the current item's editing observable, or drops the
                // registration when it is null, so an old item stops driving this row.
                updateRegistration(0, itemEditing);


                if (itemEditing != null) {
                    // read item.editing.get()
                    itemEditingGet = itemEditing.get();
                }
        }
        // Mask 0xe is select, item or invalidate.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.select
                    itemSelect = item.select;
                }
                // Same as above for local field 1, so a change to a replaced item's select no
                // longer marks this row.
                updateRegistration(1, itemSelect);


                if (itemSelect != null) {
                    // read item.select.get()
                    itemSelectGet = itemSelect.get();
                }
        }
        // Mask 0xc is item or invalidate, so changes to editing or select never rebuild the
        // listeners or reload the image.
        if ((dirtyFlags & 0xcL) != 0) {



                // read item != null
                // 설정할 값 있으면
                if (item != null) {
                    // read (item)::onItemClick
                    itemOnItemClickAndroidViewViewOnClickListener = (mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new ItemPageImageBindingImpl.OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener;
                    itemOnItemClickAndroidViewViewOnClickListener = itemOnItemClickAndroidViewViewOnClickListener.setValue(item);
                    // read (item)::onItemLongClick
                    itemOnItemLongClickAndroidViewViewOnLongClickListener = (mItemOnItemLongClickAndroidViewViewOnLongClickListener == null) ? (mItemOnItemLongClickAndroidViewViewOnLongClickListener = new ItemPageImageBindingImpl.OnLongClickListenerImpl()) : mItemOnItemLongClickAndroidViewViewOnLongClickListener;
                    itemOnItemLongClickAndroidViewViewOnLongClickListener = itemOnItemLongClickAndroidViewViewOnLongClickListener.setValue(item);
                    // read item.getFile()
                    itemFile = item.getFile();
                }
                // read (item.getFile()) != null ? item.getFile().toURI() : null
                typeImageViewBindingAdapterTypeUri = ((itemFile) != null) ? itemFile.toURI() : null;
                // read (item.getFile()) != null
                // 설정할 값 있으면
                if (typeImageViewBindingAdapterTypeUri != null) {
                    // read (item.getFile()) != null ? item.getFile().toURI() : null.toString()
                    urlItemFileTypeImageViewBindingAdapterTypeUri = typeImageViewBindingAdapterTypeUri.toString();

                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
      // api target 1

        this.checkBox.setChecked(itemSelectGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // api target 1

      ViewBindingAdapter.setVisibility(this.checkBox, itemEditingGet);
    }
    // Only the invalidate bit gets here, so the inverse listener is attached on a full invalidate
    // and not again on each item change.
    if ((dirtyFlags & 0x8L) != 0) {
      // api target 1

      CheckedImageViewBindingAdapter.setListeners(this.checkBox, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // api target 1

      ImageViewBindingAdapter.setUrl(this.image, urlItemFileTypeImageViewBindingAdapterTypeUri, imageViewBindingAdapterPlaceHolderDr, imageViewBindingAdapterErrorDraw, typeImageViewBindingAdapterScaleType, null);
      this.mboundView0.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
      this.mboundView0.setOnLongClickListener(itemOnItemLongClickAndroidViewViewOnLongClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * This holds the item for the current rebind, and onClick forwards to that item's onItemClick.
     */
    private com.fentevik.motorcycle.ui.video.FilePageItemViewModel value;
    public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.FilePageItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onItemClick(arg0);
    }
  }
  public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
    private com.fentevik.motorcycle.ui.video.FilePageItemViewModel value;
    public OnLongClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.FilePageItemViewModel value) {
      this.value = value;
      // Returning null for a null item keeps the card free of a listener that would dereference
      // null.
      return value == null ? null : this;
    }
    @Override
    public boolean onLongClick(android.view.View arg0) {
      // The item's result becomes the long-click result, which tells the view whether the event
      // was consumed.
      return this.value.onItemLongClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.editing
      flag 1 (0x2L): item.select
      flag 2 (0x4L): item
      flag 3 (0x8L): null
  flag mapping end*/
}
