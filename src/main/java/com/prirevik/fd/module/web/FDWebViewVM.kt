/*
 * Backs a web page screen by answering calls from its H5 page through bridge handlers and turning
 * them into LiveData signals or tracking reports. attach should run first: it stores the screen
 * referrer and URI that the tracking reports carry, and it starts the address lookup that fills
 * isUserEmptyAddress and getPoint. Navigation requests reach the screen through parseHref, close
 * requests through webViewFinish and login requests through presentLoginLiveData. convertUrl adds
 * the selected language, currency and country to a page URL before it is loaded.
 */
package com.prirevik.fd.module.web

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemList
import com.prirevik.fd.bean.JsUserData
import com.prirevik.fd.extensions.runWithLifecycleWithoutToast
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.web.bridge.BridgeHandler
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class FDWebViewVM : BaseVM() {

    val parseHref = MutableLiveData<String>()

    /**
     * Created on first use and shared by the four tracking handlers.
     */
    private val mGson: Gson by lazy {
        Gson()
    }

    /** webView所属界面，用于埋点上报 **/
    private var mScreenReferrer: String? = null
    private var mUri: String? = null

    /**
     * Keeps its default true when attach has not run or the address request fails, since the error
     * callback is empty. It is set to false for logged-out users.
     */
    var isUserEmptyAddress = true//用户是否为空地址
    var getPoint: String? = null

    fun attach(screenReferrer: String, uri: String?) {
        mScreenReferrer = screenReferrer
        mUri = uri
        requestUserAddressInfo()
    }

    /**
     * 拼接h5需要的参数
     */
    fun convertUrl(url: String?): String? {
        // A null URL is returned unchanged.
        if(url ==null)return url
            return url.replace("%@", LanguageManager.get().selectedLanguageValueForWeb).run {
                this + (if (url.contains("?")) "&" else "?")
            } + "currency=${CurrencyManager.get().selectedCurrencyValue}&country_code=${CountryManager.get().selectedCountryCodeValue}"
    }

    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            // The request is bound to the lifecycle until ON_DESTROY. On success, getPoint is
            // copied and an empty or null address list marks the user as having no address.
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb).runWithLifecycleWithoutToast(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->

            }, {
                getPoint = it.getPoint
                isUserEmptyAddress = it.address_list.isNullOrEmpty()
            })
        } else {
            isUserEmptyAddress = false
        }
    }

    /**
     * h5 请求跳转到指定链接
     */
    val webGoToApp = BridgeHandler { data, _ ->
        L.v("webGoToApp", "data: $data")
        try {
            val jsonObject = JSONObject(data)
            val href = jsonObject.optString("href")
            if (!TextUtils.isEmpty(href)) {
                // Only a non-empty href is forwarded. Setting value directly is only allowed on
                // the main thread. Malformed JSON is caught below and only printed.
                parseHref.value = href
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * h5 请求获取用户信息
     */
    val appUserInfo = BridgeHandler { _, function ->
        val uid = SPUtils.getString("uid")
        val accessToken = SPUtils.getString("access_token")
        val deviceId = DeviceUtils.getAndroidID()
        // Sends the device ID, uid and access token back to the page as one JSON string through
        // the bridge callback. The callback must be non-null here.
        function!!.apply(
            JSONUtils.object2JSON(
                JsUserData(
                    deviceId,
                    uid,
                    accessToken
                )
            )
        )
    }

    /**
     * h5 请求上报通用点击埋点
     */
    val appSnowplowCommonClick = BridgeHandler { data, _ ->
        try {
            // Gson returns null for empty input, which is why the result is null-checked, and
            // parse errors are printed and dropped. Every tracking handler reports under the fixed
            // page name "activitylistweb" with the referrer and URI from attach, and these are
            // null if attach has not run.
            val commonClick = mGson.fromJson(data, CommonClick::class.java)
            if (commonClick != null) {
                TrackerUtils.commonClick(
                    AppCommon("activitylistweb", mScreenReferrer, mUri),
                    commonClick
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * h5 请求上报通用曝光埋点
     */
    val appSnowplowImpression = BridgeHandler { data, _ ->
        try {
            val commonImpression = mGson.fromJson(data, CommonImpression::class.java)
            if (commonImpression != null) {
                TrackerUtils.commonImpression(
                    AppCommon("activitylistweb", mScreenReferrer, mUri),
                    commonImpression
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * h5 请求上报商品投放埋点
     */
    val appSnowplowProductImpression = BridgeHandler { data, _ ->
        try {
            val goodsImpressionItemList =
                mGson.fromJson(data, GoodsImpressionItemList::class.java)
            if (goodsImpressionItemList != null) {
                val impressionItems: List<GoodsImpressionItem>? =
                    goodsImpressionItemList.impressions
                // A payload without an impressions list reports nothing.
                if (impressionItems != null) {
                    TrackerUtils.goodsImpression(
                        AppCommon("activitylistweb", mScreenReferrer, mUri),
                        impressionItems
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * h5 请求上报商品点击埋点
     */
    val appSnowplowProductClick = BridgeHandler { data, _ ->
        try {
            val mGoodsClick = mGson.fromJson(data, GoodsClick::class.java)
            if (mGoodsClick != null) {
                TrackerUtils.goodsClick(
                    AppCommon("activitylistweb", mScreenReferrer, mUri),
                    mGoodsClick
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** h5 请求关闭当前h5页 **/
    val appPopLast = BridgeHandler { _, _ ->
        try {
            // The lambda reads webViewFinish only when it is invoked, after construction, so
            // declaring the field further down is fine. SingleLiveEvent delivers each close signal
            // once.
            webViewFinish.value = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    var webViewFinish: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var presentLoginLiveData: MutableLiveData<Any> = MutableLiveData()

    /** h5 请求登录 **/
    val appPresentLogin = BridgeHandler { _, _ ->
        presentLoginLiveData.postValue(null)
    }
}
