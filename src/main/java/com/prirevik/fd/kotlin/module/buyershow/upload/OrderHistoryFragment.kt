/*
 * Shows the user's past orders as a paged list in a dialog and lets them pick one for a buyer show
 * upload. The activity-scoped BuyerShowUploadVM carries the traffic both ways. Pull-to-refresh and
 * load-more post a flag to updateHistoryData, and pages come back through orderHistoryData and
 * loadMoreHistoryData. convertDataForMain turns each page into typed rows, which convertData binds
 * through the adapter's decorator. Tapping an order row or its goods strip posts the order_sn to
 * selectedOrderData and dismisses; the activity background stays dimmed to half while the dialog
 * is open.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.databinding.FragmentOrderHistoryBinding
import com.prirevik.fd.databinding.ItemOrderHistoryContentBinding
import com.prirevik.fd.databinding.ItemOrderHistoryTitleTipsBinding
import com.prirevik.fd.databinding.ItemUploadBuyerShowOrderHistoryBinding
import com.prirevik.fd.utils.CommonUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale

class OrderHistoryFragment : AppCompatDialogFragment() {

    private var mBinding: FragmentOrderHistoryBinding? = null
    private var mAdapter: BaseMultiTypeAdp? = null
    /**
     * Fetched from the activity's ViewModelProviders in onViewCreated, so it is the same instance
     * the hosting activity and its other fragments see; it stays null until then, hence the safe
     * calls everywhere.
     */
    var mBuyerShowUploadVM: BuyerShowUploadVM? = null

    /**
     * Row view types used as keys of mLayoutMap; they must differ from the empty-placeholder type
     * so each type maps to one layout.
     */
    private val TYPE_TITLE_TIPS = 1
    private val TYPE_ORDER_CONTENT = 2
    private val mLayoutMap: Map<Int, Int> = mapOf(
        Pair(TYPE_TITLE_TIPS, R.layout.item_order_history_title_tips),
        Pair(TYPE_ORDER_CONTENT, R.layout.item_order_history_content),
        // 1050: view type of the empty-list placeholder
        Pair(BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY, R.layout.k_orderlist_empty_view_layout)
    )

    /**
     * Dims the activity while the dialog is shown and picks the slide animation by layout
     * direction before inflating the data-bound layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CommonUtil.setBackgroundAlpha(activity, 0.5f)
        if (activity != null && CommonUtil.isRtl(activity!!)) {
            dialog?.window?.setWindowAnimations(R.style.left_to_right_anim)
        } else {
            dialog?.window?.setWindowAnimations(R.style.left_to_right_anim_ltr)
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false)
        return mBinding?.root
    }

    override fun onCreate(savedInstanceState : Bundle?)
    {
        // setStyle has to run here, before the dialog is created, for the frameless translucent
        // theme to take effect.
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Undoes the 0.5 dimming applied in onCreateView.
        CommonUtil.setBackgroundAlpha(activity, 1f)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            activity?.let {
                // The adapter is built only once, so a recreated view reuses it and its rows; the
                // decorator forwards only data-binding holders to convertData.
                if (mAdapter == null) {
                    mAdapter = BaseMultiTypeAdp(it, mLayoutMap)
                    mAdapter!!.mDecorator = {
                        holder, position, viewType, data ->
                        if (holder is BindingViewHolder<*>) {
                            convertData(holder.binding, position, viewType, data)
                        }
                    }
                }
                orderHistoryRv.layoutManager = LinearLayoutManager(activity)
                orderHistoryRv.adapter = mAdapter
            }

            outsideView.setOnClickListener{dismissAllowingStateLoss()}

            // Refresh posts true and load-more posts false; the view model answers on
            // orderHistoryData and loadMoreHistoryData respectively.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mBuyerShowUploadVM?.updateHistoryData?.postValue(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mBuyerShowUploadVM?.updateHistoryData?.postValue(true)
                }
            })
        }

        activity?.let {
            mBuyerShowUploadVM = ViewModelProviders.of(it).get(BuyerShowUploadVM::class.java)
        }
        // Handles a first page. It stops the refresh spinner and re-allows loading more. A null
        // page, or a page that yields only the empty placeholder, also disables both gestures. For
        // example, orders null gives a list of just the placeholder, so the layout is locked.
        mBuyerShowUploadVM?.orderHistoryData?.observe(this, Observer { data ->
            mBinding?.refreshLayout?.finishRefresh()
            mBinding?.refreshLayout?.setNoMoreData(false)
            if (data != null) {
                val list = convertDataForMain(data, false)
                mAdapter?.addAll(list)
                if (list.size == 1 && list[0].mViewType == BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY) {
                    mBinding?.refreshLayout?.setEnableRefresh(false)
                    mBinding?.refreshLayout?.setEnableLoadMore(false)
                }
            } else {
                mBinding?.refreshLayout?.setEnableRefresh(false)
                mBinding?.refreshLayout?.setEnableLoadMore(false)
            }
        })

        // Handles a further page. Since convertDataForMain adds no header or placeholder when
        // isLoad is true, an empty result means no orders came back, and load-more is then marked
        // finished.
        mBuyerShowUploadVM?.loadMoreHistoryData?.observe(this, Observer { data ->
            mBinding?.refreshLayout?.finishLoadMore()
            if (data != null) {
                val list = convertDataForMain(data, true)
                mAdapter?.addAll(list, true)
                if (list.isEmpty()) {
                    mBinding?.refreshLayout?.setNoMoreData(true)
                }
            } else {
                mBinding?.refreshLayout?.setNoMoreData(true)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Binds one row by view type; the empty-placeholder type needs nothing here.
     */
    private fun convertData(binding: ViewDataBinding, position: Int, viewType: Int, data: Any?) {
        if (data is MultiTypeRecyclerItemData) {
            val mData = data.mData
            if (viewType == TYPE_TITLE_TIPS) {
                if (binding is ItemOrderHistoryTitleTipsBinding) {
                    val tipsTitle = resources.getString(R.string.app_gallery_tips)
                    // The text is "title: tip". The span starts where the title is found and runs
                    // one character past it so the colon is coloured too. With a 4-character title
                    // found at 0, the span covers 0 to 5.
                    var tipsTitleAll = String.format(Locale.US, "%s: %s", tipsTitle, resources.getString(R.string.app_gallery_order_history_tip))
                    val spanner = SpannableString(tipsTitleAll)
                    val titleSpanStart = tipsTitleAll.indexOf(tipsTitle)
                    val titleSpanEnd = titleSpanStart + tipsTitle.length + 1
                    if (titleSpanEnd > titleSpanStart) {
                        spanner.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_ff847a)), titleSpanStart, titleSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    binding.titleTv.text = spanner
                }
            } else if (viewType == TYPE_ORDER_CONTENT) {
                if (binding is ItemOrderHistoryContentBinding && mData is Order) {
                    val order = mData as Order
                    val tipsAll = String.format(Locale.US, "%s: %s", resources.getString(R.string.app_acc_orderdetail_number), order.order_sn)
                    binding.orderSnTv.text = tipsAll
                    binding.dateTimeTv.text = order.order_time
                    // A tap anywhere on the row selects this order and closes the dialog.
                    binding.root.setOnClickListener {
                        mBuyerShowUploadVM?.selectedOrderData?.postValue(order.order_sn)
                        dismissAllowingStateLoss()
                    }

                    // a tap on the goods list also selects the order
                    val detector1 = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onSingleTapUp(e: MotionEvent): Boolean {
                            binding.orderRecyclerGoodsParent.onTouchEvent(e)
                            mBuyerShowUploadVM?.selectedOrderData?.postValue(order.order_sn)
                            dismissAllowingStateLoss()
                            return true
                        }
                    })
                    // The detector only returns true on a single tap-up, so other touches stay
                    // unconsumed and can reach the list, for example for scrolling.
                    binding.orderGoodsRecyclerview.setOnTouchListener { v, event -> detector1.onTouchEvent(event) }

                    // A new goods adapter is made on every bind, so a recycled row never shows
                    // another order's goods.
                    context?.apply {
                        val goodsAdapter = QuickAdp<OrderGoods, ItemUploadBuyerShowOrderHistoryBinding>(
                            this,
                            R.layout.item_upload_buyer_show_order_history,
                            order.orderGoodsList
                        ) { binding, position, item, isSelected ->
                            item!!.apply {
                                // goods_number on the shared OrderGoods item is overwritten in
                                // place with a label. Gift, expired and surprise labels are simply
                                // reset on each bind, while plain counts rely on the "x" check
                                // below.
                                if (is_gift) {
                                    goods_number = context!!.getString(R.string.app_free_gift)
                                } else if (is_surprise_gift) {
                                    if (is_surprise_gift_expired) {
                                        goods_number = context!!.getString(R.string.app_expired)
                                    } else {
                                        goods_number = context!!.getString(R.string.app_surprisegift_title)
                                    }
                                } else {
                                    // Counts that already start with "x" are left as they are, so
                                    // binding the same item again does not give "xx3". A null
                                    // count becomes "x".
                                    if (item.goods_number == null || !item.goods_number!!.startsWith("x")) {
                                        goods_number = "x" + (item.goods_number ?: "")
                                    }
                                }
                                // Set after goods_number is rewritten so the layout shows the
                                // label or prefixed count.
                                binding.module = item
                            }
                        }
                        binding.orderGoodsRecyclerview.adapter = goodsAdapter
                        val layoutManager = LinearLayoutManager(binding.orderGoodsRecyclerview.context)
                        // The goods of one order scroll sideways inside the vertical order list.
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        binding.orderGoodsRecyclerview.layoutManager = layoutManager
                    }
                }
            }
        }
    }

    /**
     * Builds adapter rows from one page. A first page (isLoad false) starts with the tips header,
     * or is only the empty placeholder when it has no orders. A load-more page holds just order
     * rows and may be empty. For example, a first page with three orders gives four rows; the same
     * page as a load gives three.
     */
    private fun convertDataForMain(data: OrderListPageData, isLoad: Boolean): ArrayList<MultiTypeRecyclerItemData> {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        if (data.orders.isNullOrEmpty()) {
            if (! isLoad) {
                list.add(MultiTypeRecyclerItemData(BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY, ""))
            }
        } else {
            if (! isLoad) {
                list.add(MultiTypeRecyclerItemData(TYPE_TITLE_TIPS, Any()))
            }
            data.orders?.apply {
                for (order in this) {
                    list.add(MultiTypeRecyclerItemData(TYPE_ORDER_CONTENT, order))
                }
            }
        }

        return list
    }

    companion object {
        /**
         * Takes no arguments; the view model is obtained from the activity once the view exists.
         */
        fun newInstance(): OrderHistoryFragment {
            val fragment = OrderHistoryFragment()
            fragment.arguments = null
            return fragment
        }
    }
}
