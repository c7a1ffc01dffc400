/*
 * Shows one tab of an order list as a paged, pull-to-refresh list that mixes order rows, an advert
 * row and an empty state, and each order row holds its own nested list of goods and an optional
 * countdown. The page type is read from the arguments in doTransaction and goes with every list
 * request to OrderStatusPageViewModel. mViewModel is set in initView and first used in
 * doTransaction, so initView has to run first. Results come back through LiveData observers that
 * feed the multi-type adapter, and clicks inside rows come back as ViewModel events that this
 * fragment turns into screens, dialogs and tracking calls. Countdown rows hang observers on the
 * shared TimerManager tick and keep each observer in the countdown view's tag so that a later bind
 * or the finish callback can remove it.
 */
package com.prirevik.fd.kotlin.module.order

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommentOrderGoodsData
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.databinding.FdOrderListEmptyViewLayoutBinding
import com.prirevik.fd.databinding.FragmentOrderStatusPageBinding
import com.prirevik.fd.databinding.ItemOrderStatusPageBinding
import com.prirevik.fd.databinding.ItemOrderStatusPageNeedCommentGoodsBinding
import com.prirevik.fd.databinding.KCheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.databinding.KOrderAdvertLayoutBinding
import com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.kotlin.module.order.cancel.OrderCancelActivity
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Date
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

class OrderStatusPageFragment : BaseFragment<FragmentOrderStatusPageBinding>() {

    private val layoutResId = R.layout.fragment_order_status_page

    /**
     * Stays 0 until doTransaction reads the arguments. It goes with every list request, and
     * binding compares it with 10 to turn off the countdown and per-goods commenting and to send
     * row taps to the return list instead of the order page.
     */
    var mPageType = 0
    /**
     * Scoped to the host activity, so every page fragment of that activity shares this instance.
     * Reading it while the fragment is detached throws because of activity!!.
     */
    private val mActivityViewModel by lazy {
        ViewModelProviders.of(activity!!).get(OrderListViewModel::class.java)
    }

    /**
     * Scoped to this fragment and assigned in initView, so each page keeps its own paging state
     * apart from the other tabs.
     */
    private lateinit var mViewModel: OrderStatusPageViewModel

    /**
     * Lazy, so the referrer and uri are taken from the host on first read and then kept. A host
     * that is not a BaseUI gives empty strings.
     */
    private val mAppCommon by lazy {
        if (activity is BaseUI<*>) AppCommon("orderList", (activity as BaseUI<*>).screenReferrer, (activity as BaseUI<*>).uri()) else AppCommon("orderList", "", "")
    }

    /**
     * Passed to every OrderListTrackManager call below. It is an empty string when the host is not
     * a BaseUI, and it is fixed on first read.
     */
    val mScreenReferrer by lazy {
        if (activity is BaseUI<*>) (activity as BaseUI<*>).screenReferrer else ""
    }

    /**
     * Same rule as mScreenReferrer: the host's uri() on first read, or empty for a host that is
     * not a BaseUI.
     */
    val mUri by lazy {
        if (activity is BaseUI<*>) (activity as BaseUI<*>).uri() else ""
    }

    /**
     * Stays null when initView finds no activity. Every use goes through ?., so list results that
     * arrive in that case are dropped.
     */
    private var mAdapter : BaseMultiTypeAdp? = null

