/*
 * Shows the recently viewed goods as a paged list with load-more, swipe-to-reveal delete, a
 * multi-select delete mode and add-to-cart, and logs impressions and clicks along the way. Loading
 * starts in onResume and on some events and goes through getBestSellingPageInfo to the repository.
 * Successful pages flow into initUI, which appends them to mDataList and hands the whole list to
 * one multi-type adapter whose rows are bound in convertData. mDataList holds the loaded goods and
 * mDeleteDataList the ones ticked for deletion, and the select-all icon is set to whether both
 * lists have the same size. Deletes go through a confirm dialog and the repository, then remove
 * goods from mDataList and call refrehsList; isRequesting keeps one list request in flight, and
 * checkItemStatus closes an open swiped row before row actions run.
 */
package com.prirevik.fd.module.history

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
import com.prirevik.fd.bean.ViewHistoryBean
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemViewHistoryLayoutBinding
import com.prirevik.fd.databinding.LayoutWishlistEmptyV5Binding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.trello.rxlifecycle2.android.FragmentEvent
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLDecoder
import java.util.Locale

/**
 * Expects a BaseUI host for uri and referrer and a ViewGoodsHistoryActivity host for the title and
 * delete-button updates; with other hosts those steps are skipped through safe casts.
 */
class ViewGoodsHistoryFragment : BaseFragment<LayoutWishlistEmptyV5Binding>() {

    private var mBaseClickListener: BaseAdapter.ClickListener? = null
    /**
     * Drives swipe-to-reveal on rows; checkItemStatus uses its resetLastItemStatus result to tell
     * whether a row was open.
     */
    private var mTouchHelperCallback: FDCommonItemTouchHelperCallback? = null
    /**
     * Built once together with the adapter in initUI; its goodsClick override adds click tracking
     * on top of the base behaviour.
     */
    private var mClickListener: BaseAdapter.ClickListener? = null
    /**
     * Created in doTransaction; the scroll listener asks it for the visible rows to log
     * impressions, so it stays null until then.
     */
    var viewItemShowUtils: RecyclerViewItemShowUtils? = null

    /**
     * Counter for the requested page: set to 1 on resume, on reset events and when the list
     * empties, and raised by one on each load-more that isRequesting does not block.
     */
    var mPage = 1

    val TYPE_WISHLIST_TOP = 1009
    val TYPE_WISHLIST_CELL_ITEM = 1010

    var topTips: String = CommonUtil.getString(R.string.app_wish_list_empty_tips)
    var topIconRes = R.drawable.icon_wishlist_empty

    override fun getLayoutResId(): Int = R.layout.layout_wishlist_empty_v5

    /**
     * mPageCode and mListType feed the tracking calls; convertTrackData gets them joined as
     * "recentlyViewed/recently_viewed".
     */
    var mPageCode = "recentlyViewed"
    var mListType = "recently_viewed"
    var mListImpressionUri = "wishlist_shopping"


    var page: String = "1"

    /**
     * Reloads from the first page on each resume; with mPage at 1, initUI replaces both lists
     * instead of appending.
     */
    override fun onResume() {
        super.onResume()
        mPage = 1
        page = "1"
        loadData()
    }

    /**
     * Wires the views once: copies uri and referrer from the host, sets load-more, attaches the
     * swipe helper, fetches the address info used by the add-to-cart dialog and binds the
     * select-all and remove-all buttons.
     */
    override fun doTransaction() {
        this.uri = (activity as? BaseUI<*>)?.uri ?: ""
        screenReferrer = (activity as? BaseUI<*>)?.screenReferrer ?: ""
        viewItemShowUtils = RecyclerViewItemShowUtils()
        mBaseClickListener = BaseAdapter.ClickListener()
        mBinding.ptrFrame?.setOnLoadMoreListener {
            // A load-more that arrives while a request runs only stops the footer spinner; mPage
            // is not raised, so the next pull asks for the same page.
            if (isRequesting) {
                mBinding.ptrFrame?.finishLoadMore()
            } else {
                // mPage and page move together so the request sends the next page, e.g. after page
                // 2 both become 3 and "3".
                mPage += 1
                page = mPage.toString()
                getBestSellingPageInfo(mPage)
            }
        }
        // The swipe width is 75dp in pixels; the lambda calls checkItemStatus with no action,
        // which only closes a row left open.
        mTouchHelperCallback = FDCommonItemTouchHelperCallback(CommonUtil.dip2px(context, 75f), false) {
            checkItemStatus()
        }
        mTouchHelperCallback?.let { ItemTouchHelper(it).attachToRecyclerView(mBinding.mRecyclerview) }

        // Fetched up front so isUserEmptyAddress and points are ready when addToCart opens its
        // dialog.
        requestUserAddressInfo()

        mBinding.rlAll.setOnClickListener {
            allSelectBtnClicked()
        }

        mBinding.ftvRemoveAll.setOnClickListener {
            cancelAllColleted()
        }
    }

