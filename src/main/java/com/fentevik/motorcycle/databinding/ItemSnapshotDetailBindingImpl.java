/*
 * Binds one snapshot detail row: it maps the layout's four views, keeps a bit mask of pending
 * changes, and on rebind copies the item's time text, snapshot type, image URL and click handler
 * into them. setItem and invalidateAll set bits and request a rebind; executeBindings takes and
 * clears the bits under the object's lock and applies every value together.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class ItemSnapshotDetailBindingImpl extends ItemSnapshotDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSnapshotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSnapshotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: bindings[1] is the image, bindings[3] the time
        // text and bindings[2] the type text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.snapshot.setTag(null);
        this.time.setTag(null);
        this.type.setTag(null);
        // setRootTag marks the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending item bit is replaced by 0x2, which the 0x3 mask
                // treats just the same.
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
        // Only id 1 is accepted; the value is cast to the view model and passed to setItem, and
        // other ids return false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.snapshot.SnapshotDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.ui.snapshot.SnapshotDetailItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a change made during a rebind stays
            // pending for the next one.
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
            // Copy and clear together under the lock so that bits set later survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemTimeText = null;
        com.fentevik.motorcycle.ui.snapshot.SnapshotDetailItemViewModel item = mItem;
        java.lang.CharSequence itemSnapshotType = null;
        java.lang.String itemImgUrl = null;
        java.lang.Class itemClass = null;
        OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListenerMItemOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null: the texts are cleared, the image call gets
                // a null URL and class, and the row loses its click listener.
                if (item != null) {
                    // read item.timeText
                    itemTimeText = item.getTimeText();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.snapshotType
                    itemSnapshotType = item.getSnapshotType();
                    // read item.getClass()
                    itemClass = item.getClass();

                    // read item::onItemClick
                    if (mItemOnItemClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; setValue swaps in the current item.
                        mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itemOnItemClickAndroidViewViewOnClickListenerMItemOnItemClickAndroidViewViewOnClickListener = mItemOnItemClickAndroidViewViewOnClickListener.setValue(item);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListenerMItemOnItemClickAndroidViewViewOnClickListener);
            // The placeholder drawable is read from resources on each pass; the second drawable
            // and the scale type go in as null.
            ImageViewBindingAdapter.setUrl(this.snapshot, itemImgUrl, (android.graphics.drawable.Drawable) null, getDrawableFromResource(this.snapshot, R.drawable.snapshot_img_placeholder), (android.widget.ImageView.ScaleType) null, itemClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, itemSnapshotType);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.snapshot.SnapshotDetailItemViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.snapshot.SnapshotDetailItemViewModel value) {
            this.value = value;
            // Returns null for a null item, so the caller removes the listener instead of
            // attaching one with no item to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }

}
