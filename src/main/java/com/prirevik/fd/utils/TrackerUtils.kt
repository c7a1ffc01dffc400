/*
 * Turns screen, list and shopping events into tracker calls. Most public methods take either a
 * context (Activity or Fragment) or an AppCommon plus a payload bean, and normalize the payload in
 * place through a check method. They then build a two-entry context map with generateCommons,
 * keyed by the common and app_common schema strings, and pass the scheme, contexts and payload to
 * SnowplowUtils. The ad and store methods further down mostly send the same arguments to both
 * FacebookUtils and AnalyticsAssistUtil. On first use the object fills two shared maps: mAppCommon
 * with device and app values, and mCommon with language, country and currency. Activity-based
 * calls also write the current screen uri into mAppCommon, which later AppCommon-based events copy
 * before putting their own uri over it.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.ActionFieldObject
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Impression
import com.prirevik.fd.bean.Page
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Scheme
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.TrackCommonParam
import com.prirevik.fd.bean.TrackEventData
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackElementType
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackImpression
import com.prirevik.fd.bean.track.TrackPerformance
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.main.MainActivity
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * A Kotlin object, so the init block below runs once, on the first access to any member, before
 * that member's code runs.
 */
object TrackerUtils {

    /**
     * Schema identifiers. SCHEME_COMMON and SCHEME_APP_COMMON are the two keys of every map that
     * generateCommons returns. SCHEME_ACTION, SCHEME_ACTIONFIELDOBJECT and
     * SCHEME_PRODUCTFIELDOBJECT label the action, action-field and product parts of the ecommerce
     * events.
     */
    private const val SCHEME_ACTION = "iglu:com.google.analytics.enhanced-ecommerce/action/jsonschema/1-0-0"
    private const val SCHEME_ACTIONFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/actionFieldObject/jsonschema/1-0-0"
    private const val SCHEME_APP_COMMON = "iglu:com.artemis/app_common/jsonschema/1-0-0"
    private const val SCHEME_COMMON = "iglu:com.artemis/common/jsonschema/1-0-1"
    private const val SCHEME_IMPRESSIONFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/impressionFieldObject/jsonschema/1-0-0"
    private const val SCHEME_PERFORMANCE = "iglu:com.artemis/performance/jsonschema/1-0-0"
    private const val SCHEME_PRODUCTFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/productFieldObject/jsonschema/1-0-0"
    private const val SCHEME_PROMOFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/promoFieldObject/jsonschema/1-0-0"

    /**
     * Device and app values set in init (app_version, device_model, android_id, imei), plus a
     * "uri" entry that generateAppCommon overwrites on every Activity-based call. Both
     * generateCommons overloads copy the whole map into each event's app_common.
     */
    private val mAppCommon = hashMapOf<String, Any>()
    /**
     * Language, country and currency read once in init. Only generateCommons(AppCommon) copies
     * this map, and nothing in this object refreshes it. The context-based path reads the current
     * values through generalCommon instead.
     */
    private val mCommon = hashMapOf<String, Any>()

    /**
     * Runs before any tracking method of the object, so the device values in mAppCommon are
     * present in the first event already.
     */
    init {
        //主动上报数据
        val version: String = CommonUtil.getPackageVersionName()
        mAppCommon["app_version"] = version
        val deviceModel = Build.MODEL //获取手机型号
        mAppCommon["device_model"] = deviceModel
        // A missing Android ID is stored as an empty string, because the map accepts only non-null
        // values.
        val androidID = DeviceUtils.getAndroidID() ?: ""
        mAppCommon["android_id"] = androidID
        val imei = DeviceUtils.getImeiId()
        mAppCommon["imei"] = imei
        // The web form of the language is used here. generalCommon reads selectedLanguageValue
        // instead, so the two context paths can carry different language strings.
        val language = LanguageManager.get().selectedLanguageValueForWeb ?: ""
        mCommon["language"] = language
        val country = CountryManager.get().selectedCountryCodeValue ?: ""
        mCommon["country"] = country
        val currency = CurrencyManager.get().selectedCurrencyValue ?: ""
        mCommon["currency"] = currency

        initSnowplowSDK()
        initFacebookSDK()
        // 登录状态变化时同步用户 id
        DispatcherManager.get().postToMainThread {

            UserInfoManager.get().getLoginStatus().observeForever {
                setUserId(KSPUtils.getData("ar_uid", "") ?: "")
            }
        }
    }

    private fun initSnowplowSDK() {
    }

    private fun initFacebookSDK() {
    }

    /**
     * Hands the user id to SnowplowUtils. The login observer in init always passes an explicit
     * value.
     */
    private fun setUserId(uid: String = "0") {
        SnowplowUtils.setUserId(uid)
    }

    /**
     * Read straight from SnowplowUtils; this object keeps no session state of its own.
     */
    fun getSessionId(): String {
        return SnowplowUtils.getSessionId()
    }

    /**
     * 曝光
     */

