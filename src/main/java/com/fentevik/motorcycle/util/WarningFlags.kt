/*
 * Wraps an int bit set of vehicle warnings, read through its three lowest bits: 1 emergency, 2
 * overspeed, 4 fatigue driving. It serializes as a bare JSON number through the Gson adapter and
 * as a single int in a Parcel.
 */
package com.fentevik.motorcycle.util

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

data class WarningFlags(val flags: kotlin.Int) : Parcelable {
    companion object {
        @JvmField
        val TYPE_ADAPTER: TypeAdapter<WarningFlags> = object : TypeAdapter<WarningFlags>() {
            override fun write(out: JsonWriter, value: WarningFlags) {
                out.value(value.flags)
            }

            override fun read(`in`: JsonReader): WarningFlags {
                return WarningFlags(`in`.nextInt())
            }
        }.nullSafe()

        @JvmField
        val EMPTY = WarningFlags(0)

        @JvmField
        val CREATOR: Parcelable.Creator<WarningFlags> = Creator()
    }

    /**
     * For example, flags 5 (binary 101) gives emergency true, overspeed false and fatigue true.
     */
    fun isEmergency(): Boolean = flags and 1 != 0
    fun isOverspeed(): Boolean = flags and 2 != 0
    fun isFatigueDriving(): Boolean = flags and 4 != 0

    class Creator : Parcelable.Creator<WarningFlags> {
        override fun createFromParcel(parcel: Parcel): WarningFlags {
            return WarningFlags(flags = parcel.readInt())
        }

        override fun newArray(size: kotlin.Int): Array<out WarningFlags?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * The parameter named flags shadows the property, so this.flags is needed to write the warning
     * bits.
     */
    override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
        parcel.writeInt(this.flags)
    }
}
