/*
 * Abstract data binding base for the fragment_report_filter_condition layout. It exposes eleven
 * views as public final fields and holds two @Bindable variables: the dialog fragment and its
 * ReportFilterConditionViewModel. Subclasses implement setView and setVm, and getView and getVm
 * return mView and mVm. The static inflate and bind methods build a binding from the layout or
 * attach one to an existing view, and the non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment;

public abstract class FragmentReportFilterConditionBinding extends ViewDataBinding {
    @NonNull
    public final TextView alarmTypes;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final LinearLayout optionList;
    @NonNull
    public final RadioButton rbCustom;
    @NonNull
    public final RadioButton rbLastWeek;
    @NonNull
    public final RadioButton rbToday;
    @NonNull
    public final RadioButton rbYesterday;
    @NonNull
    public final TextView startTime;
    @Bindable
    protected ReportFilterConditionDialogFragment mView;
    @Bindable
    protected ReportFilterConditionDialogFragment.ReportFilterConditionViewModel mVm;
    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass its
     * views in this parameter order.
     */
    protected FragmentReportFilterConditionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView alarmTypes, ImageView cancel, Button confirm,
        TextView deviceName, TextView endTime, LinearLayout optionList, RadioButton rbCustom,
        RadioButton rbLastWeek, RadioButton rbToday, RadioButton rbYesterday, TextView startTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmTypes = alarmTypes;
        this.cancel = cancel;
        this.confirm = confirm;
        this.deviceName = deviceName;
        this.endTime = endTime;
        this.optionList = optionList;
        this.rbCustom = rbCustom;
        this.rbLastWeek = rbLastWeek;
        this.rbToday = rbToday;
        this.rbYesterday = rbYesterday;
        this.startTime = startTime;
    }
    /**
     * getView returns mView, which this class never assigns itself.
     */
    public abstract void setView(@Nullable ReportFilterConditionDialogFragment view);
    @Nullable
    public ReportFilterConditionDialogFragment getView() {
        return mView;
    }
    /**
     * getVm returns mVm, which this class never assigns itself.
     */
    public abstract void setVm(@Nullable ReportFilterConditionDialogFragment.ReportFilterConditionViewModel vm);
    @Nullable
    public ReportFilterConditionDialogFragment.ReportFilterConditionViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentReportFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_report_filter_condition, with root as the
        // parent when one is given. attachToRoot decides whether the result is added to root.
        return ViewDataBinding.<FragmentReportFilterConditionBinding>inflateInternal(inflater, R.layout.fragment_report_filter_condition, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReportFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<FragmentReportFilterConditionBinding>inflateInternal(inflater, R.layout.fragment_report_filter_condition, null, false, component);
    }
    public static FragmentReportFilterConditionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportFilterConditionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_report_filter_condition.
        return (FragmentReportFilterConditionBinding)bind(component, view, R.layout.fragment_report_filter_condition);
    }
}
