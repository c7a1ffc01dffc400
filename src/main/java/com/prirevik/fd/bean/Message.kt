/*
 * Carries one message's id, name, content, time, type, ticket and subject strings plus attachment
 * and merged lists, flattened to and rebuilt from a Parcel.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

class Message constructor(
    val id: String?,
    val name: String?,
    val content: String?,
    val created_time: String?,
    val type: String?,
    val ticketID: String?,
    val subject: String?,
    val attachments_content: List<AttachmentsContent>?,
    val messageMergeArr: List<MessageMergeArr>?
): Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them; swapping any two would put
     * one string into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(AttachmentsContent),
        parcel.createTypedArrayList(MessageMergeArr)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(created_time)
        parcel.writeString(type)
        parcel.writeString(ticketID)
        parcel.writeString(subject)
        // A null list is written as a null marker, so createTypedArrayList returns null, not an
        // empty list.
        parcel.writeTypedList(attachments_content)
        parcel.writeTypedList(messageMergeArr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Message the static CREATOR field that Android's
     * Parcelable mechanism looks up to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