    /**
     * Maps each view type to its layout for BaseMultiTypeAdp. convertOrderPageItemView switches on
     * the same three keys, so a new row type needs an entry in both places.
     */
    private val mLayoutMap = mapOf(
        1015 to R.layout.item_order_status_page,
        1010 to R.layout.k_order_advert_layout,
        BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY to R.layout.fd_order_list_empty_view_layout
    )

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun initView() {
        super.initView()
        // Each time the view is made: a page the pager dropped comes back with a new store.
        mViewModel = ViewModelProviders.of(this).get(OrderStatusPageViewModel::class.java)

        // Pull-down calls onRefresh and reaching the end calls onLoadMore, and both report back
        // through the LiveData observers in addObserver.
        mBinding.srlOrderStatusRoot.setEnableLoadMore(true)

        mBinding.srlOrderStatusRoot.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The no-more-data flag set by the load-more observer would otherwise keep the
                // footer shut after a refresh, so it is cleared before page one is asked for
                // again.
                mBinding.srlOrderStatusRoot.setNoMoreData(false)
                mViewModel.requestOrderListData(mPageType, isRefresh = true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Without isRefresh the request is a follow-on page, and the ViewModel keeps track
                // of which page that is.
                mViewModel.requestOrderListData(mPageType)
            }
        })
        activity?.let {
            // The decorator runs on every bind. Only BindingViewHolder holders get through to
            // convertOrderPageItemView, along with their view type, position and item data.
            mAdapter = BaseMultiTypeAdp(it, mLayoutMap, null).apply {
                mDecorator = { holder, pos, type, data ->
                    if (holder is BindingViewHolder<*>) {
                        convertOrderPageItemView(holder.binding, type, pos, data)
                    }
                }
            }
            mBinding.rvOrderStatusPageContent.apply {
                layoutManager = LinearLayoutManager(it)
                adapter = mAdapter
                // With no item animator, rows that rebind after a refresh change in place with no
                // change animation.
                itemAnimator = null
            }
        }
    }

    override fun doTransaction() {
        arguments?.let {
            // When there are no arguments, mPageType stays at 0.
            mPageType = it.getInt(KEY_BUNDLE_O, 0)
        }
        // Asks for the first page before the observers are attached. LiveData still hands its
        // latest value to an observer when it starts, so an early result still gets through.
        mViewModel.requestOrderListData(mPageType, true)
        addObserver()
    }

    private fun addObserver() {
        mViewModel.emptyButtonClickEvent.observe(this, Observer {
            ActivityUtil.toHomeActivity(activity, MainActivity.HOME_TAB_HOME)
        })

        mViewModel.singleOrderClickEvent.observe(this, Observer {
            ActivityUtil.toOrderAty(activity, it, false)
        })

        // Results of a refresh. The refresh spinner stops, and then addAll runs without the second
        // argument that the load-more path sets to true.
        mViewModel.multiDataListLD.observe(this, Observer {
            mBinding.srlOrderStatusRoot.finishRefresh()
            // A null list becomes empty and null entries are removed before the adapter sees them.
            mAdapter?.addAll(it.orEmpty().filterNotNull())
        })

        mViewModel.loadMoreMultiDataListLD.observe(this, Observer {
            mBinding.srlOrderStatusRoot.finishLoadMore()
            // A null or empty page means the end of the list. The footer then stays off until the
            // next pull-down clears the flag.
            if (it.isNullOrEmpty()) {
                mBinding.srlOrderStatusRoot.setNoMoreData(true)
            } else {
                // The second argument of true is what sets this path apart from the refresh path
                // above.
                mAdapter?.addAll(it.filterNotNull().toMutableList(), true)
            }
        })

        mViewModel.unPaidCancelClickEvent.observe(this, Observer {
            // A null payload is ignored, like in the click observers that follow.
            it ?: return@Observer
            onUnPaidCancelClick(it.order_sn, it.order_status_id)
        })

        mViewModel.unPaidPayClickEvent.observe(this, Observer {
            it ?: return@Observer
            onUnPaidPayClick(it)
        })

        mViewModel.preparingCancelEvent.observe(this, Observer {
            it ?: return@Observer
            onPreparingCancelClick(it)
        })

        mViewModel.preparingEditAddressEvent.observe(this, Observer {
            it ?: return@Observer
            onPreparingEditAddressClick(it)
        })

        mViewModel.questionMarkClickEvent.observe(this, Observer {
            onQuestionMarkClick()
        })

        mViewModel.receiveGoodsClickEvent.observe(this, Observer {
            it ?: return@Observer
            onReceiveGoodsClick(it)
        })

        mViewModel.commentClickEvent.observe(this, Observer {
            it ?: return@Observer
            onCommentClick(it)
        })

        mViewModel.commentButtonClickEvent.observe(this, Observer {
            it ?: return@Observer
            onCommentButtonClick(it)
        })

        mViewModel.reorderClickEvent.observe(this, Observer {
            it ?: return@Observer
            onReorderClick(it)
        })

        mViewModel.worryFreeReturnClickEvent.observe(this, Observer {
            it ?: return@Observer
            // isTotalReturn picks the return list page and any other value picks the return select
            // page. Both get order_sn as a query value, so an order_sn of A1 gives
            // "/return/list.php?order_sn=A1" before getUrlForHttps.
            if (it.isTotalReturn) {
                ActivityUtil.toNewWebActivity(activity, CommonUtil.getUrlForHttps("/return/list.php?order_sn=" + it.order_sn), null, "orderList", true)
            } else {
                ActivityUtil.toNewWebActivity(activity, CommonUtil.getUrlForHttps("/return/select.php?order_sn=" + it.order_sn), null, "orderList", true)
            }
        })

        mViewModel.viewDetailClickEvent.observe(this, Observer {
            // A null or empty order_sn opens nothing.
            if (!it.isNullOrEmpty()) {
                ActivityUtil.toNewWebActivity(activity, CommonUtil.getUrlForHttps("/return/list.php?order_sn=" + it), null, "orderList", true)
            }
        })

        mViewModel.loadingStatusLD.observe(this, Observer {
            // true shows the progress indicator, and false or null hides it.
            if (it == true) mContext.showProgress() else mContext.hideProgress()
        })

        mViewModel.reorderSuccessLD.observe(this, Observer {
            // A null result counts as a failed reorder.
            showReorderResultDialog(it == true)
        })

        mViewModel.extraInfoClickEvent.observe(this, Observer {
            // true picks the first tip string and false or null picks the other. When there is no
            // context or fragment manager, no dialog is shown.
            context?.let { context->
                fragmentManager?.run {
                    DialogFactory.createLongButtonStyleDlg(
                            context,
                            if (it == true) CommonUtil.getText(R.string.app_extra_info_klarna_tips) else CommonUtil.getText(R.string.app_extra_info_not_klarna_tips),
                            CommonUtil.getText(R.string.app_ok),
                            ""
                    ) {}.show(this, "extraInfoDialog")
                }
            }
        })

        mViewModel.currentOrderStatusDetailLD.observe(this, Observer {
            it?.let {
                // Status 1 reopens checkout for this order's order_sn. Any other status refreshes
                // every listening list through EventBus and tells the user the order has changed.
                if (it.order_status_id == 1) {
                    ActivityUtil.toCheckoutAty(mContext, null, -1, null, null, false, null, null, it.order_info?.order_sn)
                } else {
                    // 不是未支付，刷新列表
                    EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh, "", ""))
                    (FDAlertStyleDialog.Builder())
                            .setContentMessage(CommonUtil.getText(R.string.app_order_unpaid_change_tip))
                            .setPositiveButton(CommonUtil.getText(R.string.app_sure), null)
                            .show(childFragmentManager, "status changed")

                }
            }
        })

        // Copies every field of the order's shipping address into a new AddAddrBean and opens the
        // address editor with the order_sn as the last argument. zip_code fills both zip_code and
        // zipcode, and consignee fills both consignee and username. When there is no shipping
        // address, nothing opens.
        mViewModel.orderAddressLD.observe(this, Observer {
            it?.let {
                it.shipping_address?.let { shipping ->
                    ActivityUtil.toAddressAddAty(
                            mContext,
                            AddAddrBean().apply {
                                consignee = shipping.consignee
                                email = shipping.email
                                address = shipping.address
                                city_text = shipping.city_text
                                province_text = shipping.province_text
                                country_text = shipping.country_text
                                sign_building = shipping.sign_building
                                zip_code = shipping.zip_code
                                zipcode = shipping.zip_code
                                tel = shipping.tel
                                city = shipping.city
                                province = shipping.province
                                country = shipping.country
                                tax_code_type = shipping.tax_code_type
                                tax_code_value = shipping.tax_code_value
                                mobile = shipping.mobile
                                username = shipping.consignee
                                suburb = shipping.suburb
                                address_id = shipping.address_id
                                first_name = shipping.first_name
                                last_name = shipping.last_name
                                id_code = shipping.id_code
                                isEmptyProvinceRegionList = shipping.isEmptyProvinceRegionList
                                password = shipping.password
                                birthday = shipping.birthday
                                house_no = shipping.house_no
                                nearest_landmark = shipping.nearest_landmark
                                area = shipping.area
                                shipping_note = shipping.shipping_note
                                location_type = shipping.location_type
                                phoneNumberErrorTips=shipping.phoneNumberErrorTips
                                thirdPartyBindEmailErrorTips=shipping.thirdPartyBindEmailErrorTips
                                forceSave=shipping.forceSave
                            },
                            false,
                            "",
                            null,
                            null,
                            null,
                            false,
                            false,
                            it.order_sn
                    )
                }
            }
        })

    }

    /**
     * Binds one adapter row by its view type. Order rows get the ViewModel, comment and countdown
     * state and a nested goods list, the empty row gets the ViewModel for its button, and the
     * advert row gets the first advert's title and link.
     */
    private fun convertOrderPageItemView(binding: ViewDataBinding, type: Int, pos: Int, baseData: Any?) {
        when(type) {
            1015 -> {
                // A row whose binding or data has another type is left unbound.
                if (binding is ItemOrderStatusPageBinding && baseData is MultiTypeRecyclerItemData) {

                    (baseData.mData as? Order)?.let {

                        it.refresh()
                        binding.vm = mViewModel
                        binding.order = it
                        // The nested goods list would take taps for itself. This detector turns a
                        // single tap on it into opening the order, or the return list on page type
                        // 10, while scrolls still go to the nested list. The tap is also passed to
                        // orderRecyclerGoodsParent.
                        val touchListener = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                                binding.orderRecyclerGoodsParent.onTouchEvent(e)
                                if (mPageType == 10)
                                {
                                    ActivityUtil.toNewWebActivity(mContext, CommonUtil.getUrlForHttps("/return/list.php?order_sn=" + it.order_sn), null, "orderList", true)
                                }else
                                {
                                    ActivityUtil.toOrderAty(mContext, it.order_sn, false)
                                }
                                return true
                            }
                        })

                        binding.orderGoodsRecyclerview.setOnTouchListener { v, event ->
                            touchListener.onTouchEvent(event)
                        }
                        // An order counts as fully commented only when every goods item has
                        // comment_type "2", and an empty goods list counts as fully commented. For
                        // example, types "2" and "1" give false, so a status-6 order outside page
                        // type 10 shows the per-goods comment layout.
                        var isAllCommented = true
                        it.orderGoodsList.forEach {
                            if (it.comment_type != "2") {
                                isAllCommented = false
                            }
                        }
                        // These flags must be set before convertSingleOrderGoodsView runs, since
                        // that method picks its layout and orientation from
                        // isNeedCommentSingleGoods.
                        it.isNeedCommentSingleGoods.set(it.order_status_id == 6 &&
                            !isAllCommented && mPageType != 10)
                        it.commentDoneNeedShow.set(it.order_status_id == 6 &&
                            isAllCommented)
                        it.pageType.set(mPageType)

                        // A recycled row may still have a timer observer from the order it showed
                        // before. The hide branch removes that observer, and
                        // updateOrderCountdownStatus replaces it, so old ticks never reach this
                        // row.
                        if (it.cancelTime > 0 && mPageType != 10) {
                            binding.clCountdownContainerRoot.setVisibilityOnce(View.VISIBLE)
                            updateOrderCountdownStatus(it.cancelTime, binding.clCountdownContainer)
                        } else {
                            binding.clCountdownContainerRoot.setVisibilityOnce(View.GONE)
                            (binding.clCountdownContainer.root.tag as? Observer<Long>)?.let { observer ->
                                TimerManager.get().timeLD.removeObserver(observer)
                            }
                        }
                        convertSingleOrderGoodsView(binding.orderGoodsRecyclerview, it)

                        // Runs on every bind, so a row that scrolls back into view is tracked
                        // again.
                        trackOrderButtonImpression(it)
                    }
                }
            }

            BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY -> {
                if (binding is FdOrderListEmptyViewLayoutBinding) {
                    binding.vm = mViewModel
                }
            }

            1010 -> {
                if (binding is KOrderAdvertLayoutBinding && baseData is MultiTypeRecyclerItemData) {
                    ((baseData.mData as? List<*>)?.takeIf { list -> list.all { item -> item is MiddleData } } as? List<MiddleData>)?.let { data ->
                        if (data.isEmpty()) return
                        binding.advertText.text = data[0].title
                        binding.advertText.setOnClickListener {
                            // An empty href makes the click do nothing. Otherwise the link opens
                            // with the advert title as the page title.
                            data[0].href.takeIf { it.isNotEmpty() }?.let {
                                ActivityUtil.toNewWebActivity(activity, it, null, data[0].title)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * createTime gets the order's cancelTime. Each tick of TimerManager.timeLD calls
     * onTikTokWithSecond on a new FDTimeCounterModule that is bound to the layout, and the finish
     * callback reloads the list. The observer is stored in the root view's tag so that a rebind or
     * the finish can find it and remove it.
     */
    private fun updateOrderCountdownStatus(createTime: Long, countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        if (createTime > 0) {
            (countdownContainerBinding.root.tag as? Observer<Long>)?.let {
                // Removes the observer left by an earlier bind before a new one is added, so one
                // countdown view never has two observers.
                TimerManager.get().timeLD.removeObserver(it)
            }
            val module = FDTimeCounterModule()
            countdownContainerBinding.timerModule = module
            val timerObserver = Observer<Long>{ time ->
                module.onTikTokWithSecond(createTime) {
                    orderCountdownFinish(countdownContainerBinding)
                }
            }
            countdownContainerBinding.root.tag = timerObserver

            activity?.let {
                // Observed with the activity as owner, so the observer stays until the activity
                // ends unless it is removed through the tag first. Without an activity, no
                // observer is added.
                TimerManager.get().timeLD.observe(it, timerObserver)

            }
        }
    }

    /**
     * Reloads the first page, and then removes this view's timer observer so the finished
     * countdown gets no more ticks.
     */
    fun orderCountdownFinish(countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        mViewModel.requestOrderListData(mPageType, true)
        (countdownContainerBinding.root.tag as? Observer<Long>)?.let {
            TimerManager.get().timeLD.removeObserver(it)
        }
    }

    /**
     * Gives the nested list a new QuickAdp on every bind. Goods that need comments use the
     * per-goods comment layout in a vertical list, and all other goods use the common cell in a
     * horizontal list.
     */
    private fun convertSingleOrderGoodsView(orderGoodsRecyclerView: RecyclerView, order: Order) {
        val adapter = orderGoodsRecyclerView.adapter
        activity?.let {
            orderGoodsRecyclerView.apply {

                (if (order.isNeedCommentSingleGoods.get()) {
                    QuickAdp(it, R.layout.item_order_status_page_need_comment_goods, order.orderGoodsList) { binding: ItemOrderStatusPageNeedCommentGoodsBinding, _, goods: OrderGoods?, _ ->
                        goods?.let {
                            convertNeedCommentGoodsItemView(order, it, binding)
                        }
                    }
                } else {
                    QuickAdp(it, R.layout.k_checkout_goods_recycleritem_layout, order.orderGoodsList) { binding: KCheckoutGoodsRecycleritemLayoutBinding, _, goods: OrderGoods?, _ ->
                        goods?.let {
                            convertCommonGoodsItemView(it, binding)
                        }
                    }
                }).let {
                    // Keeps the nested list from taking focus when it is touched.
                    isFocusableInTouchMode = false
                    this.adapter = it
                }

                layoutManager = LinearLayoutManager(mContext).also { manager ->
                    manager.orientation = if (order.isNeedCommentSingleGoods.get()) {
                        LinearLayoutManager.VERTICAL
                    } else {
                        LinearLayoutManager.HORIZONTAL
                    }
                    // Lets a nested list prefetch its first four cells while the outer row is
                    // being laid out.
                    manager.initialPrefetchItemCount = 4
                }
            }
        }
    }

    /**
     * Binds one goods cell of the common layout. Like the comment layout below, it rewrites
     * goods_number on the shared OrderGoods object before binding it.
     */
    private fun convertCommonGoodsItemView(orderGoods: OrderGoods, binding: KCheckoutGoodsRecycleritemLayoutBinding) {
        if (orderGoods.is_gift) {
            // goods_number is overwritten in the goods object itself, with a label for gifts or an
            // "x" prefix for counts. The startsWith("x") check stops repeated binds from stacking
            // prefixes, for example "x2" staying "x2". A null goods_number becomes "x".
            orderGoods.goods_number = context!!.getString(R.string.app_free_gift)
        }else if (orderGoods.is_surprise_gift) {
            // An expired surprise gift shows the expired label, and any other surprise gift shows
            // the surprise gift title.
            if (orderGoods.is_surprise_gift_expired) {
                orderGoods.goods_number = context!!.getString(R.string.app_expired)
            } else {
                orderGoods.goods_number = context!!.getString(R.string.app_surprisegift_title)
            }
        } else {
            if (orderGoods.goods_number?.startsWith("x") != true)
                orderGoods.goods_number = "x" + (orderGoods.goods_number ?: "")
        }
        binding.module = orderGoods
        // Cells are recycled, so the shoe background has to be cleared with resource 0 for goods
        // that are not shoes, or it would stay from an earlier bind.
        if (orderGoods.isShoe){
            binding.goodsImgBg.setImageResource(R.drawable.item_shoes_bg)
        }else{
            binding.goodsImgBg.setImageResource(0)
        }
        PictureUtil.loadImageFitCenter(context, orderGoods.goods_thumb, R.drawable.flash_sale_default, binding.goodsImg as android.widget.ImageView)
        // The brand mark is shown only when isADAppStation() is true and the goods item is
        // editorial. Otherwise it is hidden, so a recycled cell does not keep it.
        if (isADAppStation() && orderGoods.isEditorial) {
            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
    }

    /**
     * Binds one goods cell of the comment layout. It uses the same "x" prefix rule as the common
     * cell but has no gift labels, and it hands the ViewModel and order to the layout for its
     * comment buttons.
     */
    private fun convertNeedCommentGoodsItemView(order: Order, orderGoods: OrderGoods, itemBinding: ItemOrderStatusPageNeedCommentGoodsBinding) {
        if (orderGoods.goods_number?.startsWith("x") != true)
            orderGoods.goods_number = "x" + (orderGoods.goods_number ?: "")
        itemBinding.vm = mViewModel
        itemBinding.order = order
        itemBinding.module = orderGoods
        if (isADAppStation() && orderGoods.isEditorial) {
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        } else {
            itemBinding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }
        // The comment impression is logged only for goods whose comment_type is set and is not
        // "2", so it is not logged for goods that are already commented or have no type.
        if (!TextUtils.isEmpty(orderGoods.comment_type) &&
            orderGoods.comment_type != "2") {
            OrderListTrackManager.trackImpression("comment")
        }
        trackItemButtonImpression(orderGoods)
    }

    /**
     * Status 2 and status 3 log the same preparing impression. Status 4 logs both the
     * received-goods and the shipped impressions. The reorder impression depends only on
     * canReorder, apart from the status.
     */
    private fun trackOrderButtonImpression(order: Order) {
        when (order.order_status_id) {
            1 -> OrderListTrackManager.trackOrderUnpaidButtonImpressionEvent(mScreenReferrer, mUri)
            2 -> { OrderListTrackManager.trackOrderPreparingButtonImpressionEvent(mScreenReferrer, mUri) }
            3 -> { OrderListTrackManager.trackOrderPreparingButtonImpressionEvent(mScreenReferrer, mUri) }
            4 ->{
                OrderListTrackManager.trackImpression("received goods")
                OrderListTrackManager.trackOrderShippedButtonImpressionEvent(mScreenReferrer, mUri)
            }
        }
        if (order.canReorder) {
            OrderListTrackManager.trackOrderReorderButtonImpressionEvent(mScreenReferrer, mUri, order.order_status_id)
        }
    }

    private fun trackItemButtonImpression(orderGoods: OrderGoods) {
        // A null comment_type is sent as an empty string.
        OrderListTrackManager.trackOrderGoodsItemImpressionEvent(mScreenReferrer, mUri, orderGoods.canReorder, orderGoods.comment_type?: "")
    }

    private fun onUnPaidCancelClick(orderSn: String, orderStatusId: Int) {
        // mContext is the host activity. Nothing is tracked or opened once that activity is
        // finishing.
        if (mContext.isFinishing) return
        OrderListTrackManager.trackCancelOrderClick(mScreenReferrer, mUri)
        context?.run {
            OrderCancelActivity.goToActivity(this, orderStatusId, orderSn)
        }
    }

    /**
     * Gets the current time in the America/Los_Angeles zone as a 14-digit yyyyMMddHHmmss number.
     * An order with no surprise-gift expiry goes straight to the status lookup. An order whose
     * expiry is already past triggers a list refresh and not payment.
     */
    private fun onUnPaidPayClick(order: Order) {
        OrderListTrackManager.trackUnpaidPayClickEvent(mScreenReferrer, mUri)
        val payType = PayTypeConfig.instance.getPayTypeBeanByPayId(order.payment_id)?.payType
        val mformat1 = java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US)
        mformat1.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
        val date = Date()
        val daliyStartTime = mformat1.format(date)
        // Two numbers in the same yyyyMMddHHmmss layout compare in the same order as the times
        // they hold, because the digits run from year down to second.
        val daliyStartTimeLong = daliyStartTime.toLong()
        if (order.surpriseGiftExpireTime.isNullOrEmpty()) {
            // A null order_sn returns without a request.
            mViewModel.getOrderDetailStatus(order.order_sn ?: return)
        } else {
            // Compare the expire time as a yyyyMMddHHmmss number with the current time
            var surpriseGiftExpireTimeNow = order.surpriseGiftExpireTime
            if (surpriseGiftExpireTimeNow!!.contains("-")) {
                //拖走之前"-"
                surpriseGiftExpireTimeNow = surpriseGiftExpireTimeNow.replace("-", "")
            }
            if (surpriseGiftExpireTimeNow!!.contains(" ")) {
                //拖走之前"空格"
                surpriseGiftExpireTimeNow = surpriseGiftExpireTimeNow.replace(" ", "")
            }

            if (surpriseGiftExpireTimeNow!!.contains(":")) {
                //拖走之前“：”
                surpriseGiftExpireTimeNow = surpriseGiftExpireTimeNow.replace(":", "")
            }

            // After the dashes, spaces and colons are removed, the string must be digits only for
            // toLong. Its 14-digit layout then matches daliyStartTimeLong.
            val surpriseGiftExpireTimeNowLong = surpriseGiftExpireTimeNow.toLong()
            // An expired gift posts orderListRefresh, and onMessageEventReceived then reloads the
            // first page.
            if (daliyStartTimeLong > surpriseGiftExpireTimeNowLong) {
                EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh, "", ""))
            } else {
                mViewModel.getOrderDetailStatus(order.order_sn ?: return)
            }
        }
    }

    private fun onPreparingEditAddressClick(order: Order) {
        // The address comes back through orderAddressLD, and that observer opens the editor.
        mViewModel.getOrderAddress(order.order_sn)
    }

    /**
     * Asks the ViewModel whether the order can be cancelled. If it can, the cancel screen opens.
     * If not, a dialog appears with a tip text that has a tappable return-policy link.
     */
    private fun onPreparingCancelClick(order: Order) {
        val nopaid = order.order_status_id == 1
        OrderHelpParcelData().apply {
            setmOrderSn(order.order_sn)
            setmUserName(order.consignee)
            setmEmail(order.email)
            setmPhoneNumber(order.tel)
            this.nopaid = nopaid
        }
        OrderListTrackManager.trackCancelOrderClick(mScreenReferrer, mUri)
        mViewModel.requestOrderCancel(order.order_sn) {
            if (it) {
                context?.let {
                    OrderCancelActivity.goToActivity(it, order.order_status_id, order.order_sn)
                }
            } else {
                context?.let { context ->
                    OrderListTrackManager.trackCancelOrderFailureData(mScreenReferrer, mUri)
                    fragmentManager?.run {
                        // The return policy link is marked with [[[ ]]] in the tip text
                        val tips = CommonUtil.getText(R.string.app_order_cancel_return_policy_tips)
                        val tip = CommonUtil.getText(R.string.settings_return_policy)
                        // Worked example: for "See [[[x]]] now.", startIndex is 4, indexOf("]]]")
                        // is 8 and endIndex is 8 - 3 = 5. replaceText is "See x now.", and its
                        // range 4 to 5 is "x", which replaceRange swaps for the policy title.
                        val startIndex = tips.indexOf("[[[")
                        val endIndex = tips.indexOf("]]]") - "[[[".length
                        val replaceText = tips.replace("[[[", "").replace("]]]", "")
                        val text = if (startIndex >= 0 && endIndex >= startIndex) replaceText.replaceRange(startIndex, endIndex, tip) else replaceText
                        val spannableString = SpannableString(text)
                        // The span is only applied where the link was put in. Missing markers
                        // (indexOf gives -1) leave the text without a link.
                        if (startIndex >= 0 && endIndex >= startIndex) {
                            val colorCancel = CommonUtil.getColor(R.color.color_f76b5c)
                            // The span runs from startIndex over the inserted title. Its onClick
                            // opens the return-policy page and does not use the span's own empty
                            // URL.
                            spannableString.setSpan(object : RegisterFragment.URLSpanUnderline(
                                    "",
                                    colorCancel
                            ) {
                                override fun onClick(widget: View) {
                                    ActivityUtil.toNewWebActivity(
                                            this@OrderStatusPageFragment.context,
                                            CommonUtil.getUrlForHttps("/return-policy.html"),
                                            CommonUtil.getText(R.string.settings_return_policy),
                                            ""
                                    )
                                }
                            }, startIndex, startIndex + tip.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        DialogFactory.createLongButtonStyleDlg(
                                context,
                                spannableString,
                                CommonUtil.getText(R.string.app_sure),
                                "",
                                contentLink = true,
                                dismissF = {
                                    OrderListTrackManager.trackCancelOrderFailureSureClick(mScreenReferrer, mUri)
                                }
                        ).show(this, "orderCancelDialog")
                    }
                }
            }
        }
    }

    /**
     * The click is tracked before the finishing check, so it is logged even when no dialog is
     * shown.
     */
    private fun onQuestionMarkClick() {
        OrderListTrackManager.trackQuestionMarkClickEvent(mScreenReferrer, mUri)
        if (mContext.isFinishing) return
        DialogFactory.createLongButtonStyleDlg(
                mContext,
                CommonUtil.getText(R.string.app_receive_order_notice),
                CommonUtil.getText(R.string.app_ok),
                null,
                false,
                dismissF = {

                }
        ).show(childFragmentManager, "receive order tips")
    }

    /**
     * Asks for confirmation first. On yes, the ViewModel marks the goods as received and then
     * refreshes every list. It then either goes straight to the comment page or shows a points
     * dialog, depending on whether the server sent a points popup.
     */
    private fun onReceiveGoodsClick(order: Order) {
        OrderListTrackManager.trackReceiveGoodsClickEvent(mScreenReferrer, mUri)
        OrderListTrackManager.trackClick("received goods")
        AnalyticsAssistUtil.logEvent("received_in_shipped")
        // The click events above are logged even when the activity is finishing and no dialog
        // appears.
        if (mContext.isFinishing) return
        (FDAlertStyleDialog.Builder())?.setTitle(CommonUtil.getText(R.string.app_are_you_sure))
                ?.setContentMessage(CommonUtil.getText(R.string.app_order_receive_confirm_warning_tips))
                ?.setPositiveButton(CommonUtil.getText(R.string.app_common_upper_yes), object : IAlertStyleDialogClickListener { override fun onButtonClick(dialogInstance: FDAlertStyleDialog, editContent: String?): Boolean {
                    mViewModel.requestReceiveGoodsClick(order.order_sn) {
                        AnalyticsAssistUtil.logEvent("received_w_ok_in_shipped")
                        EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh, "", ""))
                        // When the popup has neither a title nor content, the points dialog is
                        // skipped and the comment page for the first goods item opens right away.
                        // That needs at least one goods item.
                        if (TextUtils.isEmpty(it.pointsTaskPopup?.title) && TextUtils.isEmpty(it.pointsTaskPopup?.content)) {
                            KActivityUtils.toCommentOrder(mContext, 0, order.order_sn, order.orderGoodsList[0],"received",true)
                            // One second after the comment page opens, the list activity moves to
                            // tab 4. The same step runs from the points dialog's confirm button.
                            if (mContext is OrderListActivity) {
                                (mContext as OrderListActivity).mBinding.root.postDelayed({
                                    (mContext as OrderListActivity).selectTab(4)
                                }, 1000)
                            }
                            AnalyticsAssistUtil.logEvent("commet_channel_received")
                            // Returns only from the callback lambda, after logging the same
                            // channel event that the dialog path logs at its end.
                            return@requestReceiveGoodsClick
                        }
                        fragmentManager?.run {
                            DialogFactory.createLuckyDrawPointOrCouponDialog(
                                    LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                                    it.pointsTaskPopup.title,
                                    it.pointsTaskPopup.content?:"",
                                    "${it.points} ${CommonUtil.getText(
                                            R.string.app_activity_lucky_draw_points
                                    )}",
                                    CommonUtil.getText(R.string.order_point_alert_write_review),
                                    "",
                                    R.drawable.lucky_draw_points_dialog,
                                    object: BaseDialogVM.DialogCallback {
                                        override fun onConfirm(type: Int) {
                                            OrderListTrackManager.trackClick("write a review")
                                            KActivityUtils.toCommentOrder(mContext, 0, order.order_sn, order.orderGoodsList[0], "received",true)
                                            if (mContext is OrderListActivity) {
                                                (mContext as OrderListActivity).mBinding.root.postDelayed({
                                                    (mContext as OrderListActivity).selectTab(4)
                                                }, 1000)
                                            }
                                        }

                                        override fun onDismiss(type: Int) {}
                                    }
                            ).show(this, "pointsDialog")
                        }
                        // Logged when the points dialog is shown, not when it is confirmed.
                        AnalyticsAssistUtil.logEvent("commet_channel_received")
                    }
                    return false
                } })
                ?.setNegativeButton(CommonUtil.getText(R.string.app_common_upper_not_yet), object : IAlertStyleDialogClickListener { override fun onButtonClick(dialogInstance: FDAlertStyleDialog, editContent: String?): Boolean {
                    AnalyticsAssistUtil.logEvent("received_w_no_in_shipped")
                    return false
                } })?.show(childFragmentManager, "")
    }

    private fun onCommentClick(order: Order) {
        // Always opens the comment page for the first goods item with the "list" source, so the
        // order needs at least one goods item.
        KActivityUtils.toCommentOrder(mContext, 0, order.order_sn, order.orderGoodsList[0], "list")
        AnalyticsAssistUtil.logEvent("commet_channel_order_list")
    }


    private fun onCommentButtonClick(commentOrderGoodsData: CommentOrderGoodsData) {
        // comment_type "1" counts as writing a comment and passes 1. Any other value, null
        // included, counts as uploading images and passes 0. Each case is tracked by its own
        // event.
        val isWriteClick = if (commentOrderGoodsData.orderGoods?.comment_type == "1") {
            OrderListTrackManager.trackCommentButtonClickEvent(mScreenReferrer, mUri)
            1
        } else {
            OrderListTrackManager.trackUploadImageButtonClickEvent(mScreenReferrer, mUri)
            0
        }
        KActivityUtils.toCommentOrder(mContext, isWriteClick, commentOrderGoodsData.orderSn, commentOrderGoodsData.orderGoods, "list")
    }

    private fun onOrderGoodsClick(order: Order) {
        ActivityUtil.toOrderAty(mContext, order.order_sn, false)
    }

    /**
     * Only tracks the click. Status 7 is labelled "comment done", status 5 "cancelled", and every
     * other status "received".
     */
    private fun onReorderClick(orderStatusId: Int) {
        OrderListTrackManager.trackReorderButtonClickEvent(mScreenReferrer, mUri, when(orderStatusId) {
            7 -> "comment done"
            5 -> "cancelled"
            else -> "received"
        })
    }

    private fun showReorderResultDialog(reorderSuccess: Boolean) {
        if (mContext.isFinishing) return
        // Success offers go-to-cart and not-now buttons. Failure offers only an OK button, because
        // the third text is null.
        DialogFactory.createLongButtonStyleDlg(
                mContext,
                if (reorderSuccess) CommonUtil.getText(R.string.app_reorder_add_to_cart_suc_tips) else CommonUtil.getText(R.string.app_reorder_add_to_cart_failed_tips),
                if (reorderSuccess) CommonUtil.getText(R.string.app_common_upper_go_to_cart) else CommonUtil.getText(R.string.app_ok),
                if (reorderSuccess) CommonUtil.getText(R.string.app_not_now) else null,
                reorderSuccess
        ) {
            // Button 1 opens the cart, and only after a successful reorder.
            if (it == 1 && reorderSuccess) {
                ActivityUtil.toCartActivity(mContext, "")
            }
        }.show(childFragmentManager, "reorder result")
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType) {
            // Any of these three events reloads the first page of this tab. Every other event type
            // is ignored.
            EventType.orderListRefresh, EventType.orderCommentRefresh, EventType.orderAddressRefresh -> mViewModel.requestOrderListData(mPageType, isRefresh = true)
            else -> {

            }
        }
    }

    companion object {
        /**
         * Bundle key for the page type, read back in doTransaction.
         */
        private const val KEY_BUNDLE_O = "extra_bundle_0"

        /**
         * Keeps the page type in the arguments and not in a field, because the framework restores
         * arguments when it recreates the fragment.
         */
        fun getInstance(pageType: Int): OrderStatusPageFragment {
            val fragment = OrderStatusPageFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_BUNDLE_O, pageType)

            }
            return fragment
        }
    }

}
