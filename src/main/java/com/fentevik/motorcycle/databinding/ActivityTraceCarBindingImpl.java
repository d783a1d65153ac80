/*
 * Binds a TraceViewModel and a TraceActivity to the trace screen's views: the pager and its
 * indicator, the map, the loading view, the panorama layout, a mask view and the action button.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them under the lock, reads only
 * the vm and view paths whose bits are set, moves observer registrations to the observables it
 * reaches, and then pushes the values into the views. The pager's page also flows back into
 * vm.currentItemIndex through an inverse listener, so that index is two-way.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ActivityTraceCarBindingImpl extends ActivityTraceCarBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are located by id rather than by binding tag, each mapped to its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three go into bindings[8], [9] and [10], after slots 0 to 7, which hold the tagged
        // views; the constructor casts them from those slots.
        sViewsWithIds.put(R.id.panorama_fragment, 8);
        sViewsWithIds.put(R.id.shadowLine, 9);
        sViewsWithIds.put(R.id.mapVisibleRegion, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Runs when the pager reports a page change and copies getCurrentItem() into
     * vm.currentItemIndex. If vm or its index field is null, the change is dropped rather than
     * throwing. It is attached to the pager only when the 0x1000 bit is set.
     */
    private androidx.databinding.InverseBindingListener viewPagercurrentItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentItemIndex.get()
            //         is vm.currentItemIndex.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = viewPager.getCurrentItem();
            // localize variables for thread safety
            // vm
            com.fentevik.motorcycle.ui.trace.TraceViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentItemIndex
            androidx.databinding.ObservableInt vmCurrentItemIndex = null;
            // vm.currentItemIndex != null
            boolean vmCurrentItemIndexJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentItemIndex = vm.currentItemIndex;

                vmCurrentItemIndexJavaLangObjectNull = (vmCurrentItemIndex) != (null);
                if (vmCurrentItemIndexJavaLangObjectNull) {




                    // Setting the ObservableInt fires onChangeVmCurrentItemIndex, which sets bit
                    // 0x40, so the next executeBindings pushes this index back through
                    // setCurrentItem.
                    vmCurrentItemIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mVmOnActionButtonClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an 11-slot array: slots 0 to 7 come from binding tags
     * and 8 to 10 come from sViewsWithIds.
     */
    public ActivityTraceCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTraceCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, local field ids 0 to 9, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.fentevik.motorcycle.widget.DrawableView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are no
        // longer set on the views.
        this.actionFab.setTag(null);
        this.loadingView.setTag(null);
        this.map.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.pagerIndicator.setTag(null);
        this.panoramaLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so it can later be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is enough because every mask tested in
                // executeBindings contains 0x1000, so every branch runs.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 match the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.trace.TraceViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.trace.TraceActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.trace.TraceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is part of every mask that reads vm, so swapping vm re-reads every vm path
            // and moves every observer registration.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.trace.TraceActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x800 marks the branches that call into the activity: onMarkerChanged,
            // onPolylineChanged and getRootLayoutTransition.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1<<n (slot 0 sets 0x1, slot 9 sets 0x200). Returning true makes the base class
        // schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentItemDevice((androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device>) object, fieldId);
            case 1 :
                return onChangeVmCurrentItem((androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.trace.TraceItemViewModel>) object, fieldId);
            case 2 :
                return onChangeVmCurrentItemGet((com.fentevik.motorcycle.ui.trace.TraceItemViewModel) object, fieldId);
            case 3 :
                return onChangeVmFirstLoadVm((com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.ui.trace.TraceItemViewModel>) object, fieldId);
            case 4 :
                return onChangeVmFirstLoadVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmItems((androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.trace.TraceItemViewModel>) object, fieldId);
            case 6 :
                return onChangeVmCurrentItemIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmCurrentItemPoints((androidx.databinding.ObservableList<cn.selrora.maplib.LatLng>) object, fieldId);
            case 8 :
                return onChangeVmShowPanorama((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmPanoramaMask((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentItemDevice(androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> VmCurrentItemDevice, int fieldId) {
        // Only property id 0 counts, the id an ObservableField sends on set(); a change of any
        // other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentItem(androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.trace.TraceItemViewModel> VmCurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentItemGet(com.fentevik.motorcycle.ui.trace.TraceItemViewModel VmCurrentItemGet, int fieldId) {
        // The item view model is itself observed in slot 2, but only a change with property id 0
        // on it re-reads the device and points.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLoadVm(com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.ui.trace.TraceItemViewModel> VmFirstLoadVm, int fieldId) {
        // The same rule holds for the list-load view model in slot 3: only property id 0 marks its
        // loading flag for re-reading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstLoadVmLoading(androidx.databinding.ObservableBoolean VmFirstLoadVmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.trace.TraceItemViewModel> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentItemIndex(androidx.databinding.ObservableInt VmCurrentItemIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentItemPoints(androidx.databinding.ObservableList<cn.selrora.maplib.LatLng> VmCurrentItemPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPanorama(androidx.databinding.ObservableBoolean VmShowPanorama, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPanoramaMask(androidx.databinding.ObservableBoolean VmPanoramaMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fentevik.motorcycle.ui.trace.TraceViewModel vm = mVm;
        // view
        com.fentevik.motorcycle.ui.trace.TraceActivity view = mView;
        // vm.currentItem
        androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.trace.TraceItemViewModel> vmCurrentItem = null;
        // vm.currentItem.get()
        com.fentevik.motorcycle.ui.trace.TraceItemViewModel vmCurrentItemGet = null;
        // vm.currentItem.get().device
        androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> vmCurrentItemDevice = null;
        // vm.currentItem.get().device.get()
        com.fentevik.motorcycle.data.api.model.Device vmCurrentItemDeviceGet = null;
        // vm.currentItem.get().points
        androidx.databinding.ObservableList<cn.selrora.maplib.LatLng> vmCurrentItemGetPoints = null;
        // vm::onActionButtonClick
        OnClickListenerImpl vmOnActionButtonClickAndroidViewViewOnClickListener = null;
        // vm.onPageChangeListener
        androidx.viewpager.widget.ViewPager.OnPageChangeListener vmOnPageChangeListener = null;
        // vm.firstLoadVm
        com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.ui.trace.TraceItemViewModel> vmFirstLoadVm = null;
        // vm.firstLoadVm.loading
        androidx.databinding.ObservableBoolean vmFirstLoadVmLoading = null;
        // vm.firstLoadVm.loading.get()
        boolean vmFirstLoadVmLoadingGet = false;
        // vm.items
        androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.trace.TraceItemViewModel> vmItems = null;
        // vm.items.size()
        int vmItemsSize = 0;
        // vm.items.size() > 1
        boolean vmItemsSizeGt1 = false;
        // vm.showPanorama
        androidx.databinding.ObservableBoolean vmShowPanorama = null;
        // vm.showPanorama.get()
        boolean vmShowPanoramaGet = false;
        // vm.currentItemIndex
        androidx.databinding.ObservableInt vmCurrentItemIndex = null;
        // vm.currentItemIndex.get()
        int vmCurrentItemIndexGet = 0;
        // vm.adapter
        com.fentevik.motorcycle.widget.pager.BindingPagerAdapter vmAdapter = null;
        // vm.panoramaMask
        androidx.databinding.ObservableBoolean vmPanoramaMask = null;
        // vm.panoramaMask.get()
        boolean vmPanoramaMaskGet = false;
        // view.onMarkerChanged(vmCurrentItemDeviceGet)
        int viewOnMarkerChangedVmCurrentItemDeviceInt0 = 0;
        // view.getRootLayoutTransition()
        androidx.transition.Transition viewGetRootLayoutTransition = null;
        // transitionWhen(rootLayout, view.getRootLayoutTransition(), vmItems, vmShowPanorama, vmFirstLoadVmLoading)
        int viewTransitionWhenRootLayoutViewGetRootLayoutTransitionVmItemsVmShowPanoramaVmFirstLoadVmLoadingInt0 = 0;
        // view.onPolylineChanged(vmCurrentItemGetPoints)
        int viewOnPolylineChangedVmCurrentItemGetPointsInt0 = 0;

        // 0x1fff covers all 13 bits, so this phase is skipped only when nothing is dirty.
        if (((dirtyFlags & 0x1fffL) != 0)) {



            // 0x1c87 is device 0x1, currentItem 0x2, item 0x4 and points 0x80, plus vm, view and
            // invalidate. The vm.currentItem.get() chain is read whenever the marker or the
            // polyline needs it.
            if ((dirtyFlags & 0x1c87L) != 0) {


                    if (vm != null) {
                        // read vm.currentItem
                        vmCurrentItem = vm.currentItem;
                    }
                    // Registering null when vm is null drops the listener on the old currentItem,
                    // so the old view model no longer triggers rebinds.
                    updateRegistration(1, vmCurrentItem);
                    if (vmCurrentItem != null) {
                        // read vm.currentItem.get()
                        vmCurrentItemGet = vmCurrentItem.get();
                    }
                    updateRegistration(2, vmCurrentItemGet);


                    // For example, a device change sets 0x1, and 0x1 & 0x1c07 is nonzero, so the
                    // device is re-read; 0x1 & 0x1c86 is zero, so the points are left alone.
                    if ((dirtyFlags & 0x1c07L) != 0) {

                            if (vmCurrentItemGet != null) {
                                // read vm.currentItem.get().device
                                vmCurrentItemDevice = vmCurrentItemGet.device;
                            }
                            updateRegistration(0, vmCurrentItemDevice);
                            if (vmCurrentItemDevice != null) {
                                // read vm.currentItem.get().device.get()
                                vmCurrentItemDeviceGet = vmCurrentItemDevice.get();
                            }
                        }

                    if ((dirtyFlags & 0x1c86L) != 0) {

                            if (vmCurrentItemGet != null) {
                                // read vm.currentItem.get().points
                                vmCurrentItemGetPoints = vmCurrentItemGet.points;
                            }
                            updateRegistration(7, vmCurrentItemGetPoints);
                        }
                }
            // 0x1400 means only a vm swap or a full invalidate reinstalls the click listener and
            // the page listener.
            if ((dirtyFlags & 0x1400L) != 0) {

                if (vm != null) {
                    // read vm::onActionButtonClick
                    vmOnActionButtonClickAndroidViewViewOnClickListener = (((mVmOnActionButtonClickAndroidViewViewOnClickListener == null) ? (mVmOnActionButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnActionButtonClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onPageChangeListener
                    vmOnPageChangeListener = vm.onPageChangeListener;
                }
            }
            // 0x1d38 is firstLoadVm 0x8, loading 0x10, items 0x20 and showPanorama 0x100, plus vm,
            // view and invalidate. These values all feed transitionWhen, so they are read
            // together.
            if ((dirtyFlags & 0x1d38L) != 0) {


                    if (vm != null) {
                        // read vm.firstLoadVm
                        vmFirstLoadVm = vm.firstLoadVm;
                        // read vm.items
                        vmItems = vm.items;
                        // read vm.showPanorama
                        vmShowPanorama = vm.showPanorama;
                    }
                    // Each registration replaces whatever was observed in that slot before, so
                    // switching to a new firstLoadVm also moves the loading observer registered in
                    // slot 4.
                    updateRegistration(3, vmFirstLoadVm);
                    updateRegistration(5, vmItems);
                    updateRegistration(8, vmShowPanorama);

                    if (vmFirstLoadVm != null) {
                        // read vm.firstLoadVm.loading
                        vmFirstLoadVmLoading = vmFirstLoadVm.loading;
                    }
                    updateRegistration(4, vmFirstLoadVmLoading);
                    if (vmShowPanorama != null) {
                        // read vm.showPanorama.get()
                        vmShowPanoramaGet = vmShowPanorama.get();
                    }
                    if (vmFirstLoadVmLoading != null) {
                        // read vm.firstLoadVm.loading.get()
                        vmFirstLoadVmLoadingGet = vmFirstLoadVmLoading.get();
                    }

                    if ((dirtyFlags & 0x1420L) != 0) {

                            if (vmItems != null) {
                                // read vm.items.size()
                                vmItemsSize = vmItems.size();
                            }
                            // For example, null items give size 0 and false; 1 item gives false; 2
                            // items give true, and that value drives the indicator's visibility.
                            vmItemsSizeGt1 = (vmItemsSize) > (1);
                        }
                }
            // 0x1440 is the index bit 0x40 plus vm and invalidate; a page index change touches
            // nothing else.
            if ((dirtyFlags & 0x1440L) != 0) {


                    if (vm != null) {
                        // read vm.currentItemIndex
                        vmCurrentItemIndex = vm.currentItemIndex;
                    }
                    updateRegistration(6, vmCurrentItemIndex);
                    if (vmCurrentItemIndex != null) {
                        // read vm.currentItemIndex.get()
                        vmCurrentItemIndexGet = vmCurrentItemIndex.get();
                    }
                }
            // The adapter is read only when items or vm change, matching the mask of the
            // setAdapter call below.
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
                }
            // 0x1600 is the panoramaMask bit 0x200 plus vm and invalidate.
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (vm != null) {
                        // read vm.panoramaMask
                        vmPanoramaMask = vm.panoramaMask;
                    }
                    updateRegistration(9, vmPanoramaMask);
                    if (vmPanoramaMask != null) {
                        // read vm.panoramaMask.get()
                        vmPanoramaMaskGet = vmPanoramaMask.get();
                    }
                }
        }
        // The second phase calls into the activity using values from the first. 0x1dbf leaves out
        // index 0x40 and mask 0x200 because neither feeds a view method.
        if ((dirtyFlags & 0x1dbfL) != 0) {

            if ((dirtyFlags & 0x1c07L) != 0) {
                // With no activity set, the result stays 0 and is still passed to performMethod
                // below.
                if (view != null) {
                    // read view.onMarkerChanged(vmCurrentItemDeviceGet)
                    viewOnMarkerChangedVmCurrentItemDeviceInt0 = view.onMarkerChanged(vmCurrentItemDeviceGet);
                }
            }
            if ((dirtyFlags & 0x1d38L) != 0) {
                // A null view leaves the transition null, but transitionWhen is still called with
                // the current items and flags.
                if (view != null) {
                    // read view.getRootLayoutTransition()
                    viewGetRootLayoutTransition = view.getRootLayoutTransition();
                }

                // read transitionWhen(rootLayout, view.getRootLayoutTransition(), vmItems, vmShowPanorama, vmFirstLoadVmLoading)
                viewTransitionWhenRootLayoutViewGetRootLayoutTransitionVmItemsVmShowPanoramaVmFirstLoadVmLoadingInt0 = com.fentevik.motorcycle.databinding.BindingAdapters.transitionWhen(rootLayout, viewGetRootLayoutTransition, vmItems, java.lang.Boolean.valueOf(vmShowPanoramaGet), java.lang.Boolean.valueOf(vmFirstLoadVmLoadingGet));
            }
            if ((dirtyFlags & 0x1c86L) != 0) {
                if (view != null) {
                    // read view.onPolylineChanged(vmCurrentItemGetPoints)
                    viewOnPolylineChangedVmCurrentItemGetPointsInt0 = view.onPolylineChanged(vmCurrentItemGetPoints);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {

            // A null vm gives a null listener here, which clears the button's click handler.
            this.actionFab.setOnClickListener(vmOnActionButtonClickAndroidViewViewOnClickListener);
            ViewPagerBindingAdapter.setOnPageChangeListener(this.viewPager, vmOnPageChangeListener);
        }
        if ((dirtyFlags & 0x1418L) != 0) {

            // 0x1418 covers firstLoadVm and loading, so both replacing the load model and toggling
            // loading refresh this view.
            ViewBindingAdapter.setVisibility(this.loadingView, vmFirstLoadVmLoadingGet);
        }
        if ((dirtyFlags & 0x1c07L) != 0) {

            // Passes the int returned by view.onMarkerChanged, or 0 without an activity, to
            // performMethod on the map.
            com.fentevik.motorcycle.databinding.BindingAdapters.performMethod(this.map, viewOnMarkerChangedVmCurrentItemDeviceInt0);
        }
        if ((dirtyFlags & 0x1c86L) != 0) {

            // Passes the int returned by view.onPolylineChanged for the current item's points to
            // performMethod2 on the map.
            com.fentevik.motorcycle.databinding.BindingAdapters.performMethod2(this.map, viewOnPolylineChangedVmCurrentItemGetPointsInt0);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView3, vmPanoramaMaskGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            ViewBindingAdapter.setVisibility(this.pagerIndicator, vmItemsSizeGt1);
            // Passes the items with the vm's adapter and no MultiType or lifecycle owner; both
            // this and the indicator update on 0x1420.
            AdapterViewBindingAdapters.setAdapter(this.viewPager, vmItems, (com.fentevik.motorcycle.widget.recycle.MultiType)null, vmAdapter, (androidx.lifecycle.LifecycleOwner)null, 0);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            ViewBindingAdapter.setVisibility(this.panoramaLayout, vmShowPanoramaGet);
        }
        if ((dirtyFlags & 0x1d38L) != 0) {

            // Hands the transitionWhen result to performMethod on the root layout whenever items,
            // panorama, loading, vm or view change.
            com.fentevik.motorcycle.databinding.BindingAdapters.performMethod(this.rootLayout, viewTransitionWhenRootLayoutViewGetRootLayoutTransitionVmItemsVmShowPanoramaVmFirstLoadVmLoadingInt0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Installed only on a full invalidate, because no other bit is in this mask; swapping
            // vm does not reinstall it, since the listener reads mVm on each call.
            ViewPagerBindingAdapter.setCurrentItemAttrChanged(this.viewPager, viewPagercurrentItemAttrChanged);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // Pushes the model index to the pager; the page change this causes returns through the
            // inverse listener above.
            ViewPagerBindingAdapter.setCurrentItem(this.viewPager, vmCurrentItemIndexGet, (java.lang.Boolean)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.trace.TraceViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener, and returns this
         * otherwise.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.trace.TraceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because an instance is only installed when setValue returned
            // this.
            this.value.onActionButtonClick(arg0); 
        }
    }
}
