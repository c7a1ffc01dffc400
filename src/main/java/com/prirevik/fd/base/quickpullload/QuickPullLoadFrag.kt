/*
 * Builds a pull-to-refresh list whose setup comes entirely from the arguments Bundle. The
 * companion factories fill the Bundle; doTransaction reads it back, builds a BasePullLoadPresenter
 * and a QucikPullLoadManager bound to the binding's homeroot, and hooks scroll tracking onto the
 * manager's RecyclerView. Refresh, activity results and span changes all go through that manager,
 * so they do nothing until setup has run with a valid type and data array. Impressions use the
 * page code and list type from the same Bundle.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.BasePullLoadLayoutBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.SPUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

import com.prirevik.fd.base.adapter.BaseMultiTypeAdp

import org.jetbrains.anko.backgroundColor

open class QuickPullLoadFrag : BaseFragment<BasePullLoadLayoutBinding>(){

    var ivFilter: ImageView? = null
    var mQucikPullLoadManager: QucikPullLoadManager<FragmentEvent>?=null
    var mRecyclerViewItemShowUtils: RecyclerViewItemShowUtils?=null
    /**
     * If set before setup, only its left and right values are applied, as horizontal padding on
     * the top filter view and the tips layout.
     */
    var paddingRect: Rect? = null
    override fun getLayoutResId(): Int = R.layout.base_pull_load_layout
    var itemCount: Int? = 2
    private var isFirstVisible: Boolean? = true
    protected var mPageCode: String? = ""
    protected var listType: String? = ""

    override fun doTransaction() {
        parseHref()
    }

    private fun parseHref() {
        if (mRecyclerViewItemShowUtils == null) {
            mRecyclerViewItemShowUtils = RecyclerViewItemShowUtils()
        }
        // The type stays NONE and data stays null when the stored index is out of range, so no
        // manager is built. A missing "type" key reads as 0 and selects the first enum value.
        // arguments!! throws if the fragment was created without a Bundle.
        var type = QuickPLType.NONE
        var color = CommonUtil.getColor(R.color.color_f2f2f2)
        val typeIndex = arguments!!.getInt("type")
        var data: Array<String>? = null
        if (typeIndex < QuickPLType.values().size) {
            type = QuickPLType.values()[typeIndex]
            data = arguments!!.getStringArray("data")
            // This replaces the grey default whenever the index is valid. Factories that store no
            // color yield -1, which as an ARGB int is opaque white.
            color = arguments?.getInt("color", -1) ?: -1
        }
        mPageCode = arguments!!.getString("pageCode")
        listType = arguments!!.getString("listType")
        if (type != QuickPLType.NONE && data != null) {
            // This unchecked cast relies on the fragment being a LifecycleProvider<FragmentEvent>.
            val presenter = BasePullLoadPresenter(this as LifecycleProvider<FragmentEvent>, type, *data)
            mQucikPullLoadManager = QucikPullLoadManager(context!!, presenter, null)
            mQucikPullLoadManager?.setupWithSwipeRefreshLayout(mBinding.homeroot, mBinding.homeroot)
            mQucikPullLoadManager?.setBackgroundColor(color)
            paddingRect?.let {
                mBinding.viewTopFilter.setPadding(it.left, 0, it.right, 0)
                mBinding.tipsLayout.setPadding(it.left, 0, it.right, 0)
            }
            ivFilter = mQucikPullLoadManager?.mIvFilter
            // A missing key reads as 0, so only a positive span count overrides the manager's own
            // value.
            if (arguments!!.getInt("spanCount") > 0) {
                mQucikPullLoadManager?.recyclerViewSpanCount = arguments!!.getInt("spanCount")
            }
            mQucikPullLoadManager?.is2To3 = arguments?.getBoolean("is2To3") ?: false
            // getInt returns 0 for a missing key, so the fallback of 3 applies only when arguments
            // is null.
            mQucikPullLoadManager?.twoToThreeSpanCount = arguments?.getInt("twoToThreeSpanCount") ?: 3
            mQucikPullLoadManager?.isSearchGoodsTag = arguments?.getBoolean("isSearchGoodsTag") ?: false
            // Both callbacks call track, so visible items are re-measured on every scroll delta
            // and on every state change.
            mQucikPullLoadManager?.mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    track()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    track()
                }
            })
        }
    }

    /**
     * Reports impressions only when the host activity is a BaseUI, passing its referrer and uri
     * together with this fragment's page code, list type and the manager's RecyclerView.
     */
    fun track() {
        val activity = activity
        if (activity is BaseUI<*>) {
            mRecyclerViewItemShowUtils?.getVisibleViewsAndImpression(
                activity.screenReferrer,
                activity.uri(),
                mPageCode,
                listType,
                mQucikPullLoadManager?.mRecyclerView,
                1.0f
            )
        }
    }

    /**
     * This does not call super. Results go only to the manager's decorator, and they are dropped
     * while no manager exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mQucikPullLoadManager?.let {
            L.v("Inquiries QuickPullLoadFrag onActivityResult ")
            it.baseDecoratorAndClickDecorator.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun refresh() {
        mQucikPullLoadManager?.pull()
    }

    fun autoRefresh() {
        mQucikPullLoadManager?.autoPull()
    }

    fun setBackgroundColor(color: Int) {
        mBinding.homeroot.backgroundColor = color
    }

    /**
     * An empty adapter triggers a pull to load data; otherwise the existing items are rebound.
     * Nothing happens when no adapter is attached.
     */
    fun ifNullRefresh() {
        mQucikPullLoadManager?.mRecyclerView?.let { recyclerView ->
            recyclerView.adapter?.let { adapter ->
                if (adapter.itemCount <= 0) {
                    mQucikPullLoadManager?.pull()
                } else {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Installs a span lookup so that certain item types share a row, `count` per row. The change
     * takes effect only when the layout manager is a GridLayoutManager.
     */
    fun changeCellCount(count: Int) {
        mQucikPullLoadManager?.mRecyclerView?.let { recyclerView ->
            val manager = recyclerView.layoutManager
            if (manager != null && manager is GridLayoutManager) {
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The layout manager's span count is read on each call and used for every
                        // other item, so those items fill a whole row. Positions outside the data
                        // list get it too.
                        var spanCount = manager.spanCount
                        if (recyclerView.adapter is BaseMultiTypeAdp) {
                            val mDataList = (recyclerView.adapter as BaseMultiTypeAdp).mDataList
                            if (position < mDataList.size && position >= 0) {
                                val viewType = mDataList[position].mViewType
                                // These item view types are laid out `count` per row
                                if (viewType == 1155 || viewType == 1160 || viewType == 1190 || viewType == 1220) {
                                    mQucikPullLoadManager?.let {
                                        // This divides the manager's recyclerViewSpanCount, not
                                        // the grid's span count. With 6 and count 3 each item
                                        // spans 2, so three fit per row. Integer division makes
                                        // count 4 give 1, and count 0 throws once such an item is
                                        // laid out.
                                        spanCount = it.recyclerViewSpanCount / count
                                    }
                                }
                            }
                        }
                        return spanCount
                    }
                }
                // The count is saved under the Android ID plus "itemCellCount", and only in the
                // grid case.
                SPUtils.putInt(DeviceUtils.getAndroidID() + "itemCellCount", count)
                // Rebinding forces a re-layout, so the new lookup applies to the rows already
                // shown.
                mQucikPullLoadManager?.mRecyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Stores only the type and data, so the span count, page code and list type keep their
         * defaults.
         */
        fun newInstance(type: Int, vararg args: String): BaseFragment<*> {
            val frag = QuickPullLoadFrag()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putStringArray("data", args)
            frag.arguments = bundle
            return frag
        }

        fun newInstanceForTrack(
            type: Int,
            spanCount: Int,
            is2To3: Boolean,
            twoToThreeSpanCount: Int,
            pageCode: String,
            listType: String,
            args: Array<out String?>,
            commonList: Boolean = false,
            pageColor: Int = -1
        ): BaseFragment<*> {
            // Returns a FilterQuickPullLoadFrag rather than this class. This is the only factory
            // that stores the page code and list type used by track.
            val frag = FilterQuickPullLoadFrag()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("pageCode", pageCode)
            bundle.putString("listType", listType)
            bundle.putInt("spanCount", spanCount)
            bundle.putInt("twoToThreeSpanCount", twoToThreeSpanCount)
            bundle.putBoolean("is2To3", is2To3)
            bundle.putStringArray("data", args)
            bundle.putBoolean("commonList", commonList)
            bundle.putInt("color", pageColor)
            frag.arguments = bundle
            return frag
        }

        /**
         * Like the first newInstance, but stores a page color that replaces the grey default.
         */
        fun newInstance(type: Int, color: Int, vararg args: String): BaseFragment<*> {
            val frag = QuickPullLoadFrag()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putStringArray("data", args)
            bundle.putInt("color", color)
            frag.arguments = bundle
            return frag
        }

        /**
         * Stores the isSearchGoodsTag flag, which setup copies onto the manager.
         */
        fun newInstance(type: Int, isSearchTag: Boolean, vararg args: String): BaseFragment<*> {
            val frag = QuickPullLoadFrag()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("isSearchGoodsTag", isSearchTag)
            bundle.putStringArray("data", args)
            frag.arguments = bundle
            return frag
        }
    }
}