    fun loadData() {
        getBestSellingPageInfo(mPage)
    }

    /**
     * The scope comes from viewLifecycleOwner, so the first access must happen while the view
     * exists; lazy keeps that scope from then on.
     */
    private val mRepository: ViewGoodsHistoryRepository by lazy { ViewGoodsHistoryRepository(viewLifecycleOwner.lifecycleScope) }

    /**
     * Set before each list request and cleared in both callbacks; while it is true, new requests
     * and load-more are ignored.
     */
    var isRequesting = false
    /**
     * The parameter shadows the mPage field; only the value 1 changes behaviour, turning on the
     * spinner and the first-page checks. A call made while a request runs returns at once and is
     * not queued.
     */
    internal fun getBestSellingPageInfo(mPage: Int? = 0) {

        if (isRequesting) return

        // The full-screen progress shows only for the first page; later pages rely on the
        // load-more footer.
        if (mPage == 1) {
            activity?.showProgress()
        }

        isRequesting = true
        // On failure it stops load-more, clears the flag, hides progress, leaves delete mode,
        // which also clears the selection, hides the host's delete button and puts the
        // network-error layout over the list.
        val errorCallback: () -> Unit = {
            mBinding.ptrFrame?.finishLoadMore()
            isRequesting = false
            activity?.hideProgress()
            deleteItemOrCancel(false)
            (activity as? ViewGoodsHistoryActivity)?.hideOrShowDeleteBtn(false)
            NODataUtil.show(mBinding.ptrFrame, R.layout.activity_neterror_layout, object : ClickEvent() {
                // Retry repeats the call with the same mPage argument; the page actually sent is
                // still the stored page value.
                override fun onNetClick() {
                    getBestSellingPageInfo(mPage)
                }
            })
        }

        // Before binding, each goods is tagged for tracking with the requested page, its 1-based
        // position in this response and the server's page, so later impressions and clicks carry
        // them. page is then taken from the response and is what the next request sends.
        val successCallback: (ViewHistoryBean) -> Unit = {
            isRequesting = false

            activity?.hideProgress()
            it.goodsList?.forEachWithIndex { i, goodsBean ->
                goodsBean.convertTrackData(
                    mPage ?: 0,
                    i + 1,
                    it.page ?: 0,
                    mPageCode + "/" + mListType,
                    mListType
                )
            }
            page = it.page.toString()
            mBinding.ptrFrame?.finishLoadMore()
            initUI(it)
            if (activity is ViewGoodsHistoryActivity) {
                // Only first-page results decide the empty state and the title: an empty first
                // page leaves delete mode, clears select-all and hides the delete button, and the
                // title gets the count of goods in this response, e.g. "20" for 20 items.
                if (mPage == 1) {
                    if (it.goodsList?.isEmpty() == true) {
                        deleteItemOrCancel(false)
                        mBinding.ivAllSelected.isSelected = false
                        (activity as ViewGoodsHistoryActivity).hideOrShowDeleteBtn(false)
                    }
                    (activity as ViewGoodsHistoryActivity).updateTitle(it.goodsList?.size.toString())

                }
            }
        }

        // The request sends the stored page: the page value the server returned last, the next page
        // on load-more, or "1" after a reset, not the mPage argument. mPage only decides the
        // progress spinner, the first-page checks and the tracking positions.
        mRepository.getViewGoodsDetailHistory(page.toInt(), errorCallback, successCallback)
    }


