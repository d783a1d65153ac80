/*
 * Holds the last swiped driver card as Gson reads it from the JSON keys "number" and "name", and
 * carries it between Android components as a Parcelable. writeToParcel writes the two strings and
 * the Parcel constructor reads them back, and CREATOR is what Parcel calls to rebuild the object.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The driver card swiped in the device last. No number means no card is in.
 */
public class CardInfo implements Parcelable {
    @SerializedName("number")
    private String number;
    @SerializedName("name")
    private String name;

    public String getNumber() {
        return number;
    }

    /**
     * The driver's name.
     */
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Number goes first and name second, and CardInfo(Parcel) reads them in that same order,
        // so changing one side without the other would swap the fields.
        dest.writeString(number);
        dest.writeString(name);
    }

    public CardInfo() {
    }

    protected CardInfo(Parcel in) {
        number = in.readString();
        name = in.readString();
    }

    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel source) {
            return new CardInfo(source);
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CardInfo{" +
                "number='" + number + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
