/*
 * Binds the personal info layout to a PersonalInfoActivity. One shared click listener forwards
 * clicks from seven views to the activity, and the activity's isShowWas ObservableBoolean drives
 * flSelectWas through ViewBindingAdapter.setVisibility. setView and changes to isShowWas set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the parts each bit covers. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding tag get fixed slots 8 to 15 in the 16-slot bindings
        // array. Slots 0 to 7 are the views mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.iv_personal_image, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.line_h_1, 11);
        sViewsWithIds.put(R.id.tv_personal_name, 12);
        sViewsWithIds.put(R.id.tv_personal_image, 13);
        sViewsWithIds.put(R.id.tv_personal_image_mail, 14);
        sViewsWithIds.put(R.id.select_way_view, 15);
    }
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only isShowWas, which executeBindings
        // registers as field 0. Each bindings index must match the slot that mapBindings filled
        // for that view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags on the eight views found by tag, slots 0 to 7.
        this.clPersonalChange.setTag(null);
        this.clPersonalLayout.setTag(null);
        this.flSelectWas.setTag(null);
        this.llPersonalMail.setTag(null);
        this.llPersonalName.setTag(null);
        this.llSelectCamera.setTag(null);
        this.llSelectCancle.setTag(null);
        this.llSelectPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes both the 0x7 and 0x6 masks in
                // executeBindings, so every branch runs, including on the first pass after
                // construction.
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed, so the next pass re-reads isShowWas,
            // re-registers it and re-attaches the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsShowWas((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsShowWas(androidx.databinding.ObservableBoolean ViewIsShowWas, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks bit 0x1 and returns true. Any other id
        // returns false and requests no rebind.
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
        // The flags are read and zeroed in one locked step, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewIsShowWasGet = false;
        com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity view = mView;
        androidx.databinding.ObservableBoolean viewIsShowWas = null;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;

        // 0x7 matches any of the three bits. Example: setView alone gives 0x2, and 0x2 & 0x7 is
        // nonzero, so isShowWas is read again from the new activity.
        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read View.isShowWas
                    viewIsShowWas = view.isShowWas;
                }
                // Moves observation to the current ObservableBoolean, or drops it when view is
                // null, so later set calls on it reach onFieldChange as field 0.
                updateRegistration(0, viewIsShowWas);


                // With no activity or no observable, the value stays false.
                if (viewIsShowWas != null) {
                    // read View.isShowWas.get()
                    viewIsShowWasGet = viewIsShowWas.get();
                }
        }
        // 0x6 is the view bit or the full-refresh bit. A change of isShowWas alone gives 0x1 & 0x6
        // = 0, which skips the listener work.
        if ((dirtyFlags & 0x6L) != 0) {

            if (view != null) {
                if (mViewOnClickAndroidViewViewOnClickListener == null) {
                    mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null activity, so without an activity all seven
                // views below get a null listener.
                viewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
            }
            this.clPersonalChange.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.flSelectWas.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llPersonalMail.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llPersonalName.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llSelectCamera.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llSelectCancle.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.llSelectPhoto.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, and passes false when the activity or its observable is
            // absent.
            ViewBindingAdapter.setVisibility(this.flSelectWas, viewIsShowWasGet);
        }
    }
    /**
     * Holds the current activity and hands each click, with the clicked view, to its onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.isShowWas
        flag 1 (0x2L): View
        flag 2 (0x4L): null
    flag mapping end*/
}
