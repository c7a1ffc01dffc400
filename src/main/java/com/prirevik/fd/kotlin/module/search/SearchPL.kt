/*
 * Runs the search-results product list: pull requests the first page for the query held by the
 * hosting SearchAty and puts a header row with the total count, or an empty-state row, at the top.
 * load appends later pages unless the last pull found nothing. Goods rows get impression and click
 * tracking, an add-to-cart button that opens a dialog, and a flash-sale countdown. That countdown
 * is one shared timer started at construction, and each tick writes to the row views collected
 * while binding. For logged-in users, pull also fetches address info that the add-to-cart dialog
 * receives; message events can update it later.
 */
package com.prirevik.fd.kotlin.module.search

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.KSearchHeadLayoutBinding
import com.prirevik.fd.databinding.LayoutSearchEmptyViewBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.products.CommonProductsListDelegate
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class SearchPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : CommonProductsListDelegate<T>(context, notify) {
    internal val pageCode = "searchResult"

    /**
     * Page number written into each goods item's tracking data. pull resets it to 1, and it goes
     * up by one after each page whose product list is present, so items from the second loaded
     * page carry page 2.
     */
    internal var commonProductPageNo = 1
    /**
     * Set by pull: true when the total is 0. While it is true, load sends no request.
     */
    var isEmpty = false
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Nullable flag, read only through the comparison with true. Once it is true, rows bound after
     * that hide their countdown.
     */
    private var timeOver: Boolean? = false
    /**
     * Filled in convertItemCountDown with the time text views of flash-sale rows. Each tick writes
     * into these, and cancelAllTimer empties the list.
     */
    private var holdFtvTimeViews = arrayListOf<TextView>()
    private var holdFtvLLCountDownViews = arrayListOf<View>()
    /**
     * Latest formatted countdown, so a row bound between ticks shows the current value at once.
     */
    private var mCurrentTime = "00:00:00"
    private var referrer = ""
    private var uri = ""
    /**
     * View types: 1155 is a goods row, 1060 the result-count header, 1055 the empty view.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(1155 to R.layout.item_common_products_layout_adapter, 1060 to R.layout.k_search_head_layout, 1055 to R.layout.layout_search_empty_view)

    /**
     * Taken from the address response and handed to the add-to-cart dialog.
     */
    private var getPoint: String? = null
    private val mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
    /**
     * Starts true. It becomes false for logged-out users and is otherwise set from the address
     * response or from hasAddressOrNot events.
     */
    private var isUserEmptyAddress = true
    /**
     * Goods with goodsType 1 in display order. pull clears it, load appends to it, and every goods
     * click passes it on.
     */
    private var mGoodsList = ArrayList<Goods>()

    init {
        // Lets the timer be cancelled when the host is destroyed.
        if (mContext is LifecycleOwner) {
            mContext.lifecycle?.addObserver(PLLifecycleObserver(this))
        }
        // Referrer and uri are read only when a QuickPullLoadFrag inside SearchAty hosts the list;
        // otherwise both stay empty strings for tracking.
        if (mContext is QuickPullLoadFrag && mContext.activity is SearchAty) {
            referrer = (mContext.activity as SearchAty).getScreenReferrer()
            uri = (mContext.activity as SearchAty).uri()
        }
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                // Each goods click sends a tracking event built from the item's analysisExt before
                // the base click handling runs.
                TrackerUtils.goodsClick(AppCommon(pageCode, referrer, uri), GoodsClick(
                        list_uri = goods.analysisExt.get("list_uri").toString(),
                        list_type = goods.analysisExt.get("list_type").toString(),
                        id = goods.virtual_goods_id.toString(),
                        picture = goods.goods_thumb ?: "",
                        page_position = goods.analysisExt.page_position.toString(),
                        absolute_position = goods.analysisExt.absolute_position.toString(),
                        page_size = goods.analysisExt.page_size,
                        page_no = goods.analysisExt.page_no,
                        element_id = goods.analysisExt.element_id ?: "",
                        element_url = goods.analysisExt.element_url ?: "",
                        picture_group = goods.picture_group,
                        picture_batch = goods.picture_batch))
                super.goodsClick(context, view, goods, null, mGoodsList, false)
            }
        }
        flashSaleCountDown()
    }

    private fun flashSaleCountDown() {
        // Times are compared in seconds. Example: stored end 1000, now 940 gives 60, so the timer
        // runs 60000 ms and ticks every 1000 ms.
        val curTimeStamp = System.currentTimeMillis() / 1000
        val flashEndTimeStamp = SPUtils.getLong("count_down_end_time")
        if (flashEndTimeStamp > curTimeStamp) {
            val countDownTimeStamp = flashEndTimeStamp - curTimeStamp
            if (countDownTimeStamp > 0) {
                mCountDownTimer = object : CountDownTimer(countDownTimeStamp * 1000, 1000) {
                    override fun onFinish() {
                        overTime()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        mCurrentTime = DateUtil.getCountTimeByLong(millisUntilFinished)
                        holdFtvTimeViews?.forEach {
                            it.text = mCurrentTime
                        }
                        // The last tick can arrive under one second before onFinish, so the
                        // countdown ends here. overTime may then run again from onFinish and finds
                        // the view lists already empty.
                        if (millisUntilFinished < 1000) {
                            overTime()
                        }
                    }
                }
                mCountDownTimer?.start()
            }
        } else {
            // With no stored end time, or one that has passed, no timer starts and rows hide their
            // countdown.
            timeOver = true
        }
    }

    /**
     * Hides the collected countdown containers before cancelAllTimer clears the lists. Reversing
     * the order would leave them visible.
     */
    private fun overTime() {
        timeOver = true
        holdFtvLLCountDownViews?.forEach {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
        cancelAllTimer()
    }

    /**
     * Called by overTime and, through the lifecycle observer, when the host is destroyed.
     */
    fun cancelAllTimer() {
        mCountDownTimer?.cancel()
        holdFtvTimeViews?.clear()
        holdFtvLLCountDownViews?.clear()
    }

    /**
     * Holds the list so ON_DESTROY can stop its timer.
     */
    class PLLifecycleObserver(searchPL: SearchPL<*>) : LifecycleObserver {
        var mSearchPL = searchPL

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mSearchPL?.cancelAllTimer()
        }
    }

    override fun stick2Top() {
    }

    /**
     * Resets the tracking page to 1 and requests the first page. The query is the SearchAty's
     * mQuery, or an empty string when the host is not a SearchAty.
     */
    override fun pull(event: T, callback: (() -> Unit)?) {
        commonProductPageNo = 1
        runWithContext(KApi.instance.netPageService.getSearchPlist(query = ((mContext as? QuickPullLoadFrag)?.activity as? SearchAty)?.mQuery
                ?: ""), event, isLoad = false) {
            // Scrolls to the top, then rebuilds the list of goods for click handling from the new
            // first page.
            scrollToTop()
            mGoodsList.clear()
            it.productList?.data?.let { list ->
                list.forEachWithIndex { index, multiProduct ->
                    if (multiProduct.goodsType == 1) {
                        // Position is 1-based within the page. Example: the third item of a
                        // 20-item first page gets page 1, position 3, size 20.
                        multiProduct.convertTrackData(commonProductPageNo, index + 1, list.size, "$pageCode/search_result", "search_result")
                        mGoodsList.add(multiProduct)
                    }
                }
                commonProductPageNo++
            }
            // Product rows use view type 1155, and paging info goes to getPaging for the next
            // load.
            val pl = it.convertFromDomain(1155, true) { paging ->
                getPaging(paging)
            }
            // Index 0 gets a header when the total is positive, for example 42 shows "42 items".
            // Otherwise it gets the empty-state row, and isEmpty then blocks load.
            if (it.total > 0) {
                pl.data?.add(0, MultiTypeRecyclerItemData(1060, it.total))
                isEmpty = false
            } else {
                pl.data?.add(0, MultiTypeRecyclerItemData(1055, it.total))
                isEmpty = true
            }
            callback?.invoke()
            pl
        }
        // The address request runs alongside the search request and is bound to the same lifecycle
        // event. Only a response with code 0 updates getPoint and the address flag.
        if (UserInfoManager.get().isLoginIn()) {
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb()).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(mContext.bindUntilEvent(event)).
                    subscribe(object : MyObserver<BaseResponse<AddressListBean>>() {
                        override fun onNext1(paramT: BaseResponse<AddressListBean>) {
                            L.v("")
                            if (paramT.code == 0) {
                                paramT.data?.let {
                                    this@SearchPL.getPoint = it.getPoint
                                    isUserEmptyAddress = it.address_list.isNullOrEmpty()
                                }
                            }
                        }

                        override fun onError1(code: Int, msg: String) {
                        }
                    })
        } else {
            // Logged-out users are treated as having an address.
            isUserEmptyAddress = false
        }
    }

    /**
     * Appends the page after the cursor, keeps numbering tracking pages from the counter and adds
     * to mGoodsList. No header row is added.
     */
    override fun load(event: T, after: String) {
        if (!isEmpty) {
            runWithContext(KApi.instance.netPageService.getSearchPlist(query = ((mContext as? QuickPullLoadFrag)?.activity as? SearchAty)?.mQuery ?: "", after = after), event, isLoad = true) {
                it.productList?.data?.let { list ->
                    list.forEachWithIndex { index, multiProduct ->
                        if (multiProduct.goodsType == 1) {
                            multiProduct.convertTrackData(commonProductPageNo, index + 1, list.size, "$pageCode/search_result", "search_result")
                            mGoodsList.add(multiProduct)
                        }
                    }
                    commonProductPageNo++
                }
                it.convertFromDomain(1155, true) { paging ->
                    getPaging(paging)
                }
            }
        }
    }

    /**
     * Binds by view type. The header shows the total from the row data, and goods rows go to
     * convertProductInfo. Every row is then tagged with a span count of 2 before the base binding
     * runs.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        val mData = (data as MultiTypeRecyclerItemData).mData
        when (viewType) {
            1060 -> {
                if (binding is KSearchHeadLayoutBinding) {
                    binding.total.text = "${mData} ${CommonUtil.getText(R.string.app_common_items)}"
                }
            }
            1155 -> {
                if (binding is ItemCommonProductsLayoutAdapterBinding && mData is Goods) {
                    convertProductInfo(binding, mData, pos)
                }
            }
            1055 -> {
                if (binding is LayoutSearchEmptyViewBinding) {
                }
            }
        }
        binding.root?.setTag(R.id.show_span_count, 2)
        super.convertRecyclerItemData(binding, pos, viewType, data)
    }

    /**
     * Works only when SearchAty hosts the list. The root tag is set to the goods only if it has
     * none, so an existing tag is kept.
     */
    private fun convertProductInfo(binding: ItemCommonProductsLayoutAdapterBinding, basebeans: Goods, pos: Int) {
        if (mContext is QuickPullLoadFrag && mContext.activity is SearchAty) {

            (mContext.activity as? SearchAty)?.let {
                if (binding?.root?.tag == null) {
                    binding?.root?.tag = basebeans
                }
                binding.ivGoodsAddToCart.visibility = View.VISIBLE
                // An add-to-cart impression is sent on every bind of the row.
                TrackerUtils.commonImpression(AppCommon(pageCode, referrer, uri), "search_result", "search_result", Collections.singletonList(CommonImpressionItem("", basebeans.goods_thumb.toString(), pos.toString(), "result_add_to_cart", "button", "")))
                binding.ivGoodsAddToCart.setOnClickListener { view ->
                    TrackerUtils.commonClick(AppCommon(pageCode, referrer, uri), CommonClick("result_add_to_cart", "", "", "search_result", "search_result", "", "button", basebeans.goods_thumb.toString(), pos.toString()))
                    val fragment = DialogFactory.createAdd2CartDialogAdapter(it, basebeans.virtual_goods_id, isUserEmptyAddress, getPoint, pageCode, referrer, uri) {
                    }
                    // The dialog is shown only while the activity is alive and the fragment is not
                    // already added.
                    if (!it.isNullOrFinishing() && !fragment.isAdded) {
                        fragment.show(it.supportFragmentManager, "add2cart")
                    }
                }
                convertItemCountDown(binding, pos, basebeans)
                // Tags the row for impression tracking and registers it with the impression
                // helper, using the list_type from analysisExt.
                binding?.root?.setTag(R.id.tag_impression_goods_type_uri, "$pageCode/${basebeans.analysisExt.get("list_type")}")
                mRecyclerViewItemShowUtils.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding?.root, basebeans, it.getScreenReferrer(), it.uri, pageCode, basebeans.analysisExt.get("list_type").toString(), pos, 1F))
            }
        }
    }

    /**
     * Hides the countdown once time is over. Otherwise it shows the countdown only on flash-sale
     * goods and registers their views for tick updates.
     */
    private fun convertItemCountDown(binding: ViewDataBinding, pos: Int, data: Goods) {
        if (timeOver == true) {
            if (binding is ItemCommonProductsLayoutAdapterBinding) {
                binding.llTimeDown.visibility = View.GONE
            }
        } else if (binding is ItemCommonProductsLayoutAdapterBinding) {
            if (data.is_flash_sale) {
                binding.llTimeDown.visibility = View.VISIBLE
                binding.ftvTime.text = mCurrentTime
                holdFtvTimeViews?.add(binding.ftvTime)
                holdFtvLLCountDownViews?.add(binding.llTimeDown)
            } else {
                binding.llTimeDown.visibility = View.GONE
            }
        }
    }

    private fun scrollToTop() {
        if (mContext is QuickPullLoadFrag) {
            mContext?.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Passes the scroll delta to SearchAty through the fragment's context.
     */
    override fun globalScroll(dy: Int) {
        if (mContext is QuickPullLoadFrag) {
            (mContext?.context as SearchAty).globalScroll(dy)
        }
    }

    /**
     * A hasAddressOrNot event with "true" or "false" sets the address flag used by later
     * add-to-cart dialogs; any other value leaves it unchanged.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.hasAddressOrNot -> {
                val data = event.data
                if (data == "true") {

                    //有地址
                    isUserEmptyAddress = false
                } else if (data == "false") {

                    //没地址
                    isUserEmptyAddress = true
                }
            }
        }
    }
}
