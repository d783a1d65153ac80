/*
 * Binds one video file item to a row made of a frame, a checkbox, an image and a title, and keeps
 * those views in step with the item's file and its two observable booleans. Changes arrive through
 * setItem, invalidateAll or onFieldChange. Each of these ORs or sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. The checkbox is two-way: its inverse listener writes the checked state back into
 * item.select, and that change returns through onFieldChange as the select bit.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class ItemPageVideoBindingImpl extends ItemPageVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;
    private OnLongClickListenerImpl mItemOnItemLongClickAndroidViewViewOnLongClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.select.get()
            //         is item.select.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.fentevik.motorcycle.ui.video.FilePageItemViewModel item = mItem;
            // item.select
            androidx.databinding.ObservableBoolean itemSelect = null;
            // item.select != null
            boolean itemSelectJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemSelect = item.select;

                itemSelectJavaLangObjectNull = (itemSelect) != (null);
                if (itemSelectJavaLangObjectNull) {




                    itemSelect.set((boolean) (callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits are 0x1 for an item.editing change, 0x2 for an item.select change, 0x4 for a replaced
     * item and 0x8 for a full rebind. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemPageVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root frame, 1 the checkbox, 2 the image and 3 the
        // title. No included layouts or ID-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPageVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields. Slot 0 is item.editing and slot 1 is item.select,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.fentevik.motorcycle.widget.CheckedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.checkBox.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only the full-rebind bit remains. 0x8 is
                // inside every mask that executeBindings tests (0xf, 0xd, 0xe, 0xc, 0x8), so every
                // view is refreshed and the listeners are installed.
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
        // Only variable id 1 is handled, the same id that setItem announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not taken.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.video.FilePageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.video.FilePageItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            // Marks the item bit 0x4. It lies inside the 0xd, 0xe and 0xc masks but not 0x8, so a
            // new item refreshes every bound value without reinstalling the checkbox listener or
            // the auto transition.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots passed to updateRegistration: 0 is item.editing and 1 is
        // item.select. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEditing(androidx.databinding.ObservableBoolean ItemEditing, int fieldId) {
        // Only fieldId 0 marks the editing bit 0x1 and returns true. Any other fieldId returns
        // false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelect(androidx.databinding.ObservableBoolean ItemSelect, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being set therefore raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemEditingBoolean0 = false;
        java.net.URI fileToURI = null;
        boolean itemSelectBoolean = false;
        java.lang.String fileName = null;
        java.lang.String fileToURIToString = null;
        com.fentevik.motorcycle.ui.video.FilePageItemViewModel item = mItem;
        androidx.databinding.ObservableBoolean itemEditing = null;
        OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListener = null;
        java.io.File fileToURI2 = null;
        androidx.databinding.ObservableBoolean itemSelect = null;
        OnLongClickListenerImpl itemOnItemLongClickAndroidViewViewOnLongClickListener = null;

        // When a section is skipped, its locals keep their null or false defaults. Each value is
        // applied only under the same mask it was read under, so those defaults never reach a
        // view.
        if ((dirtyFlags & 0xfL) != 0) {



                // For example, after setItem alone dirtyFlags is 0x4 and 0x4 & 0xd is 0x4, so
                // editing is re-read and re-registered. After only an item.select change,
                // dirtyFlags is 0x2 and this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.editing
                            itemEditing = item.editing;
                        }
                        // Points slot 0 at the current item.editing, replacing any earlier
                        // registration so that later changes reach onFieldChange with id 0.
                        updateRegistration(0, itemEditing);


                        if (itemEditing != null) {
                            // read item.editing.get()
                            itemEditingBoolean0 = itemEditing.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read item.select
                            itemSelect = item.select;
                        }
                        updateRegistration(1, itemSelect);


                        if (itemSelect != null) {
                            // read item.select.get()
                            itemSelectBoolean = itemSelect.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        // Both listener objects are created once and reused, with only their
                        // target item replaced. When item is null, the locals stay null and the
                        // root gets null click handlers.
                        if (item != null) {
                            // read item::onItemClick
                            itemOnItemClickAndroidViewViewOnClickListener = (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item));
                            // read item.file
                            fileToURI2 = item.getFile();
                            // read item::onItemLongClick
                            itemOnItemLongClickAndroidViewViewOnLongClickListener = (((mItemOnItemLongClickAndroidViewViewOnLongClickListener == null) ? (mItemOnItemLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mItemOnItemLongClickAndroidViewViewOnLongClickListener).setValue(item));
                        }


                        // With no file, the name and the URI string stay null, so the title and
                        // the image receive null.
                        if (fileToURI2 != null) {
                            // read item.file.getName()
                            fileName = fileToURI2.getName();
                            // read item.file.toURI()
                            fileToURI = fileToURI2.toURI();
                        }

                        if (fileToURI != null) {
                            // read item.file.toURI().toString()
                            fileToURIToString = fileToURI.toString();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.checkBox.setChecked(itemSelectBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setVisibility(this.checkBox, itemEditingBoolean0);
        }
        // Runs only on the full-rebind bit 0x8, because the checkbox's inverse listener and the
        // root's auto transition do not depend on the item.
        if ((dirtyFlags & 0x8L) != 0) {

            CheckedImageViewBindingAdapter.setListeners(this.checkBox, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            ViewGroupBindingAdapter.setAutoTransition(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the file's URI string and a drawable made from the black colour resource to
            // ImageViewBindingAdapter.setUrl. The remaining arguments are null.
            ImageViewBindingAdapter.setUrl(this.image, fileToURIToString, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.image, R.color.black)), (android.graphics.drawable.Drawable) null, (android.widget.ImageView.ScaleType) null, null);
            this.mboundView0.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnLongClickListener(itemOnItemLongClickAndroidViewViewOnLongClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, fileName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.FilePageItemViewModel value;
        /**
         * Returns null when given null, so a caller that passes a null item gets no listener back
         * instead of one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.FilePageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the item stored by the most recent setValue call.
            this.value.onItemClick(arg0);        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.fentevik.motorcycle.ui.video.FilePageItemViewModel value;
        public OnLongClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.FilePageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the item's own result, which tells the view whether the long click was
            // consumed.
            return this.value.onItemLongClick(arg0);        }
    }
}
