/*
 * Shows the checkout coupon list and lets the user pick one coupon or check a typed coupon code.
 * It shares its state with the host through the activity-scoped CheckoutViewModel: the selected
 * position, the coupon list and the LiveData for the chosen coupon and code errors. doTransaction
 * first fills in screenReferrer and uri from CheckoutActivity. It then builds the list adapter
 * once and refreshes its data, wires the code box, the apply button and the error observer, and
 * records an impression event. onResume clears the typed code and its error tip.
 */
package com.prirevik.fd.module.checkout.v2.coupons

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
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
import com.prirevik.fd.module.checkout.v2.CheckoutActivity
import com.prirevik.fd.module.checkout.v2.CheckoutTrackManager
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.utils.KeyboardUtils

class CheckoutUnusedCouponFragment : BaseFragment<FragmentCheckoutUnusedCouponBinding>() {

    var screenReferrer: String? = null
    private var uri: String? = null

    /**
     * Scoped to the activity, so selection changes made here are seen by anything else reading the
     * same CheckoutViewModel; activity!! throws if first read while detached.
     */
    val mCheckoutVM: CheckoutViewModel by lazy {
        ViewModelProviders.of(activity!!).get(CheckoutViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_checkout_unused_coupon
    }

    override fun doTransaction() {
        // Only values still null are filled, so a referrer set before the transaction keeps
        // precedence, and nothing is filled unless the host is a CheckoutActivity.
        if ((screenReferrer == null || uri == null) && activity is CheckoutActivity) {
            screenReferrer = screenReferrer ?: (activity as CheckoutActivity).screenReferrer
            uri = uri ?: (activity as CheckoutActivity).uri()
        }
        // Returning false leaves the touch to the EditText for focus and cursor handling; only
        // ACTION_DOWN is tracked, so one event is logged per gesture.
        mBinding.etCouponCode.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                CheckoutTrackManager.trackEditCouponCodeClickEvent(screenReferrer ?: "")
            }
            false
        }
        activity?.run {
            val context: Context = this
            var couponAdp = mBinding.rvCouponContainer.adapter
            // The adapter is built only when the RecyclerView has none; later calls reuse it and
            // just push the current list below.
            if (couponAdp == null) {
                couponAdp = QuickAdp(
                    requireContext(),
                    R.layout.item_unified_coupon_for_checkout,
                    mCheckoutVM.mUserCouponWrapperList,
                    null,
                    convert = { itemBinding: ItemUnifiedCouponForCheckoutBinding, pos, wrapper, _ ->
                        if (wrapper != null) {
                            // Enablement is recomputed on every bind: only a checkResult code of 0
                            // enables a coupon, and a null checkResult disables it.
                            wrapper.isEnable = wrapper.bean.checkResult?.code == 0
                            // The XY tip appears only for an enabled, non-shipping coupon when the
                            // order contains XY activity goods.
                            itemBinding.tvCheckoutXyTips.visible(
                                wrapper.isEnable && mCheckoutVM.isOrderContainsXYActivityGoods && !wrapper.isShippingCouponType()
                            )
                            ItemUnifiedCouponController.bind(
                                this,
                                itemBinding.unifiedCouponLayout as ViewDataBinding,
                                wrapper,
                                pos,
                                selectControl = true,
                                isSelected = (pos == mCheckoutVM.curSelectedCouponPos && mCheckoutVM.isCheckboxChecked),
                                onCouponClickFunc = { position, couponWrapper ->
                                    CheckoutTrackManager.trackSelectCouponClickEvent(screenReferrer ?: "")
                                    if (couponWrapper.isEnable) {
                                        // Tapping the selected coupon again deselects it: with
                                        // position 2 selected, tapping 2 sets
                                        // cancelSelectedCouponPos to 2, resets the selection to -1
                                        // and posts null; tapping 3 instead selects 3 and posts
                                        // that wrapper.
                                        if (mCheckoutVM.curSelectedCouponPos == position) {
                                            mCheckoutVM.cancelSelectedCouponPos = position
                                            mCheckoutVM.curSelectedCouponPos = -1
                                            mCheckoutVM.chooseCouponLiveData.postValue(null)
                                        } else {
                                            mCheckoutVM.curSelectedCouponPos = position
                                            mCheckoutVM.chooseCouponLiveData.postValue(couponWrapper)
                                        }
                                    } else {
                                        // A disabled coupon shows its check message, and the tag
                                        // records which position the tip was opened for.
                                        itemBinding.tvDisableTips.visible(true)
                                        itemBinding.tvDisableTips.text = couponWrapper.bean.checkResult?.msg ?: ""
                                        itemBinding.tvDisableTips.tag = position.toString() + "-" + true
                                    }
                                }
                            )
                            // Item views are recycled, so the tip is re-derived from the tag on
                            // each bind: a view tagged "3-true" shows it when bound at position 3
                            // and hides it at position 5.
                            itemBinding.tvDisableTips.visible(
                                itemBinding.tvDisableTips.tag == pos.toString() + "-" + true
                            )
                        }
                    }
                )
                mBinding.rvCouponContainer.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = couponAdp
                    // The empty-state observer is registered together with the newly built
                    // adapter, so layout_checkout_coupon_empty is used when the list is empty.
                    adapter?.registerAdapterDataObserver(
                        FDAdapterDataObserverForEmpty(
                            this,
                            layoutId = R.layout.layout_checkout_coupon_empty
                        ) {}
                    )
                }
            }
            // The unchecked cast is taken only when the existing adapter is a QuickAdp; any other
            // adapter is left without a data update.
            if (couponAdp is QuickAdp<*, *>) {
                (couponAdp as QuickAdp<UserCouponWrapper, *>).updateData(mCheckoutVM.mUserCouponWrapperList)
            }
        }
        // Hides the keyboard and moves focus to the button before checking; an empty code is not
        // sent, but untrimmed whitespace is.
        mBinding.tvApplyBtn.setOnClickListener {
            CheckoutTrackManager.trackCouponApplyButtonClickEvent(screenReferrer ?: "")
            KeyboardUtils.hideSoftInput(it)
            mBinding.tvApplyBtn.requestFocus()
            val code = mBinding.etCouponCode.text.toString()
            if (code.isNotEmpty()) {
                mCheckoutVM.checkEditCouponCode(code)
            }
        }
        mBinding.etCouponCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The error tip is hidden once the user types anything; clearing the box leaves it
                // as it is.
                if (!s.isNullOrEmpty()) {
                    if (mBinding.tvCouponErrorTips.visibility != View.GONE) {
                        mBinding.tvCouponErrorTips.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The observer follows the fragment's lifecycle; null statuses are ignored, so the tip
        // keeps its last state.
        mCheckoutVM.checkoutCouponCodeErrorLiveData.observe(this) { errorStatus ->
            if (errorStatus != null) {
                mBinding.tvCouponErrorTips.visibility = View.VISIBLE
                mBinding.tvCouponErrorTips.text = errorStatus.msg
            }
        }
        CheckoutTrackManager.trackCouponDialogShowImpressionEvent(screenReferrer ?: "")
    }

    fun hideKeyboard() {
        // Any exception from hiding the keyboard is dropped, so callers never see a failure here.
        try {
            KeyboardUtils.hideSoftInput(mBinding?.etCouponCode)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts with an empty code; the resulting afterTextChanged call sees empty
        // text and changes nothing.
        mBinding.etCouponCode.setText("")
        if (mBinding.tvCouponErrorTips.visibility != View.GONE) {
            mBinding.tvCouponErrorTips.visibility = View.GONE
        }
    }
}
