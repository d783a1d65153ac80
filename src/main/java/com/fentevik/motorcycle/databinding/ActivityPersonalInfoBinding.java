/*
 * Declares the typed binding for the personal info layout. It holds final references to sixteen
 * views of R.layout.activity_personal_info and one bindable variable, the PersonalInfoActivity.
 * The inflate and bind factories produce the concrete subclass through ViewDataBinding, and that
 * subclass supplies setView. The constructor is protected and receives views already found in the
 * hierarchy, so callers only get these fields through one of the factories.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    /**
     * Exposed to layout expressions; getView returns this field as it is, and it stays null until
     * a subclass assigns it.
     */
    @Bindable
    protected PersonalInfoActivity mView;

    public final androidx.constraintlayout.widget.ConstraintLayout clPersonalChange;
    public final android.widget.FrameLayout clPersonalLayout;
    public final android.widget.FrameLayout flSelectWas;
    public final android.widget.ImageView imageView3;
    /**
     * Typed as the CircleImageView from the de.hdodenhof library so callers can use that class's
     * own methods without a cast.
     */
    public final de.hdodenhof.circleimageview.CircleImageView ivPersonalImage;
    /**
     * lineH1 and selectWayView are typed only as plain View, so just the generic View methods are
     * available on them without a cast.
     */
    public final android.view.View lineH1;
    public final android.widget.RelativeLayout llPersonalMail;
    public final android.widget.RelativeLayout llPersonalName;
    public final android.widget.LinearLayout llSelectCamera;
    public final android.widget.LinearLayout llSelectCancle;
    public final android.widget.LinearLayout llSelectPhoto;
    public final android.view.View selectWayView;
    public final android.widget.TextView textView2;
    public final android.widget.TextView tvPersonalImage;
    public final android.widget.TextView tvPersonalImageMail;
    public final android.widget.TextView tvPersonalName;
    /**
     * Each view arrives already located in the inflated hierarchy and is stored once; because the
     * fields are final, the references cannot change for the life of the binding.
     */
    protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPersonalChange
        , android.widget.FrameLayout clPersonalLayout
        , android.widget.FrameLayout flSelectWas
        , android.widget.ImageView imageView3
        , de.hdodenhof.circleimageview.CircleImageView ivPersonalImage
        , android.view.View lineH1
        , android.widget.RelativeLayout llPersonalMail
        , android.widget.RelativeLayout llPersonalName
        , android.widget.LinearLayout llSelectCamera
        , android.widget.LinearLayout llSelectCancle
        , android.widget.LinearLayout llSelectPhoto
        , android.view.View selectWayView
        , android.widget.TextView textView2
        , android.widget.TextView tvPersonalImage
        , android.widget.TextView tvPersonalImageMail
        , android.widget.TextView tvPersonalName
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPersonalChange = clPersonalChange;
        this.clPersonalLayout = clPersonalLayout;
        this.flSelectWas = flSelectWas;
        this.imageView3 = imageView3;
        this.ivPersonalImage = ivPersonalImage;
        this.lineH1 = lineH1;
        this.llPersonalMail = llPersonalMail;
        this.llPersonalName = llPersonalName;
        this.llSelectCamera = llSelectCamera;
        this.llSelectCancle = llSelectCancle;
        this.llSelectPhoto = llSelectPhoto;
        this.selectWayView = selectWayView;
        this.textView2 = textView2;
        this.tvPersonalImage = tvPersonalImage;
        this.tvPersonalImageMail = tvPersonalImageMail;
        this.tvPersonalName = tvPersonalName;
    }
    @UiThread
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_personal_info under root, attaching it only when
        // attachToRoot is true, and the cast holds because the layout maps to this class.
        return (ActivityPersonalInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }
    @UiThread
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @UiThread
    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated root unattached, so the caller
        // must place it.
        return (ActivityPersonalInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from activity_personal_info; the layout id
        // selects the matching implementation.
        return (ActivityPersonalInfoBinding)bind(bindingComponent, view, R.layout.activity_personal_info);
    }

    @Nullable
    public PersonalInfoActivity getView() {
        return mView;
    }

    /**
     * Abstract, so whether assigning the activity triggers a rebind is left to the subclass.
     */
    public abstract void setView(@Nullable PersonalInfoActivity View);
}
