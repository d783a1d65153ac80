/*
 * Concrete binding for the track mileage layout that keeps a bit set of dirty inputs. Each setter
 * or observed list change sets one bit and asks for a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. The date views come from the
 * view model's start and end times formatted by the unit helper. The site views come from the
 * first and last entries of the activity's point list plus the device id, and that list is
 * observed, so adding or removing points triggers another rebind without any setter call.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;
import com.fentevik.motorcycle.viewmodel.TrackViewModel;

public class TrackJourneyMileageBindingImpl extends TrackJourneyMileageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Dirty bits: 0x1 point list changed, 0x2 view model, 0x4 unit helper, 0x8 activity, 0x10 full
     * refresh; starting at -1 sets every bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    public TrackJourneyMileageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the five layout views into an array: index 0 is the root LinearLayout, 1 and 2
        // the start date and site, 3 and 4 the end date and site, matching the argument order of
        // the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrackJourneyMileageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the observed point list.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers used while looking views up; setRootTag then
        // associates the root with this binding so a later lookup from the view finds it.
        this.mboundView0.setTag(null);
        this.tvTrackEndDate.setTag(null);
        this.tvTrackEndSite.setTag(null);
        this.tvTrackStartDate.setTag(null);
        this.tvTrackStartSite.setTag(null);
        setRootTag(root);
        // Schedules an initial pass that writes every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; because 0x10 lies inside both masks used by
                // executeBindings, one pass redraws the dates and the sites.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 31 to setTvm, 14 to setUh, 2 to setView; any other
     * id returns false and stores nothing, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTvm((TrackViewModel) variable);
        }
        else if (14 == variableId) {
            setUh((UnitHelper) variable);
        }
        else if (2 == variableId) {
            setView((BackTrackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvm(@Nullable TrackViewModel Tvm) {
        this.mTvm = Tvm;
        synchronized(this) {
            // The bit is ORed in, so several setter calls before the next pass merge into one
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUh(@Nullable UnitHelper Uh) {
        this.mUh = Uh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable BackTrackActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPointList((ObservableList<LatLng>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPointList(ObservableList<LatLng> viewPointList, int fieldId) {
        // Only field id 0 marks the list dirty and returns true, which tells the base class to
        // rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrackViewModel tvm = mTvm;
        java.lang.String tvmDeviceId = null;
        java.util.Date tvmStartTime = null;
        java.util.Date tvmEndTime = null;
        com.fentevik.motorcycle.util.UnitHelper uh = mUh;
        com.fentevik.motorcycle.view.activity.BackTrackActivity view = mView;
        java.lang.String ucUhToTimeTvmStartTime = null;
        java.lang.String ucUhToTimeTvmEndTime = null;
        LatLng viewPointListGet0 = null;
        LatLng viewPointListGetSize1 = null;
        int pointListSize2Size;
        int pointListSize2SizePointListSize1 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x16 = 0x2 | 0x4 | 0x10: the times are needed when the view model, the unit
                // helper or a full refresh changed; a change of only the activity (0x8) skips
                // this.
                if (((dirtyFlags & 0x16L) != 0)) {
                        if (tvm != null) {
                            // read tvm.startTime
                            tvmStartTime = tvm.getStartTime();
                            // read tvm.endTime
                            tvmEndTime = tvm.getEndTime();
                        }
                }
                // 0x1b = 0x1 | 0x2 | 0x8 | 0x10: the device id feeds the site views, which depend
                // on the point list, view model, activity and full refresh, but not on the unit
                // helper.
                if (((dirtyFlags & 0x1bL) != 0)) {
                        if (tvm != null) {
                            // read tvm.deviceId
                            tvmDeviceId = tvm.getDeviceId();
                        }
                }
        }
            if ((dirtyFlags & 0x16L) != 0) {



                    // With no unit helper both strings stay null and the date views are cleared;
                    // with a helper but no view model, toTime receives null dates.
                    if (uh != null) {
                        // read uh.toTime(tvm.startTime)
                        ucUhToTimeTvmStartTime = uh.toTime(tvmStartTime);
                        // read uh.toTime(tvm.endTime)
                        ucUhToTimeTvmEndTime = uh.toTime(tvmEndTime);
                    }
            }
        if ((dirtyFlags & 0x1bL) != 0) {



                // read view.pointList
                ObservableList<LatLng> viewPointList = null;
                if (view != null) {
                    viewPointList = view.pointList;
                }
                // Moves the observer to the current list; a null list drops the registration, so a
                // previous activity's list no longer reaches onFieldChange.
                updateRegistration(0, viewPointList);


                // Example: 10 points give size 10 and last index 9, so the start site uses point 0
                // and the end site point 9; one point makes both sites use the same point.
                if (viewPointList != null) {
                    // read view.pointList.size()
                    pointListSize2Size = viewPointList.size();
                }
                else {
                    // An absent list counts as empty, so the last index becomes -1 and both
                    // lookups yield null through getFromList's range check.
                    pointListSize2Size = 0;
                }
            // read view.pointList.size() - 1
            pointListSize2SizePointListSize1 = pointListSize2Size - 1;


                // read view.pointList.get(0)
                viewPointListGet0 = getFromList(viewPointList, 0);
                // read view.pointList.get(view.pointList.size() - 1)
                viewPointListGetSize1 = getFromList(viewPointList, pointListSize2SizePointListSize1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Written only when the times may have changed; otherwise the current text is left as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackEndDate, ucUhToTimeTvmEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackStartDate, ucUhToTimeTvmStartTime);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both sites resolve an address from a coordinate with the same device id, no result
            // callback and false as the third argument.
            com.fentevik.motorcycle.databinding.DeviceBindingAdapter.setAddress(this.tvTrackEndSite, viewPointListGetSize1, false, (com.fentevik.motorcycle.databinding.DeviceBindingAdapter.OnAddressResultCallback) null, tvmDeviceId);
            com.fentevik.motorcycle.databinding.DeviceBindingAdapter.setAddress(this.tvTrackStartSite, viewPointListGet0, false, (com.fentevik.motorcycle.databinding.DeviceBindingAdapter.OnAddressResultCallback) null, tvmDeviceId);
        }
    }
}
