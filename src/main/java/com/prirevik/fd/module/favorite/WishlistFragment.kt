/*
 * Shows a user's wishlist as a paged list of goods rows, with swipe-to-reveal delete, a
 * multi-select delete mode, an add-to-cart dialog and analytics for impressions and clicks.
 * doTransaction wires the load-more listener and the swipe helper. getBestSellingPageInfo then
 * fetches pages from FavoriteRepository using the `after` cursor, and initUI appends the results
 * to mDataList and binds them through BaseMultiTypeAdp, whose decorator calls convertData for each
 * row. mDataList and mDeleteDataList are the shared state: selection, removal and refresh all edit
 * them and then rebind the adapter. Event-bus messages, and removals that empty the list, reset
 * mPage and `after` and reload from page 1.
 */
package com.prirevik.fd.module.favorite

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.databinding.ItemWishlistLayoutV5Binding
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.favorite.repository.FavoriteRepository
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.trello.rxlifecycle2.android.FragmentEvent
import org.jetbrains.anko.textColor

class WishlistFragment : BaseFragment<LayoutWishlistEmptyV5Binding>() {

    /**
     * True while the multi-select delete mode is on. convertData reads it to show the selection
     * box instead of the add-to-cart button, and initUI skips impressions while it is set.
     */
    private var isDeleteEdit = false
    /**
     * Keeps fetches from overlapping. It is set before a request and cleared in both callbacks, so
     * load-more gestures and retries are ignored while a request is in flight.
     */
    var isRequesting = false
    /**
     * mBaseClickListener is a plain listener used here only for its delete calls. mClickListener
     * is the adapter's listener and is created only when the adapter is first built.
     */
    private var mBaseClickListener: BaseAdapter.ClickListener? = null
    private var mClickListener: BaseAdapter.ClickListener? = null
    /**
     * Swipe helper for rows; checkItemStatus asks it to close an open row before any tap action
     * runs.
     */
    private var mTouchHelperCallback: FDCommonItemTouchHelperCallback? = null
    var viewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * Page counter used for tracking data and to decide whether a response replaces the list (page
     * 1) or extends it. The request itself is keyed by `after`, not by this number.
     */
    var mPage: Int = 1
    val TYPE_WISHLIST_TOP = 1009
    val TYPE_WISHLIST_CELL_ITEM = 1010

    var topTips = CommonUtil.getString(R.string.app_wish_list_empty_tips)
    var topIconRes = R.drawable.icon_wishlist_empty
    var mPageCode = "favorites"
    var mListType = "wishlist"
    var mListImpressionUri = "wishlist_shopping"
    /**
     * Paging cursor sent with each request and replaced from each response; "1" is the value used
     * to start from the top.
     */
    var after = "1"
    /**
     * Gap between three columns. With a 1080 px screen and a 30 px gap, the target width is (1080
     * - 60) / 3 = 340 px; both values are lazy, so they are computed on first read.
     */
    private val mMiddleGoodsMidSeparate by lazy { DensityUtil.dp2px(10f) }
    private val mMiddleGoodsTargetWidth by lazy {
        val sw = (KUIUtils.getScreenW() - mMiddleGoodsMidSeparate * 2)
        sw / 3
    }

    /**
     * Whether the user has no saved address, passed to the add-to-cart dialog. It starts as true
     * until requestUserAddressInfo or an event sets it.
     */
    private var isUserEmptyAddress = true
    private var points = ""

    /**
     * Copied from the host BaseUI in doTransaction and used in every AppCommon built here.
     */
    var screenReferrer = ""
    var uri = ""

    /**
     * All loaded goods across pages, in display order. Each rebuild of the adapter's items in
     * initUI and refrehsList maps this whole list.
     */
    var mDataList: MutableList<Goods> = mutableListOf()
    /**
     * Goods picked for bulk removal. Entries come from mDataList and are matched by equality, so
     * select-all is decided by comparing the sizes of the two lists.
     */
    var mDeleteDataList: MutableList<Goods> = mutableListOf()

