/*
 * Pairs a channel number with its name. convertFromChannelNameArray turns a device's list of
 * channel names into Channel objects, and the Parcelable methods carry them between components.
 * The fields are final and are set only by the two constructors.
 */
package com.fentevik.motorcycle.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One video channel of a device.
 */
public class Channel implements Parcelable {
    private final int id;
    private final String name;

    public Channel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The channels named in order, numbered from 1. No names give no channels.
     */
    public static List<Channel> convertFromChannelNameArray(String[] names) {
        List<Channel> channels = new ArrayList<>();
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                // Ids are one-based array positions, so names {"Front", "Rear"} give Channel(1,
                // "Front") and Channel(2, "Rear"). A null array gives an empty list, never null,
                // and a null entry gives a channel with a null name.
                channels.add(new Channel(i + 1, names[i]));
            }
        }
        return channels;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id first, then name; Channel(Parcel) must read them in this order.
        dest.writeInt(id);
        dest.writeString(name);
    }

    protected Channel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel source) {
            return new Channel(source);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    @Override
    public String toString() {
        return "Channel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