    /**
     * Merges a page into mDataList and pushes the whole list to the adapter, creating the adapter,
     * layout manager and scroll listener on first use. A null goods list does nothing, not even
     * dismissing the error layout. An empty list marks no more data and stops there, leaving the
     * current rows.
     */
    private fun initUI(viewHistoryBean: ViewHistoryBean?) {
        val listGoods = viewHistoryBean?.goodsList ?: run {
            return
        }
        NODataUtil.dismiss(mBinding.ptrFrame)
        if (listGoods.isEmpty()) {
            mBinding.ptrFrame.setNoMoreData(true)
            return
        }

        // Page 1 replaces the list, so any earlier selection is dropped with it.
        if (mPage == 1) {
            mDeleteDataList.clear()
            mDataList.clear()
        }

        mDataList.addAll(listGoods)
        // While select-all is on, newly loaded goods join the selection so the state stays
        // 'everything selected'.
        if (mBinding.ivAllSelected.isSelected) {
            mDeleteDataList.addAll(listGoods)
        }
        // Recomputed after each append: e.g. with 20 rows and 5 ticked, loading 10 more without
        // select-all gives 30 against 5, which is false.
        mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size

        // In delete mode the delete button is left alone and no impressions are logged;
        // deleteItemOrCancel logs them for the whole list when the mode ends.
        if (!isDeleteEdit) {
            (activity as? ViewGoodsHistoryActivity)?.hideOrShowDeleteBtn(true)
            impressionGoods(listGoods)
        }

        // Each loaded goods, not only the new page, is wrapped with view type 1180, which
        // layoutMap maps to the row layout and convertData handles.
        val listMData = mutableListOf<MultiTypeRecyclerItemData>()


        mDataList.forEach {
            listMData.add(MultiTypeRecyclerItemData(1180, it))
        }

        val adp = mBinding.mRecyclerview.adapter
        // The first successful non-empty page creates the adapter; later pages take the else
        // branch.
        if (adp == null) {
            mBinding.mRecyclerview.layoutManager = LinearLayoutManager(context)
            mBinding.mRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Impressions need the host's referrer and uri, so they are logged only when
                    // mContext is a BaseUI.
                    if (mContext is BaseUI<*>) {
                        viewItemShowUtils?.getVisibleViewsAndImpression(
                            (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri(),
                            mPageCode, mListType, recyclerView, 1f
                        )
                    }
                    // Starting a drag closes any row left open by a swipe.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        checkItemStatus()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (mContext is BaseUI<*>) {
                        viewItemShowUtils?.getVisibleViewsAndImpression(
                            (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri(),
                            mPageCode, mListType, recyclerView, 1f
                        )
                    }
                }
            })

            // Runs the base goodsClick first, then builds a GoodsClick from the goods' analysisExt
            // fields and sends it with the host's referrer and uri.
            mClickListener = object : BaseAdapter.ClickListener() {
                override fun goodsClick(
                    context: Context, v: View?, goods: Goods, position: Int?, mDataList: ArrayList<Goods>?,
                    isAllSquare: Boolean?
                ) {
                    super.goodsClick(context, v, goods, position, mDataList, isAllSquare)
                    GoodsClick(
                        goods.analysisExt["list_uri"].toString(),
                        goods.analysisExt["list_type"].toString(),
                        goods.virtual_goods_id.toString(),
                        goods.goods_thumb ?: "",
                        goods.analysisExt.page_position.toString(),
                        goods.analysisExt.absolute_position.toString(),
                        goods.analysisExt.page_size,
                        goods.analysisExt.page_no,
                        goods.analysisExt.element_id ?: "",
                        goods.analysisExt.element_url ?: "",
                        goods.picture_group, goods.picture_batch
                    ).also {
                        if (mContext is BaseUI<*>) {
                            TrackerUtils.goodsClick(
                                AppCommon(
                                    mPageCode,
                                    (mContext as BaseUI<*>).screenReferrer,
                                    (mContext as BaseUI<*>).uri()
                                ),
                                it
                            )
                        }
                    }
                }
            }

