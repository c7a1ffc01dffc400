/*
 * Turns a generic tracking call into a typed event bean and hands it to TrackerUtils. proxyTracker
 * takes a method type, a subtype and a parameter map whose keys are mostly ContentType enum names.
 * It pulls the page context out of that map and then dispatches to one builder method per event
 * kind. Each builder reads its fields with safe casts, so a missing or wrongly typed value becomes
 * null or an empty string instead of throwing. A ready-made "content_list" in the map takes the
 * place of the single item built from scalar keys, and an unsupported type or subtype throws
 * IllegalStateException.
 */
package com.prirevik.fd.statistic

import com.prirevik.common.util.L
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackImpression
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType
import com.prirevik.fd.statistic.type.MethodType
import com.prirevik.fd.utils.TrackerUtils
import com.google.gson.JsonObject

/**
 * The constructor is private, so every caller shares the single object exposed through instance.
 */
class StatisticTracker private constructor() {

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so the tracker is created once, on first
         * access, even when several threads reach it at the same time.
         */
        @JvmStatic
        val instance: StatisticTracker
                by lazy { StatisticTracker() }
    }

    /**
     * Precondition: the map must hold a com.prirevik.fd.bean.AppCommon value under the fully
     * qualified name of the AppCommon annotation class. The private builders take Map<String,
     * Any?>, and this non-null map is passed to them unchanged.
     */
    internal fun proxyTracker(methodType: MethodType?,
                             methodSubType: MethodSubType?,
                             parameterMap: Map<String, Any>) {
        // The common page data is stored under the annotation's class name
        val appCommon = parameterMap[AppCommon::class.java.name] as? com.prirevik.fd.bean.AppCommon ?: run {
            // A missing or wrongly typed page context returns before both the log line and the
            // dispatch. Such events are dropped silently, unlike an unknown method type, which
            // throws.
            return
        }
        L.d("proxyTracker => pageCode: ${appCommon.page_code}, referrer: ${appCommon.referrer}, uri: ${appCommon.uri}")
        // A null methodType falls through to the else branch and throws.
        when(methodType) {
            MethodType.CLICK -> click(appCommon, methodSubType, parameterMap)
            MethodType.IMPRESSION -> impression(appCommon, methodSubType, parameterMap)
            MethodType.NEW_CLICK -> newClick(appCommon, methodSubType, parameterMap)
            MethodType.NEW_IMPRESSION -> newImpression(appCommon, methodSubType, parameterMap)
            // DATA and SCREEN ignore methodSubType entirely, so any subtype, including null, is
            // accepted for them.
            MethodType.DATA -> data(appCommon, parameterMap)
            MethodType.SCREEN -> screen(appCommon, parameterMap)
            else -> throw IllegalStateException("The MethodType is not support => $methodType")
        }
    }

    /**
     * The arguments are positional, so their order must match CommonClick's constructor. Element
     * name and URL default to "" while the other fields stay nullable.
     */
    private fun click(appCommon: com.prirevik.fd.bean.AppCommon, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        if (methodSubType == MethodSubType.COMMON) {
            val commonClick = CommonClick(
                    parameterMap[ContentType.ELEMENT_NAME.name] as? String ?: "",
                    parameterMap[ContentType.ELEMENT_URL.name] as? String ?: "",
                    parameterMap[ContentType.ELEMENT_CONTENT.name] as? String,
                    parameterMap[ContentType.LIST_URI.name] as? String,
                    parameterMap[ContentType.LIST_NAME.name] as? String,
                    parameterMap[ContentType.ELEMENT_ID.name] as? String,
                    parameterMap[ContentType.ELEMENT_TYPE.name] as? String,
                    parameterMap[ContentType.PICTURE.name] as? String,
                    parameterMap[ContentType.POSITION.name] as? String
            )
            TrackerUtils.commonClick(appCommon, commonClick)
        } else if (MethodSubType.GOODS == methodSubType) {
            // LIST_URI and ID default to "". PAGE_SIZE and PAGE_NO must be stored as Int: a String
            // "20" fails the as? Int cast and becomes null.
            val goodsClick = GoodsClick(
                    parameterMap[ContentType.LIST_URI.name] as? String ?: "",
                    parameterMap[ContentType.LIST_TYPE.name] as? String,
                    parameterMap[ContentType.ID.name] as? String ?: "",
                    parameterMap[ContentType.PICTURE.name] as? String,
                    parameterMap[ContentType.PAGE_POSITION.name] as? String,
                    parameterMap[ContentType.ABSOLUTE_POSITION.name] as? String,
                    parameterMap[ContentType.PAGE_SIZE.name] as? Int,
                    parameterMap[ContentType.PAGE_NO.name] as? Int,
                    parameterMap[ContentType.ELEMENT_ID.name] as? String,
                    parameterMap[ContentType.ELEMENT_URL.name] as? String,
                    parameterMap[ContentType.PICTURE_GROUP.name] as? String,
                    parameterMap[ContentType.PICTURE_BATCH.name] as? String
            )
            TrackerUtils.goodsClick(appCommon, goodsClick)
        } else {
            // Only COMMON and GOODS are valid here. NORMAL is accepted by newClick and
            // newImpression but throws on this older path.
            throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
    }

    private fun impression(appCommon: com.prirevik.fd.bean.AppCommon, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        if (methodSubType == MethodSubType.COMMON) {
            // The cast only checks that "content_list" is a List, because element types are erased
            // at runtime. If it is absent, one item is built from scalar keys, with position, name
            // and type defaulting to "".
            val contentList = parameterMap["content_list"] as? List<CommonImpressionItem> ?: listOf(
                    CommonImpressionItem(
                            parameterMap[ContentType.ID.name] as? String,
                            parameterMap[ContentType.PICTURE.name] as? String,
                            parameterMap[ContentType.POSITION.name] as? String ?: "",
                            parameterMap[ContentType.NAME.name] as? String ?: "",
                            parameterMap[ContentType.TYPE.name] as? String ?: "",
                            parameterMap[ContentType.CONTENT.name] as? String
                    )
            )
            // List URI and name always come from the top-level map, even when a prebuilt
            // content_list was supplied.
            val listUri = parameterMap[ContentType.LIST_URI.name] as? String ?: ""
            val listName = parameterMap[ContentType.LIST_NAME.name] as? String ?: ""
            TrackerUtils.commonImpression(appCommon, CommonImpression(listUri, listName, contentList))
        } else if (MethodSubType.GOODS == methodSubType) {
            // The fallback wraps exactly one product in one item. PAGE_NO and PAGE_SIZE are copied
            // into both the item and its product, and picture, group and batch default to "" on
            // the product.
            val contentList =parameterMap["content_list"] as? List<GoodsImpressionItem> ?: listOf(
                    GoodsImpressionItem(
                            parameterMap[ContentType.LIST_URI.name] as? String ?: "",
                            parameterMap[ContentType.LIST_TYPE.name] as? String,
                            parameterMap[ContentType.PAGE_NO.name] as? Int,
                            parameterMap[ContentType.PAGE_SIZE.name] as? Int,
                            mutableListOf(
                                    GoodsImpressionItemProduct(
                                            parameterMap[ContentType.ID.name] as? String ?: "",
                                            parameterMap[ContentType.PICTURE.name] as? String ?: "",
                                            parameterMap[ContentType.PAGE_POSITION.name] as? String,
                                            parameterMap[ContentType.ABSOLUTE_POSITION.name] as? String,
                                            parameterMap[ContentType.PAGE_NO.name] as? Int,
                                            parameterMap[ContentType.PAGE_SIZE.name] as? Int,
                                            parameterMap[ContentType.PICTURE_GROUP.name] as? String ?:"",
                                            parameterMap[ContentType.PICTURE_BATCH.name] as? String ?:""
                                    )
                            )
                    )
            )
            // Unlike the common path, the goods list goes out as is, with no outer list URI or
            // name wrapper.
            TrackerUtils.goodsImpression(appCommon, contentList)
        } else {
            throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
    }

    private fun newClick(appCommon: com.prirevik.fd.bean.AppCommon, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        // The base type is set on this builder before any other field, and the same builder is
        // finished later in this method.
        val builder = TrackClick.Companion.Builder()
        when(methodSubType) {
            MethodSubType.NORMAL -> builder.baseType(TrackType.NORMAL)
            MethodSubType.GOODS -> builder.baseType(TrackType.GOODS)
            else -> throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
        // PAGE_POSITION is read as Int here, while click and impression read it as String. A map
        // holding "3" yields null on this path, and a map holding 3 yields null on the older ones.
        val extra = TrackExtra.Companion.Builder()
                .elementUrl(parameterMap[ContentType.ELEMENT_URL.name] as? String)
                .listUri(parameterMap[ContentType.LIST_URI.name] as? String)
                .picture(parameterMap[ContentType.PICTURE.name] as? String)
                .pageSize(parameterMap[ContentType.PAGE_SIZE.name] as? Int)
                .pageNo(parameterMap[ContentType.PAGE_NO.name] as? Int)
                .pagePosition(parameterMap[ContentType.PAGE_POSITION.name] as? Int)
                .pictureGroup(parameterMap[ContentType.PICTURE_GROUP.name] as? String)
                .pictureBatch(parameterMap[ContentType.PICTURE_BATCH.name] as? String)
                .elementName(parameterMap[ContentType.ELEMENT_NAME.name] as? String)
                .elementContent(parameterMap[ContentType.ELEMENT_CONTENT.name] as? String)
                .elementBatch(parameterMap[ContentType.ELEMENT_BATCH.name] as? String)
                .elementTag(parameterMap[ContentType.ELEMENT_TAG.name] as? String)
                .build()
        // This continues the builder created above, which already carries the base type, and
        // attaches the extra object built just before.
        val trackClick = builder
                .listType(parameterMap[ContentType.LIST_TYPE.name] as? String)
                .elementType(parameterMap[ContentType.ELEMENT_TYPE.name] as? String)
                .elementId(parameterMap[ContentType.ELEMENT_ID.name] as? String)
                .elementPosition(parameterMap[ContentType.ELEMENT_POSITION.name] as? Int)
                .extra(extra)
                .build()
        // The finished TrackClick goes to TrackerUtils together with the same page context.
        TrackerUtils.trackClick(appCommon, trackClick)
    }

    private fun newImpression(appCommon: com.prirevik.fd.bean.AppCommon, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        // The subtype handling mirrors newClick: NORMAL or GOODS sets the base type, and anything
        // else throws.
        val builder = TrackImpression.Companion.Builder()
        when(methodSubType) {
            MethodSubType.NORMAL -> builder.baseType(TrackType.NORMAL)
            MethodSubType.GOODS -> builder.baseType(TrackType.GOODS)
            else -> throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
        // If content_list is supplied, its elements are not checked here. The single fallback item
        // puts element name on the item itself, and its extra carries no elementUrl.
        val contentList = parameterMap["content_list"] as? List<TrackImpression.Item> ?: listOf(
                TrackImpression.Item.Companion.Builder()
                        .elementId(parameterMap[ContentType.ELEMENT_ID.name] as? String)
                        .elementPosition(parameterMap[ContentType.ELEMENT_POSITION.name] as? Int)
                        .elementName(parameterMap[ContentType.ELEMENT_NAME.name] as? String)
                        .elementType(parameterMap[ContentType.ELEMENT_TYPE.name] as? String)
                        .extra(
                                TrackExtra.Companion.Builder()
                                        .listUri(parameterMap[ContentType.LIST_URI.name] as? String)
                                        .picture(parameterMap[ContentType.PICTURE.name] as? String)
                                        .pageSize(parameterMap[ContentType.PAGE_SIZE.name] as? Int)
                                        .pageNo(parameterMap[ContentType.PAGE_NO.name] as? Int)
                                        .pagePosition(parameterMap[ContentType.PAGE_POSITION.name] as? Int)
                                        .pictureGroup(parameterMap[ContentType.PICTURE_GROUP.name] as? String)
                                        .pictureBatch(parameterMap[ContentType.PICTURE_BATCH.name] as? String)
                                        .elementContent(parameterMap[ContentType.ELEMENT_CONTENT.name] as? String)
                                        .elementBatch(parameterMap[ContentType.ELEMENT_BATCH.name] as? String)
                                        .elementTag(parameterMap[ContentType.ELEMENT_TAG.name] as? String)
                                        .build()
                        )
                        .build()
        )
        // List type is the only field read for the outer impression; every per-element value lives
        // in the items.
        TrackerUtils.trackImpression(
                appCommon,
                builder
                        .listType(parameterMap[ContentType.LIST_TYPE.name] as? String)
                        .list(contentList)
                        .build()
        )
    }

    private fun data(appCommon: com.prirevik.fd.bean.AppCommon, parameterMap: Map<String, Any?>) {
        // A missing or non-map "extra_map" becomes an empty map, which produces an empty
        // JsonObject.
        val extraMap = parameterMap["extra_map"] as? Map<*, *> ?: mapOf<String, String>()
        val extra = JsonObject().apply {
            extraMap.entries.forEach {
                // Each key and value is cast to String?, so a non-String entry throws
                // ClassCastException. A null value is stored as JSON null by Gson.
                addProperty(it.key as String?, it.value as String?)
            }
        }
        TrackerUtils.trackData(
                appCommon,
                TrackData.Companion.Builder()
                        .elementName(parameterMap[ContentType.ELEMENT_NAME.name] as? String)
                        .extra(extra)
                        .build()
        )
    }

    private fun screen(appCommon: com.prirevik.fd.bean.AppCommon, parameterMap: Map<String, Any?>) {
        // Fallback chain: the explicit ID, else the page code, else "". For example, with no ID or
        // NAME and page_code "home", the Screen gets id "home" and name "home".
        val id = parameterMap[ContentType.ID.name] as? String ?: appCommon.page_code ?: ""
        val name = parameterMap[ContentType.NAME.name] as? String ?: appCommon.page_code ?: ""
        TrackerUtils.screen(appCommon, Screen(id, name))
    }

}
