/*
 * Binds a SettingMapActivity to the map-selection settings layout. It wires click handlers on four
 * rows and keeps a cluster checkbox in two-way sync with the activity's clusterEnable
 * ObservableBoolean. A long of dirty bits records what changed: 0x1 is the clusterEnable value,
 * 0x2 the activity reference and 0x4 a full invalidation. setView, the observable callback and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits and
 * pushes only the affected values to the views. The inverse listener works the other way, copying
 * the checkbox state back into clusterEnable when the user toggles it.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class SettingMapSelectBindingImpl extends SettingMapSelectBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only tagged views plus the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry ids but no binding expressions to their slot in the bindings
        // array. For example, tv_google_map lands in bindings[6] and reaches the superclass
        // constructor as a TextView; slots 0 to 5 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_google_map, 6);
        sViewsWithIds.put(R.id.iv_google_map, 7);
        sViewsWithIds.put(R.id.tv_baidu_map, 8);
        sViewsWithIds.put(R.id.iv_baidu_map, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root, and the rows at slots 3 and 5 receive the cluster-switch and
     * refresh-interval click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mViewOnClusterSwitchClickAndroidViewViewOnClickListener;
    /**
     * These listener objects are cached across rebinds: each is created on first need, and
     * afterwards only its target activity is replaced through setValue.
     */
    private OnClickListenerImpl1 mViewOnRefreshIntervalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbClusterSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and writes the new state into
        // view.clusterEnable, doing nothing when mView or its clusterEnable is null. Setting the
        // observable then marks bit 0x1 through the registration made in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewClusterEnable.get()
            //         is viewClusterEnable.set(cbClusterSwitch.isChecked())
            boolean viewClusterEnableGet = cbClusterSwitch.isChecked();
            // viewClusterEnable != null
            boolean viewClusterEnableJavaLangObjectNull = false;
            // mView is read at event time, so the value goes to whichever activity setView
            // assigned most recently.
            com.fentevik.motorcycle.ui.setting.SettingMapActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.clusterEnable
            androidx.databinding.ObservableBoolean viewClusterEnable = null;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                viewClusterEnable = view.clusterEnable;

                viewClusterEnableJavaLangObjectNull = (viewClusterEnable) != (null);
                if (viewClusterEnableJavaLangObjectNull) {

                    viewClusterEnable.set((viewClusterEnableGet));
                }
            }
        }
    };
    // old state
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's hierarchy and fills a 10-slot array with the views found by tag
     * or by sViewsWithIds, then hands the array to the private constructor.
     */
    public SettingMapSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingMapSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks (local field 0,
        // clusterEnable). The casts fix which slot becomes which superclass field, so the slot
        // order must match the layout.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate these views once the lookup is done.
        this.cbClusterSwitch.setTag(null);
        this.llBaiduMap.setTag(null);
        this.llGoogleMap.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so later lookups on the same view find it.
        setRootTag(root);
        // Starts with everything dirty so the first pass applies all values, including the
        // checkbox listener that only bit 0x4 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it because every mask tested in executeBindings
                // (0x7, 0x6, 0x4) contains 0x4, so the other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means a rebind is owed; the lock pairs with executeBindings clearing
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the view. Any other id returns false so the caller can tell the
     * variable is not used here, and an object that is not a SettingMapActivity throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.setting.SettingMapActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 refreshes the click listeners, the clusterEnable registration and the checkbox. With
     * null, all four rows lose their listeners, the observable is unregistered and the checkbox is
     * set unchecked.
     */
    public void setView(@Nullable com.fentevik.motorcycle.ui.setting.SettingMapActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the clusterEnable observable registered in executeBindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewClusterEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewClusterEnable(androidx.databinding.ObservableBoolean ViewClusterEnable, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports on set(). Only that
        // change marks 0x1, and returning true makes the base class request a rebind.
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
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewClusterEnableGet = false;
        androidx.databinding.ObservableBoolean viewClusterEnable = null;
        OnClickListenerImpl viewOnClusterSwitchClickListener = null;
        OnClickListenerImpl1 viewOnRefreshIntervalClickListener = null;
        OnClickListenerImpl2 viewOnClickListener = null;
        com.fentevik.motorcycle.ui.setting.SettingMapActivity view = mView;

        // Any of the three bits re-reads clusterEnable, because the activity, its observable or
        // the value may have changed. For example, a toggle alone gives flags 0x1: the listener
        // block (0x6) is skipped, but the checkbox is still updated.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view the listeners stay null, which clears the row click handlers
                // further down.
                if (view != null) {
                    // read (view.onClusterSwitchClick).setValue(view)
                    viewOnClusterSwitchClickListener = ((mViewOnClusterSwitchClickAndroidViewViewOnClickListener == null) ? (mViewOnClusterSwitchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClusterSwitchClickAndroidViewViewOnClickListener).setValue(view);
                    // read (view.onRefreshIntervalClick).setValue(view)
                    viewOnRefreshIntervalClickListener = ((mViewOnRefreshIntervalClickAndroidViewViewOnClickListener == null) ? (mViewOnRefreshIntervalClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnRefreshIntervalClickAndroidViewViewOnClickListener).setValue(view);
                    // read (view::onClick).setValue(view)
                    viewOnClickListener = ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view);
                }
            }

                if (view != null) {
                    // read view.clusterEnable
                    viewClusterEnable = view.clusterEnable;
                }
                // Re-registers field 0 on the current observable on every pass, so swapping the
                // activity or its clusterEnable moves the listener to the new object; null
                // unregisters it.
                updateRegistration(0, viewClusterEnable);

                if (viewClusterEnable != null) {
                    // read viewClusterEnable.get()
                    viewClusterEnableGet = viewClusterEnable.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbClusterSwitch, viewClusterEnableGet);
        }
        // The inverse listener is attached only on a full invalidation, at construction or after
        // invalidateAll, because it reads mView itself when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbClusterSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbClusterSwitchandroidCheckedAttrChanged);
        }
        // Both map rows share the activity's onClick handler, while the other two rows get their
        // own handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.llBaiduMap.setOnClickListener(viewOnClickListener);
            this.llGoogleMap.setOnClickListener(viewOnClickListener);
            this.mboundView3.setOnClickListener(viewOnClusterSwitchClickListener);
            this.mboundView5.setOnClickListener(viewOnRefreshIntervalClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.setting.SettingMapActivity value;
        /**
         * Stores the target and returns this listener, or returns null when the target is null, so
         * a cleared view leaves the rows with no listener.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.setting.SettingMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClusterSwitchClick on the stored activity.
            this.value.onClusterSwitchClick(arg0); 
        }
    }
    /**
     * Follows the same setValue pattern, but forwards clicks to onRefreshIntervalClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.setting.SettingMapActivity value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.setting.SettingMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshIntervalClick(arg0); 
        }
    }
    /**
     * Follows the same setValue pattern, but forwards clicks to the activity's onClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.setting.SettingMapActivity value;
        public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.setting.SettingMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
