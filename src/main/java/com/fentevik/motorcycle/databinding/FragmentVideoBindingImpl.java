/*
 * Binds a VideoViewModel and a VideoFragment to the video screen layout and to its two included
 * control layouts. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, rereads the
 * vm's observables, points each observation slot at whatever observable it finds, and pushes onto
 * the views only the values whose mask bits are set. Clicks reach the model two ways: cached
 * listener objects that capture the vm or activated item at bind time, and two callback listeners
 * that go through _internalCallbackOnClick and read mVm at click time. Invalidation, lifecycle
 * owner and binding execution are all forwarded to the included bindings.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.generated.callback.OnClickListener;

/**
 * Dirty bits, as set by the onChange methods and setters: 0x1 vm, 0x2 switch group, 0x4 start
 * index, 0x8 quick control include, 0x10 videoItems, 0x20 position helper value, 0x40 fullscreen,
 * 0x80 activated item hdVideo, 0x100 allVideoItems, 0x200 positionHelper field, 0x400 fullscreen
 * control include, 0x800 talkbackItem, 0x1000 videoRowColumn, 0x2000 activatedItem, 0x4000
 * showVideoControl, 0x8000 talkbackState. 0x10000 is the view variable, 0x20000 to 0x100000 are
 * property-level changes, and 0x200000 forces every block.
 */