    fun trackImpression(activity: Activity,
                        event: String = "goods_impression",
                        commonParam: TrackCommonParam,
                        page_no: Int = 0,
                        page_size: Int = 0,
                        data: MutableList<MultiTypeRecyclerItemData>) {

        // Builds one map per goods with id, picture and both positions as strings, all packed into
        // a single Impression below.
        val impressionsList = mutableListOf<HashMap<String, Any>>()

        // Only items whose mData is a Goods are reported. For example, a list of five items with
        // three Goods gives three entries, and the other two are skipped.
        data.forEach {
            if (it.mData is Goods) {
                val map = HashMap<String, Any>()
                val goods = it.mData as Goods
                map["id"] = goods.virtual_goods_id.toString()
                map["picture"] = goods.goods_thumb ?: ""
                // A goods without analysisExt reports empty strings for both positions, instead of
                // failing as trackImpressionGoods would.
                map["page_position"] = goods.analysisExt?.page_position?.toString() ?: ""
                map["absolute_position"] = goods.analysisExt?.absolute_position?.toString() ?: ""
                impressionsList.add(map)

            }
        }

        // With no Goods in the list, no event is sent at all.
        if (impressionsList.size == 0) {
            return
        }

        val impression = HashMap<String, Any>()
        val imp = mutableListOf<Impression>()
        // One Impression holds the list uri and type from commonParam, the paging values and every
        // goods map. It is wrapped in a one-element list under the "impressions" key.
        imp.add(Impression(commonParam.list_uri,
            commonParam.list_type,
            page_size,
            page_no,
            impressionsList))
        impression["impressions"] = imp


        // An Activity is always passed here, and generateAppCommon returns a non-null map for any
        // Activity, so this cast does not fail.
        val appComm = generateAppCommon(activity) as HashMap<String, Any>
        // The event name comes from the event parameter (default "goods_impression"), with the
        // version fixed at 1-0-1. App common data is taken from the activity's screen, not from
        // generateCommons.
        val event = TrackEventData(event = event,
            version = "1-0-1",
            data = impression,
            appCommon = appComm)

        // A missing page_code is sent as an empty string.
        SnowplowUtils.trackSelfDescribingEvent(commonParam.page_code ?: "", event)


    }


    fun trackImpressionGoods(activity: Activity,
                             commonParam: TrackCommonParam,
                             page_no: Int = 0,
                             page_size: Int = 0,
                             data: MutableList<Goods>) {

        // Same payload as trackImpression, but built directly from a Goods list, and the event
        // name is read from commonParam.
        val impressionsList = mutableListOf<HashMap<String, Any>>()

        // Every goods in the list is reported, with no type filter.
        data.forEach {

            val map = HashMap<String, Any>()
            map["id"] = it.virtual_goods_id.toString()
            map["picture"] = it.goods_thumb ?: ""
            // analysisExt is force-unwrapped, so every goods passed in must carry it, or the call
            // throws a NullPointerException before anything is sent.
            map["page_position"] = it.analysisExt!!.page_position.toString()
            map["absolute_position"] = it.analysisExt!!.absolute_position.toString()
            impressionsList.add(map)
        }

        // An empty goods list sends nothing.
        if (impressionsList.size == 0) {
            return
        }

        val impression = HashMap<String, Any>()
        var imp = mutableListOf<Impression>()
        imp.add(Impression(commonParam.list_uri,
            commonParam.list_type,
            page_size,
            page_no,
            impressionsList))
        impression["impressions"] = imp


        val appComm = generateAppCommon(activity)
        // commonParam.event overrides the default "goods_impression" when it is set.
        val event: String = commonParam.event ?: "goods_impression"
        val param = TrackEventData(event = event,
            version = "1-0-1",
            data = impression,
            appCommon = appComm)

        SnowplowUtils.trackSelfDescribingEvent(commonParam.page_code ?: "", param)
    }


    /**
     * 发送自定义事件
     * 参数说明：
     * header : 事件名、事件版本及 page_code
     * params : 私有参数内容，不需要填common参数
     */
    fun trackSelfDescribingEvent(activity: Activity,
                                 header: TrackCommonParam,
                                 params: HashMap<String, Any>) {

        // A missing event name or version becomes an empty string and is still sent. params is
        // passed through as the data without any check, and the app common data comes from the
        // activity.
        val event: String = header.event ?: ""
        val version: String = header.version ?: ""

        val eventData = TrackEventData(event = event,
            version = version,
            data = params,
            appCommon = generateAppCommon(activity))

        SnowplowUtils.trackSelfDescribingEvent(header.page_code ?: "", eventData)

    }

    fun commonClick(context: Any, commonClick: CommonClick) {

        // The payload is normalized in place, so the caller's CommonClick is changed even when no
        // event follows.
        checkCommonClick(common_click = commonClick)
        // generateCommons returns null for anything other than an Activity or Fragment, and then
        // the click is dropped silently.
        val appCommon = generateCommons(context) ?: return
        val scheme = Scheme(name = "common_click-link_click",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, appCommon, commonClick)
    }

    /**
     * A button of the cart page, as a Firebase event "cart_button_click" with the button's name.
     */
    fun onTrackCartButtonClick(buttonName: String) {
        // The bundle holds only the button name; page data is added by the cart-page call in
        // onTrackSensorCartButtonClick.
        val bundle = Bundle()
        bundle.putString("button_name", buttonName)
        AnalyticsAssistUtil.logEvent("cart_button_click", bundle)
    }

    /**
     * The same cart button as a click of the app's own tracker, on the cart page.
     */
    fun onTrackSensorCartButtonClick(buttonName: String) {
        // The static type AppCommon makes Kotlin choose the more specific commonClick(AppCommon,
        // CommonClick) overload, not the context one. With the constructor order used elsewhere
        // (page_code, referrer, uri), this sets page_code to "cart" and leaves referrer and uri
        // empty.
        commonClick(AppCommon("cart", "", ""), CommonClick(element_name = buttonName, element_type = "button"))
    }

    /**
     * A named element clicked on a page of the app's own tracker; with goods, the element is that
     * goods (its id goes along).
     */
    fun sensorsGoodsClick(elementName: String, appCommon: AppCommon, goods: Goods?) {
        // Without goods the element counts as a button. With goods its type is "goods" and its
        // virtual_goods_id becomes element_id. For example, goods 42 gives element_id "42".
        val click = CommonClick(element_name = elementName, element_type = if (goods == null) "button" else "goods")
        if (goods != null) {
            click.element_id = goods.virtual_goods_id.toString()
        }
        commonClick(appCommon, click)
    }

