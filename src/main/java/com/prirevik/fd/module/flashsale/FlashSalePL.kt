/*
 * Supplies data and cell binding for a flash-sale product feed shown in a pull-to-refresh list
 * hosted by a fragment or activity. pull fetches the first page with the current filter string,
 * replaces mGoodsList and picks the standard (1155) or square (1160) item layout from the
 * response; load then appends later pages using that same layout choice. A FilterVM taken from the
 * host pushes new filter strings, and each one triggers a fresh pull. onFilterClick opens the
 * filter dialog with that string and the sort options saved by the last pull.
 * convertRecyclerItemData styles each cell from the hosting FlashSaleActivity's column count,
 * favourites and impression tracker, and bindGoodsColorsView fills a horizontal colour-swatch
 * strip whose taps swap the product image.
 */
package com.prirevik.fd.module.flashsale

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.convert2Domain
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemGoodsListColorsAdapterBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.module.filter.FilterFragmentAdapter
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.products.CommonProductsListDelegate
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.mercadopago.util.TextUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * 限时feed样式
 */
class FlashSalePL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) : CommonProductsListDelegate<T>(context, notify) {

    /**
     * Arguments are read by position: title, list type, virtual goods id, position. Fewer than
     * four arguments throws ArrayIndexOutOfBoundsException during construction.
     */
    private val mTitle = args[0] ?: ""
    private val mType = args[1]
    private val mVGoodsId = args[2]
    /**
     * A null or non-numeric position becomes 0. onFilterClick reports it one-based, so "2" is
     * tracked as "3".
     */
    private val mPosition = args[3]?.toIntOrNull() ?: 0
    /**
     * Sort options from the last successful pull, handed to the filter dialog. Null until a pull
     * returns.
     */
    private var mSortBeans: ArrayList<FilterSortBean>? = null

    /**
     * Latest filter string from FilterVM, sent as the sort parameter by both pull and load. Empty
     * means unfiltered.
     */
    private var mFilterParams = ""
    private var mIsFilter = false
    /**
     * Starts as the title and prefixes the "/filter" element URL in filter tracking.
     */
    private var mElementUrl = mTitle

    /**
     * View type to layout. pull and load produce only 1155 or 1160, chosen by the response's
     * is_square, and convertRecyclerItemData switches on the same numbers.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1010 to R.layout.item_recycler_banner_advert_layout,
            1155 to R.layout.item_common_products_layout_adapter,
            1160 to R.layout.item_common_products_shoes_layout_adapter
    )

    /**
     * Lazy, so the host is inspected on first use. The ViewModel is scoped to a Fragment or
     * FragmentActivity host; any other host yields null, and then no filter updates arrive.
     */
    private val mViewModel by lazy {
        val dfc = mContext
        when (dfc) {
            is Fragment -> ViewModelProviders.of(dfc).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of(dfc).get(FilterVM::class.java)
            else -> null
        }
    }

    /**
     * Page code used in every AppCommon built for tracking here.
     */
    private val page_code = "sale"
    /**
     * referrer and uri are filled only when the host is a Fragment inside a FlashSaleActivity;
     * otherwise tracking sends them empty.
     */
    private var referrer = ""
    private var uri = ""

    init {
        if (mContext is Fragment && (mContext as Fragment).activity is FlashSaleActivity) {
            val activity = (mContext as Fragment)?.activity as FlashSaleActivity
            referrer = activity.screenReferrer
            uri = activity.uri()
        }

        if(mContext is LifecycleOwner){
            // The observer lives as long as the host lifecycle. Each emitted string replaces the
            // filter, updates the filter view's selected state and restarts the list from page 1.
            mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer<String> {
                mFilterParams = it
                mIsFilter = !TextUtil.isEmpty(mFilterParams)
                getFilterView()?.isSelected = mIsFilter
                // The DESTROY event is chosen to match the host's lifecycle provider type. Hosts
                // that are neither RxFragmentActivity nor RxFragment get no refresh.
                if(mContext is RxFragmentActivity)
                    pull(ActivityEvent.DESTROY as T) {}
                else if(mContext is RxFragment)
                    pull(FragmentEvent.DESTROY as T) {}
            })
        }

        // Product taps first log a GoodsClick built from the item's analysisExt fields, then go to
        // the base navigation.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {

                val goodsClick = GoodsClick(
                        goods?.analysisExt?.get("list_uri").toString(),
                        goods?.analysisExt?.get("list_type").toString(),
                        goods?.virtual_goods_id.toString(),
                        goods?.goods_thumb ?: "",
                        goods?.analysisExt?.page_position.toString(),
                        goods?.analysisExt?.absolute_position.toString(),
                        goods?.analysisExt?.page_size,
                        goods?.analysisExt?.page_no,
                        goods?.analysisExt?.element_id ?: "",
                        goods?.analysisExt?.element_url ?: "",
                        goods?.picture_group,
                        goods.picture_batch
                )
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), goodsClick)

                // Passes the whole loaded list and the square flag, not just the tapped item.
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
    }

    /**
     * First-page request with filter "1". mVGoodsId is sent only when the filter string is empty
     * or "recommended"; any other value sends null.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        pageNo = 1
        KApi.getInstance().getNetPageService().getFlashSalePageInfoV3(filter = "1", sort = mFilterParams, listType = mType ?: "",virtualGoodsId = if(mFilterParams.isEmpty() || mFilterParams == "recommended") mVGoodsId else null)
                .runWithContext(event, false, f = {
                    scrollToTop()
                    mSortBeans = it.filter_sort
                    getFilterView()?.visibility = if (it.filter_sort.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (!it.filter_sort.isNullOrEmpty()){
                        // Logged on every successful pull that returns filter options, so a
                        // refresh logs it again.
                        val impressionItem = CommonImpressionItem("filter" , null , "1","filter_open", "button","")
                        TrackerUtils.commonImpression(AppCommon(page_code, referrer, uri),mElementUrl + "/filter","filter",impressionItem)
                    }


                    if (mGoodsList.isNotEmpty()) {
                        // Clearing here means the list holds only the first page after a pull;
                        // load appends to it.
                        mGoodsList.clear()
                    }
                    it.data?.goodsList?.let { goodsList -> mGoodsList.addAll(goodsList) }
                    mIsSquare = it.is_square ?: false

                    val bo = if (mIsSquare) {
                        it.convert2Domain(1160) { getPaging(it) }
                    } else {
                        it.convert2Domain(1155) { getPaging(it) }
                    }
                    b?.invoke()
                    bo
                })
        // Favourite ids are requested on every pull, but only for a QuickPullLoadFrag host inside
        // a FlashSaleActivity. Cells read them later in convertRecyclerItemData.
        if(mContext is QuickPullLoadFrag){

            ((mContext as QuickPullLoadFrag).activity as? FlashSaleActivity)?.requestFavIdListInfo()
        }
    }

    /**
     * Next-page request with filter "0" and the paging cursor in after, without the virtual goods
     * id. Results are appended and pageNo advances by one.
     */
    override fun load(event: T, after: String) {
        KApi.getInstance().getNetPageService().getFlashSalePageInfoV3(filter = "0", sort = mFilterParams, page = after, listType = mType ?: "")
                .runWithContext(event, true, f = {
                    it.data?.goodsList?.let { goodsList -> mGoodsList.addAll(goodsList) }
                    pageNo = pageNo.plus(1)
                    
                    if (mIsSquare) {
                        it.convert2Domain(1160) { getPaging(it) }
                    } else {
                        it.convert2Domain(1155) { getPaging(it) }
                    }
                })
    }


    /**
     * Tags the cell with the column count, runs the base binding, then applies flash-sale styling.
     * That styling runs only when the host is a QuickPullLoadFrag inside a FlashSaleActivity, a
     * narrower check than the activity lookup above.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        // The host is a Fragment inside a FlashSaleActivity or the activity itself; with another
        // host the span count is null.
        val activity = (mContext as? Fragment)?.activity as? FlashSaleActivity ?: mContext as? FlashSaleActivity
        val itemCellCount = activity?.itemCellCount
        // Other code reading the show_span_count tag on the cell root gets the host's column
        // count, or null.
        binding.root.setTag(com.prirevik.fd.R.id.show_span_count, itemCellCount)
        super.convertRecyclerItemData(binding, pos, viewType, data)
        (if(mContext is QuickPullLoadFrag && ((mContext as QuickPullLoadFrag).activity is FlashSaleActivity)) (mContext as QuickPullLoadFrag).activity as FlashSaleActivity else null)?.let { flashSaleActivity ->

            val mData = (data as MultiTypeRecyclerItemData).mData

            // The two branches differ only in binding class and placeholder drawable; a change to
            // one usually belongs in both.
            when (viewType) {
                1155 -> {
                    if (binding is ItemCommonProductsLayoutAdapterBinding && mData is Goods) {
                        // The root tag is set only while it is empty, so a recycled view keeps the
                        // Goods it was first bound with.
                        if (binding.root.getTag() == null) {
                            binding.root.tag = mData
                        }
                        // Side margins of 5dp and top padding of 4dp are reapplied on every bind,
                        // since recycled views may hold other values.
                        val layoutParams = binding.root.layoutParams
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams!!.marginStart = CommonUtil.dip2px(mContext.lifecycle2Context(), 5f)
                            layoutParams!!.marginEnd = CommonUtil.dip2px(mContext.lifecycle2Context(), 5f)
                        }
                        binding.root.setPadding(0, CommonUtil.dip2px(mContext.lifecycle2Context(), 4f), 0, 0)

                        // When the activity has no favourites list yet, isFavObs keeps its
                        // previous value.
                        flashSaleActivity.mFavoritesIdList?.favoritesList?.let { mData.isFavObs.set(it.contains(mData.virtual_goods_id.toString())) }

                        //color flag逻辑取消
                        binding.ivGoodsColorfulFlag.visibility = View.GONE


                        // Only a two-column grid shows the favourite icon and colour strip. Any
                        // other count, or null, hides both.
                        if (itemCellCount != null && itemCellCount == 2) {
                            binding.ivGoodsFavFlag.visibility = View.VISIBLE
                            binding.colorContainer.visibility = View.VISIBLE
                            bindGoodsColorsView(binding.colorContainer, mData, binding, R.drawable.goods_defalut_translucent_placeholder_bg)
                        } else {
                            binding.ivGoodsFavFlag.visibility = View.GONE
                            binding.colorContainer.visibility = View.GONE
                        }

                        // The badge needs kOff above 0; null kOff counts as 0. Flash-sale items
                        // need nothing else, while others also need kOff of at least 45 or isNew.
                        // Example: not flash sale, isNew true, kOff 0 gives hidden; kOff 50 gives
                        // shown; kOff 30 and not new gives hidden.
                        if (mData.is_flash_sale) {
                            binding.tvFlashsale.visibility = View.VISIBLE
                            if ((mData.kOff.get() ?: 0) <= 0) {
                                binding.tvFlashsale.visibility = View.GONE
                            }
                        } else {
                            if ((mData.kOff.get() ?: 0) >= 45 ||
                                    mData.isNew == true ) {
                                binding.tvFlashsale.visibility = View.VISIBLE
                                if ((mData.kOff.get() ?: 0) <= 0) {
                                    binding.tvFlashsale.visibility = View.GONE
                                }
                            } else {
                                binding.tvFlashsale.visibility = View.GONE
                            }
                        }
                        // An impression is registered on every bind with the cell view, item,
                        // position and the "sale" / "list-category" labels.
                        flashSaleActivity.mRecyclerViewItemShowUtils?.let {
                            it.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, mData, flashSaleActivity.screenReferrer, flashSaleActivity.uri(), "sale", "list-category", pos, 1f))
                        }
                        binding.goodsFlags.visibility = View.GONE
                    }
                }
                1160 -> {
                    // Same styling as 1155 for the square layout, using the square placeholder for
                    // colour swaps.
                    if (binding is ItemCommonProductsShoesLayoutAdapterBinding && mData is Goods) {
                        if (binding.root.getTag() == null) {
                            binding.root.tag = mData
                        }
                        val layoutParams = binding.root.layoutParams
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams!!.marginStart = CommonUtil.dip2px(mContext.lifecycle2Context(), 5f)
                            layoutParams!!.marginEnd = CommonUtil.dip2px(mContext.lifecycle2Context(), 5f)
                        }
                        binding.root.setPadding(0, CommonUtil.dip2px(mContext.lifecycle2Context(), 4f), 0, 0)

                        flashSaleActivity.mFavoritesIdList?.favoritesList?.let { mData.isFavObs.set(it.contains(mData.virtual_goods_id.toString())) }

                        binding.ivGoodsColorfulFlag.visibility = View.GONE


                        if (itemCellCount != null && itemCellCount == 2) {
                            binding.ivGoodsFavFlag.visibility = View.VISIBLE
                            binding.colorContainer.visibility = View.VISIBLE
                            bindGoodsColorsView(binding.colorContainer, mData, binding, R.drawable.goods_defalut_translucent_square_placeholder_bg)
                        } else {
                            binding.ivGoodsFavFlag.visibility = View.GONE
                            binding.colorContainer.visibility = View.GONE
                        }

                        if (mData.is_flash_sale) {
                            binding.tvFlashsale.visibility = View.VISIBLE
                            if ((mData.kOff.get() ?: 0) <= 0) {
                                binding.tvFlashsale.visibility = View.GONE
                            }
                        } else {
                            if ((mData.kOff.get() ?: 0) >= 45 || mData.isNew == true ) {
                                binding.tvFlashsale.visibility = View.VISIBLE
                                if ((mData.kOff.get() ?: 0) <= 0) {
                                    binding.tvFlashsale.visibility = View.GONE
                                }
                            } else {
                                binding.tvFlashsale.visibility = View.GONE
                            }
                        }
                        flashSaleActivity.mRecyclerViewItemShowUtils?.let {
                            it.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(binding.root, mData, flashSaleActivity.screenReferrer, flashSaleActivity.uri(), "sale", "list-category", pos, 1f))
                        }
                        binding.goodsFlags.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Recycled strips keep their adapter: it is built on first bind and only fed new colours
     * afterwards.
     */
    private fun bindGoodsColorsView(recyclerView: RecyclerView, basebeans: Goods, binding: ViewDataBinding, placeholderImgRes: Int) {
        val adapter = recyclerView.adapter
        // The click listener below captured basebeans from the first bind. Reading this tag gives
        // the Goods currently bound to the strip.
        recyclerView.setTag(R.id.view_bind_data_tag, basebeans)
        if (adapter == null) {
            val adp = QuickAdp<StyleAttr, ItemGoodsListColorsAdapterBinding>(recyclerView.context, R.layout.item_goods_list_colors_adapter, basebeans.getFormatColors(),
                    object : BaseAdapter.ClickListener() {
                        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
                            try {
                                super.onSingleClick(data, pos, isSelected)
                                val goodsData = recyclerView.getTag(R.id.view_bind_data_tag)
                                val bean = if (goodsData is Goods) {
                                    goodsData
                                } else null

                                // A swatch with style_id -1000 never changes the picture. It
                                // restores the current style's highlight and forwards the click to
                                // the strip's parent view.
                                if (data is StyleAttr && data.style_id == -1000) {
                                    if (recyclerView.adapter !is QuickAdp<*, *>) {
                                        return
                                    }
                                    (recyclerView.adapter as QuickAdp<*, *>).setMSelectedPos(bean?.currentStylePosition ?: basebeans.currentStylePosition)

                                    (recyclerView.parent as? View)?.performClick()
                                    return
                                }
                                // A null bound item counts as position 0 here.
                                if ((bean?.currentStylePosition ?: 0) == pos) {
                                    return //如果是选中一样的不用换图
                                }
                                // Uses the first gallery image of the tapped colour. A position
                                // outside mFormatColors gives an empty URL.
                                val thumb = if (pos < bean?.mFormatColors?.size ?: 0) bean?.mFormatColors?.get(pos)?.gallery?.get(0)?.img_full_url
                                        ?: "" else ""
                                PictureUtil.loadImageCenterCropCornerPlaceholder(
                                        binding.root.context,
                                        binding.root.findViewById<ImageView>(R.id.goodsImg),
                                        UrlUtil.refactorUrl(thumb ?: ""),
                                        placeholderImgRes, 0
                                )
                                // The chosen thumb and position are stored on the Goods, so
                                // rebinding the cell keeps the chosen colour.
                                bean?.goods_thumb = thumb
                                bean?.currentStylePosition = pos
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }, true) { itemBinding, pos, styleAttr, isSelected ->
                if (itemBinding is ItemGoodsListColorsAdapterBinding) {
                    styleAttr?.let {
                        // White colours show an extra overlay view. Each swatch bitmap is built at
                        // 19dp.
                        if (basebeans.isRGBWhite(it)) {
                            itemBinding.colorWhite.visibility = View.VISIBLE
                        } else {
                            itemBinding.colorWhite.visibility = View.GONE
                        }
                        val bms = basebeans.getColorStyleBitmap(it, CommonUtil.dip2px(itemBinding.root.context, 19f))
                        if (bms != null) {
                            itemBinding.colorIv.setImageBitmap(bms)
                        }
                    }
                    // The selected marker stays hidden for the -1000 entry even when that entry is
                    // selected.
                    if (isSelected && !(styleAttr != null && styleAttr.style_id == -1000))
                        itemBinding.selectedFlagIv.visibility = View.VISIBLE
                    else
                        itemBinding.selectedFlagIv.visibility = View.GONE
                }
            }
            // Swatches scroll horizontally in a single row.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adp
        } else {
            (adapter as? QuickAdp<StyleAttr, *>)?.updateData(basebeans.getFormatColors())
        }

        // The filter colour tag is matched on its text before the first "_" against goods_colors
        // attr_value, ignoring case; the first match wins. An empty tag, no match or null
        // goods_colors gives 0. Example: "Red_12" with "red" at index 2 gives 2.
        if (binding.root.getTag(R.id.filter_selected_color) != null) {
            val filterSelectedColor = binding.root.getTag(R.id.filter_selected_color).toString()
            val pos = if (!TextUtils.isEmpty(filterSelectedColor)) {
                val foundPos = basebeans.goods_colors?.let {
                    val inputColorNameWithSizeGuideNo = filterSelectedColor.split("_")[0]
                    var x = 0
                    for (i in 0..(it.size - 1)) {
                        if (inputColorNameWithSizeGuideNo.toLowerCase().equals(it[i].attr_value!!.toLowerCase())) {
                            x = i
                            break
                        }
                    }
                    x
                } ?: 0
                foundPos
            } else {
                0
            }

            // The filter colour applies only while no style is chosen (-1), so a colour the user
            // picked survives rebinding.
            if (basebeans.currentStylePosition == -1) {
                basebeans.currentStylePosition = pos
            }
        }

        // -1 means no style chosen, so the first swatch is highlighted.
        if (basebeans.currentStylePosition == -1) {
            (recyclerView.adapter as? QuickAdp<*, *>)?.setMSelectedPos(0)
        } else (recyclerView.adapter as? QuickAdp<*, *>)?.setMSelectedPos(basebeans.currentStylePosition)

    }

    /**
     * For QuickPullLoadFrag hosts, empty and no-network views attach to the swipe-refresh layout.
     */
    override fun getEmptyTarget(): View? {
        if (mContext is QuickPullLoadFrag) {
            return (mContext as QuickPullLoadFrag).view?.findViewById(com.prirevik.fd.R.id.idSwipeRefreshLayout)
        }
        return super.getEmptyTarget()
    }

    /**
     * The retry button reruns the first-page request with the same DESTROY event choice as the
     * filter observer.
     */
    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), com.prirevik.fd.R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if(mContext is RxFragmentActivity)
                    pull(ActivityEvent.DESTROY as T) {}
                else if(mContext is RxFragment)
                    pull(FragmentEvent.DESTROY as T) {}
            }
        })
    }

    /**
     * Logs the filter tap, then shows the "FILTER" dialog. An existing dialog with that tag is
     * reused; otherwise a new one gets the current filter string and last sort options. Activities
     * use the supportFragmentManager and fragments the childFragmentManager; other hosts get no
     * dialog.
     */
    override fun onFilterClick() {
        TrackerUtils.commonClick(
                AppCommon(page_code, referrer, uri),
                CommonClick("filter_open",
                        "",
                        "",
                        "$mElementUrl/filter",
                        "filter_open",
                        "filter",
                        "button",
                        null,
                        (mPosition + 1).toString()))
        val dfc = mContext
        when (dfc) {
            is Activity -> {
                UDDialogFragment.findDialogByTag((dfc as FragmentActivity).supportFragmentManager, "FILTER")
                        ?.let { it.show((dfc as FragmentActivity).supportFragmentManager, "FILTER") }
                        ?: UDDialogFragment.instantiate(
                                FilterFragmentAdapter.instantiate(null, null, mFilterParams, mSortBeans)
                        ).show((dfc as FragmentActivity).supportFragmentManager, "FILTER")
            }
            is Fragment -> {
                UDDialogFragment.findDialogByTag(dfc.childFragmentManager, "FILTER")
                        ?.let { it.show(dfc.childFragmentManager, "FILTER") }
                        ?: UDDialogFragment.instantiate(
                                FilterFragmentAdapter.instantiate(null, null, mFilterParams, mSortBeans)
                        ).show(dfc.childFragmentManager, "FILTER")
            }
        }
        return
    }

    private var mOrderParams = ""
    /**
     * Every loaded product, shared by pull (replace), load (append) and the click handler.
     */
    private var mGoodsList = arrayListOf<Goods>()
    private var mIsSquare = false
    /**
     * Reset to 1 by pull and increased by one per load.
     */
    private var pageNo = 1

    /**
     * Only QuickPullLoadFrag hosts are scrolled; with other hosts this does nothing.
     */
    private fun scrollToTop() {
        (mContext as? QuickPullLoadFrag)?.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
    }
}
