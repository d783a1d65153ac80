/*
 * Holds optional device telemetry that Gson fills from short JSON keys, and carries it between
 * Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order. Each nullable number is written as a 0/1 presence flag followed by its
 * value. The temperature list is written as a flag, then a count, then each entry's id and temp.
 */
package com.fentevik.motorcycle.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceExtraInfo(

    @SerializedName("gsm")
    val signalStrength: Int? = null,

    @SerializedName("bv")
    val batteryVoltage: Float? = null,

    @SerializedName("pv")
    val externalVoltage: Float? = null,

    @SerializedName("sat")
    val satelliteNumber: Int? = null,

    @SerializedName("ad1")
    val fuelArg1: String? = null,

    @SerializedName("ad2")
    val fuelArg2: String? = null,

    @SerializedName("temps")
    val temperatures: List<Temperature>? = null

) : Parcelable {


    override fun describeContents() = 0

    /**
     * Example: signalStrength=null and batteryVoltage=12.5 write 0, then 1 and 12.5, so the reader
     * sees flag 0 and skips the signal value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (signalStrength != null) {
            parcel.writeInt(1)
            parcel.writeInt(signalStrength)
        } else {
            parcel.writeInt(0)
        }

        if (batteryVoltage != null) {
            parcel.writeInt(1)
            parcel.writeFloat(batteryVoltage)
        } else {
            parcel.writeInt(0)
        }

        if (externalVoltage != null) {
            parcel.writeInt(1)
            parcel.writeFloat(externalVoltage)
        } else {
            parcel.writeInt(0)
        }

        if (satelliteNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(satelliteNumber)
        } else {
            parcel.writeInt(0)
        }

        // No presence flag is needed here, because Parcel.writeString accepts null and readString
        // returns it, so fuel arguments round-trip as null.
        parcel.writeString(fuelArg1)

        parcel.writeString(fuelArg2)

        // An empty list writes flag 1 and size 0 and reads back as an empty list, not null.
        if (temperatures != null) {
            parcel.writeInt(1)
            parcel.writeInt(temperatures.size)
            for (t in temperatures) {
                t.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceExtraInfo> {

        override fun createFromParcel(parcel: Parcel): DeviceExtraInfo {
            // Arguments are positional and must follow the exact order written above; any mismatch
            // shifts every later read.
            return DeviceExtraInfo(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Reads the count first, then calls Temperature.createFromParcel that many
                    // times, and each call consumes one int and one float.
                    List(parcel.readInt()) { Temperature.createFromParcel(parcel) }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DeviceExtraInfo>(size)
    }

    data class Temperature(

        @SerializedName("id")
        val id: Int,

        @SerializedName("temp")
        val temp: Float

    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeFloat(temp)
        }

        companion object CREATOR : Parcelable.Creator<Temperature> {

            override fun createFromParcel(parcel: Parcel) = Temperature(parcel.readInt(), parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<Temperature>(size)
        }

    }

}
