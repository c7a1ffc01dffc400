/*
 * Describes one attachment and lets it be passed as an Android Parcel; the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class AttachmentsContent(
    val name: String?,
    val size: String?,
    val ext: String?,
    val is_pic: Boolean,
    val key: String?,
    val path: String?
) : Parcelable {
    /**
     * Reads name, size, ext, the picture flag, key and path in write order; any mismatch shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(ext)
        // The flag is stored as a single byte, 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(if (is_pic) 1 else 0)
        parcel.writeString(key)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object named CREATOR is the factory Android uses to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<AttachmentsContent> {
        override fun createFromParcel(parcel: Parcel): AttachmentsContent {
            return AttachmentsContent(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentsContent?> {
            return arrayOfNulls(size)
        }
    }
}
