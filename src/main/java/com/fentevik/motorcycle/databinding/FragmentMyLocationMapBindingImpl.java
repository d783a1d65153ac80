/*
 * Binds a layout holding a map area and five toolbar buttons to a LocationMapFragment and a
 * separate ObservableBoolean. Setting either variable, or a change in one of six watched
 * ObservableBoolean fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and pushes only the affected values into the buttons' visibility,
 * checked state and click listeners. The fence and POI buttons also bind back: their inverse
 * listeners copy each button's checked state into the fragment's fenceEnabled or poiEnabled field.
 * Clicks on the satellite, traffic and my-location buttons go to the fragment's onViewClick
 * through one reused listener object.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fentevik.motorcycle.BR;
import com.fentevik.motorcycle.R;

public class FragmentMyLocationMapBindingImpl extends FragmentMyLocationMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit map of pending work: 0x1 fenceAndPoiButtonShow, 0x2 satelliteButtonShow, 0x4
     * myLocationShow, 0x8 trafficButtonShow, 0x10 poiEnabled, 0x20 fenceEnabled, 0x40 the view
     * variable and 0x80 full rebind. It starts with every bit set, and the constructor then
     * replaces that with 0x80 through invalidateAll. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * The root FrameLayout from slot 0 of the bindings array, kept so its binding tag can be
     * cleared.
     */
    private final android.widget.FrameLayout mboundView0;

    /**
     * Created on the first pass that sees a non-null fragment and reused after that, with only its
     * target fragment swapped.
     */
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;

    /**
     * Inverse binding for mapFence, attached to the button on a full rebind and run when its
     * checked state changes. When the view variable or its fenceEnabled field is null, the new
     * state is not stored anywhere.
     */
    private InverseBindingListener mapFenceandroidCheckedAttrChanged = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Writes the checked state of mapFence back into view.fenceEnabled

            boolean callbackArg_0 = com.fentevik.motorcycle.databinding.FragmentMyLocationMapBindingImpl.this.mapFence.isChecked();

            // view != null

            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (mView) != (null);

            // view.fenceEnabled != null

            boolean viewFenceEnabledJavaLangObjectNull = false;

            androidx.databinding.ObservableBoolean viewFenceEnabled = null;



            // The short-circuit keeps mView.fenceEnabled from being read when mView is null.
            viewFenceEnabledJavaLangObjectNull = (viewJavaLangObjectNull) && ((mView.fenceEnabled) != (null));

            if (viewFenceEnabledJavaLangObjectNull) {


                // view.fenceEnabled

                viewFenceEnabled = mView.fenceEnabled;



                // If the value differs from the stored one, the ObservableBoolean notifies slot 5,
                // which marks 0x20. The next pass then sets mapFence to the state it already
                // shows.
                viewFenceEnabled.set((boolean) (callbackArg_0));
            }
        }
    };

    /**
     * Works like the fence listener, but for mapPoi and view.poiEnabled (slot 4, bit 0x10).
     */
    private InverseBindingListener mapPoiandroidCheckedAttrChanged = new InverseBindingListener() {

        @Override

        public void onChange() {

            // Writes the checked state of mapPoi back into view.poiEnabled

            boolean callbackArg_0 = com.fentevik.motorcycle.databinding.FragmentMyLocationMapBindingImpl.this.mapPoi.isChecked();

            // view != null

            boolean viewJavaLangObjectNull = false;



            viewJavaLangObjectNull = (mView) != (null);

            // view.poiEnabled != null

            boolean viewPoiEnabledJavaLangObjectNull = false;

            androidx.databinding.ObservableBoolean viewPoiEnabled = null;



            viewPoiEnabledJavaLangObjectNull = (viewJavaLangObjectNull) && ((mView.poiEnabled) != (null));

            if (viewPoiEnabledJavaLangObjectNull) {


                // view.poiEnabled

                viewPoiEnabled = mView.poiEnabled;



                viewPoiEnabled.set((boolean) (callbackArg_0));
            }
        }
    };
    static {
        sIncludes = null;

        // Views located by id rather than by binding tag, each with its slot in the 11-entry
        // bindings array; slots 0 to 5 hold the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 6);
        sViewsWithIds.put(R.id.other_container, 7);
        sViewsWithIds.put(R.id.service_not_available_layout, 8);
        sViewsWithIds.put(R.id.toolButtonLayout, 9);
        sViewsWithIds.put(R.id.otherToolButtonLayout, 10);
    }

    public FragmentMyLocationMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, placing tagged views by their tag
        // index and the views in sViewsWithIds at their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyLocationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding may register, numbered 0 to 5 in
        // onFieldChange. The view arguments must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[6]
            , (com.fentevik.motorcycle.widget.CheckedImageView) bindings[4]
            , (com.fentevik.motorcycle.widget.CheckedImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fentevik.motorcycle.widget.layout.AutoInvisibleLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.fentevik.motorcycle.widget.layout.AutoInvisibleLinearLayout) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.mapFence.setTag(null);
        this.mapPoi.setTag(null);
        this.mapSatellite.setTag(null);
        this.mapTraffic.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        setRootTag(root);
        // Sets 0x80 so the first executeBindings pushes every value and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. 0x80 is part of every mask
                // tested in executeBindings, so this one bit makes each block run.
                mDirtyFlags = 0x80L;
        }
        // Schedules a later executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework: id 35 goes to myLocationShow and id 2 to
     * view, and any other id returns false. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setMyLocationShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.fragment.LocationMapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyLocationShow(@Nullable androidx.databinding.ObservableBoolean MyLocationShow) {
        // Registers this binding on the new ObservableBoolean in slot 2, replacing any earlier
        // registration, so its later set() calls reach onChangeMyLocationShow. Only bit 0x4 is
        // marked, so the next pass updates only myLocation's visibility.
        updateRegistration(2, MyLocationShow);
        this.mMyLocationShow = MyLocationShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.view.fragment.LocationMapFragment View) {
        // Nothing is registered here: the fragment's observable fields are registered in
        // executeBindings. Bit 0x40 is in every view-related mask, so the next pass re-reads and
        // re-registers all five fields and rebuilds the click listener.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration, and each handler sets its own
        // dirty bit. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFenceAndPoiButtonShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewSatelliteButtonShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMyLocationShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewTrafficButtonShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewPoiEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewFenceEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFenceAndPoiButtonShow(androidx.databinding.ObservableBoolean ViewFenceAndPoiButtonShow, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and that is what a plain
        // ObservableBoolean reports on set(). Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSatelliteButtonShow(androidx.databinding.ObservableBoolean ViewSatelliteButtonShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLocationShow(androidx.databinding.ObservableBoolean MyLocationShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTrafficButtonShow(androidx.databinding.ObservableBoolean ViewTrafficButtonShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPoiEnabled(androidx.databinding.ObservableBoolean ViewPoiEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFenceEnabled(androidx.databinding.ObservableBoolean ViewFenceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean myLocationShow = mMyLocationShow;
        com.fentevik.motorcycle.view.fragment.LocationMapFragment view = mView;
        // view.poiEnabled
        androidx.databinding.ObservableBoolean viewViewPoiEnabled = null;
        // view.fenceAndPoiButtonShow.get()
        boolean viewFenceAndPoiButtonShowGet = false;
        // view.fenceAndPoiButtonShow
        androidx.databinding.ObservableBoolean viewFenceAndPoiButtonShow = null;
        // view.trafficButtonShow
        androidx.databinding.ObservableBoolean viewTrafficButtonShow = null;
        // view.trafficButtonShow.get()
        boolean viewTrafficButtonShowGet = false;
        // view.fenceEnabled
        androidx.databinding.ObservableBoolean viewFenceEnabled = null;
        // view.onViewClick(android.view.View)
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;
        // view.satelliteButtonShow.get()
        boolean viewSatelliteButtonShowGet = false;
        // view.fenceEnabled.get()
        boolean viewFenceEnabledGet = false;
        // view.poiEnabled.get()
        boolean viewViewPoiEnabled1 = false;
        // myLocationShow.get()
        boolean myLocationShowGet = false;
        // view.satelliteButtonShow
        androidx.databinding.ObservableBoolean viewSatelliteButtonShow = null;

        // Mask 0x84 matches a replaced or changed myLocationShow, or a full rebind. A null
        // myLocationShow leaves the value false.
        if ((dirtyFlags & 0x84L) != 0) {

                if (myLocationShow != null) {
                    // read myLocationShow.get()
                    myLocationShowGet = myLocationShow.get();
                }
        }

        // Mask 0xfb is every bit except 0x4, so a change to myLocationShow alone skips all reads
        // from the fragment.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Worked case: setView marks 0x40, and 0x40 & 0xc1 is nonzero, so this field is read
            // again and slot 0 is re-registered. A poiEnabled change marks only 0x10, which fails
            // this mask and passes only 0xd0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read view.fenceAndPoiButtonShow
                    viewFenceAndPoiButtonShow = null;
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (view != null) {
                            // read view.fenceAndPoiButtonShow
                            viewFenceAndPoiButtonShow = view.fenceAndPoiButtonShow;
                        }
                        // Re-registering moves the slot 0 listener to the current fragment's
                        // field. A null argument unregisters it, so a previous fragment's field
                        // stops triggering rebinds.
                        updateRegistration(0, viewFenceAndPoiButtonShow);


                        if (viewFenceAndPoiButtonShow != null) {
                            // read view.fenceAndPoiButtonShow.get()
                            viewFenceAndPoiButtonShowGet = viewFenceAndPoiButtonShow.get();
                        }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read view.satelliteButtonShow
                    viewSatelliteButtonShow = null;
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (view != null) {
                            // read view.satelliteButtonShow
                            viewSatelliteButtonShow = view.satelliteButtonShow;
                        }
                        updateRegistration(1, viewSatelliteButtonShow);


                        if (viewSatelliteButtonShow != null) {
                            // read view.satelliteButtonShow.get()
                            viewSatelliteButtonShowGet = viewSatelliteButtonShow.get();
                        }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read view.trafficButtonShow
                    viewTrafficButtonShow = null;
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (view != null) {
                            // read view.trafficButtonShow
                            viewTrafficButtonShow = view.trafficButtonShow;
                        }
                        updateRegistration(3, viewTrafficButtonShow);


                        if (viewTrafficButtonShow != null) {
                            // read view.trafficButtonShow.get()
                            viewTrafficButtonShowGet = viewTrafficButtonShow.get();
                        }
                }
            }
            // Reads the poiEnabled field; its boolean value goes into viewViewPoiEnabled1.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read view.poiEnabled
                    viewViewPoiEnabled = null;
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (view != null) {
                            // read view.poiEnabled
                            viewViewPoiEnabled = view.poiEnabled;
                        }
                        updateRegistration(4, viewViewPoiEnabled);


                        if (viewViewPoiEnabled != null) {
                            // read view.poiEnabled.get()
                            viewViewPoiEnabled1 = viewViewPoiEnabled.get();
                        }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read view.fenceEnabled
                    viewFenceEnabled = null;
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (view != null) {
                            // read view.fenceEnabled
                            viewFenceEnabled = view.fenceEnabled;
                        }
                        updateRegistration(5, viewFenceEnabled);


                        if (viewFenceEnabled != null) {
                            // read view.fenceEnabled.get()
                            viewFenceEnabledGet = viewFenceEnabled.get();
                        }
                }
            }
            // This block runs only when the view variable changes or on a full rebind. setValue
            // returns null for a null fragment, so the three buttons then get no click listener.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (view != null) {
                        // read view::onViewClick
                        viewOnViewClickAndroidViewViewOnClickListener = (((mViewOnViewClickAndroidViewViewOnClickListener == null) ? (mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnViewClickAndroidViewViewOnClickListener).setValue(view));
                    }
            }
        }
        // Pushes fenceEnabled into mapFence, or false when the fragment or its field is null.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mapFence.setChecked(viewFenceEnabledGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapter.setVisibility(this.mapFence, viewFenceAndPoiButtonShowGet);
            ViewBindingAdapter.setVisibility(this.mapPoi, viewFenceAndPoiButtonShowGet);
        }
        // The inverse listeners are attached only on a full rebind. They read mView each time they
        // fire, so a later setView needs no new attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            CheckedImageViewBindingAdapter.setListeners(this.mapFence, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener)null, mapFenceandroidCheckedAttrChanged);
            CheckedImageViewBindingAdapter.setListeners(this.mapPoi, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener)null, mapPoiandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mapPoi.setChecked(viewViewPoiEnabled1);
        }
        // The same listener instance serves all three buttons, and onViewClick receives the
        // clicked View.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mapSatellite.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.mapTraffic.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.myLocation.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setVisibility(this.mapSatellite, viewSatelliteButtonShowGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapter.setVisibility(this.mapTraffic, viewTrafficButtonShowGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            ViewBindingAdapter.setVisibility(this.myLocation, myLocationShowGet);
        }
    }
    /**
     * Static, so it holds no reference to the binding; its only state is the target fragment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.LocationMapFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.LocationMapFragment value) {
            this.value = value;
            // Returning null for a null value makes setOnClickListener clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
}
