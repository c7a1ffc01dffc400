/*
 * Stores a start and end pair, read by Gson under three key spellings each, and reports remaining
 * time by subtracting the seconds elapsed since creation. The creation stamp is parcelled as well.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Countdown(
        @SerializedName(alternate = ["nowTime", "sTime"], value = "now_time") var now_time: Long,
        @SerializedName(alternate = ["endTime", "eTime"], value = "end_time") var end_time: Long): Parcelable {

    private var createTime : Long = 0
    /**
     * Must read in the same order as writeToParcel: now_time, end_time, createTime.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong()) {
        createTime = parcel.readLong()
    }

    /**
     * Stamps creation in epoch seconds; the primary constructor leaves createTime at 0.
     */
    constructor() : this(0, 0) {
        createTime = System.currentTimeMillis()/1000
    }


    fun getRemainTime(): Long {
        // Example: now_time 1000 and end_time 1600 give a target of 600; after 100 seconds this
        // returns 500, and 0 from 600 onward.
        var now = System.currentTimeMillis()/1000 - createTime
        var target = end_time - now_time

        if (now >= target) {
            return 0
        }

        return target - now
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(now_time)
        parcel.writeLong(end_time)
        parcel.writeLong(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Countdown> {
        override fun createFromParcel(parcel: Parcel): Countdown {
            return Countdown(parcel)
        }

        override fun newArray(size: Int): Array<Countdown?> {
            return arrayOfNulls(size)
        }
    }
}
