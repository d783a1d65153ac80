/*
 * Keeps a rail-binding row in step with a BindRailItemViewModel. It shows the rail name, a radius
 * text, an address derived from the rail's default shape, and two checkboxes, tvRailIn and
 * tvRailOut, that both reflect one observable int, item.alarmType. Dirty bits are set by alarmType
 * changes through onFieldChange (0x1), by setItem (0x2) and by invalidateAll (0x4), and
 * executeBindings consumes them to refresh only the affected views. Each checkbox's inverse
 * listener folds its checked state into alarmType through BitConverter.toInt. The resulting change
 * comes back as bit 0x1 and re-applies both checkboxes.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class ItemRailBindBindingImpl extends ItemRailBindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These two views get slots 7 and 8 only so the base class can hold them. They receive no
    // bound values.
    sViewsWithIds.put(R.id.view2, 7);
    sViewsWithIds.put(R.id.textView6, 8);
  }

  // views

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * When tvRailIn changes, passes the current alarmType value, the constant 1 and the new checked
   * state to BitConverter.toInt, then stores the result back into alarmType. Without an item or an
   * alarmType, nothing is written.
   */
  private InverseBindingListener tvRailInandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // stores the checked state back into item.alarmType
      boolean callbackArg_0 = tvRailIn.isChecked();
      // localize variables for thread safety
      // item.alarmType != null
      boolean itemAlarmTypeJavaLangObjectNull1 = false;
      // item.alarmType
      androidx.databinding.ObservableInt itemAlarmType = null;
      // item
      com.fentevik.motorcycle.ui.rail.BindRailItemViewModel item = mItem;
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item.alarmType.get()
      int itemAlarmTypeGet = 0;



      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {




        itemAlarmType = item.alarmType;

        itemAlarmTypeJavaLangObjectNull1 = (itemAlarmType) != (null);
        if (itemAlarmTypeJavaLangObjectNull1) {


          itemAlarmTypeGet = itemAlarmType.get();

          itemAlarmType.set(BitConverter.toInt(itemAlarmTypeGet, 1, callbackArg_0));
        }
      }
    }
  };
  /**
   * Works like the tvRailIn listener but with the constant 2, the same constant executeBindings
   * uses to read the tvRailOut state.
   */
  private InverseBindingListener tvRailOutandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // stores the checked state back into item.alarmType
      boolean callbackArg_0 = tvRailOut.isChecked();
      // localize variables for thread safety
      // item.alarmType != null
      boolean itemAlarmTypeJavaLangObjectNull1 = false;
      // item.alarmType
      androidx.databinding.ObservableInt itemAlarmType = null;
      // item
      com.fentevik.motorcycle.ui.rail.BindRailItemViewModel item = mItem;
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item.alarmType.get()
      int itemAlarmTypeGet = 0;



      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {




        itemAlarmType = item.alarmType;

        itemAlarmTypeJavaLangObjectNull1 = (itemAlarmType) != (null);
        if (itemAlarmTypeJavaLangObjectNull1) {


          itemAlarmTypeGet = itemAlarmType.get();

          itemAlarmType.set(BitConverter.toInt(itemAlarmTypeGet, 2, callbackArg_0));
        }
      }
    }
  };
  /**
   * Bits are 0x1 for an alarmType change, 0x2 for a replaced item and 0x4 for a full rebind.
   * Starting at -1 keeps every bit set until invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemRailBindBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root, 1 the inner layout, 2 the name, 3 the address text, 4 the radius
    // text, 5 tvRailIn and 6 tvRailOut, with 7 and 8 coming from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemRailBindBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed field: slot 0 holds item.alarmType.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.textView5.setTag(null);
    this.tvRailBindName.setTag(null);
    this.tvRailIn.setTag(null);
    this.tvRailOut.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 remains. It lies inside the 0x7, 0x6 and 0x4 masks, so every view is
      // refreshed and the checkbox listeners are attached.
      mDirtyFlags = 0x4L;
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
    // Only variable id 1, the id that setItem notifies with, is accepted. Any other id returns
    // false.
    if (1 == variableId) {
      setItem((com.fentevik.motorcycle.ui.rail.BindRailItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fentevik.motorcycle.ui.rail.BindRailItemViewModel item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x2 falls inside 0x7 and 0x6 but not 0x4. A new item therefore re-reads both alarmType
      // and the rail without reattaching the checkbox listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemAlarmType((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemAlarmType(androidx.databinding.ObservableInt ItemAlarmType,
      int fieldId) {
    // Only fieldId 0 marks bit 0x1. That bit is only in the 0x7 mask, so an alarmType change
    // refreshes the checkboxes and performMethod but leaves the rail texts untouched.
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
      // Copied and cleared under the lock, so changes raised while the views update are kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemAlarmTypeBoolean = false;
    int itemCurrentAlarmMethods = 0;
    int itemAlarmTypeGet = 0;
    java.lang.String itemRailName = null;
    androidx.databinding.ObservableInt itemAlarmType = null;
    com.fentevik.motorcycle.ui.rail.BindRailItemViewModel item = mItem;
    com.fentevik.motorcycle.data.api.model.RailShape itemRailDefaultShape = null;
    boolean itemAlarmTypeBoolean0 = false;
    java.lang.String itemRailNameJavaLangStringS = null;
    com.fentevik.motorcycle.data.api.model.BindRail itemRail = null;
    cn.selrora.maplib.LatLng itemRailDefaultShapeLatDoubleItemRailDefaultShapeLngDouble = null;
    double itemRailDefaultShapeRadius = 0.0;
    double itemRailDefaultShapeLat = 0.0;
    double itemRailDefaultShapeLng = 0.0;

    if ((dirtyFlags & 0x7L) != 0) {



      if ((dirtyFlags & 0x7L) != 0) {
        if (item != null) {
          // read item.alarmType
          itemAlarmType = item.alarmType;
        }
        // Points slot 0 at the current alarmType, so later set calls on it, including those made
        // by the inverse listeners, reach onFieldChange.
        updateRegistration(0, itemAlarmType);


        if (itemAlarmType != null) {
          // read item.alarmType.get()
          itemAlarmTypeGet = itemAlarmType.get();
        }

        // Both checkbox states come from the same int: tvRailOut uses constant 2 and tvRailIn uses
        // constant 1, the same constants the inverse listeners write with.
        BitConverter.toBoolean(itemAlarmTypeGet, 2, itemAlarmTypeGet);
        // read BitConverter.toBoolean(item.alarmType.get(), 2, item.alarmType.get())
        itemAlarmTypeBoolean = BitConverter.toBoolean(itemAlarmTypeGet, 2, itemAlarmTypeGet);
        BitConverter.toBoolean(itemAlarmTypeGet, 1, itemAlarmTypeGet);
        // read BitConverter.toBoolean(item.alarmType.get(), 1, item.alarmType.get())
        itemAlarmTypeBoolean0 = BitConverter.toBoolean(itemAlarmTypeGet, 1, itemAlarmTypeGet);



        // The item turns the alarm value into an int that BindingAdapters.performMethod then
        // applies to the inner layout. With no item, that int stays 0.
        if (item != null) {
          // read item.onAlarmTypeChanged(item.alarmType.get())
          itemCurrentAlarmMethods = item.onAlarmTypeChanged(itemAlarmTypeGet);
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {






        if (item != null) {
          // read item.rail
          itemRail = item.getRail();
        }


        if (itemRail != null) {
          // read item.rail.defaultShape
          itemRailDefaultShape = itemRail.getDefaultShape();
          // read item.rail.name
          itemRailName = itemRail.getName();
        }


        // Without an item, a rail or a default shape, lat, lng and radius all stay 0.0.
        // fromWgs84(0.0, 0.0) is still computed, and the radius text is formatted with 0.0.
        if (itemRailDefaultShape != null) {
          // read item.rail.defaultShape.lat
          itemRailDefaultShapeLat = itemRailDefaultShape.getLat();
          // read item.rail.defaultShape.lng
          itemRailDefaultShapeLng = itemRailDefaultShape.getLng();
          // read item.rail.defaultShape.radius
          itemRailDefaultShapeRadius = itemRailDefaultShape.getRadius();
        }

        // read item.rail.defaultShape.lat, item.rail.defaultShape.lng
        itemRailDefaultShapeLatDoubleItemRailDefaultShapeLngDouble = cn.selrora.maplib.LatLng.fromWgs84(itemRailDefaultShapeLat, itemRailDefaultShapeLng);
        // read @string/rail_radius_size
        itemRailNameJavaLangStringS = this.mboundView4.getResources().getString(R.string.rail_radius_size, itemRailDefaultShapeRadius);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Applied on any dirty bit, because all three values are derived from alarmType.
      BindingAdapters.performMethod(this.mboundView1, itemCurrentAlarmMethods);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvRailIn, itemAlarmTypeBoolean0);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvRailOut, itemAlarmTypeBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRailNameJavaLangStringS);
      // Passes the coordinate with false, a null callback and a null string, leaving the address
      // lookup and display to DeviceBindingAdapter.
      DeviceBindingAdapter.setAddress(this.textView5, itemRailDefaultShapeLatDoubleItemRailDefaultShapeLngDouble, false, (DeviceBindingAdapter.OnAddressResultCallback)null, (java.lang.String)null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRailBindName, itemRailName);
    }
    // Attached only on a full rebind, because the listeners read mItem when they fire and need no
    // update when the item changes.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvRailIn, (android.widget.CompoundButton.OnCheckedChangeListener)null,tvRailInandroidCheckedAttrChanged);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvRailOut, (android.widget.CompoundButton.OnCheckedChangeListener)null,tvRailOutandroidCheckedAttrChanged);
    }
  }
}
