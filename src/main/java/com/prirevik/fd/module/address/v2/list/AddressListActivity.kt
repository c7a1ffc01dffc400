/*
 * Shows the user's shipping addresses in a pull-to-refresh list fragment whose rows swipe sideways
 * to reveal actions. doTransaction reads the checkout flag and selected id from the intent and
 * builds the fragment; onAttachedToWindow then attaches the swipe callback and a drag listener to
 * that fragment's recycler view. A one-time hint slides the first row open and closes it after a
 * delay. Every close path (drag, the callback's own trigger, the delayed task) goes through
 * checkItemStatus. Delete and set-default results edit the adapter's list in place, while
 * event-bus messages and add/edit results reload it.
 */
package com.prirevik.fd.module.address.v2.list

import android.animation.ValueAnimator
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AddressBean
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityAddressListBinding
import com.prirevik.fd.extensions.addFrag
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDCommonItemTouchHelperCallback
import com.gyf.immersionbar.ImmersionBar

class AddressListActivity : BaseUI<ActivityAddressListBinding>() {
    /**
     * Lateinit and assigned in doTransaction, so doTransaction must run before the window attaches
     * or the type checks below throw.
     */
    private lateinit var mFragment: BaseFragment<*>
    /**
     * Set when an add or edit screen returns a result and cleared by the next non-null refreshData
     * call.
     */
    private var addAddressBack = false
    private var isFromCheckout = false
    /**
     * Copied from each loaded list and forwarded to the add-address screen.
     */
    private var getPoint: String? = null
    private var mTouchHelperCallback: FDCommonItemTouchHelperCallback? = null
    private var noticeAnim: ValueAnimator? = null
    /**
     * Stays -1 when the intent carries no ADDRESS_CHECK_ID and is passed to the fragment as a
     * string.
     */
    private var mCurAddrId = -1

    /**
     * Read once at construction; the elvis covers a null read, so a fresh install starts as false.
     */
    private var isNoticeScrollShowed = KSPUtils.getData(KEY_ADDRESS_SCROLL_NOTICE, false) ?: false

