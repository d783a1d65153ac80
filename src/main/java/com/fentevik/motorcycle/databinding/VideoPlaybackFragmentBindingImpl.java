/*
 * Binds a VideoPlaybackViewModel and a VideoPlaybackFragment to the playback screen: toolbar,
 * multi-video view, time ruler, zoom seek bar, play, retry and time controls, and two included
 * control bars. Each observable field of the vm is registered under a local id, and when it fires,
 * onFieldChange turns that id into bits in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, reads only the values whose bits are set, pushes them into the
 * views, and finally rebinds the two includes. Input flows the other way: click stubs forward to
 * vm or fragment methods, numbered callbacks handle zoom, retry and background touch, and the seek
 * bar writes its progress back into vm.rulerPercent.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.data.api.model.RecordData;
import com.fentevik.motorcycle.ui.base.DataLoadViewModel;
import com.fentevik.motorcycle.ui.video.VideoItemViewModel;
import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel;
import com.fentevik.motorcycle.widget.VideoRulerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VideoPlaybackFragmentBindingImpl extends VideoPlaybackFragmentBinding implements com.fentevik.motorcycle.generated.callback.Runnable.Listener, com.fentevik.motorcycle.generated.callback.OnClickListener.Listener {

    /**
     * Include table read by mapBindings; it is built once in the static block and shared by every
     * instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings still places them in the array,
     * at the slots listed below, after the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count passed to mapBindings: slots 0 to 15 are views with
        // expressions, 16 and 17 the includes, and 18 to 20 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Both include tags sit under the root layout (index 0); the two arrays pair each layout
        // name with its slot and resource, so slot 16 receives the windowed control binding and
        // slot 17 the fullscreen one.
        sIncludes.setIncludes(0, 
            new String[] {"layout_video_control", "layout_video_control_fullscreen"},
            new int[] {16, 17},
            new int[] {com.fentevik.motorcycle.R.layout.layout_video_control,
                com.fentevik.motorcycle.R.layout.layout_video_control_fullscreen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.videoContainer, 18);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.appbar_shadow, 19);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.line_v_1, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Next-time button: besides its onTimeNextClick listener, it is enabled from
     * vm.isHasNextTime(), so it is disabled whenever that getter returns false.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    // listeners
    private final java.lang.Runnable mCallback9;
    /**
     * Fixed listeners created in the constructor; unlike the vm method stubs below, they never
     * change target because they read mVm at click time. Source id 2 is the retry button and id 1
     * the zoom button.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Reusable stubs for the vm and fragment method references; each is created on first bind and
     * then retargeted with setValue on later binds instead of being reallocated.
     */
    private OnTimeChangedListenerImpl mVmOnTimeChangedComSolingSsMotorcycleWidgetVideoRulerViewOnTimeChangedListener;
    private OnClickListenerImpl mVmOnPlayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnTimeNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnTimePrevClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnVideoClickAndroidViewViewOnClickListener;
    /**
     * Holds the fragment, not the vm, so it is refreshed by setView (flag 0x20000) rather than by
     * setVm.
     */
    private OnClickListenerImpl4 mViewOnTimeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener playbackSeekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when playbackSeekBar's progress changes; writing rulerPercent triggers
        // onChangeVmRulerPercent, whose rebind calls ruler.setPercent, so dragging the bar moves
        // the ruler. With no vm or no rulerPercent the change is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.rulerPercent: converts the seek bar progress back to a 0..1 factor
            int progress = playbackSeekBar.getProgress();
            // Reads mVm into a local once, so the null check and the write both use the same vm.
            VideoPlaybackViewModel vm = mVm;
            if (vm != null) {
                ObservableFloat vmRulerPercent = vm.rulerPercent;
                if (vmRulerPercent != null) {
                    Converters.toFactor(playbackSeekBar, 0.0F, 1.0F, progress);
                    vmRulerPercent.set(Converters.toFactor(playbackSeekBar, 0.0F, 1.0F, progress));
                }
            }
        }
    };

    /**
     * Public entry: mapBindings walks root once using sIncludes and sViewsWithIds and returns the
     * 21-slot array that the private constructor casts into typed fields.
     */
    public VideoPlaybackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids this binding can register, matching
        // onFieldChange cases 0 through 16; the view arguments follow the parent constructor's
        // order, not slot order.
        super(bindingComponent, root, 17
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.fentevik.motorcycle.widget.VideoRulerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.fentevik.motorcycle.ui.video.MultiVideoView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (com.fentevik.motorcycle.databinding.LayoutVideoControlBinding) bindings[16]
            , (com.fentevik.motorcycle.databinding.LayoutVideoControlFullscreenBinding) bindings[17]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags hold the markers that mapBindings matched on; nulling them leaves no leftover
        // marker on the views.
        this.constraintLayout.setTag(null);
        this.loadingProgress.setTag(null);
        // mboundView10 and mboundView12 are the only views with expressions but no id, so they are
        // stored in this class instead of the parent.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.play.setTag(null);
        this.playSmall.setTag(null);
        this.playbackSeekBar.setTag(null);
        this.retryBtn.setTag(null);
        this.ruler.setTag(null);
        this.rulerLayout.setTag(null);
        this.seekBarBackground.setTag(null);
        this.time.setTag(null);
        this.timeLayout.setTag(null);
        this.toolbar.setTag(null);
        this.video.setTag(null);
        this.zoomButton.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.fentevik.motorcycle.generated.callback.Runnable(this, 3);
        // The second argument is the source id passed back to _internalCallbackOnClick or
        // _internalCallbackRun, which is how one handler tells apart the retry button (2), zoom
        // button (1) and seek bar background (3).
        mCallback8 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        // Must come last: it marks everything dirty and schedules the first executeBindings, which
        // installs the listeners created above.
        invalidateAll();
    }

    /**
     * Sets only the 0x400000 flag, which every apply mask in executeBindings includes, so the next
     * pass recomputes every expression even with mVm null; it also replaces the all-ones initial
     * value. Both includes are invalidated too so they rebind alongside this layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        videoControl.invalidateAll();
        videoControlToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this layout or either include still has dirty flags; the includes keep their own
     * flags, so checking mDirtyFlags alone would miss them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoControl.hasPendingBindings()) {
            return true;
        }
        if (videoControlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the untyped variable by id: 3 is vm and 2 is view. Any other id leaves state
     * untouched and returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.video.VideoPlaybackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel Vm) {
        // Registers the new vm as local field 2 so its own property notifications reach
        // onChangeVm; the registration for any previous vm is replaced.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in almost every mask in executeBindings, so a new vm re-reads all of its
            // fields and rebinds every vm listener.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding learn that its vm property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The fragment is only stored, not observed; 0x20000 reruns just the time view's click
     * listener, the single expression that uses view.
     */
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.video.VideoPlaybackFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner so both included layouts observe with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoControl.setLifecycleOwner(lifecycleOwner);
        videoControlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a notification from an observed object to its handler by local id, the id given
     * to updateRegistration. Returning true asks the base class to schedule a rebind; an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRulerPercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeVmCurrTime((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeVm((com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel) object, fieldId);
            case 3 :
                return onChangeVmVideoItems((androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>>) object, fieldId);
            case 4 :
                return onChangeVmRecordsLoadVmData((androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.data.api.model.RecordData>>) object, fieldId);
            case 5 :
                return onChangeVmFullscreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmRecordsLoadVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmShowZoomSeekBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmChannelId((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmShowPlayButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmRecordsLoadVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 12 :
                return onChangeVideoControlToolbar((com.fentevik.motorcycle.databinding.LayoutVideoControlFullscreenBinding) object, fieldId);
            case 13 :
                return onChangeVmRecordsLoadVm((com.fentevik.motorcycle.ui.base.DataLoadViewModel<java.util.List<com.fentevik.motorcycle.data.api.model.RecordData>>) object, fieldId);
            case 14 :
                return onChangeVmShowRuler((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmShowVideoControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVideoControl((com.fentevik.motorcycle.databinding.LayoutVideoControlBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Pattern shared by the handlers below: fieldId 0 (the whole object changed) maps to one or
     * more dirty bits. Here 0x1 feeds both the seek bar progress and the ruler percent.
     */
    private boolean onChangeVmRulerPercent(androidx.databinding.ObservableFloat VmRulerPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40002 sets currTime's bit 0x2 plus 0x40000, the same bit vm property 4 raises, so a time
     * change also re-reads vm.getCurrTimeText() and updates the time label.
     */
    private boolean onChangeVmCurrTime(androidx.databinding.ObservableLong VmCurrTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40002L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the vm reported that every property changed, mapped to 0x4 like setVm.
     * Property 4 drives getCurrTimeText (mask 0x440004) and property 27 drives isHasNextTime (mask
     * 0x480004), so those getters refresh without re-reading anything else.
     */
    private boolean onChangeVm(com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoItems(androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.ui.video.VideoItemViewModel>> VmVideoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordsLoadVmData(androidx.databinding.ObservableField<java.util.List<com.fentevik.motorcycle.data.api.model.RecordData>> VmRecordsLoadVmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullscreen(androidx.databinding.ObservableBoolean VmFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x300040 sets the loading field's bit 0x40 plus both 0x100000 and 0x200000, so one loading
     * change re-reads isLoadingState() and isFailureState() and updates the spinner and retry
     * button in the same pass.
     */
    private boolean onChangeVmRecordsLoadVmLoading(androidx.databinding.ObservableBoolean VmRecordsLoadVmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x300040L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowZoomSeekBar(androidx.databinding.ObservableBoolean VmShowZoomSeekBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChannelId(androidx.databinding.ObservableInt VmChannelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPlayButton(androidx.databinding.ObservableBoolean VmShowPlayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200400 is failed's own bit plus 0x200000, so only isFailureState() and the retry button's
     * visibility are re-evaluated, not the loading spinner.
     */
    private boolean onChangeVmRecordsLoadVmFailed(androidx.databinding.ObservableBoolean VmRecordsLoadVmFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80800 is the date bit 0x800 plus 0x80000, which vm property 27 also uses, so a new date
     * re-reads isHasNextTime() and the next button's enabled state as well.
     */
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.util.Calendar> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two include handlers, this one and onChangeVideoControl, only set their bit; no apply
     * mask in executeBindings contains 0x1000 or 0x10000, so such a change just reruns the include
     * bindings at the end of the pass.
     */
    private boolean onChangeVideoControlToolbar(com.fentevik.motorcycle.databinding.LayoutVideoControlFullscreenBinding VideoControlToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole recordsLoadVm (0x2000), which re-reads its data and re-registers
     * loading and failed; property 46 only re-reads isLoadingState() (0x100000) and property 50
     * only isFailureState() (0x200000).
     */
    private boolean onChangeVmRecordsLoadVm(com.fentevik.motorcycle.ui.base.DataLoadViewModel<java.util.List<com.fentevik.motorcycle.data.api.model.RecordData>> VmRecordsLoadVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowRuler(androidx.databinding.ObservableBoolean VmShowRuler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowVideoControl(androidx.databinding.ObservableBoolean VmShowVideoControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoControl(com.fentevik.motorcycle.databinding.LayoutVideoControlBinding VideoControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose dirty bits are set into locals, then
     * pushes the locals into views, so each setter sees one snapshot. Locals left at their
     * defaults (0, false, null) are what the views receive when vm is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass land in
        // mDirtyFlags and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlaybackViewModel vm = mVm;
        VideoPlaybackFragment view = mView;
        float vmRulerPercentGet = 0f;
        int vmRulerPercentToProgress = 0;
        OnClickListenerImpl vmOnPlayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnTimeNextClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnTimePrevClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnVideoClickAndroidViewViewOnClickListener = null;
        OnTimeChangedListenerImpl vmOnTimeChangedComSolingSsMotorcycleWidgetVideoRulerViewOnTimeChangedListener = null;
        OnClickListenerImpl4 viewOnTimeClickAndroidViewViewOnClickListener = null;
        long vmCurrTimeGet = 0;
        CharSequence vmCurrTimeText = null;
        List<VideoItemViewModel> vmVideoItemsGet = null;
        VideoItemViewModel vmVideoItemsGet0 = null;
        ObservableBoolean vmFullscreen = null;
        boolean vmFullscreenGet = false;
        boolean notVmFullscreenGet = false;
        boolean vmHasNextTime = false;
        boolean vmShowZoomSeekBarGet = false;
        Date vmDateGetTime = null;
        int vmPerformLoadRecordDataWhen = 0;
        boolean vmShowPlayButtonGet = false;
        boolean vmRecordsLoadVmFailureState = false;
        List<RecordData> vmRecordsLoadVmDataGet = null;
        int vmPerformShowPlayButtonWhen = 0;
        boolean vmRecordsLoadVmLoadingState = false;
        boolean vmShowRulerGet = false;
        ObservableBoolean vmShowVideoControl = null;
        boolean vmShowPlayButtonNotVmFullscreen = false;
        boolean vmShowPlayButtonVmFullscreen = false;

        // 0x7cefff covers every bit that feeds a vm expression and leaves out 0x1000 and 0x10000
        // (include changes) and 0x20000 (view), so a change to only those skips all vm reads.
        if ((dirtyFlags & 0x7cefffL) != 0) {


            // Each block calls updateRegistration again so the observed object follows the current
            // vm; with vm null it registers null, which stops watching the old field.
            if ((dirtyFlags & 0x400005L) != 0) {
                    ObservableFloat vmRulerPercent = null;
                    if (vm != null) {
                        // read vm.rulerPercent
                        vmRulerPercent = vm.rulerPercent;
                    }
                    updateRegistration(0, vmRulerPercent);


                    if (vmRulerPercent != null) {
                        // read vm.rulerPercent.get()
                        vmRulerPercentGet = vmRulerPercent.get();
                    }
                    // read Converters.toProgress(playbackSeekBar, 0, 1, vm.rulerPercent.get())
                    vmRulerPercentToProgress = Converters.toProgress(playbackSeekBar, 0.0F, 1.0F, vmRulerPercentGet);
            }
            // The listeners depend only on which vm is bound, so they refresh only on 0x4 or a
            // full invalidate. With vm null the locals stay null and the views get no listener.
            if ((dirtyFlags & 0x400004L) != 0) {

                    if (vm != null) {
                        // read vm::onPlayClick
                        if (mVmOnPlayClickAndroidViewViewOnClickListener == null) {
                            mVmOnPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmOnPlayClickAndroidViewViewOnClickListener = mVmOnPlayClickAndroidViewViewOnClickListener.setValue(vm);
                        // read vm::onTimeNextClick
                        if (mVmOnTimeNextClickAndroidViewViewOnClickListener == null) {
                            mVmOnTimeNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmOnTimeNextClickAndroidViewViewOnClickListener = mVmOnTimeNextClickAndroidViewViewOnClickListener.setValue(vm);
                        // read vm::onTimePrevClick
                        if (mVmOnTimePrevClickAndroidViewViewOnClickListener == null) {
                            mVmOnTimePrevClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        vmOnTimePrevClickAndroidViewViewOnClickListener = mVmOnTimePrevClickAndroidViewViewOnClickListener.setValue(vm);
                        // read vm::onVideoClick
                        if (mVmOnVideoClickAndroidViewViewOnClickListener == null) {
                            mVmOnVideoClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        vmOnVideoClickAndroidViewViewOnClickListener = mVmOnVideoClickAndroidViewViewOnClickListener.setValue(vm);
                        // read vm::onTimeChanged
                        if (mVmOnTimeChangedComSolingSsMotorcycleWidgetVideoRulerViewOnTimeChangedListener == null) {
                            mVmOnTimeChangedComSolingSsMotorcycleWidgetVideoRulerViewOnTimeChangedListener = new OnTimeChangedListenerImpl();
                        }
                        vmOnTimeChangedComSolingSsMotorcycleWidgetVideoRulerViewOnTimeChangedListener = mVmOnTimeChangedComSolingSsMotorcycleWidgetVideoRulerViewOnTimeChangedListener.setValue(vm);
                    }
            }
            // currTime is read here because performShowPlayButtonWhen, computed later in the
            // recordsLoadVm block, needs vmCurrTimeGet; without this earlier read it would receive
            // 0.
            if ((dirtyFlags & 0x402016L) != 0) {
                    ObservableLong vmCurrTime = null;
                    if (vm != null) {
                        // read vm.currTime
                        vmCurrTime = vm.currTime;
                    }
                updateRegistration(1, vmCurrTime);


                    if (vmCurrTime != null) {
                        // read vm.currTime.get()
                        vmCurrTimeGet = vmCurrTime.get();
                    }
            }
            if ((dirtyFlags & 0x440004L) != 0) {

                    if (vm != null) {
                        // read vm.getCurrTimeText()
                        vmCurrTimeText = vm.getCurrTimeText();
                    }
            }
            // The whole list goes to the video view, while both control includes get only item 0;
            // getFromList returns null for an empty list, leaving the includes with no item.
            if ((dirtyFlags & 0x40000cL) != 0) {
                    ObservableField<List<VideoItemViewModel>> vmVideoItems = null;
                    if (vm != null) {
                        // read vm.videoItems
                        vmVideoItems = vm.videoItems;
                    }
                updateRegistration(3, vmVideoItems);


                    if (vmVideoItems != null) {
                        // read vm.videoItems.get()
                        vmVideoItemsGet = vmVideoItems.get();
                    }
                    if (vmVideoItemsGet != null) {
                        // read vm.videoItems.get()[0]
                        vmVideoItemsGet0 = (VideoItemViewModel) getFromList(vmVideoItemsGet, 0);
                    }
            }
            if ((dirtyFlags & 0x400024L) != 0) {

                    if (vm != null) {
                        // read vm.fullscreen
                        vmFullscreen = vm.fullscreen;
                    }
                updateRegistration(5, vmFullscreen);


                    if (vmFullscreen != null) {
                        // read vm.fullscreen.get()
                        vmFullscreenGet = vmFullscreen.get();
                    }
                // The negation is stored because timeLayout and toolbar use the not-fullscreen
                // value.
                notVmFullscreenGet = !vmFullscreenGet;
            }
            if ((dirtyFlags & 0x480004L) != 0) {

                    if (vm != null) {
                        // read vm.isHasNextTime()
                        vmHasNextTime = vm.isHasNextTime();
                    }
            }
            if ((dirtyFlags & 0x400084L) != 0) {
                    ObservableBoolean vmShowZoomSeekBar = null;
                    if (vm != null) {
                        // read vm.showZoomSeekBar
                        vmShowZoomSeekBar = vm.showZoomSeekBar;
                    }
                updateRegistration(7, vmShowZoomSeekBar);


                    if (vmShowZoomSeekBar != null) {
                        // read vm.showZoomSeekBar.get()
                        vmShowZoomSeekBarGet = vmShowZoomSeekBar.get();
                    }
            }
            // channelId and date are read together because performLoadRecordDataWhen takes both; a
            // change to either (0x100 or 0x800) calls it again with the current pair.
            if ((dirtyFlags & 0x400904L) != 0) {
                    ObservableInt vmChannelId = null;
                    ObservableField<Calendar> vmDate = null;
                    if (vm != null) {
                        // read vm.channelId
                        vmChannelId = vm.channelId;
                        // read vm.date
                        vmDate = vm.date;
                    }
                updateRegistration(8, vmChannelId);
                updateRegistration(11, vmDate);

                    int vmChannelIdGet = 0;
                    if (vmChannelId != null) {
                        // read vm.channelId.get()
                        vmChannelIdGet = vmChannelId.get();
                    }
                    Calendar vmDateGet = null;
                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateGet = vmDate.get();
                    }
                    // getTime() is needed only for the ruler's time range, so a channel-only
                    // change (0x100) skips it; the 0x400804 apply step that would use it is
                    // skipped in that case too.
                    if ((dirtyFlags & 0x400804L) != 0 && vmDateGet != null) {
                        // read vm.date.get().getTime()
                        vmDateGetTime = vmDateGet.getTime();
                    }
                    if (vm != null) {
                        // read vm.performLoadRecordDataWhen(vm.date.get(), vm.channelId.get())
                        vmPerformLoadRecordDataWhen = vm.performLoadRecordDataWhen(vmDateGet, vmChannelIdGet);
                    }
            }
            // Besides reading the flag, this sets branch bits: 0x1000000 and 0x4000000 when the
            // button is shown, 0x800000 and 0x2000000 when not. Only the true branch makes the
            // later 0x5000000 block read fullscreen, since the false branch never needs it.
            if ((dirtyFlags & 0x400224L) != 0) {
                    ObservableBoolean vmShowPlayButton = null;
                    if (vm != null) {
                        // read vm.showPlayButton
                        vmShowPlayButton = vm.showPlayButton;
                    }
                updateRegistration(9, vmShowPlayButton);


                    if (vmShowPlayButton != null) {
                        // read vm.showPlayButton.get()
                        vmShowPlayButtonGet = vmShowPlayButton.get();
                    }
                    if (vmShowPlayButtonGet) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
            }
            // 0x702456 joins every bit that touches recordsLoadVm or its fields; the nested masks
            // then choose which of data, loading, failed and the two state getters are actually
            // re-read.
            if ((dirtyFlags & 0x702456L) != 0) {
                    DataLoadViewModel<List<RecordData>> vmRecordsLoadVm = null;
                    if (vm != null) {
                        // read vm.recordsLoadVm
                        vmRecordsLoadVm = vm.recordsLoadVm;
                    }
                updateRegistration(13, vmRecordsLoadVm);

                    // isFailureState() is re-evaluated on vm, recordsLoadVm, failed, loading,
                    // property 50 or a full invalidate, never on a data or currTime change alone.
                    if ((dirtyFlags & 0x602004L) != 0 && vmRecordsLoadVm != null) {
                        // read vm.recordsLoadVm.isFailureState()
                        vmRecordsLoadVmFailureState = vmRecordsLoadVm.isFailureState();
                    }
                    if ((dirtyFlags & 0x402016L) != 0) {
                        ObservableField<List<RecordData>> vmRecordsLoadVmData = null;
                        if (vmRecordsLoadVm != null) {
                            // read vm.recordsLoadVm.data
                            vmRecordsLoadVmData = vmRecordsLoadVm.data;
                        }
                        updateRegistration(4, vmRecordsLoadVmData);

                        if (vmRecordsLoadVmData != null) {
                            // read vm.recordsLoadVm.data.get()
                            vmRecordsLoadVmDataGet = vmRecordsLoadVmData.get();
                        }
                        // Combines the currTime read above with the record list; the int result
                        // goes to BindingAdapters.performMethod on the time view, so this vm call
                        // runs again whenever either input changes.
                        if (vm != null) {
                            // read vm.performShowPlayButtonWhen(vm.currTime.get(), vm.recordsLoadVm.data.get())
                            vmPerformShowPlayButtonWhen = vm.performShowPlayButtonWhen(vmCurrTimeGet, vmRecordsLoadVmDataGet);
                        }
                    }
                    // loading and failed are only registered here, not read; their changes act
                    // through the state getters via the 0x100000 and 0x200000 bits that their
                    // handlers set.
                    if ((dirtyFlags & 0x402044L) != 0) {
                        // read vm.recordsLoadVm.loading
                        updateRegistration(6, vmRecordsLoadVm != null ? vmRecordsLoadVm.loading : null);
                    }
                    if ((dirtyFlags & 0x402404L) != 0) {
                        // read vm.recordsLoadVm.failed
                        updateRegistration(10, vmRecordsLoadVm != null ? vmRecordsLoadVm.failed : null);
                    }
                    if ((dirtyFlags & 0x502004L) != 0 && vmRecordsLoadVm != null) {
                        // read vm.recordsLoadVm.isLoadingState()
                        vmRecordsLoadVmLoadingState = vmRecordsLoadVm.isLoadingState();
                    }
            }
            if ((dirtyFlags & 0x404004L) != 0) {
                    ObservableBoolean vmShowRuler = null;
                    if (vm != null) {
                        // read vm.showRuler
                        vmShowRuler = vm.showRuler;
                    }
                updateRegistration(14, vmShowRuler);


                    if (vmShowRuler != null) {
                        // read vm.showRuler.get()
                        vmShowRulerGet = vmShowRuler.get();
                    }
            }
            // The observable itself, not its value, is passed to videoControlToolbar, which then
            // watches it.
            if ((dirtyFlags & 0x408004L) != 0) {

                    if (vm != null) {
                        // read vm.showVideoControl
                        vmShowVideoControl = vm.showVideoControl;
                    }
                updateRegistration(15, vmShowVideoControl);


                    if (vmShowVideoControl != null) {
                        vmShowVideoControl.get();
                    }
            }
        }
        // Sits outside the vm block because it depends only on view (0x20000) or a full
        // invalidate.
        if ((dirtyFlags & 0x420000L) != 0) {

                if (view != null) {
                    // read view::onTimeClick
                    if (mViewOnTimeClickAndroidViewViewOnClickListener == null) {
                        mViewOnTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewOnTimeClickAndroidViewViewOnClickListener = mViewOnTimeClickAndroidViewViewOnClickListener.setValue(view);
                }
        }
        // Reached only through the showPlayButton-true branch bits; it reads fullscreen even when
        // the 0x400024 block above did not run, such as when only showPlayButton changed.
        if ((dirtyFlags & 0x5000000L) != 0) {

                if (vm != null) {
                    // read vm.fullscreen
                    vmFullscreen = vm.fullscreen;
                }
            updateRegistration(5, vmFullscreen);


                if (vmFullscreen != null) {
                    // read vm.fullscreen.get()
                    vmFullscreenGet = vmFullscreen.get();
                }
                // 0x1000000 marks the branch whose expression needs the negated value, the play
                // button's.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    notVmFullscreenGet = !vmFullscreenGet;
                }
        }
        // Worked case: showPlayButton true and fullscreen true gives play hidden and playSmall
        // shown; showPlayButton false hides both without consulting fullscreen.
        if ((dirtyFlags & 0x400224L) != 0) {
                // play is shown only outside fullscreen, playSmall only in fullscreen
                vmShowPlayButtonNotVmFullscreen = vmShowPlayButtonGet ? notVmFullscreenGet : false;
                vmShowPlayButtonVmFullscreen = vmShowPlayButtonGet ? vmFullscreenGet : false;
        }
        // batch finished

        if ((dirtyFlags & 0x502004L) != 0) {
            // Passes isLoadingState() to ViewBindingAdapter.setVisibility, re-read on 0x4, 0x2000,
            // 0x100000 or a full invalidate.
            ViewBindingAdapter.setVisibility(this.loadingProgress, vmRecordsLoadVmLoadingState);
        }
        // All vm listeners are rebound together; play and playSmall share the same onPlayClick
        // stub.
        if ((dirtyFlags & 0x400004L) != 0) {
            this.mboundView10.setOnClickListener(vmOnTimePrevClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(vmOnTimeNextClickAndroidViewViewOnClickListener);
            this.play.setOnClickListener(vmOnPlayClickAndroidViewViewOnClickListener);
            this.playSmall.setOnClickListener(vmOnPlayClickAndroidViewViewOnClickListener);
            this.ruler.setOnTimeChangedListener(vmOnTimeChangedComSolingSsMotorcycleWidgetVideoRulerViewOnTimeChangedListener);
            this.video.setOnClickListener(vmOnVideoClickAndroidViewViewOnClickListener);
        }
        // Only the next button gets an enabled state; the previous button is never disabled by
        // this binding.
        if ((dirtyFlags & 0x480004L) != 0) {
            this.mboundView12.setEnabled(vmHasNextTime);
        }
        if ((dirtyFlags & 0x400224L) != 0) {
            ViewBindingAdapter.setVisibility(this.play, vmShowPlayButtonNotVmFullscreen);
            ViewBindingAdapter.setVisibility(this.playSmall, vmShowPlayButtonVmFullscreen);
        }
        // One rulerPercent value drives both the seek bar (through toProgress over 0 to 1) and the
        // ruler, keeping the two in step.
        if ((dirtyFlags & 0x400005L) != 0) {
            SeekBarBindingAdapter.setProgress(this.playbackSeekBar, vmRulerPercentToProgress);
            this.ruler.setPercent(vmRulerPercentGet);
        }
        if ((dirtyFlags & 0x400084L) != 0) {
            ViewBindingAdapter.setVisibility(this.playbackSeekBar, vmShowZoomSeekBarGet);
            ViewBindingAdapter.setVisibility(this.seekBarBackground, vmShowZoomSeekBarGet);
        }
        // 0x400000 is set only by invalidateAll, so these fixed listeners and the seek bar's
        // inverse listener are installed on the first pass and after each invalidateAll, never on
        // ordinary changes.
        if ((dirtyFlags & 0x400000L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.playbackSeekBar
                    , (SeekBarBindingAdapter.OnStartTrackingTouch)null
                    , (SeekBarBindingAdapter.OnStopTrackingTouch)null
                    , (SeekBarBindingAdapter.OnProgressChanged)null
                    , playbackSeekBarandroidProgressAttrChanged);
            this.retryBtn.setOnClickListener(mCallback8);
            // A touch-down on the background runs mCallback9, which hides the zoom seek bar
            // through _internalCallbackRun.
            ViewBindingAdapter.setOnTouchDownAction(this.seekBarBackground, mCallback9);
            this.zoomButton.setOnClickListener(mCallback7);
        }
        // Retry visibility follows isFailureState() under the same triggers as its read above.
        if ((dirtyFlags & 0x602004L) != 0) {
            ViewBindingAdapter.setVisibility(this.retryBtn, vmRecordsLoadVmFailureState);
        }
        // Mask 0x402014 leaves out currTime's 0x2, so the ruler's record list is reset only when
        // data, recordsLoadVm, vm or everything changes, not on each time change.
        if ((dirtyFlags & 0x402014L) != 0) {
            this.ruler.setDataList(vmRecordsLoadVmDataGet);
        }
        // performLoadRecordDataWhen's result goes to BindingAdapters.performMethod on the ruler
        // whenever date, channelId or vm changes.
        if ((dirtyFlags & 0x400904L) != 0) {
            BindingAdapters.performMethod(this.ruler, vmPerformLoadRecordDataWhen);
        }
        // Only the start comes from vm.date; the end is passed as null, and a null date gives a
        // null start.
        if ((dirtyFlags & 0x400804L) != 0) {
            VideoRulerView.setTimeRange(this.ruler, vmDateGetTime, (Date) null);
        }
        // Ruler layout visibility follows vm.showRuler.
        if ((dirtyFlags & 0x404004L) != 0) {
            ViewBindingAdapter.setVisibility(this.rulerLayout, vmShowRulerGet);
        }
        if ((dirtyFlags & 0x420000L) != 0) {
            this.time.setOnClickListener(viewOnTimeClickAndroidViewViewOnClickListener);
        }
        // Time label text comes from getCurrTimeText(), refreshed on vm, vm property 4 or currTime
        // changes.
        if ((dirtyFlags & 0x440004L) != 0) {
            TextViewBindingAdapter.setText(this.time, vmCurrTimeText);
        }
        if ((dirtyFlags & 0x402016L) != 0) {
            BindingAdapters.performMethod(this.time, vmPerformShowPlayButtonWhen);
        }
        // fullscreen is passed to both includes as an ObservableBoolean, so they follow later
        // changes themselves instead of receiving a single value.
        if ((dirtyFlags & 0x400024L) != 0) {
            ViewBindingAdapter.setVisibility(this.timeLayout, notVmFullscreenGet);
            ViewBindingAdapter.setVisibility(this.toolbar, notVmFullscreenGet);
            this.videoControl.setFullscreen(vmFullscreen);
            this.videoControlToolbar.setFullscreen(vmFullscreen);
        }
        // A videoItems change feeds all three at once, so both control bars get the first item of
        // the list the video view holds.
        if ((dirtyFlags & 0x40000cL) != 0) {
            this.video.setItems(vmVideoItemsGet);
            this.videoControl.setItem(vmVideoItemsGet0);
            this.videoControlToolbar.setItem(vmVideoItemsGet0);
        }
        if ((dirtyFlags & 0x408004L) != 0) {
            this.videoControlToolbar.setShowVideoControl(vmShowVideoControl);
        }
        // Includes run after this layout's own updates, so the fullscreen, item and
        // showVideoControl inputs set above are in place before they bind.
        executeBindingsOn(videoControl);
        executeBindingsOn(videoControlToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // seekBarBackground touched: hide the zoom seek bar
        VideoPlaybackViewModel vm = mVm;
        // sourceId is ignored because mCallback9 (id 3) is the only Runnable; with no vm the touch
        // does nothing.
        if (vm != null) {
            vm.setShowZoomSeekBar(false);
        }
    }
    /**
     * Switches on the source id given at construction: 1 is zoomButton and 2 is retryBtn, and any
     * other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // zoomButton: show the zoom seek bar
                VideoPlaybackViewModel vm = mVm;
                if (vm != null) {
                    vm.setShowZoomSeekBar(true);
                }
                break;
            }
            case 2: {
                // retryBtn: reload the records
                VideoPlaybackViewModel vm = mVm;
                if (vm != null) {
                    // Each link is null-checked, so a missing vm or recordsLoadVm makes the retry
                    // click do nothing.
                    DataLoadViewModel<List<RecordData>> vmRecordsLoadVm = vm.recordsLoadVm;
                    if (vmRecordsLoadVm != null) {
                        vmRecordsLoadVm.loadData();
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTimeChangedListenerImpl implements com.fentevik.motorcycle.widget.VideoRulerView.OnTimeChangedListener {
        private com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value;
        /**
         * setValue returns this for a non-null target and null otherwise, so a view bound with a
         * null vm gets no listener rather than one that would dereference null; every stub below
         * follows the same pattern.
         */
        public OnTimeChangedListenerImpl setValue(com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * Relies on setValue having been given a non-null vm, which is the only case in which the
         * stub is handed to the ruler.
         */
        @Override
        public void onTimeChanged(com.fentevik.motorcycle.widget.VideoRulerView view) {
            this.value.onTimeChanged(view);
        }
    }
    /**
     * One instance serves both play and playSmall.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPlayClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTimeNextClick(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value;
        public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTimePrevClick(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value;
        public OnClickListenerImpl3 setValue(com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onVideoClick(view);
        }
    }
    /**
     * The only stub that targets the fragment rather than the vm; it is set on the time view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.fentevik.motorcycle.ui.video.VideoPlaybackFragment value;
        public OnClickListenerImpl4 setValue(com.fentevik.motorcycle.ui.video.VideoPlaybackFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTimeClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
