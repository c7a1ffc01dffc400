/*
 * Gson deserializer for one home-page module. It parses the whole object as HomeFragmentData,
 * reads the integer "type", then parses the "config" subtree again into the class that type needs
 * and stores it in config. Several types share a class. Types with no branch keep whatever config
 * the first parse produced. Both parses use a new Gson with no registered adapters, so this
 * deserializer is not re-entered for the outer object.
 */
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
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class HomeFragmentModelAdapter : JsonDeserializer<HomeFragmentData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): HomeFragmentData {
        val model = json?.asJsonObject
        // A missing "type", or a null json, leaves type null, and then no branch below matches. A
        // json that is not an object makes asJsonObject throw.
        val type = model?.get("type")?.asInt
        val config = model?.get("config")
        val gson = Gson()
        val pareseModel = gson.fromJson(json, HomeFragmentData::class.java)
        // Branches are tried in order, so the range comes first. Any type from TYPE_BANNER through
        // 1999 parses as BannerModuleData, even if a constant listed later lies inside that range.
        when(type) {
            in HomeViewModelV1.TYPE_BANNER..1999-> {
                // When "config" is absent, fromJson gets a null element and returns null, and that
                // null replaces config.
                pareseModel.config = gson.fromJson(config, BannerModuleData::class.java)
            }
            // Both types share one layout, as do best selling with recommend-for-you and category
            // with this pair.
            HomeViewModelV1.TYPE_NAVIGATION, HomeViewModelV1.TYPE_RECTANGLE_NAVIGATION-> {
                pareseModel.config = gson.fromJson(config, NavigationInfo::class.java)
            }
            HomeViewModelV1.TYPE_TOP_PICKS-> {
                pareseModel.config = gson.fromJson(config, TopPicksModuleData::class.java)
            }
            HomeViewModelV1.TYPE_DAILY_RECOMMEND-> {
                pareseModel.config = gson.fromJson(config, SaleListData::class.java)
            }
            HomeViewModelV1.TYPE_FLASH_SALE-> {
                pareseModel.config = gson.fromJson(config, FlashSalePageInfo::class.java)
            }
            HomeViewModelV1.TYPE_BEST_SELLING, HomeViewModelV1.TYPE_RECOMMEND_FOR_YOU -> {
                pareseModel.config = gson.fromJson(config, HomeBestSelling::class.java)
            }
            HomeViewModelV1.TYPE_HALF_BANNER-> {
                // This is the same class as the banner range and TYPE_ONE_WITH_THREE. If these
                // constants lie inside that range, the first branch has already handled them.
                pareseModel.config = gson.fromJson(config, BannerModuleData::class.java)
            }
            HomeViewModelV1.TYPE_STICKY_BANNER -> {
                pareseModel.config = gson.fromJson(config, StickyBannerModel::class.java)
            }
            HomeViewModelV1.TYPE_ONE_WITH_THREE-> {
                pareseModel.config = gson.fromJson(config, BannerModuleData::class.java)
            }
            HomeViewModelV1.TYPE_KEY_WORDS-> {
                pareseModel.config = gson.fromJson(config, HomeKeyWords::class.java)
            }
            HomeViewModelV1.TYPE_INDEX_THEME-> {
                pareseModel.config = gson.fromJson(config, IndexThemeBean::class.java)
            }
            HomeViewModelV1.TYPE_CLEARANCE_GOODS-> {
                pareseModel.config = gson.fromJson(config, HomeClearanceGoodsModel::class.java)
            }
            HomeViewModelV1.TYPE_NEW_COUPON-> {
                pareseModel.config = gson.fromJson(config, NewZoneListModel::class.java)
            }
            HomeViewModelV1.TYPE_NEW_ZONE_SHIPPING-> {
                pareseModel.config = gson.fromJson(config, NewZoneShippingListModel::class.java)
            }
            HomeViewModelV1.TYPE_BUYER_SHOW-> {
                pareseModel.config = gson.fromJson(config, BuyerShowListModel::class.java)
            }
            HomeViewModelV1.TYPE_VIEW_HISTORY-> {
                pareseModel.config = gson.fromJson(config, ViewHistoryListModel::class.java)
            }
            HomeViewModelV1.TYPE_FREE_GOODS-> {//无门槛赠品
                pareseModel.config = gson.fromJson(config, NewZoneFreeGiftListModel::class.java)
            }
            HomeViewModelV1.TYPE_CATEGORY-> {
                pareseModel.config = gson.fromJson(config, NavigationInfo::class.java)
            }
            HomeViewModelV1.TYPE_SUB_CATEGORY-> {
                pareseModel.config = gson.fromJson(config, HomeSubcategory::class.java)
            }
            HomeViewModelV1.TYPE_ACTIVITY_ENTRANCE -> {//首页活动入口
                pareseModel.config = gson.fromJson(config, HomeActivityEntrance::class.java)
            }
        }
        // The runtime class of config now depends on type, so code that reads config has to pick
        // the class by the same type value.
        return pareseModel
    }
}
