/*
 * Binds a fullscreen video-control layout to a VideoItemViewModel and two ObservableBoolean flags,
 * fullscreen and showVideoControl, writing their values into a back button, a toolbar and four
 * CheckedImageView controls. The setters and the observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, reads only the values
 * whose bits are set, and writes only the views that depend on them. Two inverse listeners copy
 * the checked state of the back button and the mute control back into fullscreen and item.muting,
 * which makes those two bindings two-way. The click listeners are cached per kind and pointed at
 * the current item on each item change.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps every view reference final and resolves all of them once in the constructor, so
 * executeBindings never searches the view tree.
 */
public class LayoutVideoControlFullscreenBindingImpl extends LayoutVideoControlFullscreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are declared, so mapBindings collects only the
        // tagged views into the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows item.playing as its checked state, is enabled by item.prepared, and sends clicks to
     * item.onPlayClick.
     */
    @NonNull
    private final com.fentevik.motorcycle.widget.CheckedImageView mboundView3;
    /**
     * Mirrors item.muting in both directions through mboundView4androidCheckedAttrChanged, and is
     * enabled by item.prepared.
     */
    @NonNull
    private final com.fentevik.motorcycle.widget.CheckedImageView mboundView4;
    /**
     * Enabled by item.prepared; sends clicks to item.onSnapshotClick.
     */
    @NonNull
    private final com.fentevik.motorcycle.widget.CheckedImageView mboundView5;
    /**
     * Activated from item.recording on API 11 and higher, enabled only while prepared and not
     * stopping, and sends clicks to item.onRecordClick.
     */
    @NonNull
    private final com.fentevik.motorcycle.widget.CheckedImageView mboundView6;
    // listeners
    private OnClickListenerImpl mItemOnRecordClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first non-null item and is then reused, with setValue
     * pointing it at the newest item.
     */
    private OnClickListenerImpl1 mItemOnPlayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItemOnSnapshotClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener backButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles backButton. It writes the new checked state into mFullscreen,
        // and because slot 1 observes that ObservableBoolean, the change marks flag 0x2 and feeds
        // back into visibility and checked state.
        @Override
        public void onChange() {
            // Inverse of fullscreen.get()
            //         is fullscreen.set((boolean) callbackArg_0)
            boolean callbackArg_0 = backButton.isChecked();
            // localize variables for thread safety
            // fullscreen
            androidx.databinding.ObservableBoolean fullscreen = mFullscreen;

            //         is fullscreen != null
            boolean fullscreenJavaLangObjectNull = false;

            // mFullscreen is read into a local at event time, so the listener follows whatever
            // setFullscreen last assigned without being re-attached.
            fullscreenJavaLangObjectNull = (fullscreen) != (null);
            if (fullscreenJavaLangObjectNull) {
                // If no fullscreen variable is bound, the toggle is dropped and nothing else is
                // updated.
                fullscreen.set(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles mboundView4 and copies its checked state into the current
        // item's muting field.
        @Override
        public void onChange() {
            // Inverse of item.muting.get()
            //         is item.muting.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // item.muting != null
            boolean itemMutingJavaLangObjectNull = false;
            // item.muting
            androidx.databinding.ObservableBoolean itemMuting = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.fentevik.motorcycle.ui.video.VideoItemViewModel item = mItem;

            // Both item and item.muting must be non-null; if either is null the user's change is
            // not stored anywhere.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // The field is read fresh on each event, so replacing the item or its muting field
                // needs no listener change.
                itemMuting = item.muting;

                itemMutingJavaLangObjectNull = (itemMuting) != (null);
                if (itemMutingJavaLangObjectNull) {
                    itemMuting.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 7 views indexed by their binding tags; indices
     * 1 and 2 go to the base class as backButton and videoControlToolbar.
     */
    public LayoutVideoControlFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVideoControlFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, 0 to 6, which matches the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.fentevik.motorcycle.widget.CheckedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each mapped view has its binding tag cleared once its reference is stored.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.videoControlToolbar.setTag(null);
        // Links root to this binding, so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view reflects the variables and no
        // checked-change listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x100 is part of every primary mask in executeBindings, so one full pass
                // rewrites every view. It is also the only flag that attaches the checked-change
                // listeners. Assigning instead of OR-ing loses nothing, because 0x100 already
                // covers every other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits set by observable callbacks that no bind pass has
            // handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id leaves
        // everything unchanged and returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (37 == variableId) {
            setFullscreen((androidx.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.video.VideoItemViewModel) variable);
        }
        else if (6 == variableId) {
            setShowVideoControl((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullscreen(@Nullable androidx.databinding.ObservableBoolean Fullscreen) {
        // Moves slot 1's observer from the old ObservableBoolean to the new one, so later set()
        // calls reach onChangeFullscreen. Passing null only drops the old observer.
        updateRegistration(1, Fullscreen);
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.video.VideoItemViewModel Item) {
        // The item itself is not observed; its observable fields are registered in executeBindings
        // whenever flag 0x80 is dirty, since every item-related mask contains 0x80.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowVideoControl(@Nullable androidx.databinding.ObservableBoolean ShowVideoControl) {
        // Slot 6 observes showVideoControl, which only affects visibility while fullscreen is
        // true.
        updateRegistration(6, ShowVideoControl);
        this.mShowVideoControl = ShowVideoControl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMuting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFullscreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemPrepared((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemStopping((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeShowVideoControl((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMuting(androidx.databinding.ObservableBoolean ItemMuting, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, meaning all properties, so any
        // other id is ignored. The five handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullscreen(androidx.databinding.ObservableBoolean Fullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRecording(androidx.databinding.ObservableBoolean ItemRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrepared(androidx.databinding.ObservableBoolean ItemPrepared, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaying(androidx.databinding.ObservableBoolean ItemPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStopping(androidx.databinding.ObservableBoolean ItemStopping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowVideoControl(androidx.databinding.ObservableBoolean ShowVideoControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean fullscreen = mFullscreen;
        boolean fullscreenGet = false;
        com.fentevik.motorcycle.ui.video.VideoItemViewModel item = mItem;
        androidx.databinding.ObservableBoolean showVideoControl = mShowVideoControl;
        boolean itemMutingGet = false;
        androidx.databinding.ObservableBoolean itemMuting = null;
        boolean itemRecordingGet = false;
        androidx.databinding.ObservableBoolean itemRecording = null;
        android.view.View.OnClickListener itemOnRecordClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemOnPlayClickAndroidViewViewOnClickListener = null;
        boolean itemPreparedGet = false;
        androidx.databinding.ObservableBoolean itemPrepared = null;
        boolean booleanTrue = false;
        android.view.View.OnClickListener itemOnSnapshotClickAndroidViewViewOnClickListener = null;
        boolean itemPlayingGet = false;
        androidx.databinding.ObservableBoolean itemPlaying = null;
        androidx.databinding.ObservableBoolean itemStopping = null;
        boolean itemStoppingGet = false;
        boolean itemStoppingGetBooleanItemStoppingGetViewTrueViewFalse = false;

        // The mask 0x142 covers fullscreen, showVideoControl and a full bind, because the
        // toolbar's visibility is fullscreen AND showVideoControl. The derived bits 0x1000 and
        // 0x800 record which branch applies. For example, with fullscreen true and
        // showVideoControl false, 0x1000 is set, booleanTrue reads false, and both views are
        // hidden.
        if ((dirtyFlags & 0x142L) != 0) {

                if (fullscreen != null) {
                    // read fullscreen.get()
                    fullscreenGet = fullscreen.get();
                }
            if (fullscreenGet) {
                    // Setting 0x1000 is the only way the showVideoControl read further down
                    // happens.
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // The mask 0x1bd combines every item-related bit (muting, recording, prepared, playing,
        // stopping, item) with a full bind, so this block is skipped when only fullscreen or
        // showVideoControl changed.
        if ((dirtyFlags & 0x1bdL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                        if (item != null) {
                            // read item.muting
                            itemMuting = item.muting;
                        }
                        // Registration runs even when itemMuting is null, so swapping to a null
                        // item still stops slot 0 from observing the previous item's field.
                        updateRegistration(0, itemMuting);
                        if (itemMuting != null) {
                            // read item.muting.get()
                            itemMutingGet = itemMuting.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (item != null) {
                            // read item.recording
                            itemRecording = item.recording;
                        }
                        updateRegistration(2, itemRecording);
                        if (itemRecording != null) {
                            // read item.recording.get()
                            itemRecordingGet = itemRecording.get();
                        }
                }
                if ((dirtyFlags & 0x180L) != 0) {

                            // With a null item all three locals stay null, so the views further
                            // down get null click listeners. Otherwise setValue retargets the
                            // cached instances and returns them.
                            if (item != null) {
                                // read item::onRecordClick
                                itemOnRecordClickAndroidViewViewOnClickListener = (((mItemOnRecordClickAndroidViewViewOnClickListener == null) ? (mItemOnRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnRecordClickAndroidViewViewOnClickListener).setValue(item));
                                // read item::onPlayClick
                                itemOnPlayClickAndroidViewViewOnClickListener = (((mItemOnPlayClickAndroidViewViewOnClickListener == null) ? (mItemOnPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemOnPlayClickAndroidViewViewOnClickListener).setValue(item));
                                // read item::onSnapshotClick
                                itemOnSnapshotClickAndroidViewViewOnClickListener = (((mItemOnSnapshotClickAndroidViewViewOnClickListener == null) ? (mItemOnSnapshotClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItemOnSnapshotClickAndroidViewViewOnClickListener).setValue(item));
                            }
                }

                // Stopping (0x20) is in this mask because the record control's enabled state is
                // prepared AND NOT stopping. Bit 0x400 marks that prepared is true, so stopping
                // has to be read.
                if ((dirtyFlags & 0x1a8L) != 0) {

                        if (item != null) {
                            // read item.prepared
                            itemPrepared = item.prepared;
                        }
                        updateRegistration(3, itemPrepared);
                        if (itemPrepared != null) {
                            // read item.prepared.get()
                            itemPreparedGet = itemPrepared.get();
                        }
                    // The values read here decide whether the stopping block below runs at all.
                    if (itemPreparedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (item != null) {
                            // read item.playing
                            itemPlaying = item.playing;
                        }
                        updateRegistration(4, itemPlaying);
                        if (itemPlaying != null) {
                            // read item.playing.get()
                            itemPlayingGet = itemPlaying.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // item.stopping is read and registered only when prepared is true; when prepared
                // is false, the result is forced to false below whatever stopping holds.
                if (item != null) {
                    // read item.stopping
                    itemStopping = item.stopping;
                }
                updateRegistration(5, itemStopping);
                if (itemStopping != null) {
                    // read item.stopping.get()
                    itemStoppingGet = itemStopping.get();
                }


                // read !item.stopping.get()
                itemStoppingGetBooleanItemStoppingGetViewTrueViewFalse = !itemStoppingGet;
        }
        // showVideoControl is read only when fullscreen is true, matching the ternary in the
        // comment below.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (showVideoControl != null) {
                    // read showVideoControl.get()
                    booleanTrue = showVideoControl.get();
                }
        }
        // read item.prepared.get() ? !item.stopping.get() : false
        if ((dirtyFlags & 0x1a8L) == 0 || !itemPreparedGet) {
            // Collapses prepared ? !stopping : false. For example, prepared false with stopping
            // false still gives false, so the record control stays disabled.
            itemStoppingGetBooleanItemStoppingGetViewTrueViewFalse = false;
        }
        // read fullscreen.get() ? showVideoControl.get() : false
        if ((dirtyFlags & 0x142L) == 0 || !fullscreenGet) {
            // Collapses fullscreen ? showVideoControl : false. For example, fullscreen false with
            // showVideoControl true gives false, so the toolbar stays hidden.
            booleanTrue = false;
        }
        // batch finished
    if ((dirtyFlags & 0x102L) != 0) {
        // api target 1

        this.backButton.setChecked(fullscreenGet);
    }
    // The back button and the toolbar always get the same visibility value.
    if ((dirtyFlags & 0x142L) != 0) {
        // api target 1

        ViewBindingAdapter.setVisibility(this.backButton, booleanTrue);
        ViewBindingAdapter.setVisibility(this.videoControlToolbar, booleanTrue);
    }
    // The listeners are attached only on a full bind. Because they read mFullscreen and mItem when
    // an event fires, a variable change never needs them re-attached.
    if ((dirtyFlags & 0x100L) != 0) {
        // api target 1

        CheckedImageViewBindingAdapter.setListeners(this.backButton, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener) null, backButtonandroidCheckedAttrChanged);
        CheckedImageViewBindingAdapter.setListeners(this.mboundView4, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener) null, mboundView4androidCheckedAttrChanged);
    }
    // Playing state is shown as the play control's checked state.
    if ((dirtyFlags & 0x190L) != 0) {
        // api target 1

        this.mboundView3.setChecked(itemPlayingGet);
    }
    // These three listeners are replaced only when the item changes or on a full bind.
    if ((dirtyFlags & 0x180L) != 0) {
        // api target 1

        this.mboundView3.setOnClickListener(itemOnPlayClickAndroidViewViewOnClickListener);
        this.mboundView5.setOnClickListener(itemOnSnapshotClickAndroidViewViewOnClickListener);
        this.mboundView6.setOnClickListener(itemOnRecordClickAndroidViewViewOnClickListener);
    }
    // Play, mute and snapshot are usable only once the item reports prepared.
    if ((dirtyFlags & 0x188L) != 0) {
        // api target 1

        this.mboundView3.setEnabled(itemPreparedGet);
        this.mboundView4.setEnabled(itemPreparedGet);
        this.mboundView5.setEnabled(itemPreparedGet);
    }
    // Writing the checked state here can fire the inverse listener, which writes back the same
    // value.
    if ((dirtyFlags & 0x181L) != 0) {
        // api target 1

        this.mboundView4.setChecked(itemMutingGet);
    }
    // setActivated exists only from API 11, so older devices skip the recording indicator.
    if ((dirtyFlags & 0x184L) != 0) {
        // api target 11
        if(getBuildSdkInt() >= 11) {

            this.mboundView6.setActivated(itemRecordingGet);
        }
    }
    // The mask 0x1a8 includes the stopping and prepared bits, so a change to either recomputes the
    // enabled state.
    if ((dirtyFlags & 0x1a8L) != 0) {
        // api target 1

        this.mboundView6.setEnabled(itemStoppingGetBooleanItemStoppingGetViewTrueViewFalse);
    }
    }

    /**
     * setValue stores the item and returns this, or null for a null item, so the caller can assign
     * the result straight to the view. The other two listener classes work the same way for play
     * and snapshot.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.VideoItemViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.VideoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the item's record handler with the clicked view.
            this.value.onRecordClick(arg0);
        }
    };
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.VideoItemViewModel value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.video.VideoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the item's play handler with the clicked view.
            this.value.onPlayClick(arg0);
        }
    };
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.VideoItemViewModel value;
        public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.video.VideoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the item's snapshot handler with the clicked view.
            this.value.onSnapshotClick(arg0);
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.muting
        flag 1 (0x2L): fullscreen
        flag 2 (0x4L): item.recording
        flag 3 (0x8L): item.prepared
        flag 4 (0x10L): item.playing
        flag 5 (0x20L): item.stopping
        flag 6 (0x40L): showVideoControl
        flag 7 (0x80L): item
        flag 8 (0x100L): null
        flag 9 (0x200L): item.prepared.get() is false
        flag 10 (0x400L): item.prepared.get() is true
        flag 11 (0x800L): fullscreen.get() is false
        flag 12 (0x1000L): fullscreen.get() is true
    flag mapping end*/
}
