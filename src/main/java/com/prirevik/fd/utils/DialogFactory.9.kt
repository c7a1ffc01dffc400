package com.prirevik.fd.utils

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.bean.IndexCoupon
import com.prirevik.fd.databinding.DialogCheckInSucTypeCouponBinding
import com.prirevik.fd.databinding.DialogPaymentSucessCouponLayoutBinding
import com.prirevik.fd.databinding.DialogRuleLayoutBinding
import com.prirevik.fd.databinding.DialogSportExchangeBinding
import com.prirevik.fd.module.main.adapter.CouponItemAdapter
import com.prirevik.fd.module.main.adapter.CouponItemAdapter1
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import java.util.ArrayList
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

object DialogFactory {

    /**
     * 规则弹框  type : 1、3、4 显示传入的 rules; 2:兑换规则
     */
    fun createRuleDlg(context: Context, type: Int, bgClickable: Boolean = true, rules: String = "", dismissF: (t: Int) -> Unit): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogRuleLayoutBinding>(context.layoutInflater, R.layout.dialog_rule_layout, null, false)
        val mDlFragment = FDDialogFragment.newInstance(binding.root, !bgClickable)
        // Only when bgClickable is true does a tap outside the content close the dialog, and that
        // path never calls dismissF.
        if (bgClickable) binding.rlContainer.setOnClickListener {
            mDlFragment.dismissAllowingStateLoss()
        }
        // An empty listener consumes taps on the content, so they never reach rlContainer and
        // close the dialog.
        binding.rlCenterContent.setOnClickListener { }
        binding.ivClose.setOnClickListener {
            dismissF(0)
            mDlFragment.dismissAllowingStateLoss()
        }
        // Cleared first so the list holds exactly one rule text view.
        binding.llRuleItems.removeAllViews()
        val ruleItemTv = FDFontTextView(context)
        // Types 1, 3 and 4 show the passed rules, and 2 shows the fixed exchange rules; any other
        // type adds an empty text view.
        when (type) {
            1 -> {
                ruleItemTv.setText(rules)
            }
            2 -> {
                ruleItemTv.setText(CommonUtil.getString(R.string.coupon_exchange_relus))
            }
            3 -> {
                ruleItemTv.setText(rules)
            }
            4 -> {
                ruleItemTv.setText(rules)
            }
        }
        ruleItemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        ruleItemTv.textColor = CommonUtil.getColor(R.color.color_111111)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the text fills the width and wraps its
        // height.
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        binding.llRuleItems.addView(ruleItemTv, layoutParams)
        return mDlFragment
    }

    /**
     * 运动币兑换确认框
     */
    fun createSportsExchangeDlg(context: Context, pointsNum: String, confirmFunc: () -> Unit, dismissFunc: ((f: Int) -> Unit)?): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogSportExchangeBinding>(context.layoutInflater, R.layout.dialog_sport_exchange, null, false)
        binding.tvPoints.setText(pointsNum)
        val mDlFragment = FDDialogFragment.newInstance(binding.root)
        binding.ivClose.setOnClickListener {
            // dismissFunc may be null, in which case closing only dismisses.
            dismissFunc?.invoke(0)
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.tvSure.setOnClickListener {
            confirmFunc.invoke()
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissFunc?.invoke(0)
        }
        return mDlFragment
    }

    /**
     * 支付成功的优惠券的提示框
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>, dismissF: (t: Int) -> Unit): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val mDlFragment = AnimateDialogFragment.newInstance(binding.root)
        // The title format gets the coupon count, so an empty list shows 0.
        binding.tvTitle.text = String.format(CommonUtil.getString(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        binding.llDialogContainer.setOnClickListener { }
        // This overload reports a confirm tap to dismissF with 1.
        binding.tvCouponUserConfirm.setOnClickListener {
            mDlFragment.dismissAllowingStateLoss()
            dismissF(1)
        }
        var mAdapter = CouponItemAdapter1(context, mIndexCoupon)
        binding.rvCouponUserTabs.adapter = mAdapter
        binding.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = binding.rvCouponUserTabs.getLayoutParams()
        // With three or more coupons the list height is fixed at px_680 and scrolls; with zero to
        // two it wraps its content.
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        binding.rvCouponUserTabs.setLayoutParams(layoutParams)
        mAdapter.notifyDataSetChanged()
        return mDlFragment
    }


    /**
     * 支付成功的优惠券的提示框
     */
    fun afterPaymentCouponDlg(context: Context, mIndexCoupon: ArrayList<IndexCoupon>): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogPaymentSucessCouponLayoutBinding>(context.layoutInflater, R.layout.dialog_payment_sucess_coupon_layout, null, false)
        val mDlFragment = AnimateDialogFragment.newInstance(binding.root)
        binding.tvTitle.text = String.format(CommonUtil.getText(R.string.td_payment_success_coupon_title), mIndexCoupon.size)
        binding.llDialogContainer.setOnClickListener { }
        binding.tvCouponUserConfirm.setOnClickListener {
            mDlFragment.dismissAllowingStateLoss()
        }
        var mAdapter = CouponItemAdapter(context, mIndexCoupon)
        binding.rvCouponUserTabs.adapter = mAdapter
        binding.rvCouponUserTabs.layoutManager = LinearLayoutManager(context)
        val layoutParams = binding.rvCouponUserTabs.getLayoutParams()
        layoutParams.height = if (mIndexCoupon.size > 2) CommonUtil.getDimension(R.dimen.px_680).toInt() else wrapContent
        binding.rvCouponUserTabs.setLayoutParams(layoutParams)
        mAdapter.notifyDataSetChanged()
        return mDlFragment
    }

    /**
     * 签到成功领取优惠券
     */
    fun createCheckInSucCouponDialg(context: Context, couponShow: String, buttonFunc: (i: Int) -> Unit): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCheckInSucTypeCouponBinding>(context.layoutInflater, R.layout.dialog_check_in_suc_type_coupon, null, false)
        val mDlFragment = FDDialogFragment.newInstance(binding.root)
        binding.tvGetCouponValue.setText(couponShow)
        binding.ftvSure.setOnClickListener {
            buttonFunc.invoke(1)
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.ftvOther.setOnClickListener {
            buttonFunc.invoke(2)
            mDlFragment.dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            buttonFunc.invoke(0)
            mDlFragment.dismissAllowingStateLoss()
        }
        return mDlFragment
    }


}
