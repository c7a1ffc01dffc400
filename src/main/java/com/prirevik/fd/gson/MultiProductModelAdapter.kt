/*
 * Gson deserializer that reads the integer "goodsType" and parses the whole object, not a
 * sub-field, as the matching MultiProductEntity subtype. A new Gson with no registered adapters
 * does the parse, so this deserializer is not re-entered.
 */
package com.prirevik.fd.gson

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.PListKeyWordBean
import com.prirevik.fd.bean.PlistBannerBean
import com.prirevik.fd.bean.PlistYouMayLikeBean
import com.prirevik.fd.bean.domain.MultiProductEntity
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**商品列表支持不用的商品类型
 */
class MultiProductModelAdapter : JsonDeserializer<MultiProductEntity> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MultiProductEntity {
        val model = json?.asJsonObject
        val type = model?.get("goodsType")?.asInt
        val gson = Gson()
        val pareseModel: MultiProductEntity = when (type) {
            //商品
            1 -> {
                gson.fromJson(json, Goods::class.java)
            }

            //推荐商品
            2 -> {
                gson.fromJson(json, PlistYouMayLikeBean::class.java)
            }

            //banner
            3 -> {
                gson.fromJson(json, PlistBannerBean::class.java)
            }

            //热词
            4 -> {
                gson.fromJson(json, PListKeyWordBean::class.java)
            }

            else -> {
                // Any other goodsType, including a missing one that reads as null, parses as
                // Goods, the same as type 1.
                gson.fromJson(json, Goods::class.java)
            }
        }
        return pareseModel
    }
}