    override fun getLayoutId(): Int
        = R.layout.activity_address_list

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same 72dp width is the distance the hint animation slides a row, and the callback's
        // lambda funnels into checkItemStatus.
        mTouchHelperCallback = FDCommonItemTouchHelperCallback(CommonUtil.dip2px(Utils.getApp(), 72F)) {
            checkItemStatus()
        }
        // Only QuickPullLoadFrag exposes a recycler view, so any other fragment gets no swipe
        // support and no load-more change.
        if (mFragment is QuickPullLoadFrag) {
            (mFragment as? QuickPullLoadFrag)?.run {
                mQucikPullLoadManager?.run {
                    mRecyclerView?.let { recyclerView ->
                        mTouchHelperCallback?.let { ItemTouchHelper(it).attachToRecyclerView(recyclerView) }
                        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                // Only the start of a drag closes the open row; settling or idle
                                // states do nothing.
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    checkItemStatus()
                                }
                            }
                        })
                    }
                }
            }
            (mFragment as? QuickPullLoadFrag)?.mQucikPullLoadManager?.setEnableLoadMore(false)

        }
    }

    /**
     * Does nothing once the hint has been shown. Otherwise it waits 500 ms for rows to lay out,
     * and if the list is still empty nothing is saved, so a later call can try again.
     */
    fun noticeUserScrollEnable() {
        if (isNoticeScrollShowed.not())
            getHandler().postDelayed({
                if (mFragment is QuickPullLoadFrag) {
                    (mFragment as? QuickPullLoadFrag)?.run {
                        mQucikPullLoadManager?.run {
                            mRecyclerView?.let {
                                if (it.childCount > 0) {
                                    isNoticeScrollShowed = true
                                    KSPUtils.saveData(KEY_ADDRESS_SCROLL_NOTICE, true)
                                    // Marks the first visible child as the tracked row, so
                                    // noticeItemAnim slides that row.
                                    mTouchHelperCallback?.currentTouchedTargetViewHolder = it.getChildViewHolder(it.getChildAt(0))
                                    noticeItemAnim()
                                    // Closes the hinted row after AUTO_CLOSE_INTERVAL unless
                                    // checkItemStatus removes this task first.
                                    getHandler().postDelayed(autoCloseTask, AUTO_CLOSE_INTERVAL)
                                }
                            }
                        }
                    }

                }
            }, 500)
    }


    /**
     * Stops a running hint and drops the pending auto-close before resetting the row. func runs
     * only when resetLastItemStatus does not return true, which includes the case where the
     * callback is null.
     */
    fun checkItemStatus(func: (() -> Unit)? = null) {
        noticeAnim?.let {
            if (it.isRunning) {
                noticeAnim?.cancel()
            }
        }
        getHandler().removeCallbacks(autoCloseTask)
        if (mTouchHelperCallback?.resetLastItemStatus() != true) {
            func?.invoke()
        }
    }

    private fun noticeItemAnim() {
        mTouchHelperCallback?.currentTouchedTargetViewHolder?.itemView?.let {
            // Animates the row's scrollX from 0 to 72dp over 2200 / 11 = 200 ms, opening it the
            // width the swipe callback uses.
            noticeAnim = ValueAnimator.ofInt(0, CommonUtil.dip2px(Utils.getApp(), 72F))
            noticeAnim!!.addUpdateListener { animation ->
                if (animation.animatedValue is Int) {
                    it.scrollTo((animation.animatedValue as Int), 0)
                }
            }
            noticeAnim!!.duration = AUTO_CLOSE_INTERVAL / 11
            noticeAnim!!.start()
        }
    }

    override fun doTransaction() {
        TrackerUtils.screen(AppCommon(uri(), screenReferrer, uri()), Screen(uri(), uri()))
        lifecycleScope
        ImmersionBar.with(this)
            .titleBar(this.mBinding.titlebar?.uiSearchBar)
            .statusBarColorInt(-1)
            .statusBarDarkFont(true, 0.3F)
            .init()
        this.mBinding.titlebar?.let {
            it.uiSearchBar.setTitle(resources.getString(R.string.app_acc_shipping_add))
            // The title bar's menu button acts as back.
            it.uiSearchBar.setMenuClickListener { onBackPressed() }
            it.title.setTypeface("font/gothicb.ttf")
        }

        intent?.let {
            isFromCheckout = it.getBooleanExtra(CHECK_OUT_FLAG, false)
            mCurAddrId = it.getIntExtra(ADDRESS_CHECK_ID, -1)
        }
        // The extra arguments are the checkout flag as "1"/"0" and the id as text. For example,
        // coming from checkout with id 15 gives ("1", "15"), and with no extras it gives ("0",
        // "-1").
        mFragment = QuickPullLoadFrag.newInstance(QuickPLType.ADDRESS_LIST.ordinal
            , CommonUtil.getColor(R.color.color_f5f5f5)
            , *arrayOf((if (isFromCheckout) "1" else "0"), mCurAddrId.toString()))
        supportFragmentManager.addFrag {
            add(R.id.root_container, mFragment, "address_list")
        }
        this.mBinding.btnAddNewAddress.setOnClickListener {
            ActivityUtil.toAddressAddAty(this@AddressListActivity, null, isFromCheckout, getPoint, null, null, null, false, false)
        }
    }

    /**
     * Broadcasts the delete, then removes the row at pos only if pos is in range. With 3 rows,
     * deleting pos 0 leaves 2 and rebinds range (0, 2) because their positions shifted. Deleting
     * pos 2 leaves 2, and since 2 < 2 fails, no range rebind follows.
     */
    fun onDeleteAddressSuccess(pos: Int) {
        notifyEvent(EventType.addressDelete, "", "")
        var adapter: RecyclerView.Adapter<*>? = null
        if (mFragment is QuickPullLoadFrag) {
            (mFragment as QuickPullLoadFrag).mQucikPullLoadManager?.let {
                adapter = it.mRecyclerView?.adapter
            }
            if (adapter is BaseMultiTypeAdp) {
                if (pos in 0..(adapter as BaseMultiTypeAdp).mDataList!!.size - 1) {
                    (adapter as BaseMultiTypeAdp).mDataList!!.removeAt(pos)
                    (adapter as BaseMultiTypeAdp).notifyItemRemoved(pos)
                    if (pos < (adapter as BaseMultiTypeAdp).mDataList!!.size) {
                        (adapter as BaseMultiTypeAdp).notifyItemRangeChanged(pos, (adapter as BaseMultiTypeAdp).mDataList!!.size - pos)
                    }
                }
                // Runs even when pos was out of range, so an already empty list also reports
                // "false".
                if ((adapter as BaseMultiTypeAdp).mDataList!!.isEmpty())
                    notifyEvent(EventType.hasAddressOrNot, "false", "")
            }
        }
    }


    /**
     * Closes any open row first. It then marks pos as default and clears oldPos; for example, pos
     * 2 with oldPos 0 sets item 2 to 1 and item 0 to 0 and rebinds both. A null oldPos or one
     * equal to pos touches only pos.
     */
    fun onSetDefaultAddressSuccess(pos: Int, oldPos: Int?) {
        var adapter: RecyclerView.Adapter<*>? = null
        checkItemStatus()
        if (mFragment is QuickPullLoadFrag) {
            (mFragment as QuickPullLoadFrag).mQucikPullLoadManager?.let {
                adapter = it.mRecyclerView?.adapter
            }
            if (adapter is BaseMultiTypeAdp) {
                if (pos in 0..(adapter as BaseMultiTypeAdp).mDataList!!.size - 1) {
                    (adapter as BaseMultiTypeAdp).mDataList!![pos].run {
                        (mData as? AddressBean)?.let {
                            it.is_default = 1
                        }
                    }
                    (adapter as BaseMultiTypeAdp).notifyItemChanged(pos)
                }
                if (null != oldPos && oldPos != pos) {
                    (adapter as BaseMultiTypeAdp).mDataList!![oldPos].run {
                        (mData as? AddressBean)?.let {
                            it.is_default = 0
                        }
                    }
                    (adapter as BaseMultiTypeAdp).notifyItemChanged(oldPos)
                }
            }
        }
    }

    /**
     * A null list is ignored. Otherwise getPoint always takes the new list's value.
     */
    fun refreshData(data: AddressListBean?) {
        data?.let {
            // addAddressBack is true only after a refresh that followed an edit or add result, and
            // it is cleared on the next data that arrives.
            if (addAddressBack) {
                addAddressBack = false
                getPoint.parse2Int(0)
            }
            getPoint = data.getPoint
        }

    }

    override fun applyScreenAdapter() = true

    override fun uri() = "addresslist"

    /**
     * A login and an explicit address refresh both reload the list; other event types are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoginIn,
            EventType.address_refresh -> {
                if (mFragment is QuickPullLoadFrag)
                    (mFragment as? QuickPullLoadFrag)?.refresh()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on resultCode alone, so any request that returns one of these codes triggers
        // a reload.
        when (resultCode) {
            AddressAddOrEditActivity.UPDATEADDRESS_RESULTCODE,
            AddressAddOrEditActivity.ADD_ADDRESS_RESULTCODE -> {
                if (mFragment is QuickPullLoadFrag) {
                    (mFragment as? QuickPullLoadFrag)?.refresh()
                    // Set after refresh() is called, so it is true when the reloaded data later
                    // reaches refreshData.
                    addAddressBack = true
                }
            }
        }
    }

    /**
     * Kept as one Runnable instance so removeCallbacks in checkItemStatus can cancel the exact
     * task posted earlier.
     */
    private val autoCloseTask: Runnable = Runnable {
        checkItemStatus()
    }


    companion object {
        const val CHECK_OUT_FLAG = "address_checkout"
        const val ADDRESS_CHECK_ID = "address_id"
        private const val KEY_ADDRESS_SCROLL_NOTICE = "address_scroll_notice_anim"
        /**
         * Delay before the hint row closes by itself; it also sets the 200 ms slide duration
         * through the division by 11.
         */
        private const val AUTO_CLOSE_INTERVAL = 2200L
    }

}
