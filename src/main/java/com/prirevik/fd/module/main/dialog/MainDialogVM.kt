/*
 * Drives the main coupon dialog. setup sizes and spaces the container, tab and title views from
 * the screen width. It fills one adapter with an optional banner followed by the coupon list, caps
 * the list height and attaches a spacing decoration. The OK and close handlers end the dialog with
 * different dismiss codes.
 */
package com.prirevik.fd.module.main.dialog

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.databinding.DialogMainCouponLayoutBinding
import com.prirevik.fd.utils.CommonUtil

import org.jetbrains.anko.wrapContent

class MainDialogVM(
    private val couponList: List<BaseRecyclerViewModel>,
    private val couponBanner: IndexCouponBanner?,
    val lifecycleOwner: LifecycleOwner
) : BaseDialogVM<DialogMainCouponLayoutBinding>() {

    /**
     * Created once per dialog VM with no outer lifecycle; initCouponView fills it and
     * couponAdapter returns this same instance.
     */
    private val mCouponAdapter: MainDialogCouponAdapter =
        MainDialogCouponAdapter(lifecycleOwner = lifecycleOwner)
    private val mItemDecoration =
        CouponItemDecoration()

    override fun setup() {
        initCouponView()
    }

    private fun initCouponView() {
        viewDataBinding.let {
            val context = it.root.context
            // Screen width minus 76dp (152/2), leaving that much horizontal room around the
            // container.
            it.couponContainerLayout.layoutParams.width =
                CommonUtil.getScreenWidth(context) - CommonUtil.dip2px(context, 152F / 2)
            (it.lvCouponUserTabs.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = CommonUtil.dip2px(context, 19F)
                marginEnd = CommonUtil.dip2px(context, 19F)
            }
            (it.couponTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = CommonUtil.dip2px(context, 35F)
                marginEnd = CommonUtil.dip2px(context, 35F)
                topMargin = CommonUtil.dip2px(context, 25F)
                bottomMargin = CommonUtil.dip2px(context, 20F)
            }

            // the banner goes first, only when it has an image url
            if (!TextUtils.isEmpty(this.couponBanner?.url)) {
                this.couponBanner?.apply {
                    mCouponAdapter.addData(this)
                }
            }

            // Appended after the optional banner, so when a banner is present it sits at position
            // 0.
            mCouponAdapter.addData(this.couponList)

            val rvLayoutParams = it.rvCouponUserTabs.layoutParams
            // Only couponList counts, not the banner: with 3 coupons the list is fixed at 236dp,
            // while 2 coupons plus a banner wrap their content.
            rvLayoutParams.height =
                if (couponList.size > 2) {
                    CommonUtil.dip2px(context, 236F)
                } else {
                    wrapContent
                }
            it.rvCouponUserTabs.layoutParams = rvLayoutParams
            // Removing before adding keeps a repeated setup from stacking the decoration and
            // doubling the gap.
            it.rvCouponUserTabs.let { rvCouponUserTabs ->
                rvCouponUserTabs.removeItemDecoration(mItemDecoration)
                rvCouponUserTabs.addItemDecoration(mItemDecoration)
            }
        }
    }

    fun couponAdapter() = mCouponAdapter

    fun couponOkClick() {
        confirm(CONFIRM_DISMISS)
    }

    fun couponCloseClick() {
        dismiss(CLOSE_DISMISS)
    }

    /**
     * Adds a 10dp gap below every item, the last one included, converted with the dialog root's
     * context on each layout pass.
     */
    private inner class CouponItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = CommonUtil.dip2px(viewDataBinding.root.context, 10F)
        }
    }
}
