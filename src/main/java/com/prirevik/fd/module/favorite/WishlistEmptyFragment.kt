/*
 * Shows a fragment whose list is a two-column grid: a full-width header row with an icon, a tips
 * text and a button to the home tab, followed by best-selling goods loaded 12 per page. Data flows
 * from doTransaction or a load-more, through getBestSellingPageInfo and the repository, into
 * convertTrackData for analytics fields, then initUI builds or extends the BaseMultiTypeAdp list,
 * and convertData binds each row by view type. mPage, isRequesting and mRequestId are shared
 * between load-more, the currency-switch event and the request callbacks. The host can call
 * setTopTipsAndIcon and setTopInfo at any time, because the header and tracking fields are only
 * read when a row is bound.
 */
package com.prirevik.fd.module.favorite

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemWishlistEmptyBinding
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5Binding
import com.prirevik.fd.databinding.WishlistRvTopItemBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.kotlin.module.home.repository.BestSellingRepository
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.FDSmartRefreshLayout
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.trello.rxlifecycle2.android.FragmentEvent

class WishlistEmptyFragment : BaseFragment<LayoutWishlistEmptyV5Binding>() {

    /**
     * Allows one best-selling request at a time; a call made while it is true returns without
     * requesting, and only a callback whose request id still matches clears it.
     */
    private var isRequesting = false
    /**
     * Generation counter for best-selling requests. Each request captures the value at start, and
     * a callback whose captured value no longer equals this one does nothing.
     */
    private var mRequestId = 0
    /**
     * 1-based page of best-selling goods most recently requested. initUI reads it to decide
     * whether to prepend the header and whether the new items extend the list.
     */
    var mPage = 1
    private var mClickListener: BaseAdapter.ClickListener? = null
    val TYPE_WISHLIST_TOP = 1009
    val TYPE_WISHLIST_CELL_ITEM = 1010
    /**
     * Header text and icon, read each time the header row (view type 1060) is bound, so changing
     * them only shows after a rebind.
     */
    var topTips = CommonUtil.getString(R.string.app_wish_list_empty_tips)
    var topIconRes: Int = R.drawable.icon_wishlist_empty
    /**
     * Tracking identifiers used by impressions and clicks. setTopTipsAndIcon replaces each of them
     * except mListImpressionUri, and its defaults are the "cart" values rather than these.
     */
    var mPageCode: String = "favorites"
    var mListType: String = "you_may_also_like"
    var mListImpressionUri: String = "wishlist_shopping"
    var mImpressionListName: String = "shopping"
    var mImpressionListUri: String = "wishlist_shopping"
    var mImpressionName: String = "wishlist_shopping"
    var mImpressionId: String = "wishlist_shopping"
    var mElementName: String = "wishlist_shopping"
    var mListUri: String = "wishlist_shopping"
    var mListName: String = "shopping"
    var mElementId: String = "wishlist_shopping"
    /**
     * Value from the address response, passed to the add-to-cart dialog; it stays null for guests
     * or until that response arrives.
     */
    private var getPoint: String? = null
    /**
     * Width of one grid cell in pixels: screen width minus two 10dp gaps, halved. For example, a
     * 1080px screen at 3x density gives (1080 - 2*30) / 2 = 510px. Computed once on first use.
     */
    private val mMiddleGoodsMidSeparate: Int by lazy { DensityUtil.dp2px(10f) }
    private val mMiddleGoodsTargetWidth: Int by lazy { (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2) / 2 }
    /**
     * This uses the fragment's own scope, so it stays valid when the view is recreated. It is
     * first touched in doTransaction.
     */
    private val mBestSellingRepository: BestSellingRepository by lazy {
        BestSellingRepository(
            lifecycleScope
        )
    }

    /**
     * Created in doTransaction; the scroll listener uses it to report which goods rows are
     * visible.
     */
    var viewItemShowUtils: RecyclerViewItemShowUtils? = null
    /**
     * Starts true and only changes after the address request: for a logged-in user it becomes true
     * if the list is null or empty, and for a guest it becomes false. A failed request leaves it
     * unchanged.
     */
    private var isUserEmptyAddress = true