            val madp = BaseMultiTypeAdp(mContext, layoutMap, mClickListener)
            // Only BindingViewHolder rows reach convertData, which gets their data binding.
            madp.setMDecorator { holder, pos, vtype, baseData ->
                if (holder is BindingViewHolder<*>) {
                    val dataBindingHolder = holder.binding
                    convertData(dataBindingHolder, pos, vtype, baseData)
                }
            }

            mBinding.mRecyclerview.adapter = madp
            madp.addAll(listMData)
        } else {
            (adp as? BaseMultiTypeAdp)?.let {
                it.addAll(listMData)
            }
        }
    }

    /**
     * Logs one add-to-cart button impression per goods, with the 1-based index as position and no
     * goods id; e.g. three goods give positions 1, 2 and 3.
     */
    private fun impressionGoods(listGoods: List<Goods>?) {
        listGoods?.forEachWithIndex { i, goods ->
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "recently_viewed",
                "recently_viewed",
                listOf(
                    CommonImpressionItem(
                        "",
                        null,
                        (i + 1).toString(),
                        "recently_viewed_add_to_cart",
                        "button"
                    )
                )
            )

        }
    }


    private val mMiddleGoodsMidSeparate by lazy {
        DensityUtil.dp2px(10f) // 中部两个商品之间的间隔
    }
    /**
     * Worked example: with a 30px separator on a 1080px-wide screen, (1080 - 60) / 3 = 340px.
     */
    private val mMiddleGoodsTargetWidth by lazy {
        (KUIUtils.getScreenW() - 2 * mMiddleGoodsMidSeparate) / 3 // 中部商品的目标宽度
    }

    /**
     * 1180 is the only view type in this list; the same number is used when wrapping goods and in
     * convertData.
     */
    private val layoutMap = mapOf(
        1180 to R.layout.item_view_history_layout
    )

    /**
     * Passed to the add-to-cart dialog. It starts true, is set from the address list when logged
     * in, is set false when not logged in, and is updated by hasAddressOrNot events.
     */
    private var isUserEmptyAddress = true
    /**
     * Point value from the address response, also passed to the add-to-cart dialog; empty until
     * that request succeeds.
     */
    private var points = ""

    /**
     * Binds one row: price and colour, counts, edit-mode controls, selection tick, click handlers,
     * image size and badges. Rows are reused, so the branches below set each view's state both
     * ways instead of relying on the previous binding.
     */
    private fun convertData(dataBindingHolder: ViewDataBinding, pos: Int, vtype: Int, baseData: Any?) {
        if (baseData is MultiTypeRecyclerItemData) {
            baseData.mData?.let { data ->
                when (vtype) {
                    1180 -> {
                        // Any other binding or data type leaves the row unbound.
                        if (dataBindingHolder !is ItemViewHistoryLayoutBinding || data !is Goods) {
                            return
                        }
                        val goods = data as Goods
                        goods.refreshStatus()
                        dataBindingHolder.root.setTag(R.id.tag_impression_goods, data)
                        dataBindingHolder.module = goods

                        // Clearance goods get a red price, others the dark default.
                        if (goods.isClearanceSaleOrDullOfSale.get() == true) {
                            dataBindingHolder.shopPrice.setTextColor(CommonUtil.getColor(R.color.color_red))
                        } else {
                            dataBindingHolder.shopPrice.setTextColor(CommonUtil.getColor(R.color.color_ff111111))
                        }
                        dataBindingHolder.shopPrice.text = goods.kShopPrice.get()
                        dataBindingHolder.tvColorValue.text = goods.favorite_count ?: "0"

                        // In delete mode each row shows its selection box instead of the add
                        // button; deleteItemOrCancel rebinds all rows when the mode changes.
                        if (isDeleteEdit) {
                            dataBindingHolder.flSelectFlagContainer.visibility = View.VISIBLE
                            dataBindingHolder.ivBtnAdd.visibility = View.GONE
                        } else {
                            dataBindingHolder.flSelectFlagContainer.visibility = View.GONE
                            dataBindingHolder.ivBtnAdd.visibility = View.VISIBLE
                        }

                        // The tick is read from mDeleteDataList by equality, so a reused row shows
                        // the state of the goods now bound to it.
                        dataBindingHolder.ivGoodsSelectedFlag.isSelected = hasSelectedGoods(goods)

                        // Each action is wrapped in checkItemStatus: if a swiped row was open, the
                        // tap only closes it and nothing else runs.
                        dataBindingHolder.root.setOnClickListener {
                            checkItemStatus {
                                GoodsClick(
                                    goods.analysisExt["list_uri"].toString(),
                                    goods.analysisExt["list_type"].toString(),
                                    goods.virtual_goods_id.toString(),
                                    goods.goods_thumb ?: "",
                                    goods.analysisExt.page_position.toString(),
                                    goods.analysisExt.absolute_position.toString(),
                                    goods.analysisExt.page_size,
                                    goods.analysisExt.page_no,
                                    goods.analysisExt.element_id ?: "",
                                    goods.analysisExt.element_url ?: "",
                                    goods.picture_group,
                                    goods.picture_batch
                                ).also { goodsClick ->
                                    if (mContext is BaseUI<*>) {
                                        TrackerUtils.goodsClick(
                                            AppCommon(
                                                mPageCode,
                                                screenReferrer,
                                                uri
                                            ),
                                            goodsClick
                                        )
                                    }
                                }

                                // Opens the goods detail with only this goods in the list; the
                                // on-sale flag is true only when isOnSale is exactly "1".
                                KActivityUtils.toGoodsDetailAty(
                                    mContext,
                                    goods.virtual_goods_id,
                                    goods.goods_thumb,
                                    goods.isShoe,
                                    view,
                                    arrayListOf(goods),
                                    TextUtils.equals(goods.isOnSale,"1"),
                                    false,
                                    goods.fromPartnerRecommend,
                                    goods.colorId.toString()
                                )

                            }
                        }

                        dataBindingHolder.ivBtnAdd.setOnClickListener {
                            checkItemStatus {
                                addToCart(goods, pos)
                            }
                        }

                        // The delete area revealed by swiping removes just this goods after a
                        // confirmation.
                        dataBindingHolder.clDeleteContainer.setOnClickListener {
                            cancelCollected(goods, pos)
                        }
                        // Toggles this goods in the delete selection and updates select-all.
                        dataBindingHolder.flSelectFlagContainer.setOnClickListener {
                            selectDeleteGoods(goods, dataBindingHolder)
                        }

                        val layoutParams = dataBindingHolder.goodsImg.layoutParams
                        // Shoe images are square, using the current width as height, and get a
                        // background view; other images get a fixed 110dp height.
                        if (goods.isShoe) {
                            if (dataBindingHolder.vBg.visibility != View.VISIBLE) {
                                dataBindingHolder.vBg.visibility = View.VISIBLE
                            }
                            layoutParams.height = layoutParams.width
                        } else {
                            if (dataBindingHolder.vBg.visibility != View.GONE) {
                                dataBindingHolder.vBg.visibility = View.GONE
                            }
                            layoutParams.height = CommonUtil.dip2px(context, 110f)
                        }
                        dataBindingHolder.goodsImg.layoutParams = layoutParams


                        PictureUtil.loadImageWithoutCircle(
                            mContext,
                            goods.goods_thumb,
                            R.drawable.flash_sale_default,
                            dataBindingHolder.goodsImg
                        )

                        val tvFlashSale = dataBindingHolder.root.findViewById<TextView>(R.id.tv_flashsale)
                        // Badge rules: for a flash sale it shows when kOff is above 0. Otherwise
                        // it shows for kOff of 45 or more or for new goods, but still not when
                        // kOff is 0 or null. E.g. a non-new kOff of 30 hides it, kOff 50 shows
                        // "-50%", and a new goods with kOff 10 shows the new label.
                        if (goods.is_flash_sale) {
                            tvFlashSale?.visibility = View.VISIBLE
                            if (goods.kOff.get() ?: 0 <= 0) {
                                tvFlashSale?.visibility = View.GONE
                            }
                        } else {
                            if (goods.kOff.get() ?: 0 < 45 && goods.isNew != true) {
                                tvFlashSale?.visibility = View.GONE
                            } else {
                                tvFlashSale?.visibility = View.VISIBLE
                                if (goods.kOff.get() ?: 0 <= 0) {
                                    tvFlashSale?.visibility = View.GONE
                                }
                            }
                        }
                        // The text is set even when the badge is hidden; new goods show the new
                        // label in place of the discount.
                        tvFlashSale?.text = if (goods.isNew == true) CommonUtil.getText(R.string.app_category_new) else "-${goods.kOff.get().toString()}%"
                        if (goods.monthSales.isNullOrEmpty()) {
                            dataBindingHolder.tvSold.setVisibilityOnce(View.GONE)
                        } else {
                            dataBindingHolder.tvSold.setVisibilityOnce(View.VISIBLE)
                            dataBindingHolder.tvSold.text = goods.monthSales
                        }
                        if (goods.favorite_count.isNullOrEmpty()) {
                            dataBindingHolder.tvFavNum.setVisibilityOnce(View.GONE)
                        } else {
                            dataBindingHolder.tvFavNum.setVisibilityOnce(View.VISIBLE)
                            // The singular label is used only when favorite_count parses to 1,
                            // e.g. "1" takes the singular string and "12" the plural.
                            dataBindingHolder.tvFavNum.text =
                                if (goods.favorite_count.parse2Int() == 1) (goods.favorite_count + " " + CommonUtil.getText(
                                    R.string.app_goods_single_fav_like
                                )) else (goods.favorite_count + " " + CommonUtil.getText(R.string.app_goods_plural_fav_likes))
                        }
                    }

                }
            }

        }
    }

    /**
     * Flips the row's tick, mirrors it into mDeleteDataList, then recomputes select-all: e.g. with
     * 5 rows and 4 ticked, ticking the fifth gives 5 == 5 and turns select-all on.
     */
    private fun selectDeleteGoods(data: Goods, binding: ItemViewHistoryLayoutBinding) {
        binding.ivGoodsSelectedFlag.isSelected = !binding.ivGoodsSelectedFlag.isSelected
        if (binding.ivGoodsSelectedFlag.isSelected) {
            mDeleteDataList.add(data)
        } else {
            mDeleteDataList.remove(data)
        }
        mBinding.ivAllSelected.isSelected = mDeleteDataList.size == mDataList.size
    }

    private fun hasSelectedGoods(data: Goods): Boolean {
        return mDeleteDataList.contains(data)
    }

    /**
     * Copied from the host in doTransaction and sent with each tracking call; they stay empty if
     * the host is not a BaseUI.
     */
    var screenReferrer = ""
    var uri = ""
    /**
     * Bulk delete: the click is logged first, even with nothing selected, and an empty selection
     * only shows a toast. Otherwise it asks for confirmation and logs an impression for both
     * dialog buttons.
     */
    fun cancelAllColleted() {

        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri), CommonClick(
                "multiple_delete",
                "",
                "",
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                null,
                ""
            )
        )

        if (mDeleteDataList.size <= 0) {
            CommonUtil.ToastL(CommonUtil.getString(R.string.app_cart_delete_tip))
            return
        }

        if (!mContext.isFinishing) {
            FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                .setPositiveButton(CommonUtil.getText(R.string.app_cart_remove),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, content: String?): Boolean {

                            // Joins one virtual_goods_id[] pair per selected goods with '&', e.g.
                            // ids 11 and 12 give "virtual_goods_id[]=11&virtual_goods_id[]=12",
                            // sent as a form body.
                            val str = StringBuffer()
                            mDeleteDataList.forEachWithIndex { i, goods ->
                                if (i >= 1) {
                                    str.append("&")
                                }
                                str.append(
                                    String.format(
                                        Locale.US, "virtual_goods_id[]=%s",
                                        goods.virtual_goods_id.toString()
                                    )
                                )
                            }

                            val body = RequestBody.create(
                                MediaType.parse("application/x-www-form-urlencoded"),
                                URLDecoder.decode(str.toString(), "UTF-8")
                            )

                            // The lambda runs after a successful delete: it posts FavRefresh,
                            // drops the selected goods from the list, clears the selection and
                            // refreshes the adapter.
                            mRepository.deleteViewGoodsDetailHistory(
                                body
                            ) {
                                CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                                // removeAll matches by equality, and the selected goods are the
                                // same instances taken from mDataList.
                                mDataList.removeAll(mDeleteDataList)
                                mDeleteDataList.clear()
                                refrehsList()
                            }
                            return false
                        }
                    })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
                .show(childFragmentManager, "item delete")
            // These button impressions are logged when the dialog is shown, not when a button is
            // tapped.
            val item1 = CommonImpressionItem("wishlist_remove_cancel", null, "1", "wishlist_remove_cancel", "button", null)
            val item2 = CommonImpressionItem("wishlist_remove_sure", null, "1", "wishlist_remove_sure", "button", null)
            val list = ArrayList<CommonImpressionItem>()
            list.add(item1)
            list.add(item2)

            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "wishlist_goods",
                "wishlist_goods",
                list
            )
        }
    }

    /**
     * Single delete from the swiped row: the remove click is logged at once, while single_delete
     * is logged only when the user confirms.
     */
    fun cancelCollected(goods: Goods, pos: Int) {
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri), CommonClick(
                "recently_viewed_remove",
                "",
                "",
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                null
            )
        )

        if (!mContext.isFinishing) {
            FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                .setPositiveButton(CommonUtil.getText(R.string.app_cart_remove),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, content: String?): Boolean {

                            TrackerUtils.commonClick(
                                AppCommon(mPageCode, screenReferrer, uri), CommonClick(
                                    "single_delete",
                                    "",
                                    "",
                                    "recently_viewed",
                                    "recently_viewed",
                                    "",
                                    "button",
                                    null,
                                    null
                                )
                            )

                            // Same form body as the bulk delete, with a single pair.
                            val body = RequestBody.create(
                                MediaType.parse("application/x-www-form-urlencoded"),
                                URLDecoder.decode(
                                    String.format(Locale.US, "virtual_goods_id[]=%s", goods.virtual_goods_id.toString()),
                                    "UTF-8"
                                )
                            )

                            mRepository.deleteViewGoodsDetailHistory(
                                body
                            ) {
                                CommonUtil.notifyEvent(EventType.FavRefresh, "0", "")
                                // Removes the goods by equality, so it does not depend on the
                                // position captured when the row was bound.
                                mDataList.remove(goods)
                                refrehsList()
                            }
                            return false
                        }
                    })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
                .show(childFragmentManager, "item delete")

            val item1 = CommonImpressionItem("", null, "", "single_delete", "button", null)
            val list = ArrayList<CommonImpressionItem>()
            list.add(item1)

            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "recently_viewed",
                "recently_viewed",
                list
            )
        }
    }

    /**
     * Closes any open swiped row, then 200ms later rebuilds the adapter items from mDataList. When
     * the list is empty, both mPage and page go back to 1 so the reload really asks for the first
     * page rather than the stored one.
     */
    fun refrehsList() {
        checkItemStatus()
        DispatcherManager.get().postToMainThread({
            mBinding.mRecyclerview.adapter?.let {
                if (it is BaseMultiTypeAdp) {
                    val listMData = mutableListOf<MultiTypeRecyclerItemData>()
                    mDataList.forEach { goods ->
                        listMData.add(MultiTypeRecyclerItemData(1180, goods))
                    }
                    it.addAll(listMData)
                    if (mDataList.size == 0) {// 删除一页的数据 reload一下数据
                        mPage = 1
                        page = "1"
                        getBestSellingPageInfo(mPage)
                    }
                }
            }
        }, 200L)
    }

    /**
     * Entering delete mode closes any swiped row and, 200ms later, shows the remove bar and
     * rebinds every row so convertData shows the selection boxes; select-all and multiple-delete
     * impressions are logged as two calls. Leaving hides the bar, drops the selection, clears
     * select-all and logs the goods impressions that were skipped while editing.
     */
    fun deleteItemOrCancel(isDelete: Boolean) {
        isDeleteEdit = isDelete
        if (isDelete) {
            checkItemStatus()
            DispatcherManager.get().postToMainThread({
                mBinding.llRemove.visibility = View.VISIBLE
                mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
            }, 200L)

            val item1 = CommonImpressionItem("", null, "", "select_all", "button")
            val item2 = CommonImpressionItem(
                "",
                null,
                "",
                "multiple_delete",
                "button"
            )
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "recently_viewed",
                "recently_viewed",
                listOf(item1)
            )
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "recently_viewed",
                "recently_viewed",
                listOf(item2)
            )
        } else {
            mBinding.llRemove.visibility = View.GONE
            mBinding.mRecyclerview.adapter?.notifyDataSetChanged()
            mDeleteDataList.clear()
            mBinding.ivAllSelected.isSelected = false

            impressionGoods(mDataList)
        }
    }

    /**
     * True while delete mode is on; convertData reads it for the row controls and initUI to skip
     * impressions.
     */
    private var isDeleteEdit = false

    /**
     * Gate used before row actions: if resetLastItemStatus reports that it closed an open row, the
     * action is skipped, so the first tap while a row is open only closes it.
     */
    private fun checkItemStatus(func: (() -> Unit)? = null) {
        if (mTouchHelperCallback?.resetLastItemStatus() == true) {
            return
        }
        func?.invoke()
    }


    /**
     * All goods loaded so far, in display order; page 1 replaces it and deletes remove from it.
     */
    private val mDataList = mutableListOf<Goods>()
    /**
     * Goods ticked for deletion, the same instances as in mDataList; cleared on page 1, on leaving
     * delete mode and after a bulk delete.
     */
    private var mDeleteDataList = mutableListOf<Goods>()
    /**
     * Select-all on copies every loaded goods into the selection, off empties it; all rows are
     * rebound so their ticks follow.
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
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri), CommonClick(
                "select_all",
                "",
                "",
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                null,
                ""
            )
        )
    }

    /**
     * Logs the click and opens the add dialog with the address flag and points fetched earlier; it
     * shows only for a BaseUI host, a live activity and a dialog not already added.
     */
    fun addToCart(goods: Goods, pos: Int) {
        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri), CommonClick(
                "recently_viewed_add_to_cart",
                "",
                "",
                "recently_viewed",
                "recently_viewed",
                "",
                "button",
                ""
            )
        )
        (activity as? BaseUI<*>)?.let { baseUI ->
            val dialogWr = DialogFactory.createAdd2WishListDialog(
                baseUI,
                goods.virtual_goods_id,
                isUserEmptyAddress,
                points,
                "list",
                goods.colorId,
                "",
                ""
            ) { position ->

            }

            dialogWr?.let {
                if (!activity.isNullOrFinishing() && !it.isAdded) {
                    TrackerUtils.commonImpression(
                        AppCommon(mPageCode, screenReferrer, uri),
                        "list_goods_add",
                        "list_goods_add",
                        listOf(
                            CommonImpressionItem(
                                "add_pops_ups",
                                "",
                                "1",
                                "list_goods_add",
                                "button",
                                null
                            )
                        )
                    )

                    fragmentManager?.let { manager ->
                        it.show(manager, "add2cart")
                    }
                }

            }


        }
    }


    /**
     * Logged-in users get both values from the address page; for others no request is made and
     * isUserEmptyAddress becomes false.
     */
    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            KApi.instance.getNetPageService()
                .getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithContext(this, FragmentEvent.DESTROY, { _, _ -> },
                    {
                        this.points = it.getPoint
                        // A null or empty address list counts as having no address.
                        isUserEmptyAddress = if (!it.address_list.isNullOrEmpty()) {
                            false
                        } else {
                            true
                        }
                    })
        } else {
            isUserEmptyAddress = false
        }

    }

    /**
     * Currency switch, FavRefresh and login reset to page 1 and reload, and FavRefresh is also
     * what the delete callbacks here post. hasAddressOrNot carries "true" or "false" as text and
     * any other value is ignored; fdloginFinish fetches the address info again.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            EventType.switchCurrency, EventType.FavRefresh,EventType.FdLoginIn ->{
                mPage = 1
                page = "1"
                getBestSellingPageInfo(mPage)
            }
            EventType.hasAddressOrNot->{
                event.data?.let {
                    if (it == "true") {
                        this.isUserEmptyAddress = false
                    } else if (it == "false") {
                        this.isUserEmptyAddress = true
                    }
                }
            }
            EventType.fdloginFinish->{
                requestUserAddressInfo()
            }

        }
    }



}