    /**
     * Lazy and built from viewLifecycleOwner's scope, so it must first be read while the
     * fragment's view exists; doTransaction's first fetch does that.
     */
    private val mFavoriteRepository by lazy {
            FavoriteRepository(viewLifecycleOwner.lifecycleScope)
    }
    /**
     * Maps view type 1180, used for every wishlist row, to its layout; convertData switches on the
     * same number.
     */
    private val layoutMap = mapOf(1180 to R.layout.item_wishlist_layout_v5)

    override fun getLayoutResId(): Int {
        return R.layout.layout_wishlist_empty_v5
    }

    override fun doTransaction() {
        // The host activity must be a BaseUI; a Kotlin `as` cast throws otherwise.
        uri = (activity as BaseUI<*>).uri
        screenReferrer = (activity as BaseUI<*>).getScreenReferrer()
        viewItemShowUtils = RecyclerViewItemShowUtils()
        mBaseClickListener = BaseAdapter.ClickListener()
        mBinding.ptrFrame?.let {
            // Load more advances mPage and fetches the next page. While a fetch is running it only
            // ends the load-more animation, so the gesture does not stay open.
            it.setOnLoadMoreListener { refreshlayout ->
                if (isRequesting) {
                    mBinding.ptrFrame?.finishLoadMore()
                } else {
                    mPage += 1
                    getBestSellingPageInfo(mPage)
                }
            }
        }
        getBestSellingPageInfo(mPage)
        // Swipe width of 75 dp converted to pixels; checkItemStatus is passed as the touch
        // callback.
        mTouchHelperCallback = FDCommonItemTouchHelperCallback(
            CommonUtil.dip2px(
                context,
                75f
            ), false,
            itemTouchedFunc = this::checkItemStatus
        )
        mTouchHelperCallback?.let { ItemTouchHelper(it).attachToRecyclerView(mBinding.mRecyclerview) }
        // Fetches address and points early so the add-to-cart dialog has them when it opens.
        requestUserAddressInfo()
        mBinding.rlAll.setOnClickListener {
            allSelectBtnClicked()
        }
        mBinding.ftvRemoveAll.setOnClickListener {
            cancelAllColleted()
        }
    }

    /**
     * The parameter shadows the field, so both callbacks read the page number that was passed in,
     * and a retry asks for that same page. The default 0 shows no progress dialog.
     */
    @Suppress("NAME_SHADOWING")
    internal fun getBestSellingPageInfo(mPage: Int? = 0) {
        if (isRequesting) return
        // The blocking progress is shown only for the first page; later pages rely on the
        // load-more footer.
        if (mPage == 1) {
            activity?.showProgress()
        }
        isRequesting = true
        // Sends the current `after` cursor. The first lambda handles a failed request and the
        // second handles a result.
        mFavoriteRepository.getUserFavoritesData(after, {
            mBinding.ptrFrame?.finishLoadMore()
            isRequesting = false
            activity?.hideProgress()
            // On failure, delete mode is left and the delete button is hidden. The network-error
            // layout then covers the list, and its retry calls this method again with the same
            // page.
            deleteItemOrCancel(false)
            (activity as? FavoriteActivity)?.hideOrShowDeleteBtn(false)
            NODataUtil.show(mBinding.ptrFrame, R.layout.activity_neterror_layout, object : ClickEvent() {
                override fun onNetClick() {
                    getBestSellingPageInfo(mPage)
                }
            })
        }, {
            isRequesting = false
            activity?.hideProgress()
            // Each goods gets tracking data with its page, its 1-based position and the page size;
            // for example, the third of 20 items on page 2 gets (2, 3, 20).
            it.favorites_list?.forEachWithIndex { index, goods ->
                goods.convertTrackData(mPage?:0, index + 1, it.favorites_list.size, "$mPageCode/$mListType", mListType)
            }
            // Stores the next cursor, or "1" when the response has none.
            this.after = it.after?.toString() ?: "1"
            initUI(it.favorites_list)
            mBinding.ptrFrame?.finishLoadMore()
            // The title count is refreshed only for page 1. A count of 0 also leaves delete mode,
            // clears select-all and hides the delete button.
            if (activity is FavoriteActivity) {
                if (mPage == 1) {
                    if (it.favorites_count == 0) {
                        deleteItemOrCancel(false)
                        mBinding.ivAllSelected.isSelected = false
                        (activity as FavoriteActivity).hideOrShowDeleteBtn(false)
                    }
                    (activity as FavoriteActivity).updateTitle(it.favorites_count.toString())
                }
            }
        })
    }