    /**
     * Normalizes both the page data and the action in place, then sends under goods_action 1-0-0
     * with contexts built from the AppCommon fields.
     */
    fun goodsAction(appCommon: AppCommon, goodsAction: GoodsAction) {

        checkAppCommon(app_common = appCommon)
        checkGoodsAction(goods_action = goodsAction)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "goods_action",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, goodsAction)
    }

    /**
     * Unlike the context overload, this one never drops the click. Its contexts come from the
     * AppCommon fields and the mCommon snapshot, not from ScreenManager.
     */
    fun commonClick(appCommon: AppCommon, commonClick: CommonClick) {

        checkAppCommon(app_common = appCommon)
        checkCommonClick(common_click = commonClick)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "common_click-link_click",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, commonClick)
    }

    /**
     * Maps the CommonClick fields onto a TrackClick of type NORMAL. Position is parsed with
     * toIntOrNull, so "3" becomes 3, while "" or "abc" becomes null instead of throwing.
     */
    private fun trackCompatCommonClick(
            appCommon: AppCommon,
            commonClick: CommonClick
    ) {
        trackClick(
                appCommon,
                TrackClick.Companion.Builder()
                        .baseType(TrackType.NORMAL)
                        .listName(commonClick.list_name)
                        .elementType(commonClick.element_type)
                        .elementId(commonClick.element_id)
                        .elementPosition(commonClick.position?.toIntOrNull())
                        .extra(TrackExtra.Companion.Builder()
                                       .elementUrl(commonClick.element_url)
                                       .listUri(commonClick.list_uri)
                                       .picture(commonClick.picture)
                                       .elementName(commonClick.element_name)
                                       .elementContent(commonClick.element_content)
                                       .build())
                        .build()
        )
    }

    /**
     * Maps GoodsClick onto a TrackClick of type GOODS. absolute_position becomes the element
     * position and page_position goes into the extra data, both parsed with toIntOrNull.
     */
    private fun trackCompatGoodsClick(
            appCommon: AppCommon,
            goodsClick: GoodsClick
    ) {
        trackClick(
                appCommon,
                TrackClick.Companion.Builder()
                        .baseType(TrackType.GOODS)
                        .listType(goodsClick.list_type)
                        .elementId(goodsClick.id)
                        .elementType(TrackElementType.GOODS)
                        .elementPosition(goodsClick.absolute_position?.toIntOrNull())
                        .extra(TrackExtra.Companion.Builder()
                                       .elementUrl(goodsClick.element_url)
                                       .listUri(goodsClick.list_uri)
                                       .picture(goodsClick.picture)
                                       .pageSize(goodsClick.page_size)
                                       .pageNo(goodsClick.page_no)
                                       .pagePosition(goodsClick.page_position?.toIntOrNull())
                                       .pictureGroup(goodsClick.picture_group)
                                       .pictureBatch(goodsClick.picture_batch)
                                       .build())
                        .build()
        )
    }

    /**
     * Only the page data is normalized. The TrackClick payload is sent as built, under scheme
     * "click" 1-0-0.
     */
    fun trackClick(appCommon: AppCommon, trackClick: TrackClick) {

        checkAppCommon(app_common = appCommon)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "click",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, trackClick)
    }

    /**
     * Same flow as trackClick under scheme "data"; the parameter name trackClick refers to the
     * TrackData payload.
     */
    fun trackData(appCommon: AppCommon, trackClick: TrackData) {

        checkAppCommon(app_common = appCommon)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "data",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, trackClick)
    }

    /**
     * Same flow under scheme "performance"; the TrackPerformance payload is not normalized.
     */
    fun performanceAction(appCommon: AppCommon, trackPerformance: TrackPerformance) {

        checkAppCommon(app_common = appCommon)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "performance",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, trackPerformance)
    }


    /**
     * Turns legacy common impression items into one NORMAL TrackImpression. The shared list_uri is
     * copied into every item's extra data, and each string position is parsed with toIntOrNull.
     */
    private fun trackCompatCommonImpression(
            appCommon: AppCommon,
            list_uri: String,
            list_name: String,
            item_list: List<CommonImpressionItem>
    ) {
        trackImpression(
                appCommon,
                TrackImpression.Companion.Builder()
                        .baseType(TrackType.NORMAL)
                        .listName(list_name)
                        .list(item_list.map {
                            TrackImpression.Item.Companion.Builder()
                                    .elementId(it.id)
                                    .elementPosition(it.position?.toIntOrNull())
                                    .elementName(it.name)
                                    .elementType(it.type)
                                    .extra(TrackExtra.Companion.Builder()
                                                   .listUri(list_uri)
                                                   .picture(it.picture)
                                                   .elementContent(it.content)
                                                   .build())
                                    .build()
                        })
                        .build()
        )
    }

    /**
     * Sends one impression event per GoodsImpressionItem. For example, two items give two events.
     * An item with a null product_list still sends an event, with an empty list.
     */
    private fun trackCompatGoodsImpression(
            appCommon: AppCommon,
            goodsImpressions: List<GoodsImpressionItem>
    ) {
        goodsImpressions.forEach { item ->
            trackImpression(
                    appCommon,
                    TrackImpression.Companion.Builder()
                            .baseType(TrackType.GOODS)
                            .listType(item.list_type)
                            .list(item.product_list?.map { product ->
                                TrackImpression.Item.Companion.Builder()
                                        .elementId(product.id)
                                        .elementPosition(product.absolute_position?.toIntOrNull())
                                        .elementType(TrackElementType.GOODS)
                                        .extra(TrackExtra.Companion.Builder()
                                                       .listUri(item.list_uri)
                                                       .picture(product.picture)
                                                       .pageNo(product.page_no)
                                                       .pageSize(product.page_size)
                                                       .pagePosition(product.page_position?.toIntOrNull())
                                                       .pictureBatch(product.picture_batch)
                                                       .pictureGroup(product.picture_group)
                                                       .build())
                                        .build()
                            } ?: mutableListOf())
                            .build()
            )
        }
    }

    /**
     * Common sink for the TrackImpression builders above: it normalizes the page data and sends
     * under scheme "impression" 1-0-0.
     */
    fun trackImpression(appCommon: AppCommon, trackImpression: TrackImpression) {

        checkAppCommon(app_common = appCommon)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "impression",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, trackImpression)
    }


    /**
     * Items are normalized before the context is resolved, so they are changed in place even when
     * generateCommons returns null and nothing is sent.
     */
    fun commonImpression(context: Any, list_uri: String, list_name: String, item_list: List<CommonImpressionItem>) {

        item_list.forEach { checkCommonImpressionItem(common_impression_item = it) }
        val appCommon = generateCommons(context) ?: return
        val scheme = Scheme(name = "common_impression",
            version = "1-0-0")
        // list_uri and list_name are put into the payload as given; only the items pass through
        // checkCommonImpressionItem.
        val commonImpression = CommonImpression(list_uri = list_uri, list_name = list_name, item_list = item_list)

        SnowplowUtils.trackSelfDescribingEvent(scheme, appCommon, commonImpression)
    }

    /**
     * Same payload as the context overload, but the contexts are built from the AppCommon fields,
     * so the event is never dropped.
     */
    fun commonImpression(appCommon: AppCommon, list_uri: String, list_name: String, item_list: List<CommonImpressionItem>) {

        checkAppCommon(app_common = appCommon)
        item_list.forEach { checkCommonImpressionItem(common_impression_item = it) }

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "common_impression",
            version = "1-0-0")
        val commonImpression = CommonImpression(list_uri = list_uri, list_name = list_name, item_list = item_list)
        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, commonImpression)
    }

    /**
     * For a prebuilt CommonImpression; checkCommonImpression normalizes its list fields and every
     * item.
     */
    fun commonImpression(appCommon: AppCommon, impression: CommonImpression) {

        checkAppCommon(app_common = appCommon)
        checkCommonImpression(common_impression = impression)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "common_impression",
            version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, impression)
    }

    /**
     * Single-item form: the item is wrapped in a one-element list, giving the same payload shape
     * as the list overloads.
     */
    fun commonImpression(
            appCommon: AppCommon,
            list_uri: String,
            list_name: String,
            item: CommonImpressionItem
    ) {

        checkAppCommon(app_common = appCommon)
        checkCommonImpressionItem(common_impression_item = item)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "common_impression",
            version = "1-0-0")
        // listOf gives a read-only list with just this item.
        val commonImpression = CommonImpression(list_uri = list_uri, list_name = list_name, item_list = listOf(item))

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, commonImpression)
    }

    /**
     * Goods clicks use scheme version 1-0-1, while common clicks use 1-0-0. A context other than
     * an Activity or Fragment drops the event.
     */
    fun goodsClick(context: Any, goodsClick: GoodsClick?) {

        checkGoodsClick(goods_click = goodsClick)
        val commons = generateCommons(context) ?: return
        val scheme = Scheme(name = "goods_click-link_click",
            version = "1-0-1")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, goodsClick)
    }

    /**
     * Same goods click payload, with the contexts built from the AppCommon fields.
     */
    fun goodsClick(appCommon: AppCommon, goodsClick: GoodsClick?) {

        checkAppCommon(app_common = appCommon)
        checkGoodsClick(goods_click = goodsClick)

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "goods_click-link_click",
            version = "1-0-1")

        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, goodsClick)
    }

    /**
     * Items are normalized first, and then a null or empty list ends the call. With no Activity or
     * Fragment context, nothing is sent either.
     */
    fun goodsImpression(context: Any, goodsImpressions: List<GoodsImpressionItem?>?) {

        goodsImpressions?.forEach { checkGoodsImpressionItem(goods_impression_item = it) }
        if (goodsImpressions.isNullOrEmpty()) {
            return
        }
        val commons = generateCommons(context) ?: return
        val scheme = Scheme(name = "goods_impression",
            version = "1-0-1")
        val map = hashMapOf<String, Any>()
        // The whole list goes under the single key "impressions", so one event covers every item.
        map["impressions"] = goodsImpressions
        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, map)
    }

    /**
     * Here the empty check comes first, so a null or empty list returns before any normalization.
     */
    fun goodsImpression(appCommon: AppCommon, goodsImpressions: List<GoodsImpressionItem?>?) {

        if (goodsImpressions.isNullOrEmpty()) {
            return
        }
        goodsImpressions.forEach { checkGoodsImpressionItem(goods_impression_item = it) }

        val commons = generateCommons(appCommon)
        val scheme = Scheme(name = "goods_impression",
            version = "1-0-1")
        val map = hashMapOf<String, Any>()
        map["impressions"] = goodsImpressions
        SnowplowUtils.trackSelfDescribingEvent(scheme, commons, map)
    }

    /**
     * Screen views go through trackScreenEvent, not the self-describing path. Their contexts come
     * from the AppCommon fields.
     */
    fun screen(appCommon: AppCommon, screen: Screen) {

        checkAppCommon(app_common = appCommon)
        checkScreen(screen = screen)
        val commons = generateCommons(appCommon)

        // Checked after checkScreen, so a name or id that was "null" in any letter case has become
        // "" and suppresses the event. For example, name "NULL" with id "5" sends nothing.
        if (!TextUtils.isEmpty(screen.name) && !TextUtils.isEmpty(screen.id)) {
            SnowplowUtils.trackScreenEvent(commons, screen.name ?: "", screen.id ?: "")
        }
    }

    /**
     * Page views follow the same pattern as screen, with title and url in place of name and id.
     */
    fun page(appCommon: AppCommon, page: Page) {

        checkAppCommon(app_common = appCommon)
        checkPage(page = page)
        val commons = generateCommons(appCommon)

        // Both title and url must be non-empty after normalization, or no page view is sent.
        if (!TextUtils.isEmpty(page.title) && !TextUtils.isEmpty(page.url)) {
            SnowplowUtils.trackPageViewEvent(commons, page.title, page.url)
        }

    }

    /**
     * event:
     * detail：详情
     * add ：加入购物车
     * remove ：购物车 移除商品
     * purchase ：购买
     */
    fun ecommerce(appCommon: AppCommon, event: String, action: ActionFieldObject, products:
    List<ProductFieldObject>?) {
        // The action object, the page data and every product are normalized in place before the
        // event name is looked at. An empty event name therefore changes the inputs but sends
        // nothing.
        checkAppCommon(app_common = appCommon)
        checkActionFieldObject(action_field_object = action)
        products?.forEach { checkProductFieldObject(product_field_object = it) }
        val commons = generateCommons(appCommon)
        val objectMap: MutableMap<String, Any> = HashMap()
        if (event.isNotEmpty()) {
            // The action object is keyed by its schema string in objectMap, and the action name
            // itself goes into schemaMap under "action".
            objectMap.put(SCHEME_ACTIONFIELDOBJECT, action)
            val schemaMap: MutableMap<String, Any> = mutableMapOf()
            schemaMap["action"] = event
            SnowplowUtils.trackEcommerceAction(commons,
                SCHEME_ACTION,
                schemaMap,
                objectMap,
                SCHEME_PRODUCTFIELDOBJECT,
                products?.let { ArrayList(it) })
        }
    }

    /**
     * event:
     * detail：详情
     * add ：加入购物车
     * remove ：购物车 移除商品
     * purchase ：购买
     */
    fun ecommerce(appCommon: AppCommon, event: String, product: ProductFieldObject) {
        // Single-product form: the product is normalized in place, and an empty event name sends
        // nothing.
        checkAppCommon(app_common = appCommon)
        checkProductFieldObject(product_field_object = product)
        val commons = generateCommons(appCommon)
        val objectMap: MutableMap<String, Any> = HashMap()
        if (event.isNotEmpty()) {
            // This overload sends the product as JSON text from JSONUtils, keyed by the product
            // schema. The list overload passes the objects themselves.
            objectMap.put(SCHEME_PRODUCTFIELDOBJECT,
                JSONUtils.object2JSON(product))
            val schemaMap: MutableMap<String, Any> = HashMap()
            schemaMap["action"] = event
            SnowplowUtils.trackEcommerceAction(commons,
                SCHEME_ACTION,
                schemaMap,
                objectMap)
        }
    }

    /**
     * 添加单个商品到购物车，追踪
     */
    fun trackSingleGoodsAddEcommerce(goods: Goods, page_code: String?, screenReferrer: String?, uri: String?) {
        // Constructor order is page_code, referrer, uri.
        val appCommon = AppCommon(page_code, screenReferrer, uri)
        // The tracker product uses virtual_goods_id and shop_price, with a missing price sent as 0
        // and a missing currency as "USD". Quantity is always 1.
        val product = ProductFieldObject(id = goods.virtual_goods_id.toString(),
            name = goods.name ?: "",
            brand = "samplebrand",
            category = goods.cat_id?.toString() ?: "",
            variant = null,
            price = goods.shop_price?.toFloat() ?: 0f,
            quantity = 1,
            coupon = null,
            position = null,
            currency = CurrencyManager.get().selectedCurrencyValue ?: "USD")

        // Sends the tracker "add" action, then an add-to-cart event to both ad services. That
        // event's content id is a one-element JSON array built from goods_id, not
        // virtual_goods_id, and its price is the parsed shop_price_exchange, with 0.0 when missing
        // or unparsable.
        ecommerce(appCommon, "add", product)
        //facebook
        logFacebookAdd2CartEvent(JSONUtils.object2JSON(arrayListOf(getFacebookTrackContentId(goods.goods_id.toString()))),
            CurrencyManager.get().selectedCurrencyValue ?: "USD",
            goods.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0)

    }


    /**
     * facebook 统计，广告投放的标记
     */
    fun fbAdd2Cart(contentId: String = "") {
        // Creates a new logger on the application context for each call and logs the standard
        // added-to-cart event with value 0.00, the given content id and content type "product".
        val params = Bundle()
        params.putString("fb_content_id", contentId)
        params.putString("fb_content_type", "product")
        val logger = AppEventsLogger.newLogger(Utils.getApp())
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, 0.00, params)
    }

    /**
     * 对于商品的详情
     */
    fun logGoodsDetailEvent(
            contentId: String,
            currency: String,
            price: Double
    ) {
        // Reports a goods detail view with the same id, currency and price to FacebookUtils and to
        // AnalyticsAssistUtil.
        FacebookUtils.logViewContentEvent(contentId, currency, price)
        AnalyticsAssistUtil.trackDetailEvent(contentId, currency, price)
    }

    /**
     * 对于商品的加入购物车
     */
    fun logFacebookAdd2CartEvent(
            contentId: String,
            currency: String,
            price: Double
    ) {
        // contentId is passed unchanged; trackSingleGoodsAddEcommerce passes a JSON array text.
        FacebookUtils.logAddToCartEvent(contentId, currency, price)
        AnalyticsAssistUtil.trackAdd2CartEvent(contentId, currency, price)
    }

    /**
     * 对于商品的加入收藏
     */
    fun logFacebookAdd2WishListEvent(
            contentId: String,
            contentType: String,
            currency: String,
            price: Double
    ) {
        // contentType reaches only FacebookUtils; AnalyticsAssistUtil gets id, currency and price.
        FacebookUtils.logAddToWishlistEvent(contentId, contentType, currency, price)
        AnalyticsAssistUtil.trackAdd2WishListEvent(contentId, currency, price)
    }

    /**
     * 对于购物车内结算的发起
     */
    fun logFacebookCheckoutEvent(
            contentId: String,
            numItems: Int,
            currency: String,
            totalPrice: Double
    ) {
        // Item count and total price are forwarded unchanged to both services.
        FacebookUtils.logInitiateCheckoutEvent(contentId, numItems, currency, totalPrice)
        AnalyticsAssistUtil.trackCheckoutEvent(contentId, numItems, currency, totalPrice)
    }

    /**
     * 用户购买了商品
     */
    fun logFacebookPurchasedEvent(
            contentId: String = "",
            orderSn: String = "",
            price: String = "0.00"
    ) {
        // The price stays a string, with a default of "0.00", and goes to both services as given.
        FacebookUtils.logPurchasedEvent(contentId, orderSn, price)
        AnalyticsAssistUtil.trackPurchaseEvent(contentId, orderSn, price)
    }

    /**
     * 用户使用了支付方式
     */
    fun logFacebookAddPaymentInfoEvent(success: Boolean) {
        // Forwards only the success flag, to both services.
        FacebookUtils.logAddPaymentInfoEvent(success)
        AnalyticsAssistUtil.trackPaymentEvent(success)
    }

    /**
     * 用户注册成功
     */
    fun logRegisterEvent(method: String) {
        // Registration goes only to FacebookUtils; logAppsFlyerRegisterEvent covers
        // AnalyticsAssistUtil.
        FacebookUtils.logRegisterEvent(method)
    }

    fun logAppsFlyerRegisterEvent(content: String) {
        // The counterpart of logRegisterEvent, sent only through AnalyticsAssistUtil.
        AnalyticsAssistUtil.trackRegisterEvent(content)
    }



    /**
     * Builds "TD" + "c" + upper-case country + "l" + web language + "g" + goods id. For example,
     * country "us", language "en" and goods "123" give "TDcUSleng123". The country is upper-cased
     * with the default locale, and the language is used as stored.
     */
    fun getFacebookTrackContentId(goodsId: String): String {
        // 格式：TD + c国家 + l语言 + g商品 id
        return ("td".toUpperCase(Locale.getDefault())
                + "c" + CountryManager.get().selectedCountryCodeValue.toUpperCase(Locale.getDefault())
                + "l" + LanguageManager.get().selectedLanguageValueForWeb + "g" + goodsId)
    }


    /**
     * 生成 common 数据 [包含].
     */
    private fun generateCommons(context: Any): MutableMap<String, Any>? {

        // Only an Activity or Fragment yields app common data; any other context makes the whole
        // call return null.
        val appCommon = generateAppCommon(context) ?: return null

        // 追加用户风格打标数据
        val userStyle = FDApplication.getInstance().userStyleId
        // user_style is added only when the application has a non-empty style id.
        if (!TextUtils.isEmpty(userStyle)) appCommon["user_style"] = userStyle!!

        // appCommon 中追加主动埋点的数据
        val fragmentUri = if (context is Fragment) appCommon["uri"] else null
        // The device values and the shared uri overwrite any entries with the same keys in the
        // per-call map.
        appCommon.putAll(mAppCommon)
        if (fragmentUri != null) appCommon["uri"] = fragmentUri

        // The final uri doubles as page_code in the common context, which reads language, country,
        // currency and A/B data at the time of the call.
        val common = generalCommon(appCommon["uri"]?.toString())
        val commons: MutableMap<String, Any> = mutableMapOf()
        commons[SCHEME_COMMON] = common
        commons[SCHEME_APP_COMMON] = appCommon

        return commons
    }


    /**
     * Builds the same two-entry shape from the AppCommon fields, with no screen lookup, so it
     * never returns null.
     */
    private fun generateCommons(appCommon: AppCommon): HashMap<String, Any> {

        val appCommonMap = hashMapOf<String, Any>()
        // appCommon 中追加主动埋点的数据
        appCommonMap.putAll(mAppCommon)
        appCommonMap["uri"] = appCommon.uri ?: ""
        appCommonMap["referrer"] = appCommon.referrer ?: ""

        // 追加用户风格打标数据
        val userStyle = FDApplication.getInstance().userStyleId
        if (!TextUtils.isEmpty(userStyle)) appCommonMap["user_style"] = userStyle!!


        val commonMap = hashMapOf<String, Any>()

        // common 中追加主动埋点的数据
        commonMap.putAll(mCommon)
        // page_code comes from the AppCommon; the language, country and currency are the init-time
        // snapshot in mCommon.
        commonMap["page_code"] = appCommon.page_code ?: ""

        // common 追加ab测试数据
        commonMap["abtest"] = WasabiABTestManager.getInstance().wasabiAbTestValueStr

        val commons = hashMapOf<String, Any>()
        commons[SCHEME_COMMON] = commonMap
        commons[SCHEME_APP_COMMON] = appCommonMap

        return commons
    }

    /**
     * 通用参数
     */
    private fun generalCommon(
            pageCode: String?,
            common: HashMap<String, String>? = null
    ): Map<String, Any> {
        // Reads language, country and currency at call time, so a change of settings shows in the
        // next event. A missing value is sent as "".
        val commonMap = hashMapOf<String, Any>()

        val language = LanguageManager.get().selectedLanguageValue
        val country = CountryManager.get().selectedCountryCodeValue
        val currency = CurrencyManager.get().selectedCurrencyValue
        commonMap["language"] = language ?: ""
        commonMap["country"] = country ?: ""
        commonMap["currency"] = currency ?: ""
        commonMap["page_code"] = pageCode ?: ""

        commonMap["abtest"] = WasabiABTestManager.getInstance().wasabiAbTestValueStr

        // Extra entries are applied last, so they override any of the defaults above with the same
        // key.
        common?.let { commonMap.putAll(it) }
        return commonMap
    }



    /**
     * 生成common，页面数据走url，非页面按组件生成. [包含]
     */
    private fun generateAppCommon(context: Any): HashMap<String, Any>? {

        // Stays null for contexts that are neither an Activity nor a Fragment, which makes the
        // context-based generateCommons return null and the caller send nothing.
        var params: HashMap<String, Any>? = null

        if (context is Activity) {
            if (context is MainActivity) {
                // This writes into the shared mAppCommon, not only into this call's map.
                // MainActivity always counts as "homepage", and any other Activity stores its
                // ScreenManager uri or "".
                mAppCommon["uri"] = "homepage"
            } else mAppCommon["uri"] = ScreenManager.get().getUri(context) ?: ""

            params = hashMapOf()
            // The cast makes the Context overloads of ScreenManager handle the Activity, while the
            // Fragment branch passes the Fragment itself.
            params["previous"] = ScreenManager.get().getPrevious(context as Context) ?: ""
            params["referrer"] = ScreenManager.get().getReferrer(context as Context) ?: ""
            // Unlike the shared map, this per-call uri is always the ScreenManager value, even for
            // MainActivity.
            params["uri"] = ScreenManager.get().getUri(context) ?: ""
        } else if (context is Fragment) {
            params = hashMapOf()
            params["previous"] = ScreenManager.get().getPrevious(context) ?: ""
            params["referrer"] = ScreenManager.get().getReferrer(context) ?: ""
            params["uri"] = ScreenManager.get().getUri(context) ?: ""
        }

        return params
    }


    /**
     * check
     */
    private fun checkAppCommon(app_common: AppCommon) {

        // Changes the caller's AppCommon in place: a null, empty or "null" value of page_code,
        // referrer or uri becomes "".
        app_common.page_code = checkStr(app_common.page_code ?: "")
        app_common.referrer = checkStr(app_common.referrer ?: "")
        app_common.uri = checkStr(app_common.uri ?: "")
    }

    private fun checkProductFieldObject(product_field_object: ProductFieldObject) {

        // Strings are cleaned with checkStr, a missing position becomes 0, and the price is passed
        // through CommonUtil.formatPrice with two decimals and parsed back to a Float.
        product_field_object.brand = checkStr(product_field_object.brand ?: "")
        product_field_object.category = checkStr(product_field_object.category ?: "")
        product_field_object.coupon = checkStr(product_field_object.coupon ?: "")
        product_field_object.currency = checkStr(product_field_object.currency ?: "")
        product_field_object.id = checkStr(product_field_object.id)
        product_field_object.name = checkStr(product_field_object.name)
        product_field_object.position = checkInt(product_field_object.position ?: 0)
        product_field_object.currency = checkStr(product_field_object.currency ?: "")
        product_field_object.price = CommonUtil.formatPrice(product_field_object.price.toString(), 2, "", ".")
                .parse2Float()
    }

    private fun checkActionFieldObject(action_field_object: ActionFieldObject) {

        // id and the optional strings are cleaned, and revenue, tax and shipping each go through
        // CommonUtil.formatPrice with two decimals and back to a Float. A missing step becomes 0.
        action_field_object.id = checkStr(action_field_object.id)
        action_field_object.affiliation = checkStr(action_field_object.affiliation ?: "")
        action_field_object.revenue = CommonUtil.formatPrice(action_field_object.revenue.toString(), 2, "", ".")
                .parse2Float()
        action_field_object.tax = CommonUtil.formatPrice(action_field_object.tax.toString(), 2, "", ".")
                .parse2Float()
        action_field_object.shipping = CommonUtil.formatPrice(action_field_object.shipping.toString(), 2, "", ".")
                .parse2Float()
        action_field_object.coupon = checkStr(action_field_object.coupon ?: "")
        action_field_object.list = checkStr(action_field_object.list ?: "")
        action_field_object.step = checkInt(action_field_object.step ?: 0)
        action_field_object.option = checkStr(action_field_object.option ?: "")
    }

    /**
     * A null item is skipped. Otherwise its list fields are cleaned, missing page numbers become
     * 0, and every product in its list is normalized.
     */
    private fun checkGoodsImpressionItem(goods_impression_item: GoodsImpressionItem?) {

        goods_impression_item ?: return
        goods_impression_item.list_uri = checkStr(goods_impression_item.list_uri)
        goods_impression_item.list_type = checkStr(goods_impression_item.list_type ?: "")
        goods_impression_item.page_no = checkInt(goods_impression_item.page_no ?: 0)
        goods_impression_item.page_size = checkInt(goods_impression_item.page_size ?: 0)

        goods_impression_item.product_list?.forEach {
            checkGoodsImpressionItemProduct(goods_impression_item_product = it)
        }
    }

    /**
     * A null product is skipped. String fields lose null and "null" values, and missing page
     * numbers become 0.
     */
    private fun checkGoodsImpressionItemProduct(goods_impression_item_product: GoodsImpressionItemProduct?) {

        goods_impression_item_product ?: return
        goods_impression_item_product.id = checkStr(goods_impression_item_product.id)
        goods_impression_item_product.picture = checkStr(goods_impression_item_product.picture)
        goods_impression_item_product.page_position = checkStr(goods_impression_item_product.page_position ?: "")
        goods_impression_item_product.absolute_position = checkStr(goods_impression_item_product.absolute_position
                                                                           ?: "")
        goods_impression_item_product.page_no = checkInt(goods_impression_item_product.page_no ?: 0)
        goods_impression_item_product.page_size = checkInt(goods_impression_item_product.page_size ?: 0)
        goods_impression_item_product.picture_group = checkStr(goods_impression_item_product.picture_group)
        goods_impression_item_product.picture_batch = checkStr(goods_impression_item_product.picture_batch)
    }

    /**
     * A null click is skipped. Every string field of the click goes through checkStr.
     */
    private fun checkCommonClick(common_click: CommonClick?) {

        common_click ?: return
        common_click.element_name = checkStr(common_click.element_name)
        common_click.element_url = checkStr(common_click.element_url)
        common_click.element_content = checkStr(common_click.element_content ?: "")
        common_click.list_uri = checkStr(common_click.list_uri ?: "")
        common_click.list_name = checkStr(common_click.list_name ?: "")
        common_click.element_id = checkStr(common_click.element_id ?: "")
        common_click.element_type = checkStr(common_click.element_type ?: "")
        common_click.picture = checkStr(common_click.picture ?: "")
        common_click.position = checkStr(common_click.position ?: "")
    }

    /**
     * A null action is skipped. id, action and both picture fields are cleaned in place.
     */
    private fun checkGoodsAction(goods_action: GoodsAction?) {

        goods_action ?: return
        goods_action.id = checkStr(goods_action.id)
        goods_action.action = checkStr(goods_action.action)
        goods_action.picture_group = checkStr(goods_action.picture_group ?: "")
        goods_action.picture_batch = checkStr(goods_action.picture_batch ?: "")
    }

    /**
     * A null item is skipped. Every string field becomes "" when missing or "null".
     */
    private fun checkCommonImpressionItem(common_impression_item: CommonImpressionItem?) {

        common_impression_item ?: return
        common_impression_item.id = checkStr(common_impression_item.id ?: "")
        common_impression_item.picture = checkStr(common_impression_item.picture ?: "")
        common_impression_item.position = checkStr(common_impression_item.position ?: "")
        common_impression_item.name = checkStr(common_impression_item.name ?: "")
        common_impression_item.type = checkStr(common_impression_item.type ?: "")
        common_impression_item.content = checkStr(common_impression_item.content ?: "")
    }

    /**
     * Cleans both list fields, then every item in item_list, if the list is present.
     */
    private fun checkCommonImpression(common_impression: CommonImpression?) {

        common_impression ?: return
        common_impression.list_uri = checkStr(common_impression.list_uri ?: "")
        common_impression.list_name = checkStr(common_impression.list_name ?: "")
        common_impression.item_list?.forEach {
            checkCommonImpressionItem(common_impression_item = it)
        }
    }

    /**
     * A null click is skipped. String fields are cleaned, and a missing page_size or page_no
     * becomes 0.
     */
    private fun checkGoodsClick(goods_click: GoodsClick?) {

        goods_click ?: return
        goods_click.list_uri = checkStr(goods_click.list_uri ?: "")
        goods_click.list_type = checkStr(goods_click.list_type ?: "")
        goods_click.id = checkStr(goods_click.id ?: "")
        goods_click.picture = checkStr(goods_click.picture ?: "")
        goods_click.page_position = checkStr(goods_click.page_position ?: "")
        goods_click.absolute_position = checkStr(goods_click.absolute_position ?: "")
        goods_click.page_size = checkInt(goods_click.page_size ?: 0)
        goods_click.page_no = checkInt(goods_click.page_no ?: 0)
        goods_click.element_id = checkStr(goods_click.element_id ?: "")
        goods_click.element_url = checkStr(goods_click.element_url ?: "")
        goods_click.picture_group = checkStr(goods_click.picture_group ?: "")
        goods_click.picture_batch = checkStr(goods_click.picture_batch ?: "")
    }


    /**
     * screen uses the cleaned id and name to decide whether a screen view is sent.
     */
    private fun checkScreen(screen: Screen?) {

        screen ?: return
        screen.id = checkStr(screen.id ?: "")
        screen.name = checkStr(screen.name ?: "")
    }

    /**
     * page uses the cleaned title and url to decide whether a page view is sent.
     */
    private fun checkPage(page: Page?) {

        page ?: return
        page.title = checkStr(page.title ?: "")
        page.url = checkStr(page.url ?: "")
    }


    private fun checkStr(str: String?): String {
        // Maps null, "" and "null" in any letter case to "", and returns every other string
        // unchanged. For example, "NULL" gives "" and "abc" gives "abc". The case is lowered with
        // the default locale.
        return if (!TextUtils.isEmpty(str) && "null" != str?.toLowerCase()) str!! else ""
    }

    /**
     * Chooses the cleaner by runtime type: Int and Float go to their checks, String to checkStr,
     * and any other value is returned as it is.
     */
    private fun checkType(content: Any?): Any? {
        return when (content) {
            is Int -> checkInt(content)
            is Float -> checkFloat(content)
            is String -> checkStr(content)
            else -> content
        }
    }

    private fun checkFloat(pos: Float): Float {
        return pos
    }

    private fun checkInt(pos: Int): Int {
        return pos
    }


    var evData: HashMap<String, Any>? = null

}
