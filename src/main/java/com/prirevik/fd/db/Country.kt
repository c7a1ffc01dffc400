/*
 * Stores one region as a row of the Room table regions, keyed by region_id, and supplies its
 * display text to a picker. It can also be passed through an Android Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package com.prirevik.fd.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fd.timerpick.model.IPickerViewData

@Entity(tableName = "regions")
data class Country(
    @PrimaryKey
    val region_id: Int,
    val region_code: String? = null,
    val region_name: String? = null,
    val img_url: String? = null,
    var title: String? = null,
    val is_prior: Boolean? = null,
) : IPickerViewData, Parcelable {
    /**
     * A null region_name shows as an empty label.
     */
    override fun getPickerViewText(): String = region_name ?: ""
    /**
     * Two countries match when both region codes are non-null and equal; otherwise region_id
     * decides. hashCode uses region_id only.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Country) {
            if (region_code != null && other.region_code != null) {
                if (region_code == other.region_code) return true
            }
            // Reached when either code is null or the two codes differ. For example, codes "A" and
            // "B" with equal ids still count as equal.
            return other.region_id == region_id
        } else {
            return false
        }
    }

    override fun hashCode(): Int = region_id

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(region_id)
        parcel.writeString(region_code)
        parcel.writeString(region_name)
        parcel.writeString(img_url)
        parcel.writeString(title)
        parcel.writeValue(is_prior)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

}