@SuppressWarnings("unchecked")
public class FragmentVideoBindingImpl extends FragmentVideoBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which child layouts to inflate as nested bindings and which slot of the
     * bindings array each one lands in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must cover the highest slot used below, which is 26, so the array has 27
        // entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root, slot 0, includes the docked control layout as binding slot 22, which the
        // constructor passes to super as quickControlLayout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_video_control"},
            new int[] {22},
            new int[] {R.layout.layout_video_control});
        // The FrameLayout in slot 3 hosts the fullscreen control layout as slot 21, which becomes
        // videoControlToolbar.
        sIncludes.setIncludes(3, 
            new String[] {"layout_video_control_fullscreen"},
            new int[] {21},
            new int[] {R.layout.layout_video_control_fullscreen});
        // Views located only by their resource id, with no binding expression, get the trailing
        // slots 23 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_shadow, 23);
        sViewsWithIds.put(R.id.flow_h_1, 24);
        sViewsWithIds.put(R.id.flow_h_2, 25);
        sViewsWithIds.put(R.id.flow_v_1, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnTalkbackClickAndroidViewViewOnClickListener;
    /**
     * The four OnClickListenerImpl fields are created lazily in executeBindings and then reused,
     * so a rebind updates the captured target instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mVmOnVideoMapClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnPlaybackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener;
    /**
     * Source id 2, dispatched to onToNextClick; it is attached to toNext.
     */
    private final View.OnClickListener mCallback5;
    /**
     * Source id 1, dispatched to onToPrevClick; it is attached to toPrev.
     */
    private final View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy and fills a 27-slot array using the include and id
     * tables above; the private constructor then picks views out of that array by fixed slot
     * number.
     */
    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the count of local observation slots, 0 to 15, which matches the
     * cases handled in onFieldChange.
     */
    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[24]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[25]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[26]
            , (android.view.View) bindings[7]
            , (com.fentevik.motorcycle.widget.CheckedImageView) bindings[15]
            , (com.fentevik.motorcycle.ui.video.MultiVideoView) bindings[2]
            , (com.fentevik.motorcycle.databinding.LayoutVideoControlBinding) bindings[22]
            , (cn.selrora.common.widget.ViewPagerLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (com.fentevik.motorcycle.databinding.LayoutVideoControlFullscreenBinding) bindings[21]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[19]
            );
        // Clearing the tags that mapBindings used to find each bound view stops them from being
        // read as binding markers later.
        this.controlLayout.setTag(null);
        this.lineH1.setTag(null);
        // The root ConstraintLayout is slot 0 and is held here rather than in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.microphone.setTag(null);
        this.multiVideo.setTag(null);
        this.quickPager.setTag(null);
        this.quickPagerTabLayout.setTag(null);
        this.toNext.setTag(null);
        this.toPrev.setTag(null);
        this.toolbar.setTag(null);
        this.videoControl.setTag(null);
        this.videoControlContainer.setTag(null);
        this.videoCount1.setTag(null);
        this.videoCount16.setTag(null);
        this.videoCount2.setTag(null);
        this.videoCount4.setTag(null);
        this.videoCount9.setTag(null);
        this.videoMap.setTag(null);
        this.videoQuality.setTag(null);
        this.videoSpace3.setTag(null);
        this.videoSpace4.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 2);
        // The integer is the source id that _internalCallbackOnClick switches on, so these numbers
        // must stay in step with its cases.
        mCallback4 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and callback is in place, so the first binding pass sees a
        // complete object.
        invalidateAll();
    }

    /**
     * Replaces whatever bits were set, including the all-ones start value, with only 0x200000.
     * Every mask tested in executeBindings contains that bit, so the next pass refreshes
     * everything. Both included bindings are invalidated as well, and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        videoControlToolbar.invalidateAll();
        quickControlLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either include has unapplied changes; the lock guards the
     * read of mDirtyFlags against setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags, so pending work in an include counts even when this
        // binding itself is clean.
        if (videoControlToolbar.hasPendingBindings()) {
            return true;
        }
        if (quickControlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave this false so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 3 = vm, 2 = view
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.video.VideoViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.video.VideoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Vm) moves slot 0 off any previous vm and onto the new one, so
     * whole-object changes arrive through onChangeVm. Bit 0x1 is part of every vm-related mask, so
     * the whole vm section is reread.
     */
    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.video.VideoViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its vm property (id 3) changed, then schedules
        // the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.video.VideoFragment View) {
        // The fragment is stored but not observed; only explicit setView calls mark it dirty.
        this.mView = View;
        synchronized(this) {
            // 0x10000 appears only in mask 0x210000, so a new view reruns just the visibility
            // queries and not the vm reads.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings keep their own lifecycle owner, so the owner is pushed down to both of
        // them here.
        super.setLifecycleOwner(lifecycleOwner);
        videoControlToolbar.setLifecycleOwner(lifecycleOwner);
        quickControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fentevik.motorcycle.ui.video.VideoViewModel) object, fieldId);
            case 1 :
                return onChangeVmVideoCountSwitchGroup((CheckableGroup) object, fieldId);
            case 2 :
                return onChangeVmVideoStartIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeQuickControlLayout((com.fentevik.motorcycle.databinding.LayoutVideoControlBinding) object, fieldId);
            case 4 :
                return onChangeVmVideoItems((androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>>) object, fieldId);
            case 5 :
                return onChangeVmPositionHelperGet((com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper) object, fieldId);
            case 6 :
                return onChangeVmFullscreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmActivatedItemHdVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmAllVideoItems((androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>>) object, fieldId);
            case 9 :
                return onChangeVmPositionHelper((androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper>) object, fieldId);
            case 10 :
                return onChangeVideoControlToolbar((com.fentevik.motorcycle.databinding.LayoutVideoControlFullscreenBinding) object, fieldId);
            case 11 :
                return onChangeVmTalkbackItem((androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoItemViewModel>) object, fieldId);
            case 12 :
                return onChangeVmVideoRowColumn((androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.RowColumn>) object, fieldId);
            case 13 :
                return onChangeVmActivatedItem((androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoItemViewModel>) object, fieldId);
            case 14 :
                return onChangeVmShowVideoControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmTalkbackItemTalkbackState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole object changed, marks the vm dirty; property-specific
     * notifications from the vm itself are ignored here.
     */
    private boolean onChangeVm(com.fentevik.motorcycle.ui.video.VideoViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both field 0 and field 56 lead to the same work, because masks 0x2 and 0x20000 both fall
     * inside 0x220003, which rereads checkedId and recalls onVideoCountSwitchGroupCheckIdChanged.
     */
    private boolean onChangeVmVideoCountSwitchGroup(CheckableGroup VmVideoCountSwitchGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only inside 0x201105, so a new start index recomputes
     * onPerformChangeVideoItems and nothing else.
     */
    private boolean onChangeVmVideoStartIndex(androidx.databinding.ObservableInt VmVideoStartIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An include's whole-object change marks 0x8. The include's own views are refreshed when
     * executeBindingsOn runs at the end of executeBindings.
     */
    private boolean onChangeQuickControlLayout(com.fentevik.motorcycle.databinding.LayoutVideoControlBinding QuickControlLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only inside 0x200011, which rereads videoItems and passes the list to
     * multiVideo.setItems.
     */
    private boolean onChangeVmVideoItems(androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>> VmVideoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches the PositionHelper value itself. For example, field id 55 sets 0x80000. That
     * runs the 0x3c0221 read and then only the hasPrev branch, so only toPrev.setEnabled is
     * reapplied. Field 32 does the same for hasNext, and field 16 does it for rows and columns.
     */
    private boolean onChangeVmPositionHelperGet(com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper VmPositionHelperGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lives only in 0x200041, which recomputes notFullscreen and the fullscreen views.
     */
    private boolean onChangeVmFullscreen(androidx.databinding.ObservableBoolean VmFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in 0x202081 but not in the inner 0x202001, so an HD toggle reapplies only
     * videoQuality's activated state, not setItem or the quality listener.
     */
    private boolean onChangeVmActivatedItemHdVideo(androidx.databinding.ObservableBoolean VmActivatedItemHdVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the 0x201105 block, which refetches the full item list for
     * onPerformChangeVideoItems.
     */
    private boolean onChangeVmAllVideoItems(androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>> VmAllVideoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 on the holder sets the same 0x40000 bit as field 16 on the helper value, so either
     * source refreshes the grid's row and column counts.
     */
    private boolean onChangeVmPositionHelper(androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper> VmPositionHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the docked include, using bit 0x400.
     */
    private boolean onChangeVideoControlToolbar(com.fentevik.motorcycle.databinding.LayoutVideoControlFullscreenBinding VideoControlToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new talkback item sets 0x800, which also re-points slot 15 at the new item's talkbackState
     * in executeBindings.
     */
    private boolean onChangeVmTalkbackItem(androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoItemViewModel> VmTalkbackItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in both 0x201105 and 0x201001, so it recomputes both onPerformChangeVideoItems
     * and onVideoRowColumnChanged.
     */
    private boolean onChangeVmVideoRowColumn(androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.RowColumn> VmVideoRowColumn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the activated-item block, re-pointing slot 7 at the new item's hdVideo and
     * rebinding the quality listener to the new item.
     */
    private boolean onChangeVmActivatedItem(androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoItemViewModel> VmActivatedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the toNext and toPrev visibility and hands the observable to the
     * fullscreen include.
     */
    private boolean onChangeVmShowVideoControl(androidx.databinding.ObservableBoolean VmShowVideoControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 only reapplies VideoFragment.setTalkbackState on the microphone view.
     */
    private boolean onChangeVmTalkbackItemTalkbackState(androidx.databinding.ObservableInt VmTalkbackItemTalkbackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty source, refreshes observation slots, and then applies values view by view.
     * Each apply block tests the same mask as the block that computed its value, so a value is
     * never written without first being read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared inside one lock, so a change that arrives while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from local copies keeps the whole pass consistent even if setVm or setView runs
        // concurrently.
        com.fentevik.motorcycle.ui.video.VideoViewModel Vm = mVm;
        com.fentevik.motorcycle.ui.video.VideoFragment View = mView;
        // These defaults are what gets applied when the vm or an intermediate observable is null.
        // For example, a null vm leaves the listeners null, which clears the click handlers.
        int vmOnVideoCountSwitchGroupCheckIdChanged = 0;
        int vmOnPerformChangeVideoItems = 0;
        int vmOnVideoRowColumnChanged = 0;
        android.view.View.OnClickListener VmOnTalkbackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener VmOnVideoMapClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener VmOnPlaybackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener VmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean VmFullscreen = null;
        boolean notFullscreen = false;
        int vmTalkbackItemGetTalkbackStateGet = 0;
        androidx.databinding.ObservableBoolean VmShowVideoControl = null;
        boolean vmShowVideoControlGet = false;
        boolean hdVideo = false;
        boolean hasPrev = false;
        boolean hasNext = false;
        int column = 0;
        int row = 0;
        java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel> VmVideoItemsGet = null;
        com.fentevik.motorcycle.ui.video.VideoItemViewModel vmActivatedItemGet = null;

        // 0x3efbf7 is the union of every vm-related bit. It leaves out 0x8, 0x400 and 0x10000, so
        // a change that comes only from an include or from the view skips the whole vm read
        // section.
        if ((dirtyFlags & 0x3efbf7L) != 0) {

                // 0x220003 covers a new vm, a replaced switch group, property id 56 on the group,
                // or a full rebind.
                if ((dirtyFlags & 0x220003L) != 0) {

                    // read vm.videoCountSwitchGroup
                    CheckableGroup VmVideoCountSwitchGroup = null;
                    if (Vm != null) {
                        VmVideoCountSwitchGroup = Vm.videoCountSwitchGroup;
                    }
                    // Re-points slot 1 at the group now held by the vm, so later changes on that
                    // group reach onFieldChange case 1.
                    updateRegistration(1, VmVideoCountSwitchGroup);

                    // When there is no group, checkedId stays 0 and that 0 is still passed to the
                    // vm callback if the vm exists.
                    int checkedId = 0;
                    if (VmVideoCountSwitchGroup != null) {
                        // read vm.videoCountSwitchGroup.checkedId
                        checkedId = VmVideoCountSwitchGroup.getCheckedId();
                    }
                    if (Vm != null) {
                        // read vm.onVideoCountSwitchGroupCheckIdChanged(vm.videoCountSwitchGroup.checkedId)
                        vmOnVideoCountSwitchGroupCheckIdChanged = Vm.onVideoCountSwitchGroupCheckIdChanged(checkedId);
                    }
                }
                // 0x201105 combines the vm, start index, allVideoItems and videoRowColumn bits,
                // because onPerformChangeVideoItems takes all three values.
                if ((dirtyFlags & 0x201105L) != 0) {

                    androidx.databinding.ObservableInt VmVideoStartIndex = null;
                    androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>> VmAllVideoItems = null;
                    androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.RowColumn> VmVideoRowColumn = null;
                    if (Vm != null) {
                        // read vm.videoStartIndex
                        VmVideoStartIndex = Vm.videoStartIndex;
                        // read vm.allVideoItems
                        VmAllVideoItems = Vm.allVideoItems;
                        // read vm.videoRowColumn
                        VmVideoRowColumn = Vm.videoRowColumn;
                    }
                    // All three slots are refreshed before any get(), so observation follows the
                    // current holders even when some of them are null.
                    updateRegistration(2, VmVideoStartIndex);
                    updateRegistration(8, VmAllVideoItems);
                    updateRegistration(12, VmVideoRowColumn);

                    int VmVideoStartIndexGet = 0;
                    if (VmVideoStartIndex != null) {
                        // read vm.videoStartIndex.get()
                        VmVideoStartIndexGet = VmVideoStartIndex.get();
                    }
                    java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel> VmAllVideoItemsGet = null;
                    if (VmAllVideoItems != null) {
                        // read vm.allVideoItems.get()
                        VmAllVideoItemsGet = VmAllVideoItems.get();
                    }
                    com.fentevik.motorcycle.ui.video.RowColumn VmVideoRowColumnGet = null;
                    if (VmVideoRowColumn != null) {
                        // read vm.videoRowColumn.get()
                        VmVideoRowColumnGet = VmVideoRowColumn.get();
                    }
                    // The int result is later handed to BindingAdapters.performMethod for
                    // multiVideo, and only under this same mask.
                    if (Vm != null) {
                        // read vm.onPerformChangeVideoItems(vm.allVideoItems.get(), vm.videoStartIndex.get(), vm.videoRowColumn.get())
                        vmOnPerformChangeVideoItems = Vm.onPerformChangeVideoItems(VmAllVideoItemsGet, VmVideoStartIndexGet, VmVideoRowColumnGet);
                    }
                    // The narrower 0x201001 leaves out 0x4 and 0x100. A start-index change alone
                    // skips this call, and the matching apply block at performMethod2 is skipped
                    // too.
                    if ((dirtyFlags & 0x201001L) != 0 && Vm != null) {
                        // read vm.onVideoRowColumnChanged(vm.videoRowColumn.get())
                        vmOnVideoRowColumnChanged = Vm.onVideoRowColumnChanged(VmVideoRowColumnGet);
                    }
                }
                // 0x200011 refetches the displayed list when the vm, its videoItems holder
                // contents, or the whole binding is invalidated.
                if ((dirtyFlags & 0x200011L) != 0) {

                    // read vm.videoItems
                    androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>> VmVideoItems = null;
                    if (Vm != null) {
                        VmVideoItems = Vm.videoItems;
                    }
                    updateRegistration(4, VmVideoItems);

                    if (VmVideoItems != null) {
                        // read vm.videoItems.get()
                        VmVideoItemsGet = VmVideoItems.get();
                    }
                }
                // Listeners depend only on the vm reference, so only a new vm or a full rebind
                // rebuilds them.
                if ((dirtyFlags & 0x200001L) != 0) {
                    if (Vm != null) {
                        // read vm::onTalkbackClick
                        OnClickListenerImpl vmOnTalkbackClickAndroidViewViewOnClickListener = mVmOnTalkbackClickAndroidViewViewOnClickListener;
                        if (vmOnTalkbackClickAndroidViewViewOnClickListener == null) {
                            vmOnTalkbackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mVmOnTalkbackClickAndroidViewViewOnClickListener = vmOnTalkbackClickAndroidViewViewOnClickListener;
                        }
                        VmOnTalkbackClickAndroidViewViewOnClickListener = vmOnTalkbackClickAndroidViewViewOnClickListener.setValue(Vm);
                        // read vm::onVideoMapClick
                        OnClickListenerImpl1 vmOnVideoMapClickAndroidViewViewOnClickListener = mVmOnVideoMapClickAndroidViewViewOnClickListener;
                        if (vmOnVideoMapClickAndroidViewViewOnClickListener == null) {
                            vmOnVideoMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mVmOnVideoMapClickAndroidViewViewOnClickListener = vmOnVideoMapClickAndroidViewViewOnClickListener;
                        }
                        VmOnVideoMapClickAndroidViewViewOnClickListener = vmOnVideoMapClickAndroidViewViewOnClickListener.setValue(Vm);
                        // read vm::onPlaybackClick
                        OnClickListenerImpl2 vmOnPlaybackClickAndroidViewViewOnClickListener = mVmOnPlaybackClickAndroidViewViewOnClickListener;
                        if (vmOnPlaybackClickAndroidViewViewOnClickListener == null) {
                            vmOnPlaybackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mVmOnPlaybackClickAndroidViewViewOnClickListener = vmOnPlaybackClickAndroidViewViewOnClickListener;
                        }
                        VmOnPlaybackClickAndroidViewViewOnClickListener = vmOnPlaybackClickAndroidViewViewOnClickListener.setValue(Vm);
                    }
                }
                // Fullscreen is read only for vm, fullscreen or full-rebind changes.
                if ((dirtyFlags & 0x200041L) != 0) {

                    if (Vm != null) {
                        // read vm.fullscreen
                        VmFullscreen = Vm.fullscreen;
                    }
                    // With no vm the holder is null, get falls back to false, and notFullscreen
                    // becomes true.
                    updateRegistration(6, VmFullscreen);

                    // read !vm.fullscreen.get()
                    notFullscreen = !(VmFullscreen != null ? VmFullscreen.get() : false);
                }
                // 0x3c0221 joins the helper holder, the helper value, its three property bits, the
                // vm and the full-rebind bit.
                if ((dirtyFlags & 0x3c0221L) != 0) {

                    // read vm.positionHelper
                    androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper> VmPositionHelper = null;
                    if (Vm != null) {
                        VmPositionHelper = Vm.positionHelper;
                    }
                    // Slot 9 watches the holder and slot 5 watches the value inside it; both must
                    // be refreshed whenever a new helper may be present.
                    updateRegistration(9, VmPositionHelper);

                    com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper vmPositionHelperGet = null;
                    if (VmPositionHelper != null) {
                        // read vm.positionHelper.get()
                        vmPositionHelperGet = VmPositionHelper.get();
                    }
                    updateRegistration(5, vmPositionHelperGet);

                    // Each sub-mask adds one property bit to 0x200221; for example, 0x300221 adds
                    // 0x100000, the bit set by field 32.
                    if ((dirtyFlags & 0x300221L) != 0) {
                        if (vmPositionHelperGet != null) {
                            // read vm.positionHelper.get().hasNext
                            hasNext = vmPositionHelperGet.isHasNext();
                        }
                    }
                    if ((dirtyFlags & 0x280221L) != 0) {
                        if (vmPositionHelperGet != null) {
                            // read vm.positionHelper.get().hasPrev
                            hasPrev = vmPositionHelperGet.isHasPrev();
                        }
                    }
                    // 0x240221 is reached through field 16 on either the holder or the helper.
                    if ((dirtyFlags & 0x240221L) != 0) {
                        com.fentevik.motorcycle.ui.video.RowColumn vmPositionHelperGetRowColumn = null;
                        if (vmPositionHelperGet != null) {
                            // read vm.positionHelper.get().rowColumn
                            vmPositionHelperGetRowColumn = vmPositionHelperGet.getRowColumn();
                        }
                        // Without a row/column object both counts stay 0 and are still applied to
                        // multiVideo.
                        if (vmPositionHelperGetRowColumn != null) {
                            // read vm.positionHelper.get().rowColumn.column
                            column = vmPositionHelperGetRowColumn.getColumn();
                            // read vm.positionHelper.get().rowColumn.row
                            row = vmPositionHelperGetRowColumn.getRow();
                        }
                    }
                }
                // 0x208801 covers the vm, the talkback item holder and its talkbackState.
                if ((dirtyFlags & 0x208801L) != 0) {

                    // read vm.talkbackItem
                    androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoItemViewModel> VmTalkbackItem = null;
                    if (Vm != null) {
                        VmTalkbackItem = Vm.talkbackItem;
                    }
                    updateRegistration(11, VmTalkbackItem);

                    com.fentevik.motorcycle.ui.video.VideoItemViewModel vmTalkbackItemGet = null;
                    if (VmTalkbackItem != null) {
                        // read vm.talkbackItem.get()
                        vmTalkbackItemGet = VmTalkbackItem.get();
                    }

                    androidx.databinding.ObservableInt vmTalkbackItemGetTalkbackState = null;
                    if (vmTalkbackItemGet != null) {
                        // read vm.talkbackItem.get().talkbackState
                        vmTalkbackItemGetTalkbackState = vmTalkbackItemGet.talkbackState;
                    }
                    // Slot 15 must follow the current item's talkbackState, so when the talkback
                    // item changes, observation moves to the new item's state.
                    updateRegistration(15, vmTalkbackItemGetTalkbackState);

                    if (vmTalkbackItemGetTalkbackState != null) {
                        // read vm.talkbackItem.get().talkbackState.get()
                        vmTalkbackItemGetTalkbackStateGet = vmTalkbackItemGetTalkbackState.get();
                    }
                }
                // 0x202081 covers the vm, the activated item holder and the hdVideo flag of that
                // item.
                if ((dirtyFlags & 0x202081L) != 0) {

                    // read vm.activatedItem
                    androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoItemViewModel> VmActivatedItem = null;
                    if (Vm != null) {
                        VmActivatedItem = Vm.activatedItem;
                    }
                    updateRegistration(13, VmActivatedItem);

                    if (VmActivatedItem != null) {
                        // read vm.activatedItem.get()
                        vmActivatedItemGet = VmActivatedItem.get();
                    }

                    androidx.databinding.ObservableBoolean VmActivatedItemHdVideo = null;
                    if (vmActivatedItemGet != null) {
                        // read vm.activatedItem.get().hdVideo
                        VmActivatedItemHdVideo = vmActivatedItemGet.hdVideo;
                    }
                    // Slot 7 is re-pointed at the hdVideo of whichever item is active now.
                    updateRegistration(7, VmActivatedItemHdVideo);

                    if (VmActivatedItemHdVideo != null) {
                        // read vm.activatedItem.get().hdVideo.get()
                        hdVideo = VmActivatedItemHdVideo.get();
                    }
                    // 0x202001 drops the hdVideo bit, since the quality listener depends only on
                    // which item is active.
                    if ((dirtyFlags & 0x202001L) != 0) {
                        if (vmActivatedItemGet != null) {
                            // read vm.activatedItem.get()::onSwitchQualityClick
                            OnClickListenerImpl3 vmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener = mVmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener;
                            if (vmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener == null) {
                                vmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                                mVmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener = vmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener;
                            }
                            // The listener captures this item, so clicks after a later activation
                            // change go to the old item until the rebind for bit 0x2000 runs.
                            VmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener = vmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener.setValue(vmActivatedItemGet);
                        }
                    }
                }
                // 0x204001 rereads showVideoControl; the ObservableBoolean itself is also passed
                // to the fullscreen include.
                if ((dirtyFlags & 0x204001L) != 0) {

                    if (Vm != null) {
                        // read vm.showVideoControl
                        VmShowVideoControl = Vm.showVideoControl;
                    }
                    updateRegistration(14, VmShowVideoControl);

                    if (VmShowVideoControl != null) {
                        // read vm.showVideoControl.get()
                        vmShowVideoControlGet = VmShowVideoControl.get();
                    }
                }
        }

        // All visibility inputs default to false; they keep that value when the view variable is
        // null.
        boolean visibleByKey1 = false;
        boolean visibleByKey2 = false;
        boolean visibleByKey4 = false;
        boolean visibleByKey9 = false;
        boolean visibleByKey16 = false;
        boolean spaceVisibleByIndex3 = false;
        boolean spaceVisibleByIndex4 = false;
        boolean microphoneVisible = false;
        // Runs on a new view or a full rebind; the FlavorUtil flag selects which space indices are
        // queried.
        if ((dirtyFlags & 0x210000L) != 0) {

                // read FlavorUtil.isBlaupunkt()
                boolean blaupunkt = com.fentevik.motorcycle.util.FlavorUtil.isBlaupunkt();
            if ((dirtyFlags & 0x210000L) != 0) {
                if (blaupunkt) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }

            // Each video count option asks the fragment by its key string.
            if (View != null) {
                // read view.getVisibleByKey("4")
                visibleByKey4 = View.getVisibleByKey("4");
                // read view.getVisibleByKey("9")
                visibleByKey9 = View.getVisibleByKey("9");
                // read view.getVisibleByKey("16")
                visibleByKey16 = View.getVisibleByKey("16");
                // read view.getVisibleByKey("1")
                visibleByKey1 = View.getVisibleByKey("1");
                // read view.getVisibleByKey("2")
                visibleByKey2 = View.getVisibleByKey("2");
            }
            // The flag shifts both indices down by one. When it is true the fragment is queried
            // with 3 and 2; when it is false, with 4 and 3.
            if (View != null) {
                // read view.getSpaceVisibleByIndex(FlavorUtil.isBlaupunkt() ? 3 : 4)
                spaceVisibleByIndex4 = View.getSpaceVisibleByIndex(blaupunkt ? 3 : 4);
                // read view.getSpaceVisibleByIndex(FlavorUtil.isBlaupunkt() ? 2 : 3)
                spaceVisibleByIndex3 = View.getSpaceVisibleByIndex(blaupunkt ? 2 : 3);
            }
            // read !FlavorUtil.isBlaupunkt()
            microphoneVisible = (dirtyFlags & 0x200000L) != 0 ? !blaupunkt : false;
        }
        // The int from onVideoCountSwitchGroupCheckIdChanged is passed to
        // BindingAdapters.performMethod on controlLayout, under the same mask that computed it.
        if ((dirtyFlags & 0x220003L) != 0) {
            BindingAdapters.performMethod(this.controlLayout, vmOnVideoCountSwitchGroupCheckIdChanged);
        }
        // This is the apply side of the 0x201001 read; it does not run for a start-index-only
        // change.
        if ((dirtyFlags & 0x201001L) != 0) {
            BindingAdapters.performMethod2(this.controlLayout, vmOnVideoRowColumnChanged);
        }
        // notFullscreen drives three views here, while the includes receive the ObservableBoolean
        // itself so they can observe it directly.
        if ((dirtyFlags & 0x200041L) != 0) {
            ViewBindingAdapter.setVisibility(this.lineH1, notFullscreen);
            this.quickControlLayout.setFullscreen(VmFullscreen);
            ViewBindingAdapter.setVisibility(this.quickPager, notFullscreen);
            ViewBindingAdapter.setVisibility(this.toolbar, notFullscreen);
            this.videoControlToolbar.setFullscreen(VmFullscreen);
        }
        // Applied through the fragment's static helper using the int read from talkbackState,
        // which is 0 when no item is present.
        if ((dirtyFlags & 0x208801L) != 0) {
            com.fentevik.motorcycle.ui.video.VideoFragment.setTalkbackState(this.microphone, vmTalkbackItemGetTalkbackStateGet);
        }
        // A null vm leaves these three listeners null, so the views lose their handlers.
        if ((dirtyFlags & 0x200001L) != 0) {
            this.microphone.setOnClickListener(VmOnTalkbackClickAndroidViewViewOnClickListener);
            this.videoControl.setOnClickListener(VmOnPlaybackClickAndroidViewViewOnClickListener);
            this.videoMap.setOnClickListener(VmOnVideoMapClickAndroidViewViewOnClickListener);
        }
        // Only a full rebind reaches this block. microphoneVisible is computed only when 0x200000
        // is set, so a view-only change never applies its default false. The two callbacks never
        // change, so attaching them once per full rebind is enough.
        if ((dirtyFlags & 0x200000L) != 0) {
            ViewBindingAdapter.setVisibility(this.microphone, microphoneVisible);
            this.toNext.setOnClickListener(mCallback5);
            this.toPrev.setOnClickListener(mCallback4);
        }
        // Columns are set before rows, both taken from the helper's row/column object and both 0
        // when it is missing.
        if ((dirtyFlags & 0x240221L) != 0) {
            this.multiVideo.setColumnCount(column);
            this.multiVideo.setRowCount(row);
        }
        // The list may be null when the vm or holder is absent.
        if ((dirtyFlags & 0x200011L) != 0) {
            this.multiVideo.setItems(VmVideoItemsGet);
        }
        // Uses the same 0x201105 mask as the read of vmOnPerformChangeVideoItems.
        if ((dirtyFlags & 0x201105L) != 0) {
            BindingAdapters.performMethod(this.multiVideo, vmOnPerformChangeVideoItems);
        }
        // Both includes and the quality listener switch to the current activated item together, so
        // they never point at different items.
        if ((dirtyFlags & 0x202001L) != 0) {
            this.quickControlLayout.setItem(vmActivatedItemGet);
            this.videoControlToolbar.setItem(vmActivatedItemGet);
            this.videoQuality.setOnClickListener(VmActivatedItemGetOnSwitchQualityClickAndroidViewViewOnClickListener);
        }
        // Enabled state is split per property, so a hasNext change leaves toPrev untouched.
        if ((dirtyFlags & 0x300221L) != 0) {
            this.toNext.setEnabled(hasNext);
        }
        // Both navigation arrows share one visibility value.
        if ((dirtyFlags & 0x204001L) != 0) {
            ViewBindingAdapter.setVisibility(this.toNext, vmShowVideoControlGet);
            ViewBindingAdapter.setVisibility(this.toPrev, vmShowVideoControlGet);
            this.videoControlToolbar.setShowVideoControl(VmShowVideoControl);
        }
        if ((dirtyFlags & 0x280221L) != 0) {
            this.toPrev.setEnabled(hasPrev);
        }
        // These values come from the fragment, so they are refreshed only on a new view or a full
        // rebind.
        if ((dirtyFlags & 0x210000L) != 0) {
            ViewBindingAdapter.setVisibility(this.videoCount1, visibleByKey1);
            ViewBindingAdapter.setVisibility(this.videoCount16, visibleByKey16);
            ViewBindingAdapter.setVisibility(this.videoCount2, visibleByKey2);
            ViewBindingAdapter.setVisibility(this.videoCount4, visibleByKey4);
            ViewBindingAdapter.setVisibility(this.videoCount9, visibleByKey9);
            ViewBindingAdapter.setVisibility(this.videoSpace3, spaceVisibleByIndex3);
            ViewBindingAdapter.setVisibility(this.videoSpace4, spaceVisibleByIndex4);
        }
        // setActivated is guarded by the SDK level check; hdVideo is false when there is no active
        // item.
        if ((dirtyFlags & 0x202081L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.videoQuality.setActivated(hdVideo);
            }
        }
        // Includes run after this binding's views, so values handed to them above, such as setItem
        // and setFullscreen, are already in place for their own pass.
        executeBindingsOn(videoControlToolbar);
        executeBindingsOn(quickControlLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the OnClickListener constructed in the constructor. Each case
        // walks vm, holder and helper, and silently does nothing if any of them is null.
        switch(sourceId) {
            // Id 2 belongs to mCallback5 on toNext; mVm is read at click time, so it always
            // targets the current vm.
            case 2: {
                // loaded variable vm
                com.fentevik.motorcycle.ui.video.VideoViewModel Vm = mVm;
                if (Vm != null) {
                    // read vm.positionHelper
                    androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper> VmPositionHelper = Vm.positionHelper;
                    if (VmPositionHelper != null) {
                        // read vm.positionHelper.get()
                        com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper vmPositionHelperGet = VmPositionHelper.get();
                        if (vmPositionHelperGet != null) {
                            vmPositionHelperGet.onToNextClick();
                        }
                    }
                }
                break;
            }
            // Id 1 belongs to mCallback4 on toPrev, with the same null handling.
            case 1: {
                // loaded variable vm
                com.fentevik.motorcycle.ui.video.VideoViewModel Vm = mVm;
                if (Vm != null) {
                    // read vm.positionHelper
                    androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper> VmPositionHelper = Vm.positionHelper;
                    if (VmPositionHelper != null) {
                        // read vm.positionHelper.get()
                        com.fentevik.motorcycle.ui.video.VideoViewModel.PositionHelper vmPositionHelperGet = VmPositionHelper.get();
                        if (vmPositionHelperGet != null) {
                            vmPositionHelperGet.onToPrevClick();
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * setValue returns null for a null vm, so the listener that is set becomes null instead of one
     * that would call through a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.VideoViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTalkbackClick(arg0); 
        }
    }
    /**
     * Same pattern, routing clicks to the captured vm's onVideoMapClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.VideoViewModel value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.video.VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoMapClick(arg0); 
        }
    }
    /**
     * Same pattern, routing clicks to the captured vm's onPlaybackClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.VideoViewModel value;
        public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.video.VideoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlaybackClick(arg0); 
        }
    }
    /**
     * Targets a VideoItemViewModel rather than the vm; executeBindings retargets it whenever the
     * activated item changes.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.VideoItemViewModel value;
        public OnClickListenerImpl3 setValue(com.fentevik.motorcycle.ui.video.VideoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchQualityClick(arg0); 
        }
    }
}