    override fun getLayoutResId(): Int {
        return R.layout.layout_wishlist_empty_v5
    }

    /**
     * Entry point after the layout is set up: registers load-more, requests the current page and,
     * independently, the user's address list.
     */
    override fun doTransaction() {
        viewItemShowUtils = RecyclerViewItemShowUtils()
        mBinding?.ptrFrame?.setOnLoadMoreListener {
            // The page number advances before the request and is rolled back on error, so a
            // failed load-more retries that page next time.
            mPage++
            getBestSellingPageInfo(mPage = mPage)
        }
        // Requests mPage as it stands, which is 1 unless it was changed before this runs.
        getBestSellingPageInfo(mPage)
        requestUserAddressInfo()
    }

    /**
     * Replaces the header text, icon and every tracking name at once, then rebinds all rows so the
     * header shows the new values. Exceptions thrown while doing so are caught and ignored.
     */
    fun setTopTipsAndIcon(
        topTips: String,
        topIconRes: Int,
        mPageCode: String,
        mListType: String,
        mElementName: String = "cart_shopping",
        mElementId: String = "",
        mListName: String = "cart",
        mListUri: String = "cart",
        mImpressionId: String = "cart",
        mImpressionListName: String = "cart",
        mImpressionListUri: String = "cart",
        mImpressionName: String = "cart"
    ) {
        try {
            this.topTips = topTips
            this.topIconRes = topIconRes
            this.mPageCode = mPageCode
            this.mListType = mListType
            this.mElementName = mElementName
            this.mElementId = mElementId
            this.mListName = mListName
            this.mListUri = mListUri
            this.mImpressionId = mImpressionId
            this.mImpressionListName = mImpressionListName
            this.mImpressionListUri = mImpressionListUri
            this.mImpressionName = mImpressionName

            this.mBinding?.mRecyclerview?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }

    private var mCartExtraData: CartExtraData? = null
    /**
     * The data is always stored for the next header build in initUI. The header row already shown
     * is only updated for a guest when loginTipEmpty is non-empty, and only if row 0 is the header
     * type 1060.
     */
    fun setTopInfo(cartExtraData: CartExtraData) {

        mCartExtraData = cartExtraData
        if (!UserInfoManager.get()
                .isLoginIn() && !TextUtils.isEmpty(cartExtraData.loginTipEmpty)
        ) {
            val adp = mBinding?.mRecyclerview?.adapter as? BaseMultiTypeAdp
            if (adp != null && adp.mDataList.size > 0 && adp.mDataList[0].mViewType == 1060) {
                adp.mDataList[0].mData = cartExtraData
                adp.notifyDataSetChanged()
            }
        }
    }

    /**
     * Loads the current page again when no adapter exists yet or it holds no rows, for example
     * after an earlier first load failed.
     */
    fun refreshCheck() {

        if (mBinding?.mRecyclerview?.adapter == null
            || (mBinding?.mRecyclerview?.adapter?.itemCount ?: 0) <= 0
        ) {
            getBestSellingPageInfo(mPage)
        }
    }

    /**
     * 请求地址列表信息
     */
    private fun requestUserAddressInfo() {
        // The request is tied to FragmentEvent.DESTROY through runWithContext, and its error
        // callback ignores failures, so the previous values stay.
        if (UserInfoManager.get().isLoginIn()) {
            KApi.getInstance().getNetPageService()
                .getAddressPageInfo(LanguageManager.get().getSelectedLanguageValueForWeb())
                .runWithContext(
                    this, FragmentEvent.DESTROY,
                    error = { _, _ -> },
                    sucess = forNext@{ addressListBean: AddressListBean ->
                        getPoint = addressListBean.getPoint
                        val addressList = addressListBean.address_list
                        // A null list and an empty list both count as having no address.
                        isUserEmptyAddress = !(addressList != null && addressList.isNotEmpty())

                    }
                )
        } else {
            // A guest is treated as not having an empty address, so the add-to-cart dialog gets
            // false.
            isUserEmptyAddress = false
        }
    }

    /**
     * The mPage parameter shadows the field. Inside the callbacks, mPage is the page this call
     * requested, while this.mPage is the field. A null argument requests page 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getBestSellingPageInfo(mPage: Int? = 0) {
        if (isRequesting) {
            return
        }
        // The request id is captured after the guard so that a later currency switch, which
        // increments mRequestId, makes this call's callbacks return early.
        isRequesting = true
        val requestId = mRequestId
        // On error, a page above 1 rolls the field back by one. For example, a failed page 3 sets
        // mPage to 2, so the next load-more asks for page 3 again. On success, each good gets
        // 1-based positions inside this page before the list is handed to initUI. For example, the
        // third of 12 goods on page 2 gets page_no 2, page_position 3 and page_size 12. A null
        // data list skips initUI, but load-more is still finished.
        mBestSellingRepository.getIndexBestSellingInfo(
            page = mPage ?: 1,
            limit = 12,
            onError = {
                if (requestId != mRequestId) return@getIndexBestSellingInfo
                mPage?.let { if (it > 1) this.mPage = it - 1 }
                mBinding?.ptrFrame?.finishLoadMore()
                isRequesting = false
            },
            onSuccess = { bestSelling ->
                if (requestId != mRequestId) return@getIndexBestSellingInfo
                isRequesting = false
                bestSelling.data?.forEachWithIndex { i, it ->
                    it.convertTrackData(
                        page_no = mPage ?: 0,
                        page_position = i + 1,
                        page_size = bestSelling.data.size,
                        list_uri = "${mPageCode}/${mListType}",
                        list_type = mListType,
                    )
                }
                initUI(bestSelling.data)
                mBinding?.ptrFrame?.finishLoadMore()
            }
        )
    }

    /**
     * On the first call, creates the whole list setup: layout manager, decoration, scroll
     * tracking, click handling and the adapter. Later calls only add rows to the existing adapter.
     * Each good becomes a 1180 row, and a 1060 header row goes at index 0 when a new list is
     * started.
     */
    private fun initUI(listGoods: List<Goods>?) {
        if (listGoods == null) {
            return
        }
        val list = ArrayList<MultiTypeRecyclerItemData>()

        listGoods.forEach { list.add(MultiTypeRecyclerItemData(1180, it)) }
        val adapter = mBinding?.mRecyclerview?.adapter

        if (adapter == null) {
            // The header row is added even before setTopInfo has been called, using an empty Any
            // as its data in that case.
            list.add(0, MultiTypeRecyclerItemData(1060, mCartExtraData ?: Any()))

            mBinding?.mRecyclerview?.layoutManager = GridLayoutManager(context, 2)
            val manager = mBinding?.mRecyclerview?.layoutManager as GridLayoutManager
            // The span count is 2, so position 0 (the header) spans both columns and every goods
            // row takes one column.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) {
                        manager.spanCount
                    } else 1
                }
            }
            mBinding?.mRecyclerview?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val integer =
                        parent.layoutManager?.getItemViewType(view)
                    // Offsets are only set for children whose view type equals
                    // TYPE_WISHLIST_CELL_ITEM. The column is taken from the adapter position minus
                    // the header, modulo 3. For example, adapter position 4 gives (4 - 1) % 3 = 0,
                    // which puts 15dp on the start side and 2dp on the other side, mirrored for
                    // right-to-left layouts.
                    if (integer != null && integer == TYPE_WISHLIST_CELL_ITEM) {
                        val position = (parent.getChildAdapterPosition(view) - 1) % 3

                        if (position == 0) {
                            if (CommonUtil.isRtl(mContext as Context)) {
                                outRect.right =
                                    CommonUtil.dip2px(context, 15.toFloat())
                                outRect.left =
                                    CommonUtil.dip2px(context, 2.toFloat())
                            } else {
                                outRect.left =
                                    CommonUtil.dip2px(context, 15.toFloat())
                                outRect.right =
                                    CommonUtil.dip2px(context, 2.toFloat())
                            }
                        } else if (position == 1) {
                            outRect.right =
                                CommonUtil.dip2px(context, 8.toFloat())
                            outRect.left =
                                CommonUtil.dip2px(context, 8.toFloat())
                        } else if (position == 2) {
                            if (CommonUtil.isRtl(mContext as Context)) {
                                outRect.left =
                                    CommonUtil.dip2px(context, 15.toFloat())
                                outRect.right =
                                    CommonUtil.dip2px(context, 2.toFloat())
                            } else {
                                outRect.right =
                                    CommonUtil.dip2px(context, 15.toFloat())
                                outRect.left =
                                    CommonUtil.dip2px(context, 2.toFloat())
                            }
                        }
                    }
                }
            })

            // Impressions are recomputed both when the scroll state changes and on every scroll
            // step, and only when the host context is a BaseUI, whose referrer and uri are passed
            // along with 1.0f.
            mBinding?.mRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (mContext is BaseUI<*>) {
                        viewItemShowUtils?.getVisibleViewsAndImpression(
                            (mContext as BaseUI<*>).getScreenReferrer(),
                            (mContext as BaseUI<*>).uri(),
                            mPageCode,
                            mListType,
                            recyclerView,
                            1.0f
                        )
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (mContext is BaseUI<*>) {
                        viewItemShowUtils?.getVisibleViewsAndImpression(
                            (mContext as BaseUI<*>).getScreenReferrer(),
                            (mContext as BaseUI<*>).uri(),
                            mPageCode,
                            mListType,
                            recyclerView,
                            1.0f
                        )
                    }
                }
            })

            mClickListener = object : BaseAdapter.ClickListener() {
                // The dialog receives the address state and getPoint as they are at the moment of
                // the click. It is shown only while the activity is not null or finishing and the
                // dialog is not already added.
                override fun addToCart(virtual_goods_id: Int) {
                    val add2CartDialogAdapter = DialogFactory.createAdd2CartDialogAdapter(
                        activity as AppCompatActivity,
                        virtual_goods_id,
                        isUserEmptyAddress,
                        getPoint,
                        mPageCode, (mContext as BaseUI<*>).getScreenReferrer(),
                        (mContext as BaseUI<*>).uri()
                    ) {}
                    if (!isNullOrFinishing(activity) && !add2CartDialogAdapter.isAdded) {
                        add2CartDialogAdapter.show(
                            (activity as AppCompatActivity).supportFragmentManager,
                            "add2cart"
                        )
                    }
                }

                override fun goodsClick(
                    context: Context,
                    view: View?,
                    goods: Goods,
                    position: Int?,
                    goodsList: ArrayList<Goods>?,
                    isAllSquare: Boolean?
                ) {
                    super.goodsClick(
                        context,
                        view,
                        goods,
                        position,
                        goodsList,
                        isAllSquare
                    )
                    GoodsClick(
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
                        picture_batch = goods.picture_batch,
                    )

                    // Tracking is skipped when the host context is not a BaseUI. On the
                    // "recentlyViewed" page, the list fields are fixed to "you_may_also_like"; on
                    // other pages, they come from the goods' analysisExt, which convertTrackData
                    // filled in as "<page code>/<list type>".
                    if (mContext is BaseUI<*>) {

                        if ("recentlyViewed" == mPageCode) {
                            TrackerUtils.goodsClick(
                                AppCommon(
                                    page_code = mPageCode,
                                    referrer = (mContext as BaseUI<*>).getScreenReferrer(),
                                    uri = (mContext as BaseUI<*>).uri(),
                                ), GoodsClick(
                                    list_uri = "${mPageCode}/you_may_also_like",
                                    list_type = "you_may_also_like",
                                    id = goods.virtual_goods_id.toString(),
                                    picture = goods.goods_thumb ?: "",
                                    page_position = goods.analysisExt.page_position.toString(),
                                    absolute_position = goods.analysisExt.absolute_position.toString(),
                                    page_size = goods.analysisExt.page_size,
                                    page_no = goods.analysisExt.page_no,
                                    element_id = goods.analysisExt.element_id ?: "",
                                    element_url = goods.analysisExt.element_url ?: "",
                                    picture_group = goods.picture_group,
                                    picture_batch = goods.picture_batch,
                                )
                            )
                        } else {
                            TrackerUtils.goodsClick(
                                AppCommon(
                                    page_code = mPageCode,
                                    referrer = (mContext as BaseUI<*>).getScreenReferrer(),
                                    uri = (mContext as BaseUI<*>).uri(),
                                ), GoodsClick(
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
                                    picture_batch = goods.picture_batch,
                                )
                            )
                        }
                    }
                }
            }
            val adp = BaseMultiTypeAdp(mContext!!, layoutMap, mClickListener)
            // Each row is bound through convertData, but only when the holder is a
            // BindingViewHolder.
            adp.setMDecorator { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, position, viewType, data)
                }
            }
            mBinding?.mRecyclerview?.adapter = adp
            adp.addAll(list)
        } else if (adapter is BaseMultiTypeAdp) {
            // If the current list is empty, or does not start with a header, or a first page is
            // loading (mPage <= 1), a header is prepended to the new rows. For example, after a
            // currency switch mPage is 1, so the new list gets a header and the flag passed is
            // false. For page 2, no header is added and the flag is true.
            val orgSize = adapter.mDataList
            if (orgSize.isNotEmpty()) {
                if (orgSize[0].mViewType != 1060 || mPage <= 1) {
                    list.add(0, MultiTypeRecyclerItemData(1060, mCartExtraData ?: Any()))
                }
            } else {
                list.add(0, MultiTypeRecyclerItemData(1060, mCartExtraData ?: Any()))
            }
            adapter.addAll(list, mPage > 1)

        }
    }

    /**
     * Binds one row by its view type. Type 1180 is a goods cell and type 1060 is the header. Data
     * of any other class, or a binding of the wrong type, leaves the row unbound.
     */
    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, baseData: Any?) {
        if (baseData is MultiTypeRecyclerItemData) {
            val data = baseData.mData
            when (viewType) {
                1180 -> {
                    if (binding is ItemWishlistEmptyBinding && data is Goods) {
                        // Status is refreshed before binding, so the price colour and text below
                        // read the updated observable fields.
                        data.refreshStatus()


                        // The goods object is stored on the row's root view under
                        // tag_impression_goods.
                        binding.root.setTag(R.id.tag_impression_goods,data)

                        binding.setVariable(BR.module, data)

                        // The ad brand mark shows only when isADAppStation() is true and the good
                        // is editorial; in every other case visible(false) is applied, so a
                        // recycled row does not keep the mark.
                        binding.ivAdBrandMark.visible(isADAppStation() && data.isEditorial)

                        resizeImageView(
                            data,
                            binding.containerView,
                            binding.goodsImg,
                            data
                        )

                        GlideUtils.loadImage(
                            mContext!!,
                            UrlUtil.refactorUrl(data.goods_thumb ?: ""),
                            binding.goodsImg
                        )

                        // Red price for clearance or slow-selling goods, otherwise the default
                        // dark colour. Both branches set the colour because rows are recycled.
                        if (data.isClearanceSaleOrDullOfSale.get() == true) {
                            binding.shopPrice.setTextColor(CommonUtil.getColor(R.color.color_red))

                        } else {
                            binding.shopPrice.setTextColor(CommonUtil.getColor(R.color.color_ff111111))
                        }
                        binding.shopPrice.text = data.kShopPrice.get()

                        // Only the image and the cart icon get click handlers; both go through
                        // mClickListener, so the tracking in goodsClick and the dialog rules in
                        // addToCart apply.
                        binding.goodsImg.setOnClickListener {
                            mClickListener?.goodsClick(
                                mContext!!,
                                binding.goodsImg,
                                data
                            )
                        }

                        binding.ivGoodsAddToCart.setOnClickListener {
                            mClickListener?.addToCart(data.virtual_goods_id)
                        }
                    }
                }

                1060 -> {
                    if (binding is WishlistRvTopItemBinding) {
                        if (mContext is BaseUI<*>) {
                            // An impression is sent every time the header is bound, including
                            // after each notifyDataSetChanged, not only once.
                            val item = CommonImpressionItem(
                                mImpressionId,
                                null,
                                "",
                                mImpressionName,
                                "button",
                                ""
                            )
                            TrackerUtils.commonImpression(
                                AppCommon(mPageCode, (mContext as BaseUI<*>).getScreenReferrer(), (mContext as BaseUI<*>).uri()),
                                mImpressionListUri, mImpressionListName,item
                            )
                        }

                        binding.topLine.visibility=View.GONE
                        binding.ivTopIcon.setImageResource(topIconRes)
                        binding.ftvEmptyTips.text = topTips
                        // The click is tracked with the header's adapter position, then navigation
                        // goes to the home tab of the main activity.
                        binding.ftvShipping.setOnClickListener {


                            if (mContext is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon(mPageCode, (mContext as BaseUI<*>).getScreenReferrer(), (mContext as BaseUI<*>).uri()),
                                    CommonClick(
                                        mElementName,
                                        "",
                                        "",
                                        mListUri,
                                        mListName,
                                        mElementId,
                                        "button",
                                        null,
                                        pos.toString(),
                                    )
                                )
                            }

                            ActivityUtil.toHomeActivity(mContext, MainActivity.HOME_TAB_HOME)
                        }
                    }

                }
            }
        }
    }

    /**
     * Only a currency switch is handled: the list reloads from page 1 so prices appear in the new
     * currency. Every other event type is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.switchCurrency -> {
                this.mPage = 1
                // A request already running is superseded: its result is ignored and this one
                // goes ahead.
                mRequestId++
                isRequesting = false
                getBestSellingPageInfo(1)
            }
            else -> {
            }
        }
    }

    // view type -> item layout
    private val layoutMap = mapOf<Int, Int>(
        1060 to R.layout.wishlist_rv_top_item,
        1180 to R.layout.item_wishlist_empty,
    )


    /**
     * Sets the image height only when its layout params are RelativeLayout.LayoutParams. Shoes get
     * a square image as tall as a cell is wide (mMiddleGoodsTargetWidth) and a shoe background;
     * other goods get 223dp and no background. The params are reassigned only when the height
     * differs, so a layout request only happens when the height actually changes. The background
     * is always set because rows are recycled. At the only call site, data and goods are the same
     * object.
     */
    private fun resizeImageView(data: Goods, containerView:View,goodsImg: ImageView,goods:Goods) {
        val goodsExposeLayoutParams = goodsImg.layoutParams
        if (goodsExposeLayoutParams is RelativeLayout.LayoutParams) {
            val height = goodsExposeLayoutParams.height
            if (goods.isShoe) {
                if (height != mMiddleGoodsTargetWidth) {
                    goodsExposeLayoutParams.height = mMiddleGoodsTargetWidth
                    goodsImg.layoutParams = goodsExposeLayoutParams
                }
                containerView.setBackgroundResource(R.drawable.item_shoes_bg)
            } else {
                val targetHeight = CommonUtil.dip2px(context, 223.toFloat())
                if (height != targetHeight) {
                    goodsExposeLayoutParams.height = targetHeight
                    goodsImg.layoutParams = goodsExposeLayoutParams
                }
                containerView.setBackgroundResource(0)
            }
        }
    }
}
