package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fd.timerpick.adapter.ArrayWheelAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.InstallmentBean
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeAdapterBinding
import com.prirevik.fd.databinding.DialogCreditCvvTipsBinding
import com.prirevik.fd.databinding.DialogInstallmentChooseBinding
import com.prirevik.fd.databinding.DialogShippingTipsBinding
import com.prirevik.fd.vc.CommonAdd2CartVCAdapter
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import org.jetbrains.anko.layoutInflater

/**
 * Each method inflates its layout with no parent, wraps the root view in a dialog fragment and
 * returns it unshown, so the caller must show it.
 */
class DialogFactory {

    /**
     * func gets true from the confirm button and false from a tap on the backdrop.
     */
    fun createCommonTipsAdapterDlg(context: Context, title: String? = null, btnStr: String? = null, func: ((Boolean) -> Unit)? = null): FDDialogFragment {
        val binding: DialogCommonJustNoticeAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_just_notice_adapter, null, false)

        val dialogFragment = FDDialogFragment.newInstance(binding.root)

        binding.tvTitle.text = title ?: ""
        binding.tvConfirmBtn.text = btnStr ?: ""

        binding.tvConfirmBtn.setOnClickListener {
            // The callback runs before dismissal, while the dialog is still attached.
            func?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        // Swallows clicks inside the dialog so they don't reach the root's dismiss handler
        binding.clDialogContainer.setOnClickListener {

        }

        // The root fills the window around the container, so this handler acts as
        // tap-outside-to-cancel.
        binding.root.setOnClickListener {
            func?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }

    fun createCreditCvvTipsDlg(context: Context, func: ((Boolean) -> Unit)? = null): FDDialogFragment {
        val binding: DialogCreditCvvTipsBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_credit_cvv_tips, null, false)

        val dialogFragment = FDDialogFragment.newInstance(binding.root)

        binding.tvConfirmBtn.setOnClickListener {
            func?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        // Swallows clicks inside the dialog so they don't reach the root's dismiss handler
        binding.clDialogContainer.setOnClickListener {

        }

        binding.root.setOnClickListener {
            func?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }

    /**
     * dismissF gets the selected wheel index on confirm, or -1 when the area outside the sheet is
     * tapped.
     */
    fun createInstallmentChooseDlg(context: Context, position: Int? = 0, installmentList: List<InstallmentBean>, dismissF: ((Int) -> Unit)? = null): AnimateDialogFragment {
        val binding: DialogInstallmentChooseBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_installment_choose, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // When installmentList is empty the wheel gets no adapter or styling.
        if (installmentList.isNotEmpty()) {
            // Each label is the installment count, "of", the per-payment amount, then the total in
            // parentheses, in list order so the wheel index matches the list index.
            val installmentStr = installmentList.map {
                "${it.installments}of ${CommonUtil.formatDollarRule(it.amount)} (${CommonUtil.getText(R.string.app_total)}: ${CommonUtil.formatDollarRule(it.total_amount)})"
            }
            binding.installmentChooseWl.adapter = ArrayWheelAdapter(installmentStr)
            // A null position falls back to the first entry.
            binding.installmentChooseWl.currentItem = position ?: 0
            binding.installmentChooseWl.isCyclic = false

            // The font is loaded from assets each time the dialog is built; createFromAsset throws
            // if the file is absent.
            val typeface = Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")

            binding.installmentChooseWl.typeface = typeface

            binding.installmentChooseWl.textSize = 28f
            binding.installmentChooseWl.setCenterTextBold(true)

            binding.installmentChooseWl.outerTextSize = 20f
            binding.installmentChooseWl.setOuterTextBold(false)

            binding.installmentChooseWl.setShowSeparatLine(false)
            binding.installmentChooseWl.textColorCenter = Color.BLACK
        }

        binding.btnConfirmInstallment.setOnClickListener {
            // The index is read when confirm is tapped, so it reflects the wheel's final position.
            dismissF?.invoke(binding.installmentChooseWl.currentItem)
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }

    fun createCheckoutShippingTipsDlg(context: Context): FDDialogFragment{
        val binding: DialogShippingTipsBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_shipping_tips, null, false)

        val dialogFragment = FDDialogFragment.newInstance(binding.root)

        binding.tvConfirmBtn.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }

        // With no listener on an inner container here, any tap not consumed by a child view
        // dismisses the dialog.
        binding.root.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }

    /**
     * The four cart dialogs share one layout and differ only in which CommonAdd2CartVCAdapter
     * constructor fills it.
     */
    fun createAdd2CartDialogAdapter(context: AppCompatActivity, vId: Int, isUserEmptyAddress: Boolean, getPoints: String?, pageCode: String, screenReferrer: String, uri: String,dismissF: (Int) -> Unit): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // This factory only builds the sheet; its content is set up by showGoodsAdd2CartView for
        // vId.
        CommonAdd2CartVCAdapter(context, binding, dismissF, dialogFragment, isUserEmptyAddress, getPoints, pageCode, screenReferrer, uri).showGoodsAdd2CartView(vId)

        return dialogFragment
    }

    fun createAdd2WishListDialog(context: BaseUI<*>, vId: Int, isUserEmptyAddress: Boolean, getPoints: String?,  pageCode: String, colorStyleId: Int, screenReferrer: String, uri: String, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // context must also be an AppCompatActivity; the cast throws otherwise.
        CommonAdd2CartVCAdapter(context as AppCompatActivity, binding, dismissF, dialogFragment, isUserEmptyAddress, getPoints, colorStyleId, pageCode, screenReferrer, uri).showGoodsAdd2CartView(vId)

        return dialogFragment
    }

    fun createCartUpdateDialog(context: BaseUI<*>, vId: Int, recId: Int, colorStyleId: Int, sizeStyleId: Int, goodsNum: Int, isGift: Boolean, pageCode: String, screenReferrer: String, uri: String, dismissF: (Int) -> Unit): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // context must also be an AppCompatActivity; the cast throws otherwise.
        CommonAdd2CartVCAdapter(context as AppCompatActivity, binding, dismissF, dialogFragment, recId, colorStyleId, sizeStyleId, goodsNum, isGift, pageCode, screenReferrer, uri).showGoodsAdd2CartView(vId)

        return dialogFragment
    }

    fun createCartDetailDialog(context: BaseUI<*>, vId: Int, colorStyleId: Int, pageCode: String, screenReferrer: String, uri: String, sizeChoose: (StyleAttr, StyleAttr, DataBean) -> Unit, dismissF: (Int) -> Unit, type: Int): AnimateDialogFragment {
        val binding: DialogCommonAdd2CartAdapterBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_common_add_2_cart_adapter, null, false)

        val dialogFragment = AnimateDialogFragment.newInstance(binding.root)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        CommonAdd2CartVCAdapter(context, binding, sizeChoose, dismissF, dialogFragment, colorStyleId, pageCode, screenReferrer, uri, type).showGoodsAdd2CartView(vId)

        return dialogFragment
    }

}
