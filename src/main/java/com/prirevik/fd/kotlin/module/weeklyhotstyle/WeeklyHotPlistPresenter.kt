/*
 * Backs a paged product list screen that serves five list kinds: weekly hot, discount, activity
 * product list, search and activity name. `pull` and `load` branch on the screen's `mType` to one
 * request pair per kind. Each request goes to a `netPageService` endpoint through `runWithContext`
 * with `ActivityEvent.DESTROY`, and its response is turned into view items tagged with the current
 * `columnType`. A pull clears `mDatas`, runs the caller's callback, replaces the list through
 * `refreshData(..., false)` and then calls `notifyCommonData`; a load only appends through
 * `refreshData(..., true)`. Every request parameter is read live from the `WeeklyHotPlistAty` the
 * presenter is built with, and `switchColumn` and `handleNetError` act on that same screen.
 */
package com.prirevik.fd.kotlin.module.weeklyhotstyle

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.WeekHotPlistType
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * WeeklyHot pullList 列表
 */

class WeeklyHotPlistPresenter(val context: LifecycleProvider<ActivityEvent>)
: BasePullLoadPresenter<ActivityEvent>(context) {

    /**
     * Only the two product item view types get a layout here; `columnType` picks which of the two
     * each converted item uses.
     */
    override var mLayoutMap: Map<Int,Int>? = mapOf(
            VIEW_TYPE_WEEKHOT_GRID to R.layout.item_goods_filter_layout,
            VIEW_TYPE_WEEKHOT_LINE to R.layout.item_weekhot_line_layout)

    // The type and params of the screen that built this presenter.
    private val aty get() = context as WeeklyHotPlistAty
    /**
     * These getters cast `context` and read the screen field on each access. A value the screen
     * changes, such as `mOrderParams` after a sort, therefore reaches the next request with no
     * rebuild. A context that is not a `WeeklyHotPlistAty` fails the cast at the first access.
     */
    private val mActivityName get() = aty.mActivityName
    private val mActivityType get() = aty.mActivityType
    private val mCatId get() = aty.mCatId
    private val mFilter get() = aty.mFilter
    private val mKeyCode get() = aty.mKeyCode
    private val mOrderParams get() = aty.mOrderParams
    private val mProductId get() = aty.mProductId
    private val mRouSn get() = aty.mRouSn
    private val mType get() = aty.mType

    /**
     * This reads the screen's flag on every call, so each page converted after a switchColumn uses
     * the current layout.
     */
    val columnType: Int
        get() = if (aty.mIsColumnLine.get()) VIEW_TYPE_WEEKHOT_LINE else VIEW_TYPE_WEEKHOT_GRID

    /**
     * The first page is requested with an empty string as the cursor; `weeklyHotLoad` passes the
     * real cursor in the same slot.
     */
    private fun weeklyHotPull(b: (() -> Unit)?) {
        KApi.instance.netPageService.getWeekhot(mCurlanguage, "", mOrderParams ?: "")
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<WeekhotData> {
                    override fun e(code: Int, msg: String) {
                        // Pull errors pass `true` as the third argument to `error`, while the load
                        // errors in this class pass only the code and message.
                        error(code, msg, true)
                    }

                    override fun sucess(data: WeekhotData) {
                        L.v(" pullWith  start")
                        // The list is cleared before conversion and before `b` runs, so
                        // `refreshData(bo, false)` starts from an empty list. `b` runs before the
                        // new items are shown, which lets the retry path in `handleNetError`
                        // dismiss its overlay first.
                        mDatas.clear()
                        // The `WeekhotData` conversion takes no paging lambda, unlike the
                        // discount, activity and search conversions, which hand paging to
                        // `getPaging`.
                        val bo = data.convertFromDomain(
                                columnType
                        )
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data)
                    }
                })
    }

    /**
     * `after` is the paging cursor given to `load`. The result is appended, so items already shown
     * stay in `mDatas`.
     */
    private fun weeklyHotLoad(after: String) {
        KApi.instance.netPageService.getWeekhot(mCurlanguage, after, mOrderParams ?: "")
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<WeekhotData> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg)
                    }

                    override fun sucess(data: WeekhotData) {
                        refreshData(data.convertFromDomain(columnType), true)
                    }
                })
    }

    private fun discountPull(b: (() -> Unit)?) {
        KApi.instance.netPageService.getDiscount(mCurlanguage, "", mOrderParams ?: "")
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<DiscountData> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg, true)
                    }

                    override fun sucess(data: DiscountData) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        val bo = data.convertFromDomain(
                                columnType
                        ) { paging -> getPaging(paging) }
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data)
                    }
                })

    }

    private fun discountLoad(after: String) {
        KApi.instance.netPageService.getDiscount(mCurlanguage, after, mOrderParams ?: "")
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<DiscountData> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg)
                    }

                    override fun sucess(data: DiscountData) {
                        refreshData(data.convertFromDomain(columnType)
                        { paging -> getPaging(paging) },
                                true)
                    }
                })

    }

    private fun activityPlistPull(b: (() -> Unit)?) {
        val productId: String
        // `productId` is sent only for the default or recommend ordering. A null `mOrderParams` or
        // `"recommend"` sends `mProductId` (or `""` if that is null); any other non-null value
        // sends `""`.
        productId = if (mOrderParams != null && !mOrderParams.equals("recommend")) {
            ""
        } else {
            mProductId ?: ""
        }
        KApi.instance.netPageService
                .getActivityPlist(mCurlanguage,mRouSn?:"", mFilter, mOrderParams, null, productId, mActivityType)
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<ActivityPlist> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg, true)
                    }

                    override fun sucess(data: ActivityPlist) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        // The extra `true` flag is passed only on pull; `activityPlistLoad`
                        // converts without it.
                        val bo = data.convertFromDomain(columnType,true
                        ) { paging -> getPaging(paging) }
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data)
                    }
                })

    }

    private fun activityPlistLoad(after: String) {
        // On load, `productId` is kept only when `mOrderParams` equals the param of the first sort
        // filter entry, with a null param read as `""`. For example, if that entry's param is
        // `"recommend"` and the order is `"recommend"`, `mProductId` is sent. If `setSortFilter`
        // was never called or its list is empty, `""` is sent. A null `mOrderParams` never equals
        // the `""` fallback, so it also sends `""`.
        val sortFilter = mSortFilter
        val productId: String
        if (sortFilter != null && !sortFilter.isEmpty()) {
            val orderParams = mOrderParams
            if (orderParams == (sortFilter[0].bean?.param ?: "")) {
                productId = mProductId ?: ""
            } else {
                productId = ""
            }
        } else {
            productId = ""
        }
        KApi.instance.netPageService
                .getActivityPlist(mCurlanguage,mRouSn?:"", mFilter, mOrderParams, after, productId, mActivityType)
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<ActivityPlist> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg)
                    }

                    override fun sucess(data: ActivityPlist) {
                        refreshData(data.convertFromDomain(columnType)
                        { paging -> getPaging(paging) },
                                true)
                    }
                })
    }

    private fun searchPlistPull(b: (() -> Unit)?) {

        // The search keyword falls back to `""`, and `mCatId` is passed as it is; the first page
        // again uses a `null` cursor.
        KApi.instance.netPageService.getSearchPlist(mCurlanguage,mKeyCode?: "", mOrderParams, null, mCatId)
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<SearchPlist> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg, true)
                    }

                    override fun sucess(data: SearchPlist) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        val bo = data
                                .convertFromDomain(columnType) { paging -> getPaging(paging) }
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data)
                    }
                })

    }

    private fun searchPlistLoad(after: String) {
        KApi.instance.netPageService.getSearchPlist(mCurlanguage,mKeyCode?:"", mOrderParams, after, mCatId)
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<SearchPlist> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg)
                    }

                    override fun sucess(data: SearchPlist) {
                        refreshData(data.convertFromDomain(columnType)
                        { paging -> getPaging(paging) },
                                true)
                    }
                })
    }

    private fun activityNamePlistPull(b: (() -> Unit)?) {

        // Both calls for this kind pass `""` in the second slot, and the cursor goes in the fourth
        // slot (empty on pull, `after` on load).
        KApi.instance.netPageService.getWeekhotByActivityName(mCurlanguage, "", mActivityName?:"z", "", mOrderParams ?: "", mActivityType?:"")
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<WeekhotData> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg, true)
                    }

                    override fun sucess(data: WeekhotData) {
                        L.v(" pullWith  start")
                        mDatas.clear()
                        val bo = data.convertFromDomain(
                                columnType
                        )
                        b?.invoke()
                        refreshData(bo, false)
                        notifyCommonData(data)
                    }
                })

    }

    private fun activityNamePlistLoad(after: String) {

        KApi.instance.netPageService.getWeekhotByActivityName(mCurlanguage, "", mActivityName?:"", after, mOrderParams ?: "", mActivityType?:"")
                .runWithContext(mContext, ActivityEvent.DESTROY,object : OnResultListener<WeekhotData> {
                    override fun e(code: Int, msg: String) {
                        error(code, msg)
                    }

                    override fun sucess(data: WeekhotData) {
                        // As on pull, no paging lambda is passed for `WeekhotData`.
                        refreshData(data.convertFromDomain(columnType), true)
                    }
                })

    }

    /**
     * If `mType` matches none of the five kinds, no request is made and `b` is never invoked.
     */
    override fun pull(b: (() -> Unit)?) {

        when (mType) {
            WeekHotPlistType.WEEKLYHOT -> weeklyHotPull(b)

            WeekHotPlistType.DISCOUNT -> discountPull(b)

            WeekHotPlistType.ACTIVITYPLIST -> activityPlistPull(b)

            WeekHotPlistType.SEARCH -> searchPlistPull(b)

            WeekHotPlistType.ACTIVITYNAME -> activityNamePlistPull(b)
        }

    }

    /**
     * The `b` callback is not used on load; none of the load requests run it.
     */
    override fun load(after: String, b: (() -> Unit)?) {
        if (mType == WeekHotPlistType.WEEKLYHOT) {
            weeklyHotLoad(after)
        } else if (mType == WeekHotPlistType.DISCOUNT) {
            discountLoad(after)
        } else if (mType == WeekHotPlistType.ACTIVITYPLIST) {
            activityPlistLoad(after)
        } else if (mType == WeekHotPlistType.SEARCH) {
            searchPlistLoad(after)
        } else if (mType == WeekHotPlistType.ACTIVITYNAME) {
            activityNamePlistLoad(after)
        }
    }

    /**
     * Flips the screen's column flag and retags only grid and single-line items, so other view types
     * such as headers keep their layout.
     */
    fun switchColumn() {
        // `type` is the layout after the flip: a line screen becomes grid and a grid screen
        // becomes line. Later conversions pick up the same value through `columnType`.
        val type: Int
        if (aty.mIsColumnLine.get()) {
            aty.mIsColumnLine.set(false)
            type = VIEW_TYPE_WEEKHOT_GRID
        } else {
            aty.mIsColumnLine.set(true)
            type = VIEW_TYPE_WEEKHOT_LINE
        }
        for (data in mDatas) {
            var item_type = data.mViewType
            // Only the two product item types are retagged, so items of any other view type keep
            // their own layout.
            if (item_type == VIEW_TYPE_WEEKHOT_GRID || item_type == VIEW_TYPE_WEEKHOT_LINE) {
                data.mViewType = type
            }
        }
        // With no items there is nothing to redraw, so the listener is not notified.
        if (!mDatas.isEmpty()) {
            mListener?.notifyRecyclerDataChanged(mDatas, false)
        }
    }

    /**
     * The stored list is read only by `activityPlistLoad` to decide whether to send `productId` on
     * later pages.
     */
    fun setSortFilter(sortFilter: List<FilterSortBeanWrapper>) {
        mSortFilter = sortFilter
    }

    /**
     * The proxy is told first. The no-net layout is shown only when the context is a
     * `WeeklyHotPlistAty` with a non-null `mModel`.
     */
    override fun handleNetError() {
        mProxy?.handleNetError()
        if (mContext is WeeklyHotPlistAty) {
            (mContext as WeeklyHotPlistAty).mModel?.let {
                model ->
                NODataUtil.showNoNet(model.getEmptyTarget(), R.layout.activity_neterror_layout,
                        object : ClickEvent() {
                            // A retry shows progress and starts a fresh pull. The callback that
                            // dismisses the no-net view and hides progress runs only inside a
                            // successful pull. A failed retry leaves the overlay and progress
                            // showing until the error handling runs again.
                            override fun onNetClick() {
                                mContext.lifecycle2Context()?.showProgress()
                                pull({
                                    NODataUtil.dismiss(model.getEmptyTarget())
                                    mContext.lifecycle2Context()?.hideProgress()
                                })
                            }
                        })
            }
        }

    }

    /**
     * Stays null until `setSortFilter` is called; `activityPlistLoad` treats null like an empty
     * list.
     */
    private var mSortFilter: List<FilterSortBeanWrapper>? = null

}
