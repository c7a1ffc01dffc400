/*
 * Feeds a paged goods list into a pull-to-refresh fragment. Pull fetches the first page of add-on
 * goods as rows of type 1100 and puts a header row of type 1060 in front of them; load appends
 * later pages from the after cursor. Both requests read the category and sort fields. Observers on
 * the parent fragment's CategorySortCommonViewModel change those fields and then trigger a
 * refresh. The first responses seed that view model with filter and category data, while a
 * favourite LiveData and message events keep goods favourite state in sync.
 */
package com.prirevik.fd.kotlin.module.piecetogether

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AddOn
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.databinding.ItemCategorysortHeadLayoutBinding
import com.prirevik.fd.databinding.ItemPiecetogetherLayoutBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel
import com.prirevik.fd.livedata.FDLiveDataMgr
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Indexes 1 to 6 of args are read during construction, so fewer than seven strings throws
 * IndexOutOfBoundsException.
 */
class PieceTogetherPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {

    private val routeSn = args[1]

    var event: String = args[2]

    var title: String = args[3]

    var type: String = args[4]

    var href: String = args[5]

    private val priceFilter: String = args[6]

    /**
     * 是否是鞋子类型的
     */
    private var mFilterTypeIsShoes: Boolean = false

    var category: String? = null

    private var categorySelected: FilterSortBeanWrapper? = null

    var sort: String? = null

    private var sortSelected: FilterSortBeanWrapper? = null

    /**
     * This is the header's category label until a category is picked. It is one string when
     * routeSn is non-empty and the "all" string otherwise, and it is resolved once on first use.
     */
    private val defaultCategoryText by lazy {
        if (!TextUtils.isEmpty(routeSn))
            FDApplication.getInstance().resources.getString(R.string.app_nav_last_month)
        else
        FDApplication.getInstance().resources.getString(R.string.app_all)
    }

    /**
     * The observers are registered the first time viewModel is read, which is a header bind or
     * convertCommonData, not at construction. It is null unless the host is a fragment whose
     * parent is a CategorySortCommonFragment, and every use here is a safe call that then does
     * nothing.
     */
    private val viewModel: CategorySortCommonViewModel? by lazy {
        if (mContext is Fragment && mContext.parentFragment is CategorySortCommonFragment) {
            (ViewModelProviders.of((mContext.parentFragment) as CategorySortCommonFragment)).get(CategorySortCommonViewModel::class.java)?.let {
                // Stores the param sent as the category query and a selected wrapper used for the
                // header text, then auto-refreshes so pull reruns with the new category.
                it.onCategoryItemSelectLD.observe(mContext as LifecycleOwner, Observer {
                    it?.bean?.let {
                        category = it.param
                        categorySelected = FilterSortBeanWrapper(it, true)
                        if(mContext is QuickPullLoadFrag){
                            (mContext as QuickPullLoadFrag).autoRefresh()
                        }
                    }
                })
                // This mirrors the category observer: the sort param feeds the next request and
                // the wrapper supplies the header's sort text and drawable.
                it.onSortItemSelectLD.observe(mContext as LifecycleOwner, Observer {
                    it?.bean?.let {
                        sort = it.param
                        sortSelected = FilterSortBeanWrapper(it, true)
                        if(mContext is QuickPullLoadFrag){
                            (mContext as QuickPullLoadFrag).autoRefresh()
                        }
                    }
                })
                it
            }
        } else {
            null
        }
    }

    /**
     * The keys match the row types built in load and pull: 1100 for goods rows and 1060 for the
     * single header.
     */
    override var mLayoutMap = mapOf(
            1100 to R.layout.item_piecetogether_layout,
            1060 to R.layout.item_categorysort_head_layout
    )
    
    /**
     * Holds the goods last clicked or saved, so onActivityResult and onMessageEventReceived know
     * which item to act on afterwards.
     */
    private var mCurGoods: Goods? = null
    
