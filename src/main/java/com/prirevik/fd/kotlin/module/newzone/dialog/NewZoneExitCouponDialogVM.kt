/*
 * Drives the exit-coupon dialog. setup builds a list adapter filled with the given coupons, and
 * getLayoutHeight sizes that list. Each button handler dismisses the dialog with a code that tells
 * the caller which button closed it and, for two buttons, whether a user was logged in.
 * getLayoutHeight reads the binding root's context, so it must run only after the binding exists.
 */
package com.prirevik.fd.kotlin.module.newzone.dialog

import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogNewZoneCouponLayoutBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import org.jetbrains.anko.wrapContent

class NewZoneExitCouponDialogVM(private val couponList: List<NewZoneExitCouponItemModel>?) :
    BaseDialogVM<DialogNewZoneCouponLayoutBinding>() {
    /**
     * These are dismiss codes. Close and get-now each split on login state, so each of them can
     * produce two different codes.
     */
    companion object {
        const val CLOSE_DISMISS_IS_LOGIN = 1
        const val CLOSE_DISMISS_NOT_LOGIN = 2
        const val GET_NOW_DISMISS = 3
        const val NOT_NOW_DISMISS = 4
        const val SHOP_NOW_DISMISS = 5
    }

    var adapter: NewZoneExitCouponDialogAdapter? = null

    override fun setup() {
        adapter = NewZoneExitCouponDialogAdapter().apply {
            // A null coupon list leaves the adapter empty instead of failing.
            couponList?.let {
                addData(it)
            }
        }
    }

    /**
     * Three or more coupons give a fixed 236dp height, converted to pixels. Zero, one or two
     * coupons, or a null list, wrap content.
     */
    fun getLayoutHeight(): Int {
        return if ((couponList?.size ?: 0) > 2) {
            CommonUtil.dip2px(viewDataBinding.root.context, 236f)
        } else {
            wrapContent
        }
    }

    fun outerContainerClick() {
        //..do nothing
    }

    fun innerContainerClick() {
        //..do nothing
    }

    /**
     * When logged in, the result is SHOP_NOW_DISMISS rather than GET_NOW_DISMISS.
     */
    fun getNowClick() {
        dismiss(
            if (UserInfoManager.get().isLoginIn) {
                SHOP_NOW_DISMISS
            } else {
                GET_NOW_DISMISS
            }
        )
    }

    fun notNowClick() {
        dismiss(NOT_NOW_DISMISS)
    }

    fun closeClick() {
        dismiss(
            if (UserInfoManager.get().isLoginIn) {
                CLOSE_DISMISS_IS_LOGIN
            } else {
                CLOSE_DISMISS_NOT_LOGIN
            }
        )
    }
}
