/*
 * Holds one alarm type as Gson reads it and exposes its push flag to data binding, so a bound
 * switch stays in step with this object.
 */
package com.fentevik.motorcycle.data.api.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fentevik.motorcycle.BR;
import com.google.gson.annotations.SerializedName;

/**
 * One alarm type of the user's alarm filter: whether alarms of this type are pushed.
 */
public class AlarmType extends BaseObservable {
    @SerializedName("type")
    private Integer type;
    @SerializedName("name")
    private String name;
    @SerializedName("push")
    private boolean pushNotice;

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isPushNotice() {
        return pushNotice;
    }

    public void setPushNotice(boolean pushNotice) {
        this.pushNotice = pushNotice;
        // Notifies bound views of the change; setting the field alone would leave them showing the
        // old value.
        notifyPropertyChanged(BR.pushNotice);
    }
}
