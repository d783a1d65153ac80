/*
 * Binds the settings screen layout to a SettingActivity and a LiveData<Boolean> flag for a new
 * version. Each setter stores its variable, sets that variable's bit in mDirtyFlags and asks for a
 * rebind. The observed LiveData reports its changes through onFieldChange, which sets the same
 * bit. executeBindings later takes and clears the bits under the object lock and updates only the
 * views those bits affect: the click listeners come from the activity, and the version label's
 * text and activated state come from the flag. The three listener stub classes each hold the
 * activity and forward a click to one of its methods.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.SettingActivity;

/**
 * In mDirtyFlags, bit 0x1 marks the hasNewVersion variable, 0x2 marks the view variable and 0x4
 * marks a full invalidation. Bits 0x8 and 0x10 are set on the local copy in executeBindings to
 * record which branch of the flag was taken.
 */
public class MainSettingBindingImpl extends MainSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no extra views located by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listener stubs
    @Nullable
    private OnClickListenerImpl mViewOnCheckUpdateClickAndroidViewViewOnClickListener;
    @Nullable
    private OnLongClickListenerImpl mViewOnDebugClickAndroidViewViewOnLongClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings collects 12 tagged views into an array in index order. Index 0 is the root
     * ScrollView, and indexes 1 to 11 go to the base constructor.
     */
    public MainSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the hasNewVersion LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The binding markers are cleared from the views once mapBindings has read them.
        this.mainAccountExit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.settingAbout.setTag(null);
        this.settingClear.setTag(null);
        this.settingGuide.setTag(null);
        this.settingLanguage.setTag(null);
        this.settingLoginSafety.setTag(null);
        this.settingMap.setTag(null);
        this.settingMessage.setTag(null);
        this.settingVersion.setTag(null);
        this.settingVideo.setTag(null);
        this.tvVersons.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than or-ed. Bit 0x4 alone satisfies every mask
                // checked in executeBindings (0x7, 0x6 and 0x5), so the next pass updates all
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter call or a LiveData change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 2 are the ids of hasNewVersion and view. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (49 == variableId) {
            setHasNewVersion((LiveData<Boolean>) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasNewVersion(@Nullable LiveData<Boolean> HasNewVersion) {
        // Registers an observer on the new LiveData in local slot 0, replacing any earlier one.
        // Later value changes then arrive at onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (LiveData<Boolean>) HasNewVersion);
        this.mHasNewVersion = HasNewVersion;
        synchronized(this) {
            // Done under the lock because executeBindings reads and clears the flags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.view.activity.SettingActivity View) {
        // The activity is not observed, so only calling this setter marks it dirty.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one observed field, registered by setHasNewVersion.
            case 0 :
                return onChangeHasNewVersion((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasNewVersion(LiveData<Boolean> HasNewVersion, int fieldId) {
        // fieldId 0 means the LiveData value changed. Bit 0x1 makes the next pass reread getValue,
        // and returning true reports the change so that a rebind follows.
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
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNewVersionGetValue = false;
        // The fields are read once into locals so the whole pass works with one pair of values
        // even if a setter replaces them meanwhile.
        androidx.lifecycle.LiveData<java.lang.Boolean> hasNewVersion = mHasNewVersion;
        java.lang.CharSequence viewsGetVersionText = null;
        com.fentevik.motorcycle.view.activity.SettingActivity view = mView;
        java.lang.CharSequence hasNewVersionGetValueTvVerso = null;
        OnLongClickListenerImpl viewOnDebugClickAndroidViewViewOnLongClickListener = null;
        OnClickListenerImpl viewOnCheckUpdateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewOnClickAndroidViewViewOnClickListener = null;

        // Any dirty bit can change the label, so the flag is read here. safeUnbox turns a null
        // LiveData or a null value into false.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read hasNewVersion.getValue()
                    hasNewVersionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hasNewVersion != null ? hasNewVersion.getValue() : null);
            // Example: a value of true sets 0x10, and the label later shows the new_version
            // string. A value of false or null sets 0x8, which the next block uses to fetch
            // view.getVersionText().
            if((dirtyFlags & 0x7L) != 0) {
                if(hasNewVersionGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The cached listener objects are reused and repointed at the current activity. If view is
        // null, the locals stay null, and the later setOnClickListener calls remove the listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                if (view != null) {
                    // read (OnLongClickListenerImpl) ($var.onDebugClick($v))
                    viewOnDebugClickAndroidViewViewOnLongClickListener = (((mViewOnDebugClickAndroidViewViewOnLongClickListener == null) ? (mViewOnDebugClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewOnDebugClickAndroidViewViewOnLongClickListener).setValue(view));
                    // read (OnClickListenerImpl) ($var.onCheckUpdateClick($v))
                    viewOnCheckUpdateClickAndroidViewViewOnClickListener = (((mViewOnCheckUpdateClickAndroidViewViewOnClickListener == null) ? (mViewOnCheckUpdateClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnCheckUpdateClickAndroidViewViewOnClickListener).setValue(view));
                    // read (OnClickListenerImpl1) ($var.onClick($v))
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // The version text is fetched only when the flag is false, because the text is unused
        // otherwise. A null view leaves the text null.
        if ((dirtyFlags & 0x8L) != 0) {
                if (view != null) {
                    // read view.getVersionText()
                    viewsGetVersionText = view.getVersionText();
                }
        }
        // Example: a true flag gives the new_version string from tvVersons' resources, and a false
        // flag gives the activity's version text.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read hasNewVersion.getValue() ? @string/new_version : view.getVersionText()
                    hasNewVersionGetValueTvVerso = ((hasNewVersionGetValue) ? (tvVersons.getResources().getString(R.string.new_version)) : (viewsGetVersionText));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All setting rows and the exit button share one listener that calls the activity's
            // onClick, which tells them apart by the clicked view.
            this.mainAccountExit.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingAbout.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingClear.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingGuide.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingLanguage.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingLoginSafety.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingMap.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingMessage.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.settingVersion.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            // settingVersion is the one row that also gets a long click, which goes to
            // onDebugClick.
            this.settingVersion.setOnLongClickListener(viewOnDebugClickAndroidViewViewOnLongClickListener);
            this.settingVideo.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            // Tapping the version label runs the activity's onCheckUpdateClick.
            this.tvVersons.setOnClickListener(viewOnCheckUpdateClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersons, hasNewVersionGetValueTvVerso);
        }
        // The activated state is updated only when the flag or a full invalidation is dirty (0x5);
        // a change to view alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {

                // setActivated exists from API level 11, hence the check.
                if (getBuildSdkInt() >= 11) {

                    this.tvVersons.setActivated(hasNewVersionGetValue);
                }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingActivity value;
        public OnClickListenerImpl setValue(SettingActivity value) {
            this.value = value;
            // Returns null for a null activity so that no listener is installed. Otherwise it
            // returns this same instance, which lets the binding cache and reuse it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity's update check.
            this.value.onCheckUpdateClick(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private SettingActivity value;
        public OnLongClickListenerImpl setValue(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The activity's return value decides whether the long click counts as handled.
            return this.value.onDebugClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingActivity value;
        public OnClickListenerImpl1 setValue(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along so the activity can tell which row was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
