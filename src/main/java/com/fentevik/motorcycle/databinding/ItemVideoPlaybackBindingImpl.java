/*
 * Keeps a video list item's views in step with its item model. A rotating image shows while the
 * item is loading, and a text view shows the message and serves as the retry button. The video
 * view receives the item's URL. Setters and observable callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the parts of the model they cover, and pushes the new values to the views. The loading,
 * message and error observables sit in registration slots 0, 1 and 2, and onFieldChange maps those
 * slots back to dirty bits.
 */
package com.fentevik.motorcycle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.selrora.common.widget.AnimatedRotateImageView;

public class ItemVideoPlaybackBindingImpl extends ItemVideoPlaybackBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views bound only by
     * id, so mapBindings resolves just the four tagged views, indexed 0 to 3.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AnimatedRotateImageView mboundView2;
    /**
     * The message text view doubles as the retry target; executeBindings sets its text, its
     * visibility and whether it is clickable.
     */
    @NonNull
    private final TextView mboundView3;

    public ItemVideoPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views of the root into an array, with index 0 the container and
        // index 1 the video view, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots the base class tracks: loading, message and
        // error.
        super(bindingComponent, root, 3
            , (com.fentevik.motorcycle.widget.VisibilityAwareFrameLayout) bindings[0]
            , (tv.danmaku.ijk.media.example.widget.media.IjkVideoView) bindings[1]
            );
        // Clears the tags the views carried for mapping; setRootTag then ties this binding to the
        // root view.
        this.container.setTag(null);
        this.mboundView2 = (AnimatedRotateImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x19, 0x18, 0x1a, 0x1c
                // and 0x1f), so each view is refreshed. The field is assigned rather than ORed
                // because everything is recomputed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.video.VideoItemViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and is reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.video.VideoItemViewModel Item) {
        // The item itself is not registered as an observable. Only its loading, message and error
        // fields are, and only when executeBindings reads them, so a new item takes effect only
        // through this setter.
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is inside every mask, so a new item re-reads all of its fields on the next
            // rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; a slot
        // outside 0 to 2 yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when its value is set, so only that id
        // marks loading dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(androidx.databinding.ObservableField<java.lang.CharSequence> object, int fieldId) {
        // As for loading, only a whole-value change of the message field (id 0) sets its bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemError(androidx.databinding.ObservableBoolean object, int fieldId) {
        // The error observable follows the same rule; its bit 0x4 feeds the 0x1c mask that
        // rebuilds the retry listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.video.VideoItemViewModel item = mItem;
        java.lang.CharSequence itemMessage3 = null;
        java.lang.CharSequence itemMessage = null;
        java.lang.String itemUrl = null;
        boolean ItemError3 = false;
        boolean itemMessageNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemMessage2 = null;
        android.view.View.OnClickListener ItemCreateOnRetryClickListenerVideo = null;
        androidx.databinding.ObservableBoolean ItemLoading2 = null;
        boolean itemLoadingItemErrorItemLoading = false;
        androidx.databinding.ObservableBoolean ItemError2 = null;
        boolean ItemError4 = false;
        boolean itemErrorItemLoadingItemErrorItemLoading = false;

        // Every read below goes through the local item. A null item leaves all values at their
        // defaults: image hidden, text null and hidden, no listener, and a null URL.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.loading
                            ItemLoading2 = item.loading;
                        }
                        // Registering slot 0 with the current observable moves the listener off
                        // any previous item's loading field; passing null removes it.
                        updateRegistration(0, ItemLoading2);


                        if (ItemLoading2 != null) {
                            // read item.loading.get()
                            itemLoadingItemErrorItemLoading = ItemLoading2.get();
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (item != null) {
                            // read item.url
                            itemUrl = item.getUrl();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (item != null) {
                            // read item.message
                            itemMessage2 = item.message;
                        }
                        updateRegistration(1, itemMessage2);


                        if (itemMessage2 != null) {
                            // read item.message.get()
                            itemMessage = itemMessage2.get();
                        }
                }

                // Error is read on every pass that gets this far, not only when 0x4 is set,
                // because its value decides both clickability and which derived bit follows.
                if (item != null) {
                    // read item.error
                    ItemError2 = item.error;
                }
                updateRegistration(2, ItemError2);


                if (ItemError2 != null) {
                    // read item.error.get()
                    ItemError4 = ItemError2.get();
                }
                if((dirtyFlags & 0x1fL) != 0) {
                    if(ItemError4) {
                            // 0x100 and 0x80 exist only in this local copy and record whether
                            // error is true or false, so later steps know whether loading still
                            // matters.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (item != null) {
                            // read item.createOnRetryClickListener(video)
                            ItemCreateOnRetryClickListenerVideo = item.createOnRetryClickListener(video);
                        }
                }
        }

        // When error is false, the message's visibility depends on loading, so loading is read and
        // registered here even if only message or error changed.
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.loading
                    ItemLoading2 = item.loading;
                }
                updateRegistration(0, ItemLoading2);


                if (ItemLoading2 != null) {
                    // read item.loading.get()
                    itemLoadingItemErrorItemLoading = ItemLoading2.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {



                // ItemError3 is error || loading. For example, error false with loading true gives
                // true.
                if(ItemError4) {
                    ItemError3 = true;
                }
                else {
                    ItemError3 = itemLoadingItemErrorItemLoading;
                }
        }
        if((dirtyFlags & 0x1fL) != 0) {
            if(ItemError3) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // The message is fetched again only when error or loading holds; otherwise the message
        // view is hidden and its content does not matter.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.message
                    itemMessage2 = item.message;
                }
                updateRegistration(1, itemMessage2);


                if (itemMessage2 != null) {
                    // read item.message.get()
                    itemMessage3 = itemMessage2.get();
                }

            itemMessageNotEmpty = !TextUtils.isEmpty(itemMessage3);
        }
        // The message view is visible only if error or loading holds and the message is non-empty;
        // a null or empty message keeps it hidden.
        if ((dirtyFlags & 0x1fL) != 0) {
                if(ItemError3) {
                    itemErrorItemLoadingItemErrorItemLoading = itemMessageNotEmpty;
                }
                else {
                    itemErrorItemLoadingItemErrorItemLoading = false;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The rotating image follows loading alone, and it is updated only for the loading,
            // item or full-refresh bits.
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView2, itemLoadingItemErrorItemLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMessage);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView3, itemErrorItemLoadingItemErrorItemLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The third argument sets clickability, so the message view is clickable only while
            // error is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, ItemCreateOnRetryClickListenerVideo, ItemError4);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The URL is pushed only when the item changes or on a full refresh, because url is
            // not observed.
            com.fentevik.motorcycle.databinding.IjkVideoViewBindingAdapter.setUrl(this.video, itemUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.loading
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item.error
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.error.get() || item.loading.get() is false
        flag 6 (0x40L): item.error.get() || item.loading.get() is true
        flag 7 (0x80L): item.error.get() is false
        flag 8 (0x100L): item.error.get() is true
    flag mapping end*/
}
