/*
 * Carries one merged message's id, size, content, time, type, subject, ticket and attachments, and
 * round-trips through a Parcel.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class MessageMergeArr(
    val id: String?,
    val size: String?,
    val content: String?,
    val created_time: String?,
    val type: String?,
    val subject: String?,
    val ticketID: String?,
    val attachments_content: List<AttachmentsContent>?
) : Parcelable {
    /**
     * Reads in constructor order, where subject comes before ticketID, the reverse of Message, so
     * the two sequences can't be copied between the classes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(AttachmentsContent)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(size)
        parcel.writeString(content)
        parcel.writeString(created_time)
        parcel.writeString(type)
        parcel.writeString(subject)
        parcel.writeString(ticketID)
        // Null attachment lists come back as null when read.
        parcel.writeTypedList(attachments_content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static creator that Android's Parcelable mechanism
     * needs to rebuild this class.
     */
    companion object CREATOR : Parcelable.Creator<MessageMergeArr> {
        override fun createFromParcel(parcel: Parcel): MessageMergeArr {
            return MessageMergeArr(parcel)
        }

        override fun newArray(size: Int): Array<MessageMergeArr?> {
            return arrayOfNulls(size)
        }
    }
}
