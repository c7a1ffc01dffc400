/*
 * Base for pull-to-refresh and load-more actions. Subclasses implement pull and load from
 * QuickPLActionInterface and build request Observables. They route those requests through
 * runWithContext, which hides progress and reports to mNotify. On success, the caller's f maps the
 * raw response to a PullLoadBO. On error, mNotify.e is called unless handleResponseCode consumes
 * the code. getPaging adds a load-more item only when a next cursor exists, and
 * trackGoodsImpression builds impression data for a page of goods.
 */
package com.prirevik.fd.base.quickpullload

import android.view.View

import com.prirevik.common.util.L
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.OnResultListener
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable

/**下拉刷新/加载action
 * 抽象流程以及逻辑， 不做具体实现
 * 功能模块仅仅实现影响流程的一些方法
 */
abstract class QuickPLAction<T>(
        var mNotify: QuickPLActionNotify,
        val mContext: LifecycleProvider<T>
) : BaseDecorator(), QuickPLActionInterface<T> {
    abstract var mLayoutMap: Map<Int, Int>
    var filterView: View? = null

    /** Getter form of filterView, as the actions call it. */
    @JvmName("filterViewOf")
    fun getFilterView(): View? = filterView
    protected var mPaging: Paging? = null

    /**
     * Returns null when paging is null or cursors.after is null, so no load-more item is added.
     * For example, after = "x" wraps the whole Paging in a VIEW_TYPE_LOAD_MORE item.
     */
    fun getPaging(paging: Paging?): MultiTypeRecyclerItemData? {
        return paging?.let {
            // This return leaves getPaging itself, not just the let block.
            return when (it.cursors?.after) {
                null -> null
                else -> MultiTypeRecyclerItemData(
                    BasePullLoadPresenter.VIEW_TYPE_LOAD_MORE,
                    it
                )
            }
        }
    }

    /**
     * 构建商品曝光埋点数据
     */
    fun trackGoodsImpression(
        goodsList: List<Goods>, list_type: String,
        title: String, routeSn: String, page_code: String, referrer: String, uri: String, pageNo: Int
    ) {
        val trackProductList = ArrayList<GoodsImpressionItemProduct>()
        // Positions are 1-based. Three goods give i = 0..2, so positions 1, 2, 3 with a total of
        // 3.
        goodsList.forEachWithIndex { i, goods ->
            goods.convertTrackData(
                pageNo, i + 1, goodsList.size,
                "$page_code/$title/r$routeSn/$list_type", list_type
            )
            // Built after convertTrackData has been called for this goods, and reads its
            // analysisExt positions.
            val trackProduct =
                GoodsImpressionItemProduct(
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb.toString(),
                    goods.analysisExt.page_position.toString(),
                    goods.analysisExt.absolute_position.toString()
                )
            trackProductList.add(trackProduct)
        }
        val productCount = goodsList.size

        GoodsImpressionItem(
            "$page_code/$title/r$routeSn/$list_type", list_type,
            pageNo, productCount, trackProductList
        )
    }

    /**
     * Receiver form of runWithContext below, as the actions call it: request.runWithContext(event, isLoad) { ... }.
     */
    @JvmName("runWithContextOn")
    fun <K> Observable<BaseResponse<K>>.runWithContext(event: T, isLoad: Boolean, f: ((K) -> PullLoadBO)) =
        runWithContext(this, event, isLoad, f)

    /**
     * The receiver form above has the same JVM parameter list as this member, so it needs its own
     * JvmName.
     */
    fun <K> runWithContext(
        o: Observable<BaseResponse<K>>,
        event: T,
        isLoad: Boolean,
        f: ((K) -> PullLoadBO)
    ) {
        o.runWithContext(
            mContext,
            event,
            object : OnResultListener<K> {

                // isPull is passed as the inverse of isLoad.
                override fun e(code: Int, msg: String) {
                    lifecycle2Context(mContext)?.hideProgress()
                    // mNotify hears of the error only when handleResponseCode returns false.
                    if (!handleResponseCode(code))
                        mNotify.e(code, msg, !isLoad)
                }

                override fun sucess(data: K) {
                    L.v(" pullWith  start")
                    lifecycle2Context(mContext)?.hideProgress()
                    // The listener gets both the PullLoadBO made by f and the raw response data.
                    mNotify.sucess(f(data), data, isLoad)
                }
            }
        )
    }
}
