/*
 * Keeps A/B test assignments loaded from a local cache and refreshed from a remote experiment
 * service. On creation, the cached model is reused unless the cached version key differs from the
 * current one; in that case the model is cleared and stored again. requestWasabiPaymentTest
 * fetches assignments for an ID built from the Android ID, maps three experiment labels into a new
 * model and saves it only to the cache. The request doesn't replace the in-memory abTestModel, so
 * readers such as isUsAddressNew see fetched values only after the manager is next created from
 * the cache.
 */
package com.prirevik.fd.manager

import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.api.service.WasabiService
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.bean.ABTestModel
import com.prirevik.fd.bean.PaymentTestInfo
import com.prirevik.fd.framework.cache.DataCacheManager
import java.util.Locale

class WasabiABTestManager {

    companion object {
        /**
         * JvmName renames the getter so it doesn't clash with getInstance on the JVM; both return
         * the same object.
         */
        @get:JvmName("instanceValue")
        val instance: WasabiABTestManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                    WasabiABTestManager()
                }

        @JvmStatic
        fun getInstance(): WasabiABTestManager = instance
    }

    /**
     * JvmName on the accessors avoids a JVM signature clash with getAbTestModel, which returns
     * this same object.
     */
    var abTestModel: ABTestModel
        @JvmName("abTestModelValue") get
        @JvmName("abTestModelValue") set

    fun getAbTestModel(): ABTestModel = abTestModel

    init {
        val versionName = "5.3.0"
        val cacheVersion = DataCacheManager.getInstance().getString("wasabi_data_version")
        val obj = DataCacheManager.getInstance().getObject("wasabi_value", ABTestModel::class.java)
        // On a version change the cached model is cleared in place and written back, which drops
        // old assignments; with nothing cached, a fresh ABTestModel is used.
        if (cacheVersion != versionName) {
            DataCacheManager.getInstance().insertString("wasabi_data_version", versionName)
            obj?.clear()
            obj?.let { DataCacheManager.getInstance().insertObject("wasabi_value", it) }
        }
        abTestModel = obj ?: ABTestModel()
    }

    /**
     * Created lazily on the first request, with its own base address rather than the default one.
     */
    private val wasabiService by lazy {
        KApi.instance.service(WasabiService::class.java, "http://abtest.service.example")
    }

    fun isUsAddressNew(): Boolean {
        // Values are stored lowercased, so an assignment of "New" also makes this true.
        return "new" == abTestModel.usAddressABT
    }

    fun requestWasabiPaymentTest() {
        // Skips the request when the model reports that no data is needed; needGetData is reset
        // from isNeedRequestData after each successful fetch.
        if (!abTestModel.needGetData) {
            return
        }
        val versionName = "5.3.0"
        // The version is appended after an underscore, so the same device sends a different ID for
        // each version.
        val userId = DeviceUtils.getAndroidID() + "_$versionName";
        wasabiService.getWasabiPaymentABTest(deviceId = userId)
            .subscribe(object : MyObserver<PaymentTestInfo>() {
                override fun onNext1(baseResponse: PaymentTestInfo) {
                    val model = ABTestModel()
                    val list = baseResponse.assignments
                    // A null list ends the callback without saving anything; an empty list still
                    // saves a default model.
                    if (list == null) {
                        return
                    }
                    if (list.isNotEmpty()) {
                        for (assignment in list) {
                            // Labels are matched exactly and case-sensitively; three labels fill
                            // fields, and the rest, like unknown labels, leave the model
                            // unchanged.
                            when (assignment.experimentLabel) {
                                "android_gcr" -> {
                                    // Lowercased with the default locale before storing, e.g.
                                    // "New" becomes "new".
                                    assignment.assignment?.lowercase(Locale.getDefault())?.let {
                                        model.listBestSellingABT = it
                                    }
                                }
                                "android_discount" -> {
                                    assignment.assignment?.lowercase(Locale.getDefault())?.let {
                                        model.listGoodsCouponAbtValue = it
                                    }
                                }
                                "android_address" -> {
                                    assignment.assignment?.lowercase(Locale.getDefault())?.let {
                                        model.usAddressABT = it
                                    }
                                }

                                "android_list" -> {
                                }
                                "app_pages_android" -> {
                                }
                                "Android_goods_switching" -> {
                                }
                                "app_list_search_android" -> {
                                }
                                "android_detail_updated" -> {
                                }
                                "app_detail_page_revised_android" -> {
                                }
                                "Android_list_activity_revision1" -> {
                                }
                                "Android_list_revision_1" -> {
                                }
                                "app_cardpayment_android" -> {
                                }
                                "app_paymentprocess_android" -> {
                                }
                                "app_address_android" -> {
                                }
                                "app_checkout_android" -> {
                                }
                                "android_cart" -> {
                                }
                                "app_cart_andriod1" -> {
                                }
                                "android_cart_recommended" -> {
                                }
                            }
                        }
                    }
                    model.needGetData = model.isNeedRequestData()
                    // Overwrites the whole cached model, so fields not set above fall back to
                    // ABTestModel defaults.
                    DataCacheManager.getInstance().insertObject("wasabi_value", model)
                }

                // Errors are ignored, so the cached model still has needGetData set and a later
                // call tries again.
                override fun onError1(code: Int, msg: String) {}
            })
    }


    /**
     * Computed from the current model on every read.
     */
    val wasabiAbTestValueStr: String
        get() = abTestModel.getWasabiAbtStr()
}
