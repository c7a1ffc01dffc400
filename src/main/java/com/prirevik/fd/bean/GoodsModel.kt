/*
 * Holds a product's size and the fitting model's measurements as parsed by Gson, and carries them
 * between Android components as a Parcelable. The secondary constructor reads the fields in the
 * same order writeToParcel writes them, and CREATOR sends unparcelling through that constructor.
 * convert2DataList flattens the non-empty entries into name/value rows for display.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsModel(
    @SerializedName("size")
    val sizeValue: ProductDescription?,
    @SerializedName("model_name") val modelName: ModelDescription?,
    val height: ModelDescription?,
    val weight: ModelDescription?,
    val bust: ModelDescription?,
    val waist: ModelDescription?,
    val hip: ModelDescription?,
    val shoulder:ModelDescription?,
    @SerializedName("model_img")
    val modelImg:String?
):Parcelable{
    /**
     * Reads each field back in exactly the order writeToParcel writes them. Changing either order
     * without the other shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ModelDescription::class.java.classLoader),
        parcel.readParcelable(ModelDescription::class.java.classLoader),
        parcel.readParcelable(ModelDescription::class.java.classLoader),
        parcel.readParcelable(ModelDescription::class.java.classLoader),
        parcel.readParcelable(ModelDescription::class.java.classLoader),
        parcel.readParcelable(ModelDescription::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sizeValue, flags)
        parcel.writeParcelable(modelName, flags)
        parcel.writeParcelable(height, flags)
        parcel.writeParcelable(weight, flags)
        parcel.writeParcelable(bust, flags)
        parcel.writeParcelable(waist, flags)
        parcel.writeParcelable(hip, flags)
        parcel.writeParcelable(shoulder, flags)
        // modelImg is written last as a plain string, so a null image reads back as null.
        parcel.writeString(modelImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsModel> {
        override fun createFromParcel(parcel: Parcel): GoodsModel {
            return GoodsModel(parcel)
        }

        override fun newArray(size: Int): Array<GoodsModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds rows in a fixed display order: model name, size, height, weight, shoulder, bust,
     * waist, hip. This differs from the parcel order. An entry is skipped when it is null or its
     * value is empty, and modelImg is never included.
     */
    fun convert2DataList(): List<ProductDescription> {
        val list = mutableListOf<ProductDescription>()
        if (modelName != null && modelName.value.isNotEmpty()) {
            list.add(ProductDescription(modelName.name, modelName.value))
        }
        if (sizeValue != null && sizeValue.value.isNotEmpty()) {
            list.add(ProductDescription(sizeValue.name, sizeValue.value))
        }
        // The emptiness test uses value, but the row shows value_inch and value_cm joined by a
        // slash. For example, 68 and 173 give "68/173".
        if (height != null && height.value.isNotEmpty()) {
            list.add(
                ProductDescription(
                    height.name,
                    "${height.value_inch}/${height.value_cm}"
                )
            )
        }
        // Weight, unlike the other measurements, shows its single value rather than an inch/cm
        // pair.
        if (weight != null && weight.value.isNotEmpty()) {
            list.add(ProductDescription(weight.name, weight.value))
        }
        if (shoulder != null && shoulder.value.isNotEmpty()) {
            list.add(
                ProductDescription(
                    shoulder.name,
                    "${shoulder.value_inch}/${shoulder.value_cm}"
                )
            )
        }
        if (bust != null && bust.value.isNotEmpty()) {
            list.add(
                ProductDescription(
                    bust.name,
                    "${bust.value_inch}/${bust.value_cm}"
                )
            )
        }
        if (waist != null && waist.value.isNotEmpty()) {
            list.add(
                ProductDescription(
                    waist.name,
                    "${waist.value_inch}/${waist.value_cm}"
                )
            )
        }
        if (hip != null && hip.value.isNotEmpty()) {
            list.add(
                ProductDescription(
                    hip.name,
                    "${hip.value_inch}/${hip.value_cm}"
                )
            )
        }
        // The list is empty when every entry is null or has an empty value.
        return list
    }
}
