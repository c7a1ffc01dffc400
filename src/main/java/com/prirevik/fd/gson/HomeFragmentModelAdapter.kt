package com.prirevik.fd.gson

import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BuyerShowListModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeActivityEntrance
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeClearanceGoodsModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeSubcategory
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.NewZoneFreeGiftListModel
import com.prirevik.fd.bean.NewZoneListModel
import com.prirevik.fd.bean.NewZoneShippingListModel
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.StickyBannerModel
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.ViewHistoryListModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class HomeFragmentModelAdapter : JsonDeserializer<HomeFragmentData> {
    /**
     * The whole object is parsed once as HomeFragmentData, then config is parsed again as the
     * class chosen by "type".
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): HomeFragmentData {
        val model = json?.asJsonObject
        // A missing "type" gives null, and a non-numeric value throws from asInt; with no match
        // below, config keeps whatever the first parse produced.
        val type = model?.get("type")?.asInt
        val config = model?.get("config")
        // A fresh Gson is used rather than the context, so this adapter is not re-entered for
        // nested HomeFragmentData and other registered adapters are not applied.
        val gson = Gson()
        val pareseModel = gson.fromJson(json, HomeFragmentData::class.java)
        when(type) {
            in 1001..1999-> {
                pareseModel.config = gson.fromJson(config, BannerModuleData::class.java)
            }
            // Both codes share one layout, as do 6001 with 20002 and 19001 with this pair.
            2001, 21001-> {
                pareseModel.config = gson.fromJson(config, NavigationInfo::class.java)
            }
            3001-> {
                pareseModel.config = gson.fromJson(config, TopPicksModuleData::class.java)
            }
            4001-> {
                pareseModel.config = gson.fromJson(config, SaleListData::class.java)
            }
            5001-> {
                pareseModel.config = gson.fromJson(config, FlashSalePageInfo::class.java)
            }
            6001, 20002 -> {
                pareseModel.config = gson.fromJson(config, HomeBestSelling::class.java)
            }
            7001-> {
                pareseModel.config = gson.fromJson(config, BannerModuleData::class.java)
            }
            22001 -> {
                pareseModel.config = gson.fromJson(config, StickyBannerModel::class.java)
            }
            8001-> {
                pareseModel.config = gson.fromJson(config, BannerModuleData::class.java)
            }
            9001-> {
                pareseModel.config = gson.fromJson(config, HomeKeyWords::class.java)
            }
            10001-> {
                pareseModel.config = gson.fromJson(config, IndexThemeBean::class.java)
            }
            13001-> {
                pareseModel.config = gson.fromJson(config, HomeClearanceGoodsModel::class.java)
            }
            14001-> {
                pareseModel.config = gson.fromJson(config, NewZoneListModel::class.java)
            }
            15001-> {
                pareseModel.config = gson.fromJson(config, NewZoneShippingListModel::class.java)
            }
            16001-> {
                pareseModel.config = gson.fromJson(config, BuyerShowListModel::class.java)
            }
            17001-> {
                pareseModel.config = gson.fromJson(config, ViewHistoryListModel::class.java)
            }
            18001-> {//无门槛赠品
                pareseModel.config = gson.fromJson(config, NewZoneFreeGiftListModel::class.java)
            }
            19001-> {
                pareseModel.config = gson.fromJson(config, NavigationInfo::class.java)
            }
            20001-> {
                pareseModel.config = gson.fromJson(config, HomeSubcategory::class.java)
            }
            23001 -> {//首页活动入口
                pareseModel.config = gson.fromJson(config, HomeActivityEntrance::class.java)
            }
        }
        return pareseModel
    }
}
