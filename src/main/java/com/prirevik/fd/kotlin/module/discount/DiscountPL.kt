/*
 * Drives a paged, pull-to-refresh list of discounted goods. pull fetches the first page with an
 * empty cursor and puts a header item in front of it, and load fetches later pages. Both send the
 * current sort and name filter. When the host fragment's parent is a CategorySortCommonFragment,
 * this class shares that parent's CategorySortCommonViewModel: a sort picked there resets sort and
 * refreshes the list, the header's buttons open sorting or switch between grid and line rows, and
 * response filter data fills the model while its filter is unset. Favorite changes reach loaded
 * goods through a shared LiveData map and through message events. The nested click listener
 * records the last goods touched, so a later activity result or event can act on it.
 */
package com.prirevik.fd.kotlin.module.discount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.databinding.ItemDiscountHeadLayoutBinding
import com.prirevik.fd.databinding.ItemDiscountLineLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsFilterLayoutBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.WeekHotPlistType
import com.prirevik.fd.livedata.FDLiveDataMgr
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

class DiscountPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String)
    : QuickPLAction<T>(notify, context) {


    /**
     * The constructor reads args[1] through args[6], so callers must pass at least seven strings
     * or construction throws ArrayIndexOutOfBoundsException.
     */
    private  var routeSn:String=args[1]

    var category: String? = null
    /**
     * Sent as the name query on every pull and load, with null sent as "".
     */
    private var nameFilter: String? = args[6]
    /**
     * Set by DiscountClickEvent on goods and save clicks; onActivityResult and
     * onMessageEventReceived act on it.
     */
    private var mCurGoods: Goods? = null
    /**
     * Lowercased into the analytics event name in goodsClick for the activity-list and search
     * types.
     */
    var event: String? = args[2]
    private var mFilterTypeIsShoes: Boolean = false

    var title: String? = args[3]
    var type: String? = args[4]
    var href: String? = args[5]

    init {
        // The listener keeps a reference to this instance so it can write mCurGoods and read event
        // and columnType.
        mClickListener = DiscountClickEvent(this)
        if (mContext is LifecycleOwner) {
            // The observer is bound to the host's lifecycle, so it stops with the host; when the
            // host is not a LifecycleOwner, no favorite sync is set up at all.
            FDLiveDataMgr.favRefreshLiveData
                    .observe(mContext as LifecycleOwner, Observer { favOpMap ->
                        if (favOpMap == null) return@Observer
                        val allDatas = mNotify.getAllDatas()
                        if (allDatas.isNullOrEmpty()) return@Observer
                        // Each loaded Goods is matched against the map keys by its
                        // virtual_goods_id as a string. For example, id 42 matches key "42". Only
                        // a changed flag updates the count and redraws that one item.
                        for (item in allDatas) {
                            if (item.mData is Goods) {
                                val data = item.mData as Goods
                                for ((key, value) in favOpMap) {
                                    if (TextUtils.equals(data.virtual_goods_id.toString(), key)) {
                                        if (data.is_favoritre != value) {
                                            data.is_favoritre = value
                                            data.updatefavCount(data.is_favoritre)
                                            mNotify.refreshItem(item)
                                        }
                                        // move on to the next goods
                                        break
                                    }
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Observable so the header binding's isLineList follows the grid/line toggle without
     * rebinding.
     */
    private val mIsColumnLine: ObservableBoolean = ObservableBoolean(false)

    /**
     * Read each time a page is converted, so a toggle changes the view type of items converted
     * after it.
     */
    private val columnType: Int
        get() = if (mIsColumnLine.get())
            BasePullLoadPresenter.VIEW_TYPE_DISCOUNT_LINE
        else
            BasePullLoadPresenter.VIEW_TYPE_DISCOUNT_GRID

    var sort: String? = null

    private val defaultSortTv: String by lazy {
        FDApplication.getInstance().resources.getString(R.string.app_sort)
    }
    /**
     * Stays null unless the host is a Fragment whose parent is a CategorySortCommonFragment. In
     * that case every viewModel?. call below does nothing. The model is scoped to the parent
     * fragment, and the sort observer is registered on first access.
     */
    private val viewModel by lazy {
        var ret: CategorySortCommonViewModel? = null
        if (mContext is Fragment &&
                (mContext as Fragment).parentFragment is CategorySortCommonFragment) {
            ret = ViewModelProviders.of((mContext as Fragment).parentFragment!!)
                    .get(CategorySortCommonViewModel::class.java).apply {
                        onSortItemSelectLD.observe(mContext as LifecycleOwner, Observer {
                            // A picked sort stores its param for the next request, keeps the
                            // selection for the header label, and triggers an auto-refresh that
                            // reloads with the new filter.
                            it?.bean?.let { fsb ->
                                this@DiscountPL.sort = fsb.param
                                sortSelected = FilterSortBeanWrapper(fsb, true)
                                (mContext as? QuickPullLoadFrag)?.autoRefresh()
                            }
                        })
                    }
        }
        ret
    }

    /**
     * Null until a sort is picked; the header then shows the default sort text.
     */
    private var sortSelected: FilterSortBeanWrapper? = null

    /**
     * Maps each view type to its row layout: grid rows, line rows and the single header.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            BasePullLoadPresenter.VIEW_TYPE_DISCOUNT_GRID to R.layout.item_goods_filter_layout,
            BasePullLoadPresenter.VIEW_TYPE_DISCOUNT_LINE to R.layout.item_discount_line_layout,
            BasePullLoadPresenter.VIEW_TYPE_HEAD to R.layout.item_discount_head_layout
    )

    /**
     * Loads the next page from the cursor after. A blank sort sends no sort path; otherwise
     * "appDiscount/" plus the sort param, e.g. "appDiscount/price"; no sort or name is sent as "".
     */
    override fun load(event: T, after: String) {
        KApi.getInstance().netPageService.getDiscount2(after = after, filter = sort?.let { if (sort.isNullOrEmpty()) null else ("appDiscount/" + sort) } ?: "", name = nameFilter ?: "").runWithContext(event, true) {
            // Items take the current grid or line view type, and the paging cursor for the next
            // load comes from getPaging on the response.
            it.convertFromDomain(columnType) {
                getPaging(it)
            }
        }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        // Always starts from an empty cursor, so it replaces the list from the first page.
        KApi.getInstance().netPageService.getDiscount2(after = "", filter = sort?.let { if (sort.isNullOrEmpty()) null else ("appDiscount/" + sort) } ?: "", name = nameFilter ?: "").runWithContext(event, false) {
            val pullLoadBO = it.convertFromDomain(columnType) {
                getPaging(it)
            }
            pullLoadBO.data?.let {
                // The header is inserted at index 0 ahead of the goods, only when the response
                // carried a data list.
                it.add(0, MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_HEAD, 0))
            }
            // Runs inside the response handler, so a caller's callback fires only after the data
            // arrived. handleNetError relies on this to hide the no-network view.
            b?.invoke()
            pullLoadBO
        }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (binding) {
            is ItemGoodsFilterLayoutBinding,
            is ItemDiscountLineLayoutBinding -> {
                // Grid and line rows both go through resizeBean. Its flag is true when
                // mFilterTypeIsShoes is set or routeSn equals either of the two listed values.
                resizeBean(binding, (data as MultiTypeRecyclerItemData).mData, mFilterTypeIsShoes || routeSn == "9893"|| routeSn == "9846")
            }
            is ItemDiscountHeadLayoutBinding -> {
                if (viewType == BasePullLoadPresenter.VIEW_TYPE_HEAD) {
                    binding.isLineList = mIsColumnLine
                    // The sort label gets half of the screen width left after removing two of each
                    // of four dimensions. For example, with a screen 1080 px wide and those
                    // dimensions summing to 157 px, max is 1080 - 314 = 766 and maxWidth becomes
                    // 383.
                    val max = (KUIUtils.getScreenW() - FDApplication.getInstance().resources
                            .getDimension(R.dimen.px_45) * 2
                            - FDApplication.getInstance().resources
                            .getDimension(R.dimen.px_30) * 2
                            - FDApplication.getInstance().resources
                            .getDimension(R.dimen.px_66) * 2
                            - FDApplication.getInstance().resources.getDimension(R.dimen.px_16) * 2)
                    binding.tvSort.maxWidth = (max / 2).toInt()
                    binding.llSort.setOnClickListener { viewModel?.onSortClick(it) }
                    // The toggle flips the local layout flag and posts the new value to the shared
                    // model's switchColumn.
                    binding.llColumn.setOnClickListener {
                        mIsColumnLine.set(!mIsColumnLine.get())
                        viewModel?.switchColumn?.postValue(mIsColumnLine.get())
                    }
                    // On each header bind, the label is rebuilt from sortSelected: the default
                    // text, or the picked bean's name with its drawable.
                    if (null == sortSelected) {
                        binding.tvSort.text = defaultSortTv
                    } else
                    //如果选中了-更新
                        sortSelected?.let {
                            it.bean?.let {
                                binding.tvSort.text = it.name
                                binding.tvSort.setDrawable(sortSelected)
                            }
                        }
                }
            }
        }
    }

    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        val datas = data
        // Seeds the shared filter only while it is unset or the category list is empty. With no
        // view model the first test is true, but the assignment below does nothing. A null
        // convert2wrapper result leaves the filter as it was.
        if ((null == viewModel?.filter || viewModel?.categoryDatas?.value?.isEmpty() == true)) {

            (datas as? DiscountData)?.filter_sort?.let {
                it.convert2wrapper()?.let {
                    viewModel?.filter = it
                }
            }
        }
    }

    override fun stick2Top() {
        L.v(" flahs sale stick2top")
    }

    /**
     * The retry action applies only under a QuickPullLoadFrag: it shows progress on the host
     * activity, then refreshes.
     */
    override fun getEmptyClickEvent(): (() -> Unit)? =
        {
            if (mContext is QuickPullLoadFrag) {
                (mContext as QuickPullLoadFrag).activity?.showProgress()
                (mContext as QuickPullLoadFrag).refresh()
            }
        }


    /**
     * The empty or no-network view goes into the parent CategorySortCommonFragment's ll_container.
     * Without that parent there is no target.
     */
    override fun getEmptyTarget(): View? {
        return if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).parentFragment is CategorySortCommonFragment) {
            ((mContext as QuickPullLoadFrag)
                    .parentFragment as CategorySortCommonFragment)
                    .view?.findViewById(R.id.ll_container)
        } else {
            null
        }
    }

    override fun handleNetError() {
        // Retry only acts under a QuickPullLoadFrag. It shows progress, then runs pull with
        // FragmentEvent.DESTROY cast to T, and removes the no-network view once data arrives.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext !is QuickPullLoadFrag) return
                mContext.lifecycle2Context()?.let {
                    it.showProgress()
                }
                pull(FragmentEvent.DESTROY as T) {
                    NODataUtil.dismiss(getEmptyTarget())
                }
            }
        })
    }

    /**
     * pull adds one header item ahead of the goods, so a count of one means the page held no
     * goods.
     */
    override fun showEmptyWhenItemCount(): Int {
        return 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only for request 11001 with RESULT_OK, when a goods item was recorded and the
        // parent is a CategorySortCommonFragment. It then replays saveClick for that goods with
        // the fragment's context.
        if (requestCode == 11001 && resultCode == Activity.RESULT_OK)
            mCurGoods?.let { goods ->
                if (mContext is Fragment) {
                    val parent = (mContext as Fragment).parentFragment //比较特殊
                    if (parent is CategorySortCommonFragment) {
                        (mContext as Fragment).context?.let {
                            mClickListener.saveClick(it, goods)
                        }
                    }
                }
            }
        val list = mNotify.getAllDatas()
    }


    override fun onMessageEventReceived(event: MessageEvent) {
        val type = event.eventType
        val goods = mCurGoods

        // Only the last recorded goods is updated. A data value of "1" counts it as favorited, and
        // any other non-null value as not favorited.
        if (type === EventType.FavRefresh && goods != null && event.data != null) {
            goods.updatefavCount(event.data == "1")
        }
    }

    override fun globalScroll(dy: Int) {
        val isQuick = mContext is QuickPullLoadFrag
    }

    /**
     * Adds analytics to the base click handling, with event names chosen by
     * WeeklyHotPlistAty.mType, and records the touched goods in discountPL.mCurGoods.
     */
    class DiscountClickEvent(private val discountPL: DiscountPL<*>) : BaseAdapter.ClickListener() {

        override fun saveClick(context: Context, goods: Goods, type: Int) {
            discountPL.mCurGoods = goods
            super.saveClick(context, goods, type)
        }

        fun onBannerClick(data: MiddleData?) {

            // The event is logged from the current list type before the null check, so a null
            // banner is still counted.
            when(WeeklyHotPlistAty.mType){

                WeekHotPlistType.DISCOUNT->AnalyticsAssistUtil.logEvent("discount_banner_click")
                WeekHotPlistType.WEEKLYHOT->AnalyticsAssistUtil.logEvent("weeklyhot_banner_click")
            }
            if(null==data){
                return
            }
            // Types other than "original" and "link" are routed here; those two are handled below.
            if (data.type != "original" && data.type != "link") RouteManager.parseIntentHref(discountPL.mContext.lifecycle2Context(),data.data2CommonData())

            // An "original" banner routes only when a context can be obtained. A "link" banner
            // opens a web page with its title, and only for a non-empty href.
            when (data.type) {

                "original" -> {
                    discountPL.mContext.lifecycle2Context()?.let {
                        RouteManager.parseIntentHref(it, data.data2CommonData())
                    }
                }

                "link" -> data.href?.let { href ->

                    L.v(" onClickEvent  handleLink "  + data.href + " ")
                    if (href.isEmpty()) return@let
                    discountPL.mContext.lifecycle2Context()?.let {
                        ActivityUtil.toNewWebActivity(it, href, null, data.title)
                    }
                }
           }
        }


        override fun goodsClick(context: Context, view: View?, good: Goods) {
            super.goodsClick(context, view, good)
            discountPL.mCurGoods = good
            // For the activity-list and search types, the event suffix is the lowercased event.
            // For example, event "Summer" logs "products_channel_ac_summer", and nothing is logged
            // when event is null.
            when (WeeklyHotPlistAty.mType) {

                WeekHotPlistType.DISCOUNT -> AnalyticsAssistUtil.logEvent("products_channel_discount")
                WeekHotPlistType.WEEKLYHOT -> AnalyticsAssistUtil.logEvent("products_channel_weeklyhot")
                WeekHotPlistType.ACTIVITYPLIST,
                WeekHotPlistType.SEARCH ->
                    if (discountPL.event != null)
                        AnalyticsAssistUtil.logEvent("products_channel_ac_" + discountPL.event?.toLowerCase())
            }
        }

        override fun cartClick(view: View?, context: Context, goods: Goods) {
            super.cartClick(view, context, goods)
            when (WeeklyHotPlistAty.mType) {

                // columnType is only ever 1110 or 1115; the grid type 1115 logs the vertical event.
                WeekHotPlistType.DISCOUNT -> if (discountPL.columnType == BasePullLoadPresenter.VIEW_TYPE_DISCOUNT_GRID) AnalyticsAssistUtil.logEvent("discount_cart_vertical_click") else AnalyticsAssistUtil.logEvent("discount_cart_horizontal_click")
                WeekHotPlistType.WEEKLYHOT -> if (discountPL.columnType == BasePullLoadPresenter.VIEW_TYPE_DISCOUNT_GRID) AnalyticsAssistUtil.logEvent("weeklyhot_cart_vertical_click") else AnalyticsAssistUtil.logEvent("weeklyhot_cart_horizontal_click")
            }
        }


        override fun saveClick(context: Context, goods: Goods) {
            discountPL.mCurGoods = goods

            // Logs only when KUIUtils.isScreenV is false. It runs before super.saveClick, so it
            // reads kSaveFlag as it stood before that call: true logs the cancel event, false the
            // success event.
            when (WeeklyHotPlistAty.mType) {

                WeekHotPlistType.DISCOUNT -> if (!KUIUtils.isScreenV) if (goods.kSaveFlag.get()) AnalyticsAssistUtil.logEvent("discount_save_horizontal_cancel") else AnalyticsAssistUtil.logEvent("discount_save_horizontal_success")
                WeekHotPlistType.WEEKLYHOT -> if (!KUIUtils.isScreenV) if (goods.kSaveFlag.get()) AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_cancel") else AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_success")
            }
            super.saveClick(context, goods)
        }
    }
}
