/*
 * Binds the main fragment's layout to a MainViewModel, two UnitHelper instances and the
 * MainFragment, and drives every update from one bit mask of dirty flags. Setters and observable
 * callbacks only set bits under a lock and ask for a rebind. executeBindings later snapshots and
 * clears the mask, recomputes just the values whose inputs changed, and pushes them to the views.
 * The view model's index, device list and tooltip flag are observed through updateRegistration, so
 * their changes come back through onFieldChange with local ids 0 to 2. Click and touch handlers
 * reach the fragment through reusable stub objects.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.UnitHelper;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * No included layouts carry bindings of their own, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped from view id to their slot in the
     * 19-entry bindings array; they take slots 14 to 18, after the bound views in slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_layout, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.main_flag_bottom, 16);
        sViewsWithIds.put(R.id.shadowLine, 17);
        sViewsWithIds.put(R.id.overlayLayout, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView5 and mboundView6, like the root mboundView0, are bound here rather than exposed
     * by the base binding; executeBindings sets mboundView5's visibility and mboundView6's
     * ACC-state text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // cached listener stubs
    @Nullable
    private OnClickListenerImpl viewClickListener;
    @Nullable
    private RunnableImpl scrimTouchRunnable;

    /**
     * mapBindings walks the root's hierarchy and fills a 19-slot array, using sViewsWithIds to
     * place the id-only views.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the number of observable fields this binding can register, matching the local
     * ids 0 to 2 used in executeBindings, and hands the typed views to the base class in its
     * declared order.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[9]
            , (com.fentevik.motorcycle.widget.layout.ScrimFrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views no longer
        // carry them.
        this.btnMore.setTag(null);
        this.clCar.setTag(null);
        this.clusterEnabledTooltip.setTag(null);
        this.deviceFilterContainer.setTag(null);
        this.ivMainConsole.setTag(null);
        this.mainLastTime.setTag(null);
        this.mainName.setTag(null);
        this.mainStaticTimeState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toNext.setTag(null);
        this.toPrev.setTag(null);
        this.tvGpsStatus.setTag(null);
        // Attaches this binding to the root view, so a later lookup for the same root finds this
        // instance.
        setRootTag(root);
        // Sets the 0x80 bit so the first executeBindings recomputes everything; this replaces the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is the catch-all bit: every input mask
                // tested in executeBindings includes it, so any earlier bits are covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by an observable callback, means a rebind is still
        // outstanding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing, while a value of the wrong type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.viewmodel.MainViewModel) variable);
        }
        else if (14 == variableId) {
            setUh((UnitHelper) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.fragment.MainFragment) variable);
        }
        else if (63 == variableId) {
            setUh2((UnitHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.viewmodel.MainViewModel Vm) {
        // Only records the model and marks bit 0x8; observers on its fields move to the new model
        // later, when executeBindings calls updateRegistration.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUh(@Nullable UnitHelper Uh) {
        // Bit 0x10 appears only in mask 0x9b, so uh affects just the last-time, ACC-state and GPS
        // texts.
        this.mUh = Uh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.view.fragment.MainFragment View) {
        // Bit 0x20 is tested only by mask 0xa0, so a new fragment rewires the listeners without
        // recomputing any device values.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUh2(@Nullable UnitHelper Uh2) {
        // Bit 0x40 appears only in mask 0xcb, so uh2 affects just the device-name text.
        this.mUh2 = Uh2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.Device>) object, fieldId);
            case 2 :
                return onChangeVmShowClusterEnabledTooltip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.databinding.ObservableInt ObservableIndex, int fieldId) {
        // Field id 0 means the whole value changed; other field ids are ignored and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.Device> ObservableList, int fieldId) {
        // List changes of every kind arrive with field id 0, so inserts, removals and replacements
        // all set bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowClusterEnabledTooltip(androidx.databinding.ObservableBoolean ObservableShowClusterEnabledTooltip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass works from one set even if a
        // setter runs meanwhile.
        com.fentevik.motorcycle.viewmodel.MainViewModel vm = mVm;
        UnitHelper uh = mUh;
        com.fentevik.motorcycle.view.fragment.MainFragment view = mView;
        UnitHelper uh2 = mUh2;
        int vmIndexGet = 0;
        int vmListSize = 0;
        java.lang.String vmLastTime = null;
        java.lang.String accStateText = null;
        java.lang.String gpsStatusText = null;
        java.lang.String vmDeviceName = null;
        com.fentevik.motorcycle.data.api.model.Device vmDevice = null;
        android.graphics.drawable.Drawable vmDrawableUrl = null;
        boolean vmListNotEmpty = false;
        boolean vmListSizeGreaterThan0 = false;
        boolean vmShowClusterEnabledTooltipGet = false;

        // 0xdf is every input bit except 0x20: none of the values in this block depend on the
        // fragment.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xdb also drops the tooltip bit 0x4, since only the index and list reads follow.
            if ((dirtyFlags & 0xdbL) != 0) {
                androidx.databinding.ObservableInt vmIndex = null;
                androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.Device> vmList = null;

                if (vm != null) {
                    // read vm.index
                    vmIndex = vm.index;
                    // read vm.list
                    vmList = vm.list;
                }
                // Re-registers local ids 0 and 1 on the current model's observables; with a null
                // model, null is passed, which drops the old observers so a replaced model stops
                // triggering rebinds.
                updateRegistration(0, vmIndex);
                updateRegistration(1, vmList);

                if (vmIndex != null) {
                    // read vm.index.get()
                    vmIndexGet = vmIndex.get();
                }
                if (vmList != null) {
                    // read vm.list[vm.index.get()]
                    vmDevice = getFromList(vmList, vmIndexGet);
                }

                // 0x9b adds the uh bit 0x10, because these strings are only used for texts passed
                // through uh.
                if ((dirtyFlags & 0x9bL) != 0) {
                    com.fentevik.motorcycle.util.DeviceState vmDeviceState = null;
                    boolean vmDeviceIsAccOn = false;
                    boolean vmDeviceStateIsGpsValid = false;

                    if (vm != null) {
                        // read vm.getLastTime(vmDevice)
                        vmLastTime = vm.getLastTime(vmDevice);
                    }
                    if (vmDevice != null) {
                        vmDeviceState = vmDevice.getState();
                    }
                    if (vmDeviceState != null) {
                        // read state.isAccOn()
                        vmDeviceIsAccOn = vmDeviceState.isAccOn();
                        // read state.isGpsValid()
                        vmDeviceStateIsGpsValid = vmDeviceState.isGpsValid();
                    }
                    // The branch bits 0x800/0x400 and 0x8000/0x4000 are set only in the local copy
                    // and never reach mDirtyFlags.
                    if (vmDeviceIsAccOn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if (vmDeviceStateIsGpsValid) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    // With no device both flags stay false, so the texts fall back to the ACC-off
                    // and GPS-off strings.
                    accStateText = mboundView6.getResources().getString(vmDeviceIsAccOn ? R.string.car_state_acc_on : R.string.car_state_acc_off);
                    gpsStatusText = vmDeviceStateIsGpsValid ? tvGpsStatus.getResources().getString(R.string.car_state_gps_on) : tvGpsStatus.getResources().getString(R.string.car_state_gps_off);
                }
                // Without a view model the drawable stays null and the image view is cleared.
                if ((dirtyFlags & 0x8bL) != 0 && vm != null) {
                    // read vm.getDrawableUrl(getRoot().getContext(), vmDevice)
                    vmDrawableUrl = vm.getDrawableUrl(getRoot().getContext(), vmDevice);
                }
                if ((dirtyFlags & 0xcbL) != 0 && vmDevice != null) {
                    vmDeviceName = vmDevice.getName();
                }
                // 0x8a leaves out the index bit, because moving the index cannot change whether
                // the list is empty.
                if ((dirtyFlags & 0x8aL) != 0) {
                    vmListNotEmpty = (vmList != null ? vmList.size() : 0) != 0;
                }
                // Bits 0x200 and 0x2000 record a non-empty list and gate the index comparisons
                // below; an empty list sets 0x100 and 0x1000 instead.
                if ((dirtyFlags & 0x8bL) != 0) {
                    if (vmList != null) {
                        vmListSize = vmList.size();
                    }
                    vmListSizeGreaterThan0 = vmListSize > 0;
                    if (vmListSizeGreaterThan0) {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                }
            }
            // 0x8c: only the tooltip observable, a new view model or a full refresh need the
            // tooltip read.
            if ((dirtyFlags & 0x8cL) != 0) {
                androidx.databinding.ObservableBoolean vmShowClusterEnabledTooltip = null;

                if (vm != null) {
                    // read vm.showClusterEnabledTooltip
                    vmShowClusterEnabledTooltip = vm.showClusterEnabledTooltip;
                }
                updateRegistration(2, vmShowClusterEnabledTooltip);

                if (vmShowClusterEnabledTooltip != null) {
                    // read vm.showClusterEnabledTooltip.get()
                    vmShowClusterEnabledTooltipGet = vmShowClusterEnabledTooltip.get();
                }
            }
        }
        java.lang.CharSequence ucSelfLastTime = null;
        java.lang.CharSequence ucSelfAccState = null;
        java.lang.CharSequence ucSelfGpsStatus = null;
        // Texts pass through uh only when it is set; with a null uh they stay null and the text
        // views are cleared.
        if ((dirtyFlags & 0x9bL) != 0 && uh != null) {
                ucSelfLastTime = uh.toSelf(vmLastTime);
                ucSelfAccState = uh.toSelf(accStateText);
                ucSelfGpsStatus = uh.toSelf(gpsStatusText);
        }
        OnClickListenerImpl viewOnViewClicked = null;
        RunnableImpl viewOnScrimTouchDownAction = null;
        // With a null fragment this block is skipped and the listeners below are set to null; the
        // stubs are reused across passes instead of being allocated each time.
        if ((dirtyFlags & 0xa0L) != 0 && view != null) {
                // read view::onViewClicked
                viewOnViewClicked = (((viewClickListener == null) ? (viewClickListener = new OnClickListenerImpl()) : viewClickListener).setValue(view));
                // read view::onScrimTouchDownAction
                viewOnScrimTouchDownAction = (((scrimTouchRunnable == null) ? (scrimTouchRunnable = new RunnableImpl()) : scrimTouchRunnable).setValue(view));
        }
        java.lang.CharSequence ucSelfDeviceName = null;
        if ((dirtyFlags & 0xcbL) != 0 && uh2 != null) {
                ucSelfDeviceName = uh2.toSelf(vmDeviceName);
        }
        // Example: with 3 devices and index 0, toPrev is disabled (0 > 0 fails) and toNext is
        // enabled (0 < 2); index 2 gives the reverse. An empty list never sets 0x200 or 0x2000, so
        // both buttons stay disabled.
        boolean vmIndexGreaterThan0 = (dirtyFlags & 0x200L) != 0 && vmIndexGet > 0;
        boolean vmIndexLessThanLast = (dirtyFlags & 0x2000L) != 0 && vmIndexGet < vmListSize - 1;
        boolean toPrevEnabled = false;
        boolean toNextEnabled = false;
        if ((dirtyFlags & 0x8bL) != 0) {
                toPrevEnabled = vmListSizeGreaterThan0 && vmIndexGreaterThan0;
                toNextEnabled = vmListSizeGreaterThan0 && vmIndexLessThanLast;
        }

        // All four click targets share one listener, which hands the clicked view to
        // onViewClicked.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnMore.setOnClickListener(viewOnViewClicked);
            this.clCar.setOnClickListener(viewOnViewClicked);
            ViewBindingAdapter.setOnTouchDownAction(this.deviceFilterContainer, viewOnScrimTouchDownAction);
            this.toNext.setOnClickListener(viewOnViewClicked);
            this.toPrev.setOnClickListener(viewOnViewClicked);
        }
        // An empty list disables clCar and hides the time, state and mboundView5 views together.
        if ((dirtyFlags & 0x8aL) != 0) {
                this.clCar.setEnabled(vmListSizeGreaterThan0);
                ViewBindingAdapter.setVisibility(this.mainLastTime, vmListNotEmpty);
                ViewBindingAdapter.setVisibility(this.mainStaticTimeState, vmListNotEmpty);
                ViewBindingAdapter.setVisibility(this.mboundView5, vmListNotEmpty);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
                ViewBindingAdapter.setVisibility(this.clusterEnabledTooltip, vmShowClusterEnabledTooltipGet);
        }
        // Mask 0x8b includes the index bit, so changing the index alone refreshes the image, the
        // state text and both arrow buttons.
        if ((dirtyFlags & 0x8bL) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMainConsole, vmDrawableUrl);
                DeviceBindingAdapter.setDeviceStateWithSpeed(this.mainStaticTimeState, vmDevice);
                this.toNext.setEnabled(toNextEnabled);
                this.toPrev.setEnabled(toPrevEnabled);
        }
        if ((dirtyFlags & 0x9bL) != 0) {
                TextViewBindingAdapter.setText(this.mainLastTime, ucSelfLastTime);
                TextViewBindingAdapter.setText(this.mboundView6, ucSelfAccState);
                TextViewBindingAdapter.setText(this.tvGpsStatus, ucSelfGpsStatus);
        }
        // The device name goes through uh2, not uh, and refreshes under mask 0xcb.
        if ((dirtyFlags & 0xcbL) != 0) {
                TextViewBindingAdapter.setText(this.mainName, ucSelfDeviceName);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.fentevik.motorcycle.view.fragment.MainFragment value;
        /**
         * Returns null instead of itself for a null fragment, so callers can assign the result
         * directly as a listener; the stored fragment is still replaced.
         */
        public RunnableImpl setValue(com.fentevik.motorcycle.view.fragment.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onScrimTouchDownAction();
        }
    }
    /**
     * Follows the same pattern as RunnableImpl and forwards each click together with the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.MainFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: vm.index
        1: vm.list
        2: vm.showClusterEnabledTooltip
        3: vm
        4: uh
        5: view
        6: uh2
        7: null
     flag mapping end*/
}
