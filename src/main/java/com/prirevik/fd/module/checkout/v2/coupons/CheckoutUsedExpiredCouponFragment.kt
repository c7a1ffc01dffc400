package com.prirevik.fd.module.checkout.v2.coupons

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.FragmentCheckoutUnusedCouponBinding
import com.prirevik.fd.databinding.ItemUnifiedCouponForCheckoutBinding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

/**
 * The "used / expired" page of the checkout coupon dialog: a read-only list of the coupons in
 * mUsedExpiredCouponList. It shares the coupon page layout with CheckoutUnusedCouponFragment; the
 * coupon code entry of that layout is hidden here, because used or expired coupons cannot be
 * applied.
 */
class CheckoutUsedExpiredCouponFragment : BaseFragment<FragmentCheckoutUnusedCouponBinding>() {

    val mCheckoutVM: CheckoutViewModel by lazy {
        ViewModelProviders.of(activity!!).get(CheckoutViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_checkout_unused_coupon
    }

    override fun doTransaction() {
        mBinding.etCouponCode.visibility = View.GONE
        mBinding.tvApplyBtn.visibility = View.GONE
        mBinding.tvCouponErrorTips.visibility = View.GONE
        activity?.run {
            var couponAdp = mBinding.rvCouponContainer.adapter
            // Built once, like the unused page, so the empty-state observer is registered once.
            if (couponAdp == null) {
                couponAdp = QuickAdp(
                    requireContext(),
                    R.layout.item_unified_coupon_for_checkout,
                    mCheckoutVM.mUsedExpiredCouponList,
                    null,
                    convert = { itemBinding: ItemUnifiedCouponForCheckoutBinding, pos, wrapper, _ ->
                        // None of these coupons can be chosen: no select control, no click action.
                        wrapper.isEnable = false
                        itemBinding.tvCheckoutXyTips.visible(false)
                        itemBinding.tvDisableTips.visible(false)
                        ItemUnifiedCouponController.bind(
                            this,
                            itemBinding.unifiedCouponLayout,
                            wrapper,
                            pos,
                            selectControl = false,
                            isUsed = true
                        )
                    }
                )
                mBinding.rvCouponContainer.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = couponAdp
                    adapter?.registerAdapterDataObserver(
                        FDAdapterDataObserverForEmpty(
                            this,
                            layoutId = R.layout.layout_checkout_coupon_empty
                        ) {}
                    )
                }
            }
            // The list is filled when the checkout page loads, so each visit shows its current
            // contents.
            if (couponAdp is QuickAdp<*, *>) {
                (couponAdp as QuickAdp<UserCouponWrapper, *>).updateData(mCheckoutVM.mUsedExpiredCouponList)
            }
        }
    }
}