    init {
        
        // Both overrides record the goods before delegating, because later callbacks arrive
        // without the item.
        mClickListener = object : BaseAdapter.ClickListener() {

            override fun goodsClick(context: Context, view: View?, good: Goods) {
                AnalyticsAssistUtil.logEvent("products_channel_markup")
                mCurGoods = good
                super.goodsClick(context, view, good)
            }

            override fun saveClick(context: Context, goods: Goods, type: Int) {
                mCurGoods = goods
                super.saveClick(context, goods, type)
            }

        }

        // The observer is tied to the host's lifecycle, so it is only registered when the host is
        // a LifecycleOwner.
        if (mContext is LifecycleOwner) {
            
            // Syncs the favourite state of every listed goods that has an entry in the map
            FDLiveDataMgr.favRefreshLiveData.observe(mContext as LifecycleOwner, Observer {
                it?.run {
                    mNotify.getAllDatas()?.forEach {
                        if (it.mData is Goods) {
                            val goods = it.mData as Goods
                            // The return inside this lambda only moves on to the next goods, so
                            // every listed goods whose id matches a map key is handled, whether
                            // or not its state changed.
                            this@run.entries.firstOrNull { goodsFav ->
                                TextUtils.equals(goods.virtual_goods_id.toString(), goodsFav.key)
                            }?.let { entry ->
                                if (goods.is_favoritre != entry.value) {
                                    // The flag changes before updatefavCount so the count follows
                                    // the new state, and only this row is redrawn.
                                    goods.is_favoritre = entry.value
                                    goods.updatefavCount(goods.is_favoritre)
                                    mNotify.refreshItem(it)
                                }
                                return@forEach
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 11001 with RESULT_OK, the save action is replayed on the remembered
        // goods. This only happens under a CategorySortCommonFragment parent with a live context.
        if (requestCode == 11001 && resultCode == Activity.RESULT_OK) mCurGoods?.let {
            if (mContext is Fragment && mContext.parentFragment is CategorySortCommonFragment) {
                mContext.context?.let {
                    mClickListener.saveClick(it, mCurGoods!!)
                }
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.FavRefresh && mCurGoods != null && event.data != null) {
            // A data value equal to "1" passes true, and any other non-null value passes false.
            mCurGoods!!.updatefavCount(event.data == "1")
        }
    }

    /**
     * Uses the current category, sort and priceFilter plus the paging cursor, so changing a filter
     * between pages mixes filters until the next pull.
     */
    override fun load(event: T, after: String) {
        runWithContext(KApi.instance.netPageService.getAddOnList(category = category, sort = sort, priceFilter = priceFilter, after = after), event, true) {
            it.convertFromDomain(1100) { getPaging(it) }
        }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        runWithContext(KApi.instance.netPageService.getAddOnList(category = category, sort = sort, priceFilter = priceFilter), event, false) {
            it.convertFromDomain(1100) { getPaging(it) }.apply {
                // The header is inserted at index 0 only on pull, so it appears once at the top.
                // When data is null no header is added, and the callback still runs after
                // conversion.
                data?.add(0, MultiTypeRecyclerItemData(1060, 0))
            }.also {
                b?.invoke()
            }
        }
    }

    override fun globalScroll(dy: Int) {

    }

    override fun stick2Top() {

    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)

        when (binding) {
            is ItemPiecetogetherLayoutBinding -> {
                // The goods item is resized by the base class with the shoe flag computed from
                // routeSn.
                resizeBean(binding, (data as MultiTypeRecyclerItemData).mData, mFilterTypeIsShoes || routeSn == "9893" || routeSn == "9846"/*鞋子类型*/)
            }
            is ItemCategorysortHeadLayoutBinding ->
                if (viewType == 1060) {
                    // This is half of the screen width left after two of each dimension are
                    // removed. For example, on a 1080 px screen with dimensions of 45, 30, 66 and
                    // 16 px, (1080 − 314) / 2 gives 383 px for each text view.
                    var maxWidth = ((KUIUtils.getScreenW() - FDApplication.getInstance().resources.getDimension(R.dimen.px_45) * 2
                            - FDApplication.getInstance().resources.getDimension(R.dimen.px_30) * 2 - FDApplication.getInstance().resources.getDimension(R.dimen.px_66) * 2
                            - FDApplication.getInstance().resources.getDimension(R.dimen.px_16) * 2) / 2).toInt()
                    binding.tvCategory.maxWidth = maxWidth
                    binding.tvSort.maxWidth = maxWidth
                    binding.llCategory.setOnClickListener {
                        viewModel?.onCategoryClick()
                    }
                    binding.llSort.setOnClickListener {
                        viewModel?.onSortClick(binding.llSort)
                    }
                    // The labels are rebuilt from the stored selections on every bind, because
                    // each pull creates a new header row.
                    if (categorySelected == null) binding.tvCategory.text = defaultCategoryText
                    else categorySelected?.bean?.run {
                        binding.tvCategory.text = this.name
                    }
                    // Until a sort is picked, the layout's own sort text and drawable stay
                    // unchanged.
                    sortSelected?.bean?.run {
                        binding.tvSort.text = this.name
                        binding.tvSort.setDrawable(sortSelected)
                    }
                }
        }
    }

    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        // The filter is copied only while the view model has none. A response without a filter
        // leaves it null, so a later response can still fill it.
        if (viewModel?.filter == null && data is AddOn) {
            viewModel?.apply {
                this.filter = data.filter?.convert2wrapper()
            }
        }
        // The category list is posted only while it is null or empty. Because postValue is used,
        // the value updates asynchronously rather than within this call.
        if (viewModel?.categoryDatas?.value == null || viewModel?.categoryDatas?.value?.isEmpty() == true) {
            if (data is AddOn) {
                data.category?.convert2wrapper()?.run {
                    viewModel?.categoryDatas?.postValue(this)
                }
            }

        }
    }

    override fun getEmptyClickEvent(): () -> Unit {
        return {
            // Shows progress and refreshes only when the host is a QuickPullLoadFrag; otherwise
            // the click does nothing.
            if (mContext is QuickPullLoadFrag) {
                mContext?.activity?.showProgress()
                mContext.refresh()
            }
        }
    }

    override fun showEmptyWhenItemCount(): Int {
        // This equals the single header row that pull puts in front of non-null data.
        return 1
    }

    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is QuickPullLoadFrag) {
                    mContext.lifecycle2Context()?.let {
                        it.showProgress()
                    }
                    // Retry calls pull directly, with FragmentEvent.DESTROY cast to T as the
                    // lifecycle event, and removes the no-net view once the new page has been
                    // converted.
                    pull(FragmentEvent.DESTROY as T) {
                        NODataUtil.dismiss(getEmptyTarget())
                    }
                }
            }
        })
    }

    override fun getEmptyTarget(): View? {
        // The empty and no-net views go into the parent fragment's ll_container; any other host
        // returns null.
        return if (mContext is QuickPullLoadFrag && mContext.parentFragment is CategorySortCommonFragment) {
            (mContext.parentFragment as CategorySortCommonFragment).view?.findViewById(R.id.ll_container)
        } else null
    }
}
