/*
 * Loads one page of products and one category list for an inspiration detail screen, and publishes
 * each result to its own LiveData. Each request runs bound to the owner's ON_DESTROY event. On
 * failure, the matching LiveData receives null, so observers must treat null as the error case.
 * The two loads are independent of each other.
 */
package com.prirevik.fd.module.inspiration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.extensions.runWithLifecycle

class InspirationDetailVM : BaseVM() {
    val productsLD: MutableLiveData<PlistPageBean> by lazy { MutableLiveData<PlistPageBean>() }
    val typeListLD: MutableLiveData<TypeList> by lazy { MutableLiveData<TypeList>() }

    /**
     * Asks for at most 20 products per request. mAfter is passed through as the paging cursor, and
     * mPlistType is sent as the origin page.
     */
    fun loadPList(
        mRouteSn: String,
        mThemeId: String?,
        mAfter: String?,
        mPlistType: String?,
        mTopProductId: String?,
        mActivityType: String?
    ) {
        KApi.instance.netPageService.plist(
                routeSn = mRouteSn,
                params = null,
                after = mAfter,
                originPage = mPlistType,
                limit = 20,
                topProductId = mTopProductId,
                themeId = mThemeId,
                activityType = mActivityType
            ).runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { _, _ -> productsLD.postValue(null) },
            {
                productsLD.postValue(it)
            }
        )
    }

    fun loadPlistCategory(
        routeSn: String,
        mTitle: String?,
        mOriginPage: String?,
        activityType: String?
    ) {
        // A null title, origin page or activityType is sent as an empty string, and so is the
        // filter.
        KApi.instance.netPageService.commonProductsCategory(route_sn = routeSn, filter = "", title = mTitle?:"", mOriginPage = mOriginPage?:"", activityType = activityType ?: "").runWithLifecycle(
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { _, _ -> typeListLD.postValue(null) },
            {
                // Success and failure both post rather than set, so either callback may run off
                // the main thread.
                typeListLD.postValue(it)
            }
        )
    }
}
