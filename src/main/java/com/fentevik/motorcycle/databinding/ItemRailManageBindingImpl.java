/*
 * Fills one rail list row from a ManageRailItemViewModel. It shows the rail's name, its bound
 * device names or a fallback text, the default shape's radius as a formatted string and an address
 * for the shape's center, and it sets click and long-click handlers. Nothing observable is
 * watched, so views change only when setItem or invalidateAll sets a dirty bit and the next
 * executeBindings pass runs. Each pass reads every value and sets every view together. Two small
 * listener classes forward clicks to the item and are reused from one item to the next.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.ManageRail;
import com.fentevik.motorcycle.data.api.model.RailShape;
import com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel;

public class ItemRailManageBindingImpl extends ItemRailManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // line_h_1 has an id but no bound value, so it is listed here for mapBindings to place in
        // slot 5, which the constructor hands on as lineH1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_h_1, 5);
    }
    // variables
    private ItemRailManageBindingImpl.OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;
    /**
     * Kept across passes, so each rebind reuses one listener object and only swaps the item it
     * forwards to.
     */
    private ItemRailManageBindingImpl.OnLongClickListenerImpl mItemOnItemLongClickAndroidViewViewOnLongClickListener;

    public ItemRailManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 tvDeviceName, 2 radiusM, 3 tvAlarmName, 4
        // tvAlarmTime, and 5 lineH1, which is found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRailManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable slot exists, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintLayout.setTag(null);
        this.radiusM.setTag(null);
        this.tvAlarmName.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2, which meets the 0x3 mask, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. Both it and invalidateAll's 0x2 fall in the single 0x3
            // mask, so either one refreshes all five bound views.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setItem that arrives during the pass
            // marks the next one.
            mDirtyFlags = 0;
        }

        ManageRailItemViewModel item = mItem;
        ItemRailManageBindingImpl.OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListener = null;
        ItemRailManageBindingImpl.OnLongClickListenerImpl itemOnItemLongClickAndroidViewViewOnLongClickListener = null;
        ManageRail itemRail = null;
        RailShape itemRailDefaultShape = null;
        java.lang.String itemRailName = null;
        java.lang.String itemRailBindDeviceNames = null;
        double itemRailDefaultShapeLat = 0.0;
        double itemRailDefaultShapeLng = 0.0;
        double itemRailDefaultShapeRadius = 0.0;
        boolean itemRailBindDeviceNamesJavaLangObjectNull = false;
        LatLng latLngFromWgs84ItemRailDefaultShapeLatItemRailDefaultShapeLng = null;
        java.lang.String radiusMAndroidStringRailRadiusSizeItemRailDefaultShapeRadius = null;
        java.lang.String itemRailBindDeviceNamesJavaLangObjectNullTvAlarmTimeAndroidStringRailNotBindingCarItemRailBindDeviceNames = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both listener variables null, which clears the root's click
                // and long-click handlers below.
                if (item != null) {
                    // read item::onItemClick
                    if (mItemOnItemClickAndroidViewViewOnClickListener == null) {
                        mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itemOnItemClickAndroidViewViewOnClickListener = mItemOnItemClickAndroidViewViewOnClickListener.setValue(item);
                    // read item.rail
                    itemRail = item.getRail();
                    // read item::onItemLongClick
                    if (mItemOnItemLongClickAndroidViewViewOnLongClickListener == null) {
                        mItemOnItemLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl();
                    }
                    itemOnItemLongClickAndroidViewViewOnLongClickListener = mItemOnItemLongClickAndroidViewViewOnLongClickListener.setValue(item);
                }


                // With no rail or no default shape, the name and device names stay null and lat,
                // lng and radius stay 0.0. The address is then looked up for (0.0, 0.0) and the
                // radius string is formatted with 0.0.
                if (itemRail != null) {
                    // read item.rail.defaultShape
                    itemRailDefaultShape = itemRail.getDefaultShape();
                    // read item.rail.name
                    itemRailName = itemRail.getName();
                    // read item.rail.bindDeviceNames
                    itemRailBindDeviceNames = itemRail.getBindDeviceNames();
                }


                if (itemRailDefaultShape != null) {
                    // read item.rail.defaultShape.lat
                    itemRailDefaultShapeLat = itemRailDefaultShape.getLat();
                    // read item.rail.defaultShape.lng
                    itemRailDefaultShapeLng = itemRailDefaultShape.getLng();
                    // read item.rail.defaultShape.radius
                    itemRailDefaultShapeRadius = itemRailDefaultShape.getRadius();
                }
                // read item.rail.bindDeviceNames == null
                itemRailBindDeviceNamesJavaLangObjectNull = (itemRailBindDeviceNames) == (null);
                // Records in the local flags which side of the null test was taken: 0x8 when there
                // are no device names, 0x4 otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemRailBindDeviceNamesJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read LatLng.fromWgs84(item.rail.defaultShape.lat, item.rail.defaultShape.lng)
                latLngFromWgs84ItemRailDefaultShapeLatItemRailDefaultShapeLng = LatLng.fromWgs84(itemRailDefaultShapeLat, itemRailDefaultShapeLng);
                // read radiusM.resources.getString(R.string.rail_radius_size, item.rail.defaultShape.radius)
                radiusMAndroidStringRailRadiusSizeItemRailDefaultShapeRadius = radiusM.getResources().getString(R.string.rail_radius_size, Double.valueOf(itemRailDefaultShapeRadius));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.rail.bindDeviceNames == null) ? (tvAlarmTime.resources.getString(R.string.rail_not_binding_car)) : (item.rail.bindDeviceNames)
                itemRailBindDeviceNamesJavaLangObjectNullTvAlarmTimeAndroidStringRailNotBindingCarItemRailBindDeviceNames = ((itemRailBindDeviceNamesJavaLangObjectNull) ? (tvAlarmTime.getResources().getString(R.string.rail_not_binding_car)) : (itemRailBindDeviceNames));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.constraintLayout.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
            this.constraintLayout.setOnLongClickListener(itemOnItemLongClickAndroidViewViewOnLongClickListener);
            TextViewBindingAdapter.setText(this.radiusM, radiusMAndroidStringRailRadiusSizeItemRailDefaultShapeRadius);
            // The address for tvAlarmName is left to DeviceBindingAdapter.setAddress, which gets
            // the point plus false and two nulls for its other parameters.
            DeviceBindingAdapter.setAddress(this.tvAlarmName, latLngFromWgs84ItemRailDefaultShapeLatItemRailDefaultShapeLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.tvAlarmTime, itemRailBindDeviceNamesJavaLangObjectNullTvAlarmTimeAndroidStringRailNotBindingCarItemRailBindDeviceNames);
            TextViewBindingAdapter.setText(this.tvDeviceName, itemRailName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced by setValue on every pass that has a non-null item.
         */
        private com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel value) {
            this.value = value;
            // Returning null for a null item means the view gets no listener at all, never one
            // holding a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's onItemClick.
            this.value.onItemClick(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel value;
        public OnLongClickListenerImpl setValue(com.fentevik.motorcycle.ui.rail.ManageRailItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The item's return value decides whether Android treats the long click as consumed.
            return this.value.onItemLongClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