    /**
     * 此处分2中情况
     * 1：空 --> 数据   此时需重新对recyclerview 设置adapter
     * 2：有数据 --> 有数据  此处直接调用adapter 增加数据即可
     * @param listGoods 数据
     */
    private fun initUI(listGoods: List<Goods>?) {
        // A null list leaves the screen unchanged, and the error layout is not dismissed.
        if (listGoods == null) return
        NODataUtil.dismiss(mBinding.ptrFrame)
        // An empty page marks the end of the data so load-more stops, and the rows already shown
        // stay in place.
        if (listGoods.isEmpty()) {
            mBinding.ptrFrame.setNoMoreData(true)
            return
        }
        // Page 1 replaces everything, including any selection.
        if (mPage == 1) {
            mDeleteDataList.clear()
            mDataList.clear()
        }
        mDataList.addAll(listGoods)
        // When select-all is on, new rows join the selection so it stays complete. For example, 20
        // selected rows plus a new page of 20 gives 40 of 40.
        if (mBinding.ivAllSelected.isSelected) {
            mDeleteDataList.addAll(listGoods)
        }
        mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size
        // Outside delete mode, the delete button is shown and add-to-cart impressions are sent for
        // this page only.
        if (!isDeleteEdit) {
            (activity as FavoriteActivity).hideOrShowDeleteBtn(true)
            impressionGoods(listGoods)
        }
        val newList: MutableList<MultiTypeRecyclerItemData> = mutableListOf()
        // The whole accumulated list is mapped, not just the new page, with view type 1180 for
        // each row.
        val bestSellingList = mDataList.map { groupItem ->
            MultiTypeRecyclerItemData(1180, groupItem)
        }
        newList.addAll(bestSellingList)

        // The first time through, the layout manager, scroll listener, click listener and adapter
        // are created. Later calls only hand the rebuilt list to the existing adapter.
        when (val adapter = mBinding.mRecyclerview.adapter) {
            null -> {
                mBinding.mRecyclerview.layoutManager = LinearLayoutManager(context)
                mBinding.mRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Visible-row impressions are reported on every scroll state change and
                        // every scroll step, but only when the context is a BaseUI.
                        if (mContext is BaseUI<*>) {
                            viewItemShowUtils?.getVisibleViewsAndImpression(
                                (mContext as BaseUI<*>).screenReferrer,
                                    (mContext as BaseUI<*>).uri(),mPageCode,mListType,
                                recyclerView, 1f
                            )
                        }
                        // Starting a drag closes any row that was left swiped open.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            checkItemStatus()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (mContext is BaseUI<*>) {
                            viewItemShowUtils?.getVisibleViewsAndImpression(
                                (mContext as BaseUI<*>).screenReferrer,
                                    (mContext as BaseUI<*>).uri(),mPageCode,mListType,
                                    recyclerView, 1f
                            )
                        }
                    }
                })
                // After the base handling, a goods click is tracked with the list data that
                // convertTrackData stored on the goods.
                mClickListener = object : BaseAdapter.ClickListener() {
                    override fun goodsClick(
                        context: Context,
                        view: View?,
                        goods: Goods,
                        position: Int?,
                        goodsList: ArrayList<Goods>?,
                        isAllSquare: Boolean?
                    ) {
                        super.goodsClick(context, view, goods, position, goodsList, isAllSquare)
                        val click = GoodsClick(
                            goods.analysisExt.get("list_uri").toString(),
                            goods.analysisExt.get("list_type").toString(),
                            goods.virtual_goods_id.toString(),
                            goods.goods_thumb?:"",
                            goods.analysisExt.page_position.toString(),
                            goods.analysisExt.absolute_position.toString(),
                            goods.analysisExt.page_size,
                            goods.analysisExt.page_no,
                            goods.analysisExt.element_id?:"",
                            goods.analysisExt.element_url?:"",
                            goods.picture_group, goods.picture_batch
                        )
                        if (mContext is BaseUI<*>) {
                            TrackerUtils.goodsClick(
                               AppCommon(
                                mPageCode,
                                (mContext as BaseUI<*>).screenReferrer,
                                    (mContext as BaseUI<*>).uri()
                            ), click
                        )
                        }
                    }
                }
                val adp = BaseMultiTypeAdp(mContext, layoutMap, mClickListener)
                // Each bound row that has a data binding is forwarded to convertData.
                adp.setMDecorator { holder, i, i1, data ->
                    if (holder is BindingViewHolder<*>) {
                        convertData(holder.binding, i, i1, data)
                    }
                }
                mBinding.mRecyclerview.adapter = adp
                adp.addAll(newList)
            }
            else -> {
                if (adapter is BaseMultiTypeAdp) {
                    adapter.addAll(newList)
                }
            }
        }
    }

    /**
     * Sends one add-to-cart button impression per goods, numbered 1 to n in list order.
     */
    private fun impressionGoods(listGoods: List<Goods>?){
        listGoods?.forEachWithIndex { index, goods ->
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri), "wishlist", "wishlist", listOf(
                    CommonImpressionItem(
                    "wishlist_add_to_cart",
                    null,
                    "${index+1}",
                    "wishlist_add_to_cart",
                    "button"
                )
                )
            )
        }
    }

    /**
     * Binds one row: price colour, favourite count, delete-mode controls, click handlers, stock
     * tip, image size, and the discount or new label.
     */
    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, baseData: Any?) {
        if (baseData is MultiTypeRecyclerItemData) {
            val mData = baseData.mData
            when (viewType) {
                1180 -> {
                    if (binding is ItemWishlistLayoutV5Binding && mData is Goods) {
                        mData.refreshStatus()
                        // The goods is stored as a tag on the root view, for the impression scan
                        // that runs on scroll.
                        binding.root.setTag(R.id.tag_impression_goods, mData!!)
                        binding.module = mData
                        // The price is red when isClearanceSaleOrDullOfSale is true, and dark
                        // otherwise.
                        if (mData.isClearanceSaleOrDullOfSale.get() == true) {
                            binding.shopPrice.textColor = CommonUtil.getColor(R.color.color_red)
                        } else {
                            binding.shopPrice.textColor = CommonUtil.getColor(R.color.color_222222)
                        }
                        binding.shopPrice.text = mData.kShopPrice.get()
                        binding.tvColorValue.text = mData.favorite_count?:"0"

                        // Both controls are set on every bind because row views are recycled.
                        if (isDeleteEdit) {
                            binding.flSelectFlagContainer.visibility = View.VISIBLE
                            binding.ivBtnAdd.visibility = View.GONE
                        } else {
                            binding.flSelectFlagContainer.visibility = View.GONE
                            binding.ivBtnAdd.visibility = View.VISIBLE
                        }
                        // The check mark follows mDeleteDataList, so a selection survives
                        // rebinding and recycling.
                        binding.ivGoodsSelectedFlag.isSelected = hasSelectedGoods(mData)
                        // A tap on the row first closes any open swipe. Only when no row was open
                        // is the click tracked and the detail page opened.
                        binding.root.setOnClickListener {
                            checkItemStatus {
                                val click = GoodsClick(
                                    mData.analysisExt.get("list_uri").toString(),
                                    mData.analysisExt.get("list_type").toString(),
                                    mData.virtual_goods_id.toString(),
                                    mData.goods_thumb?:"",
                                    mData.analysisExt.page_position.toString(),
                                    mData.analysisExt.absolute_position.toString(),
                                    mData.analysisExt.page_size,
                                    mData.analysisExt.page_no,
                                    mData.analysisExt.element_id?:"",
                                    mData.analysisExt.element_url?:"",
                                    mData.picture_group, mData.picture_batch
                                )
                                if (mContext is BaseUI<*>) {
                                    TrackerUtils.goodsClick(
                                        AppCommon(
                                            mPageCode, screenReferrer, uri
                                        ), click
                                    )
                                }
                                val colorId = mData.colorId
                                // The detail page opens on the wishlisted colour (0 means none).
                                mData.defaultColorId = colorId.takeIf { it != 0 }
                                val goodsList = arrayListOf<Goods>()
                                val listGoods = if (goodsList.isEmpty()) {
                                    arrayListOf(mData)
                                } else {
                                    goodsList
                                }
                                KActivityUtils.toGoodsDetailAty(
                                    mContext, mData.virtual_goods_id, mData.goods_thumb,
                                    mData.isShoe, view, listGoods,
                                    TextUtils.equals(mData.isOnSale, "1"), false, fromPartnerRecommend = mData.fromPartnerRecommend
                                )
                            }
                        }
                        // Add to cart also waits until no row is swiped open.
                        binding.ivBtnAdd.setOnClickListener {
                            checkItemStatus {
                                addToCart(mData, pos)
                            }
                        }
                        // The revealed delete area removes only this goods, after confirmation.
                        binding.clDeleteContainer.setOnClickListener{
                            cancelCollected(mData, pos)
                        }
                        binding.flSelectFlagContainer.setOnClickListener{
                            selectDeleteGoods(mData, binding)
                        }

                        // The stock tip needs both amounts and is hidden if either is empty. With
                        // a size amount of 5, a colour amount of 0 shows low stock, 3 shows "only
                        // left", 50 shows "left" in dark text, and 150 hides the tip.
                        if (TextUtils.isEmpty(mData.lowSkuAmount)) {
                            binding.tvStockTips.visibility = View.GONE
                        } else {
                            val sizeSkuAmount = mData.lowSkuAmount?.parse2Int(0)
                            if (TextUtils.isEmpty(mData.colorSkuAmount)) {
                                binding.tvStockTips.visibility = View.GONE
                            } else {
                                mData.colorSkuAmount?.parse2Int(0)?.let { colorSkuAmount ->
                                    var colorRes = R.color.color_theme
                                    var stockTips = ""
                                    when {
                                        colorSkuAmount <= 0 -> {
                                            binding.tvStockTips.visibility = View.VISIBLE
                                            colorRes = R.color.color_theme
                                            stockTips = CommonUtil.getString(R.string.app_detail_low_stock)
                                        }
                                        (colorSkuAmount > 0) && (colorSkuAmount <= (sizeSkuAmount ?: 20)) -> {
                                            binding.tvStockTips.visibility = View.VISIBLE
                                            colorRes = R.color.color_theme
                                            stockTips = String.format(CommonUtil.getString(R.string.app_detail_only_left), colorSkuAmount.toString())

                                        }
                                        (colorSkuAmount > (sizeSkuAmount ?: 20)) && (colorSkuAmount <= 100) -> {
                                            binding.tvStockTips.visibility = View.VISIBLE
                                            colorRes = R.color.color_111111
                                            stockTips = String.format(CommonUtil.getString(R.string.app_detail_left), colorSkuAmount.toString())
                                        }
                                        else -> {
                                            stockTips = ""
                                            binding.tvStockTips.visibility = View.GONE
                                        }
                                    }
                                    // Colour and text are written after every branch, so a
                                    // recycled row never keeps a stale tip.
                                    binding.tvStockTips.textColor = CommonUtil.getColor(colorRes)
                                    binding.tvStockTips.text = stockTips
                                }
                            }
                        }

                        // Shoe images are square and show the background view. Other images get a
                        // fixed 110 dp height. Visibility is written only when it changes.
                        val layoutParams = binding.goodsImg.layoutParams
                        if(mData.isShoe){
                            if (binding.vBg.visibility != View.VISIBLE) binding.vBg.visibility = View.VISIBLE
                            layoutParams.height = layoutParams.width
                        } else {
                            if (binding.vBg.visibility != View.GONE) binding.vBg.visibility = View.GONE
                            layoutParams.height = CommonUtil.dip2px(context, 110f)
                        }
                        binding.goodsImg.layoutParams = layoutParams

                        PictureUtil.loadImageWithoutCircle(
                            mContext,
                            mData.goods_thumb,
                            R.drawable.flash_sale_default,
                            binding.goodsImg
                        )

                        // Found with findViewById and may be null, so every use below is
                        // null-safe.
                        val tvFlashSale: TextView? = binding.root.findViewById(R.id.tv_flashsale)
                        // A flash sale shows the label when the discount is above 0. Otherwise the
                        // label needs a discount of at least 45 or the new flag, and it still
                        // hides at 0. For example, kOff 50 without the new flag shows "-50%", new
                        // with kOff 30 shows the new text, and new with kOff 0 is hidden.
                        if (mData.is_flash_sale){ //闪购
                            tvFlashSale?.visibility = View.VISIBLE
                            if ((mData.kOff.get()?:0) <= 0) {
                                tvFlashSale?.visibility = View.GONE
                            }
                        } else { //非闪购
                            if ((mData.kOff.get()?:0) >= 45 || mData.isNew == true) { //大于等于45？
                                tvFlashSale?.visibility = View.VISIBLE
                                if ((mData.kOff.get()?:0) <= 0) {
                                    tvFlashSale?.visibility = View.GONE
                                }
                            } else { //小于45,隐藏
                                tvFlashSale?.visibility = View.GONE
                            }
                        }

                        // The new text wins over the percentage whenever isNew is true.
                        tvFlashSale?.text = if (mData.isNew == true) CommonUtil.getText(R.string.app_category_new) else {
                            "-${mData.kOff.get().toString()}%"
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the row's check mark and keeps mDeleteDataList in step, then recomputes select-all
     * by comparing the two list sizes.
     */
    private fun selectDeleteGoods(data: Goods, binding: ItemWishlistLayoutV5Binding){
        binding.ivGoodsSelectedFlag.isSelected = !binding.ivGoodsSelectedFlag.isSelected
        if (binding.ivGoodsSelectedFlag.isSelected){
            mDeleteDataList.add(data)
        } else {
            mDeleteDataList.remove(data)
        }
        mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size
    }

    private fun hasSelectedGoods(data: Goods): Boolean {
        // Matched by equality, so a goods counts as selected even after its row is rebound.
        return mDeleteDataList.contains(data)
    }

    /**
     * With nothing selected, it only shows a tip. Otherwise it asks for confirmation before
     * deleting all selected goods in one call.
     */
    fun cancelAllColleted(){

        TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
            CommonClick("multiple_delete", "", "", "wishlist", "wishlist", "multiple_delete",  "button", null,"1"))
        if (mDeleteDataList.size <= 0) {
            CommonUtil.ToastL(CommonUtil.getString(R.string.app_cart_delete_tip))
            return
        }
        // The dialog is shown only while the activity is not finishing.
        if (!mContext.isFinishing) {
            val builder = FDAlertStyleDialog.Builder().setContentMessage(
                    CommonUtil.getText(
                            R.string.app_cart_remove_item_tip
                    )
            )
                    .setPositiveButton(
                            CommonUtil.getText(R.string.app_cart_remove),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                    TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
                                            CommonClick("remove_sure", "", "", "wishlist_goods", "wishlist_goods", "remove_sure", "button", null,null))
                                    // On result code 0, each removed goods has its per-user flag
                                    // (key userId_goodsId) cleared and a dislike action tracked.
                                    // The goods then leave both lists and the rows are rebuilt.
                                    mBaseClickListener?.onDelAllFavorite(mContext, mDeleteDataList
                                    ) { resultCode ->
                                        if (resultCode == 0) {
                                            mDeleteDataList.forEach {
                                                SPUtils.putBoolean(UserInfoManager.get().getUserId() + "_" + it.virtual_goods_id, false)
                                                TrackerUtils.goodsAction(AppCommon(mPageCode, screenReferrer, uri), GoodsAction(it.virtual_goods_id.toString(), "dislike",it.picture_group,it.picture_batch))

                                            }
                                            mDataList.removeAll(mDeleteDataList)
                                            mDeleteDataList.clear()
                                            refrehsList()
                                        }
                                    }
                                    return false
                                }
                            })
                    .setNegativeButton(CommonUtil.getText(R.string.app_cancel), object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
                                    CommonClick("remove_cancel", "", "", "wishlist_goods", "wishlist_goods", "remove_cancel", "button", null,null))
                            return false
                        }
                    })
            builder.show(childFragmentManager, "item delete")
            // Impressions for the dialog's two buttons are sent right after it is shown.
            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "wishlist_goods", "wishlist_goods", listOf(
                CommonImpressionItem("wishlist_remove_cancel", null,"1","wishlist_remove_cancel","button", null),
                CommonImpressionItem("wishlist_remove_sure", null,"1","wishlist_remove_sure","button", null),
            ))
        }
    }

    /**
     * Removes one goods from the swipe area; pos only feeds the tracked position, pos + 1.
     */
    fun cancelCollected(goods: Goods, pos: Int){
        TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
            CommonClick("single_delete",  "", "", "wishlist", "wishlist", "single_delete",  "button", null,"${pos+1}"))
        if (!mContext.isFinishing) {
            val builder = FDAlertStyleDialog.Builder().setContentMessage(
                CommonUtil.getText(
                    R.string.app_cart_remove_item_tip
                )
            )
                .setPositiveButton(CommonUtil.getText(R.string.app_cart_remove), object : IAlertStyleDialogClickListener {
                    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                        TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick("remove_sure", "", "", "wishlist_goods", "wishlist_goods", "remove_sure", "button", null,null))
                        // Success is handled the same way as bulk removal, for a single goods.
                        mBaseClickListener?.onDelFavorite(mContext, goods
                        ) { resultCode ->
                            if (resultCode == 0) {
                                TrackerUtils.goodsAction(AppCommon(mPageCode, screenReferrer, uri),
                                        GoodsAction(goods.virtual_goods_id.toString(), "dislike",goods.picture_group,goods.picture_batch))
                                SPUtils.putBoolean(UserInfoManager.get().getUserId() + "_" + goods.virtual_goods_id, false)
                                // Removes the goods by equality, so it does not depend on the
                                // position captured when the row was bound.
                                mDataList.remove(goods)
                                refrehsList()
                            }
                        }
                        return false
                    }
                })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel), object : IAlertStyleDialogClickListener {
                    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                        TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick("remove_cancel", "", "", "wishlist_goods", "wishlist_goods", "remove_cancel", "button", null,null))
                        return false
                    }
                })
            builder.show(childFragmentManager, "item delete")
            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "wishlist_goods", "wishlist_goods", listOf(
                CommonImpressionItem("wishlist_remove_cancel", null,"1","wishlist_remove_cancel","button", null),
                CommonImpressionItem("wishlist_remove_sure", null,"1","wishlist_remove_sure","button", null),
            ))
        }
    }


    /**
     * Closes any open swipe, then after 200 ms on the main thread rebuilds the adapter items from
     * mDataList.
     */
    fun refrehsList(){
        checkItemStatus()
        DispatcherManager.get().postToMainThread({
            when (val adapter = mBinding.mRecyclerview.adapter) {
                is BaseMultiTypeAdp -> {
                    val newList: MutableList<MultiTypeRecyclerItemData> = mutableListOf()
                    val bestSellingList: List<MultiTypeRecyclerItemData> = mDataList.map { groupItem ->
                        MultiTypeRecyclerItemData(1180, groupItem)
                    }
                    newList.addAll(bestSellingList)
                    adapter.addAll(newList)

                    // 列表已清空时从第一页重新加载
                    if (mDataList.size == 0){
                        mPage = 1
                        // Both the counter and the cursor are reset, because requests are keyed by
                        // the cursor and page 1 is what clears the lists.
                        after = "1"
                        getBestSellingPageInfo(mPage)
                    }
                }
            }
        }, 200)
    }

    /**
     * Entering delete mode closes any open swipe, then after 200 ms shows the remove bar and
     * rebinds rows so they show check boxes; it also sends impressions for select-all and
     * multi-delete. Leaving hides the bar, clears the selection and resends add-to-cart
     * impressions for all loaded goods.
     */
    fun deleteItemOrCancel(isDelete: Boolean){
        isDeleteEdit = isDelete
        if (isDeleteEdit) {
            // An empty action, so only the swipe reset has an effect here.
            checkItemStatus {}
            DispatcherManager.get().postToMainThread({
                mBinding.llRemove.visibility = View.VISIBLE
                mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
            }, 200)
            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri),
                "wishlist", "wishlist", listOf(CommonImpressionItem("select_all", null,"1","select_all","button")))
            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri),
                "wishlist", "wishlist", listOf(CommonImpressionItem("multiple_delete", null,"1","multiple_delete","button")))
        } else {
            mBinding.llRemove.visibility = View.GONE
            mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
            mDeleteDataList.clear()
            mBinding.ivAllSelected.isSelected = false
            impressionGoods(mDataList)
        }
    }

    /**
     * 若有已滑开的条目则先将其复位，否则执行 func
     */
    private fun checkItemStatus(func: (() -> Unit)? = null) {
        // A tap that closes an open row is used up, so the row's own action needs a second tap.
        if (mTouchHelperCallback?.resetLastItemStatus() == true) {
            // do nothing
        } else {
            func?.let {
                func()
            }
        }
    }

    /**
     * Select-all copies every loaded goods into the selection; pages not yet loaded are not
     * included. All rows then rebind to show the new state.
     */
    private fun allSelectBtnClicked() {
        mBinding.ivAllSelected.isSelected = !mBinding.ivAllSelected.isSelected
        if (mBinding.ivAllSelected.isSelected) {
            mDeleteDataList.clear()
            mDeleteDataList.addAll(mDataList)
        } else {
            mDeleteDataList.clear()
        }
        mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
        TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
            CommonClick("select_all",  "", "", "wishlist", "wishlist", "select_all",  "button", null,"1"))
    }

    /**
     * Opens the add-to-cart dialog with the goods' colour and the cached address flag and points.
     * It is skipped when the activity is gone or the dialog is already added.
     */
    fun addToCart(goods: Goods, pos: Int) {
        TrackerUtils.commonClick(AppCommon(mPageCode, screenReferrer, uri),
            CommonClick("wishlist_add_to_cart",  "", "", "wishlist", "wishlist", "wishlist_add_to_cart",  "button", null, "${pos+1}"))
        val addDialog = DialogFactory.createAdd2WishListDialog(
            activity as BaseUI<*>,
            goods.virtual_goods_id,
            isUserEmptyAddress,
            points,
            "list",
            goods.colorId,
        "",""
        ) {
        }
        if (!activity.isNullOrFinishing() && !addDialog.isAdded) {
            TrackerUtils.commonImpression(AppCommon(mPageCode, screenReferrer, uri), "list_goods_add", "list_goods_add", listOf(
                CommonImpressionItem("add_pops_ups", "","1","list_goods_add","button", null)))
            // Shown with the fragment's manager; nothing opens if that manager is null.
            fragmentManager?.let {
                addDialog.show(
                    it,
                    "add2cart"
                )
            }
        }
    }

    /**
     * Logged-in users get points and the address flag from the address page request; its error
     * callback is empty, so the earlier values stay. Logged-out users are treated as having an
     * address.
     */
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb).runWithContext(this, FragmentEvent.DESTROY,{ _, _ ->
            }) { data: AddressListBean ->
                points = data.getPoint
                isUserEmptyAddress = data.address_list == null || data.address_list.size == 0
            }
        } else {
            isUserEmptyAddress = false
        }
    }
    /**
     * Currency switches, wishlist refreshes and logins all reload from page 1. The address event
     * accepts only the strings "true" and "false", and a finished login fetches the address data
     * again.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType)  {
            EventType.switchCurrency -> {
                mPage = 1
                after = "1"
                getBestSellingPageInfo(mPage)
            }
            EventType.FavRefresh -> {
                mPage = 1
                after = "1"
                getBestSellingPageInfo(mPage)
            }
            EventType.hasAddressOrNot -> {
                if (event.data == "true") isUserEmptyAddress = false
                else if (event.data == "false") isUserEmptyAddress = true
            }
            EventType.fdloginFinish -> {
                requestUserAddressInfo()
            }
            EventType.FdLoginIn -> {
                mPage = 1
                after = "1"
                getBestSellingPageInfo(mPage)
            }
            else -> {}
        }
    }
}
