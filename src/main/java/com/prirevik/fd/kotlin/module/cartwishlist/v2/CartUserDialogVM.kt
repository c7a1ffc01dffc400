/*
 * Shows the user's coupons in a dialog with a checkout button below them. setup binds the coupon
 * list through a QuickAdp, whose convert callback styles each row from its UserCouponWrapper.
 * couponValue decides whether the row looks enabled, and the wrapper's bean supplies the value,
 * scope and time texts. After the list, setup labels and colours the checkout button by cartCount.
 * Taps outside the content call dismiss, and taps on checkout call confirm, both from
 * BaseDialogVM.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.DialogCartUserCouponShowBinding
import com.prirevik.fd.databinding.ItemCouponLayoutBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.transform2FirstUp
import com.prirevik.fd.utils.CommonUtil

class CartUserDialogVM(
    private val userCouponList: List<UserCouponWrapper>,
    private val cartCount: Int
) : BaseDialogVM<DialogCartUserCouponShowBinding>() {
    override fun setup() {

        // The adapter and its layout manager get the application context from Utils.getApp(), not
        // the dialog's context.
        val couponAdp = QuickAdp<UserCouponWrapper, ItemCouponLayoutBinding>(
            mContext = Utils.getApp(),
            mLayoutResId =R.layout.item_coupon_layout,
            datas = userCouponList,
            convert = object: (ItemCouponLayoutBinding, Int, UserCouponWrapper?, Boolean) -> Unit {
                override fun invoke(
                    itemViewBinding: ItemCouponLayoutBinding,
                    position: Int,
                    wrapper: UserCouponWrapper?,
                    refresh: Boolean,
                ) {
                    // A null wrapper leaves the row untouched, so a recycled view keeps whatever
                    // the last bind put there.
                    if (wrapper != null) {
                        itemViewBinding.apply {

                            // Enabled styling is switched on only when couponValue is present;
                            // otherwise the row goes back to the disabled state and the layout's
                            // original backgrounds, kept in each image view's tag.
                            ivCouponLeftBg.tag = ivCouponLeftBg.tag ?: arrayOf(ivCouponLeftBg.drawable)
                            // The elvis keeps the first cached drawable, so later binds of the
                            // same view never overwrite it with a coupon drawable.
                            ivCouponRightBg.tag = ivCouponRightBg.tag ?: arrayOf(ivCouponRightBg.drawable)
                            if (wrapper.couponValue != null) {
                                tvCouponType.isEnabled = true
                                tvCouponTime.isEnabled = true
                                vCouponTypeFlag.isEnabled = true
                                tvCouponLimit.isEnabled = true
                                ivCouponLeftBg.setImageResource(R.drawable.coupon_enable_left_bg)
                                ivCouponRightBg.setImageResource(R.drawable.coupon_enable_right_bg)
                            } else {
                                tvCouponType.isEnabled = false
                                tvCouponTime.isEnabled = false
                                vCouponTypeFlag.isEnabled = false
                                tvCouponLimit.isEnabled = false
                                // Restores the drawable cached at the first bind; the nullable
                                // cast accepts a view that started with no image.
                                ivCouponLeftBg.setImageDrawable((ivCouponLeftBg.tag as Array<*>)[0] as Drawable?)
                                ivCouponRightBg.setImageDrawable((ivCouponRightBg.tag as Array<*>)[0] as Drawable?)
                            }
                            wrapper.bean?.apply {
                                // Percent coupons are scaled by 100 and truncated by toInt, so a
                                // value of 0.125 shows as "12%".
                                tvCouponValue.text =
                                    if (coupon_config_coupon_type == "percent") {
                                        (coupon_config_value.parse2Float() * 100).toInt()
                                            .toString() + "%"
                                    } else {
                                        // Other coupon types pass the parsed float's toString, so
                                        // 5 reaches formatDollarRule as "5.0".
                                        CommonUtil.formatDollarRule(
                                            coupon_config_value.parse2Float().toString()
                                        )
                                    }
                                // N-items coupons show couponTips; others show couponValue with
                                // its first letter capitalised, or null when couponValue is
                                // absent.
                                tvCouponLimit.text =
                                    if (isNItemsCoupon) {
                                        couponTips
                                    } else {
                                        wrapper.couponValue?.transform2FirstUp()
                                    }
                                tvCouponType.text = coupon_scope_use_category_name
                                // Start and end are joined as they stand, with " PST" appended; no
                                // time-zone conversion is done here.
                                tvCouponTime.text =
                                    this.start + " - " + this.end + " PST"
                            }
                        }

                    }
                }
            }
        )
        viewDataBinding.rvUserCoupon.apply {
            layoutManager = LinearLayoutManager(Utils.getApp())
            adapter = couponAdp
        }

        // A positive count is appended to the title, so 3 items give "<checkout title> (3)" on the
        // first background; zero or negative counts show the bare title on the second.
        if (cartCount > 0) {
            viewDataBinding.tvBtnCheckout.text = String.format("%s (%s)",CommonUtil.getText(R.string.app_checkout_title), cartCount.toString())
            viewDataBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_00aa5b_4dp_bg)
        } else {
            viewDataBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_checkout_title)
            viewDataBinding.tvBtnCheckout.setBackgroundResource(R.drawable.rounder_corner_solid_cccccc_4dp_bg)
        }

        viewDataBinding.vOutside.setOnClickListener {
            dismiss()
        }

        viewDataBinding.tvBtnCheckout.setOnClickListener {
            confirm()
        }
    }

    /**
     * Supplies the enter and exit animation style for the dialog window.
     */
    override fun getWindowAnimations(): Int? = R.style.pw_bottom_in_out_style
}
