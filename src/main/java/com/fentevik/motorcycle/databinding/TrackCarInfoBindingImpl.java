/*
 * Binds a TrackViewModel, a UnitHelper and a BackTrackActivity to a track playback panel: a seek
 * bar over a journey point list, play and speed buttons, follow and show-all check boxes, and text
 * for the device name and the current point's time, distance and speed. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the view-model parts whose bits are set,
 * re-registers those observables and pushes their values into the views. User changes flow back
 * through three inverse listeners into the view model's follow, showAllPoints and progress fields,
 * while click and seek events go to the activity through reusable listener holders.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.JourneyHistoryResult;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;
import com.fentevik.motorcycle.viewmodel.TrackViewModel;

import java.util.Date;

public class TrackCarInfoBindingImpl extends TrackCarInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the follow check box state into tvm.follow when the user toggles it; it is attached
     * only on a full rebind (bit 9).
     */
    private InverseBindingListener followCheckedListener;
    /**
     * Copies the show-all check box state into tvm.showAllPoints, attached under the same
     * condition as followCheckedListener.
     */
    private InverseBindingListener showAllPointsCheckedListener;
    /**
     * Writes the seek bar position back into tvm.progress; it is handed to SeekBarBindingAdapter
     * together with the activity's seek callbacks.
     */
    private InverseBindingListener progressListener;
    /**
     * Listener holders are created lazily on the first rebind that has an activity and then
     * reused, with only their target activity swapped.
     */
    private OnClickListenerImpl mOnClickListener;
    private OnClickListenerImpl1 mOnTogglePlaybackListener;
    private OnProgressChangedImpl mOnProgressChangedListener;
    private OnStopTrackingTouchImpl mOnStopTrackingTouchListener;
    private OnStartTrackingTouchImpl mOnStartTrackingTouchListener;
    // Bits 0-5: observables of tvm, 6: tvm, 7: uh, 8: view, 9: inverse listeners
    private long mDirtyFlags;
    /**
     * Start-time text view is kept here because the superclass does not receive slot 7; it shares
     * the speed button's click listener.
     */
    private final TextView backTrackStartTime;
    
    public TrackCarInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps the layout into 17 view slots, indices 0 to 16, which the private constructor then
        // casts and hands to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    
    private TrackCarInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 passed here is the number of observable fields tracked locally, matching local ids
        // 0 to 5 handled in onFieldChange.
        super(bindingComponent, view, 6, (TextView) bindings[3], (CheckBox) bindings[8],
                (CheckBox) bindings[5], (ImageView) bindings[1],
                (LinearLayout) bindings[11], (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[13], (SeekBar) bindings[2],
                (TextView) bindings[14], (ConstraintLayout) bindings[0],
                (TextView) bindings[16], (TextView) bindings[10],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[9], (View) bindings[12]);
        // Each inverse listener skips the write silently when no view model or no target
        // observable is set yet.
        this.followCheckedListener = new InverseBindingListener() {
            public void onChange() {
                boolean checked = TrackCarInfoBindingImpl.this.ivTarckFollow.isChecked();
                TrackViewModel viewModel = TrackCarInfoBindingImpl.this.mTvm;
                if (viewModel != null) {
                    ObservableBoolean follow = viewModel.follow;
                    if (follow != null) {
                        follow.set(checked);
                    }
                }
            }
        };
        this.showAllPointsCheckedListener = new InverseBindingListener() {
            public void onChange() {
                boolean checked = TrackCarInfoBindingImpl.this.ivTarckSwitch.isChecked();
                TrackViewModel viewModel = TrackCarInfoBindingImpl.this.mTvm;
                if (viewModel != null) {
                    ObservableBoolean showAllPoints = viewModel.showAllPoints;
                    if (showAllPoints != null) {
                        showAllPoints.set(checked);
                    }
                }
            }
        };
        this.progressListener = new InverseBindingListener() {
            public void onChange() {
                int progressValue = TrackCarInfoBindingImpl.this.seekTrackSchedule.getProgress();
                TrackViewModel viewModel = TrackCarInfoBindingImpl.this.mTvm;
                if (viewModel != null) {
                    ObservableInt progress = viewModel.progress;
                    if (progress != null) {
                        progress.set(progressValue);
                    }
                }
            }
        };
        // Marks everything dirty at first, but invalidateAll below immediately narrows this to bit
        // 9, which every mask in executeBindings includes, so the first rebind still updates every
        // view.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate views, so later lookups do not mistake them
        // for binding tags.
        this.btTrackSpeed.setTag(null);
        this.ivTarckFollow.setTag(null);
        this.ivTarckSwitch.setTag(null);
        this.ivTrackStart.setTag(null);
        this.backTrackStartTime = (TextView) bindings[7];
        this.backTrackStartTime.setTag(null);
        this.seekTrackSchedule.setTag(null);
        this.trackCarInfoLayout.setTag(null);
        this.tvTrackAllmileage.setTag(null);
        this.tvTrackName.setTag(null);
        this.tvTrackSpeedHour.setTag(null);
        this.tvTrackTime.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by tag; they fill slots 11 to 16
        // and are passed to the superclass but never bound.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.linearLayout5, 11);
        viewsWithIds.put(R.id.view3, 12);
        viewsWithIds.put(R.id.relativeLayout, 13);
        viewsWithIds.put(R.id.textView19, 14);
        viewsWithIds.put(R.id.linearLayout6, 15);
        viewsWithIds.put(R.id.tv_speed_title_tint, 16);
        sViewsWithIds = viewsWithIds;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 9 alone forces every branch of executeBindings, since
            // each mask there contains 0x200.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from a setter, an observable change or
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int varId, Object variable) {
        boolean bool = true;
        // Returns true only for variable ids 31, 14 and 2; any other id, or a value of the wrong
        // type cast here, is not handled by this binding.
        if (31 == varId) {
            setTvm((TrackViewModel) variable);
        } else {
            if (14 == varId) {
                setUh((UnitHelper) variable);
            } else {
                if (2 == varId) {
                    setView((BackTrackActivity) variable);
                } else {
                    bool = false;
                }
            }
        }
        return bool;
    }
    
    public void setTvm(TrackViewModel mTvm) {
        // The new view model's observables are not registered here; executeBindings does that
        // through updateRegistration once bit 6 triggers it.
        this.mTvm = mTvm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    public void setUh(UnitHelper mUh) {
        this.mUh = mUh;
        synchronized (this) {
            // Bit 7 only affects the formatted time, distance and speed texts via the 0x2C6 mask,
            // since that mask covers bits 1, 2, 6 and 9 but not 7.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    public void setView(BackTrackActivity mView) {
        this.mView = mView;
        synchronized (this) {
            // Bit 8 rebuilds only the click and seek-bar listeners, selected by the 0x300 mask.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    /**
     * Local field ids are the slots passed to updateRegistration, so id n sets dirty bit 1 << n;
     * returning false means the change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 5:
                return onChangeTvmHasTrack((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTvmShowAllPoints((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTvmFollow((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTvmProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeTvmList((ObservableList) object, fieldId);
            case 0:
                return onChangeTvmPlaybackPlaying((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeTvmPlaybackPlaying(ObservableBoolean playbackPlaying, int fieldId) {
        // Field id 0 signals a change to the whole observable; any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 1 feeds both the seek bar maximum and the selected point, because the current point is
     * looked up in this list.
     */
    private boolean onChangeTvmList(ObservableList<JourneyHistoryResult> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTvmProgress(ObservableInt progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTvmFollow(ObservableBoolean follow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTvmShowAllPoints(ObservableBoolean showAllPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTvmHasTrack(ObservableBoolean hasTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means changes arriving while views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TrackViewModel tvm = this.mTvm;
        UnitHelper mUh = this.mUh;
        BackTrackActivity mView = this.mView;
        boolean playing = false;
        int progressValue = 0;
        int speed = 0;
        Date receiveTime = null;
        boolean hasTrackValue = false;
        boolean followValue = false;
        int maxProgress = 0;
        boolean showAllPointsValue = false;
        double mileage = 0.0D;
        String deviceName = null;

        // 0x2FF covers bits 0 to 7 and 9, so a change to the activity alone (bit 8) skips all
        // view-model reads and leaves these locals at their defaults.
        if ((0x2FFL & dirtyFlags) != 0L) {
            // 0x241 is bits 0, 6 and 9: the playing flag is re-read when it changes, when a new
            // view model arrives, or on a full rebind.
            if ((dirtyFlags & 0x241L) != 0L) {
                ObservableBoolean playbackPlaying = tvm != null ? tvm.playbackPlaying : null;
                updateRegistration(0, playbackPlaying);
                if (playbackPlaying != null)
                    playing = playbackPlaying.get();
            }
            // List and progress are read together because the displayed point depends on both;
            // either change, a new view model or a new UnitHelper does not matter here, only bits
            // 1, 2, 6 and 9.
            if ((dirtyFlags & 0x2C6L) != 0L) {
                ObservableList<JourneyHistoryResult> list = null;
                ObservableInt progress = null;
                if (tvm != null) {
                    list = tvm.list;
                    progress = tvm.progress;
                }
                updateRegistration(1, list);
                updateRegistration(2, progress);
                if ((dirtyFlags & 0x242L) != 0L)
                    maxProgress = (list != null ? list.size() : 0) - 1;
                if (progress != null)
                    progressValue = progress.get();
                JourneyHistoryResult journeyHistoryResult = null;
                if (list != null)
                    journeyHistoryResult = getFromList(list, progressValue);
                if (journeyHistoryResult != null) {
                    speed = journeyHistoryResult.getSpeed();
                    mileage = journeyHistoryResult.getMileage();
                    receiveTime = journeyHistoryResult.getReceiveTime();
                }
            }
            // Device name is a plain getter, not an observable, so it refreshes only on a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x240L) != 0L && tvm != null) {
                deviceName = tvm.getDeviceName();
            }
            if ((dirtyFlags & 0x248L) != 0L) {
                ObservableBoolean follow = tvm != null ? tvm.follow : null;
                updateRegistration(3, follow);
                if (follow != null)
                    followValue = follow.get();
            }
            if ((dirtyFlags & 0x250L) != 0L) {
                ObservableBoolean showAllPoints = tvm != null ? tvm.showAllPoints : null;
                updateRegistration(4, showAllPoints);
                if (showAllPoints != null)
                    showAllPointsValue = showAllPoints.get();
            }
            if ((dirtyFlags & 0x260L) != 0L) {
                ObservableBoolean hasTrack = tvm != null ? tvm.hasTrack : null;
                updateRegistration(5, hasTrack);
                if (hasTrack != null)
                    hasTrackValue = hasTrack.get();
            }
        }
        // Captured once so the formatting here and the text updates at the end use the same
        // condition.
        long pointFlags = dirtyFlags & 0x2C6L;
        String timeText = null;
        String distanceText = null;
        String speedText = null;
        // With no UnitHelper the three strings stay null, and the text views below are then set to
        // null text.
        if (pointFlags != 0L && mUh != null) {
            timeText = mUh.toTimeSecond(receiveTime);
            distanceText = mUh.toDistance(mileage);
            speedText = mUh.toSpeed(speed);
        }
        OnStartTrackingTouchImpl localOnStartTrackingTouchImpl = null;
        OnClickListenerImpl localOnClickListenerImpl = null;
        OnProgressChangedImpl localOnProgressChangedImpl = null;
        OnClickListenerImpl1 localOnTogglePlaybackImpl = null;
        OnStopTrackingTouchImpl localOnStopTrackingTouchImpl = null;

        // Listener holders are refreshed only when the activity or a full rebind is dirty; with no
        // activity all five locals stay null, which detaches the listeners below.
        if ((0x300L & dirtyFlags) != 0L) {
            if (mView != null) {
                if (this.mOnStopTrackingTouchListener == null) {
                    this.mOnStopTrackingTouchListener = new OnStopTrackingTouchImpl();
                }
                // setValue stores the activity and returns the holder itself, or null when the
                // activity is null.
                localOnStopTrackingTouchImpl = this.mOnStopTrackingTouchListener.setValue(mView);
                if (this.mOnProgressChangedListener == null) {
                    this.mOnProgressChangedListener = new OnProgressChangedImpl();
                }
                localOnProgressChangedImpl = this.mOnProgressChangedListener.setValue(mView);
                if (this.mOnClickListener == null) {
                    this.mOnClickListener = new OnClickListenerImpl();
                }
                localOnClickListenerImpl = this.mOnClickListener.setValue(mView);
                if (this.mOnTogglePlaybackListener == null) {
                    this.mOnTogglePlaybackListener = new OnClickListenerImpl1();
                }
                localOnTogglePlaybackImpl = this.mOnTogglePlaybackListener.setValue(mView);
                if (this.mOnStartTrackingTouchListener == null) {
                    this.mOnStartTrackingTouchListener = new OnStartTrackingTouchImpl();
                }
                localOnStartTrackingTouchImpl = this.mOnStartTrackingTouchListener.setValue(mView);
            }
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.btTrackSpeed.setOnClickListener(localOnClickListenerImpl);
            this.ivTrackStart.setOnClickListener(localOnTogglePlaybackImpl);
            this.backTrackStartTime.setOnClickListener(localOnClickListenerImpl);
            // Registers the three activity callbacks and progressListener together, so user drags
            // both reach the activity and update tvm.progress.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekTrackSchedule, localOnStartTrackingTouchImpl, localOnStopTrackingTouchImpl, localOnProgressChangedImpl, this.progressListener);
        }
        // Playback controls are enabled only when the view model reports a track; a missing view
        // model or hasTrack leaves them disabled.
        if ((dirtyFlags & 0x260L) != 0L) {
            this.btTrackSpeed.setEnabled(hasTrackValue);
            this.ivTrackStart.setEnabled(hasTrackValue);
            this.seekTrackSchedule.setEnabled(hasTrackValue);
        }
        if ((dirtyFlags & 0x248L) != 0L)
        CompoundButtonBindingAdapter.setChecked(this.ivTarckFollow, followValue);
        // Inverse listeners are attached only on a full rebind because they read mTvm at call time
        // and need no re-attachment when the view model changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.ivTarckFollow, null, this.followCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.ivTarckSwitch, null, this.showAllPointsCheckedListener);
        }
        if ((dirtyFlags & 0x250L) != 0L)
        CompoundButtonBindingAdapter.setChecked(this.ivTarckSwitch, showAllPointsValue);
        // setActivated requires API level 11, so on older builds the play button's activated state
        // is left unchanged.
        if (((dirtyFlags & 0x241L) != 0L) &&
                (getBuildSdkInt() >= 11))
        this.ivTrackStart.setActivated(playing);
        // Maximum is set before progress so that a new progress is not clamped against an old,
        // smaller maximum in the same pass.
        if ((dirtyFlags & 0x242L) != 0L)
        this.seekTrackSchedule.setMax(maxProgress);
        if ((dirtyFlags & 0x244L) != 0L)
        SeekBarBindingAdapter.setProgress(this.seekTrackSchedule, progressValue);
        // Point texts update together whenever the list, progress, view model or a full rebind is
        // dirty.
        if (pointFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvTrackAllmileage, distanceText);
            TextViewBindingAdapter.setText(this.tvTrackSpeedHour, speedText);
            TextViewBindingAdapter.setText(this.tvTrackTime, timeText);
        }
        // Only bits 6 and 9 refresh the name, so later changes inside the view model that are not
        // observables are not shown until one of them is set.
        if ((dirtyFlags & 0x240L) != 0L)
        TextViewBindingAdapter.setText(this.tvTrackName, deviceName);
    }

    /**
     * Forwards the start of a seek bar drag to the activity; value is only dereferenced when a
     * holder returned non-null by setValue is attached.
     */
    public static class OnStartTrackingTouchImpl implements SeekBarBindingAdapter.OnStartTrackingTouch {
        private BackTrackActivity value;

        public OnStartTrackingTouchImpl setValue(BackTrackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            value.onStartTrackingTouch(bar);
        }
    }

    /**
     * Forwards play button clicks to the activity's onTogglePlayback.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BackTrackActivity value;

        public OnClickListenerImpl1 setValue(BackTrackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onTogglePlayback(view);
        }
    }

    /**
     * Forwards clicks from both the speed button and the start-time text to the activity's single
     * onClick, which must tell them apart by the view it receives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private BackTrackActivity value;

        public OnClickListenerImpl setValue(BackTrackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }

    /**
     * Forwards every progress change, including those set from the view model, to the activity
     * along with the fromUser flag.
     */
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
        private BackTrackActivity value;

        public OnProgressChangedImpl setValue(BackTrackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            value.onProgressChanged(bar, progress, fromUser);
        }
    }

    /**
     * Forwards the end of a seek bar drag to the activity.
     */
    public static class OnStopTrackingTouchImpl implements SeekBarBindingAdapter.OnStopTrackingTouch {
        private BackTrackActivity value;

        public OnStopTrackingTouchImpl setValue(BackTrackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            value.onStopTrackingTouch(bar);
        }
    }
}
