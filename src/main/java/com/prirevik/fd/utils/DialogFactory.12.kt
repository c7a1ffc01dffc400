package com.prirevik.fd.utils

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.AbstractDescriptionDialogVM
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.DialogBindEmailAddressBinding
import com.prirevik.fd.databinding.DialogCheckedInExitTipsBinding
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleAdapterBinding
import com.prirevik.fd.databinding.DialogCommonTipsLongButtonStyleBinding
import com.prirevik.fd.databinding.DialogDescriptionLayoutBinding
import com.prirevik.fd.databinding.DialogDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogDetailInterestPointsBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawExitNoFreeChanceLayoutBinding
import com.prirevik.fd.databinding.DialogNewCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNewZoneCouponLayoutBinding
import com.prirevik.fd.databinding.DialogNotCheckInExitTipsBinding
import com.prirevik.fd.extensions.setVisibilityText
import com.prirevik.fd.kotlin.module.goodsdetail.v5.dialogconfig.DetailDescriptionVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel
import com.prirevik.fd.module.main.dialog.MainDialogCouponAdapter
import com.prirevik.fd.module.order.orderdetail.BindingEmailAddressDialogVM
import com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM
import com.prirevik.fd.module.rewards.dialogvm.NotCheckInExitDialogVM
import com.prirevik.fd.vc.CommonAdd2CartVCAdapter
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.VMDialogFragment

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.wrapContent

/**
 * Every factory here only builds and returns a dialog; none of them shows it.
 */
object DialogFactory {

    /** 通用Add2Cart dialog */
    fun createCartAdd2CartDialog(
            context: AppCompatActivity,
            vId: Int,
            pageCode: String,
            screenReferrer: String,
            uri: String,
            dismissF: (Int) -> Unit
    ): AnimateDialogFragment {
        // The binding is inflated with no parent and is not attached, because the dialog fragment
        // hosts the root view.
        val binding = DataBindingUtil.inflate<DialogCommonAdd2CartAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_add_2_cart_adapter,
                null,
                false
        )

        val contentView = binding.root

        // Window animations are set here, before the adapter gets the dialog, so the bottom slide
        // applies whenever it is shown.
        val animateDialog = AnimateDialogFragment.newInstance(contentView).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        // The adapter is built with the binding and the dialog and fills the view for vId before
        // the dialog is returned; showing it is left to the caller.
        CommonAdd2CartVCAdapter(context, binding, animateDialog, pageCode, screenReferrer, uri, dismissF).showGoodsAdd2CartView(vId)
        return animateDialog
    }

    /** newCoupon */
    fun createNewCouponDialog(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            couponBanner: IndexCouponBanner?,
            couponList: List<BaseRecyclerViewModel>?,
            bgClickable: Boolean = true,
            commentSuccess: (Int) -> Unit = {},
            dismissF: (Int) -> Unit = {}
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogNewCouponLayoutBinding>(
                context.layoutInflater,
                R.layout.dialog_new_coupon_layout,
                null,
                false
        )
        val contentView = binding.root

        // The dialog receives the inverse of bgClickable.
        val couponDialog = FDDialogFragment
                .newInstance(contentView, !bgClickable)
        // Tapping the container dismisses without calling dismissF, unlike the confirm and close
        // buttons.
        if (bgClickable) {
            binding.rlContainer.setOnClickListener { couponDialog.dismissAllowingStateLoss() }
        }
        // Both the confirm and close buttons report 0 to dismissF before dismissing, so callers
        // cannot tell them apart.
        binding.tvCouponUserConfirm.setOnClickListener {
            dismissF(0)
            couponDialog.dismissAllowingStateLoss()
        }
        binding.closeView.setOnClickListener {
            dismissF(0)
            couponDialog.dismissAllowingStateLoss()
        }

        val couponAdapter = MainDialogCouponAdapter(lifecycleOwner = lifecycleOwner)
        // The banner is added before couponList, so it sits at the top, and only when its url is
        // non-empty; a null or empty couponList leaves just the banner.
        if (couponBanner != null && !TextUtils.isEmpty(couponBanner.url)) {
            couponAdapter.addData(couponBanner)
        }
        couponList?.let {
            couponAdapter.addData(couponList)
        }
        binding.rvCouponUserTabs.apply {
            adapter = couponAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The list height is fixed at 236 dp only when couponList holds more than two items, so
        // three coupons scroll inside a fixed box while one or two wrap their content; the banner
        // is not counted.
        binding.rvCouponUserTabs.layoutParams = binding.rvCouponUserTabs.layoutParams.apply {
            this.height = if ((couponList?.size ?: 0) > 2) {
                CommonUtil.dip2px(context, 236f)
            } else {
                wrapContent
            }
        }
        return couponDialog
    }

    /** tips 长按钮样式 */
    fun createCommonTipsLongButtonStyleDlg(
            context: Context,
            mainTitle: String?,
            subtitle: String?,
            content: String?,
            btnText: String?,
            dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleBinding>(
                context.layoutInflater,
                R.layout.dialog_common_tips_long_button_style,
                null,
                false
        )
        val contentView = binding.root
        val tipsDialog = FDDialogFragment
                .newInstance(contentView)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        // The function button reports 1 and a tap anywhere on the root reports -1, each before
        // dismissing; a null dismissF just dismisses.
        binding.tvFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            tipsDialog.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissF?.invoke(-1)
            tipsDialog.dismissAllowingStateLoss()
        }
        return tipsDialog
    }

    /**
     * This is the same wiring as createCommonTipsLongButtonStyleDlg, including the 1 and -1 codes,
     * but it inflates the adapter layout.
     */
    fun createCommonTipsLongButtonStyleAdapterDlg(
            context: Context,
            mainTitle: String?,
            subtitle: String?,
            content: String?,
            btnText: String?,
            dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_tips_long_button_style_adapter,
                null,
                false
        )
        val contentView = binding.root
        val tipsDialog = FDDialogFragment
                .newInstance(contentView)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        binding.tvContent.setVisibilityText(content)
        binding.tvFunctionButton.setVisibilityText(btnText)
        binding.tvFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            tipsDialog.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissF?.invoke(-1)
            tipsDialog.dismissAllowingStateLoss()
        }
        return tipsDialog
    }


    /*有spannbleString的*/
    fun createCommonTipsLongButtonStyleAdapterWithSpannbleStringDlg(
            context: Context,
            mainTitle: String?,
            subtitle: String?,
            content: SpannableString?,
            btnText: String?,
            dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val binding = DataBindingUtil.inflate<DialogCommonTipsLongButtonStyleAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_tips_long_button_style_adapter,
                null,
                false
        )
        val contentView = binding.root
        val tipsDialog = FDDialogFragment
                .newInstance(contentView)
        binding.tvMainTitle.setVisibilityText(mainTitle)
        binding.tvSubtitle.setVisibilityText(subtitle)
        // Only the text of content reaches tvContent, because toString() carries no span styling.
        binding.tvContent.setVisibilityText(content.toString())
        binding.tvFunctionButton.setVisibilityText(btnText)
        binding.tvFunctionButton.setOnClickListener {
            dismissF?.invoke(1)
            tipsDialog.dismissAllowingStateLoss()
        }
        binding.root.setOnClickListener {
            dismissF?.invoke(-1)
            tipsDialog.dismissAllowingStateLoss()
        }
        return tipsDialog
    }

    /**
     * 新人专区 退出优惠券
     */
    fun createNewZoneExitCouponDialog(
            couponList: List<NewZoneExitCouponItemModel>?,
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogNewZoneCouponLayoutBinding> {
        // The coupon list, possibly null, goes straight into the VM, and the callback is forwarded
        // with it.
        return VMDialogFragment.getInstance(
                NewZoneExitCouponDialogVM(couponList),
                R.layout.dialog_new_zone_coupon_layout,
                callback
        )
    }

    /**
     * 签到了退出弹窗
     */
    fun createCheckedInExitDialog(titleTips: String?, callback: BaseDialogVM.DialogCallback
                                  ): VMDialogFragment<DialogCheckedInExitTipsBinding> {
        // titleTips may be null and is handed to the VM as is.
        return VMDialogFragment.getInstance(
                CheckedInExitDialogVM(titleTips),
                R.layout.dialog_checked_in_exit_tips,
                callback
        )
    }

    /**
     * 没有签到了退出弹窗
     */
    fun createNotCheckInExitDialog(
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogNotCheckInExitTipsBinding> {
        return VMDialogFragment.getInstance(
                NotCheckInExitDialogVM(),
                R.layout.dialog_not_check_in_exit_tips,
                callback
        )
    }

    /**
     * lucky draw 有免费次数退出弹窗
     */
    fun createLuckyDrawExitHaveFreeChanceDialog(
            img: String?,
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogLuckyDrawExitLayoutBinding> {
        // img may be null and is handed to the VM as is.
        return VMDialogFragment.getInstance(
                LuckyDrawExitDialogVM(img),
                R.layout.dialog_lucky_draw_exit_layout,
                callback
        )
    }

    /**
     * lucky draw 没有免费次数退出弹窗
     */
    fun createLuckyDrawExitNoFreeChanceDialog(
            callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogLuckyDrawExitNoFreeChanceLayoutBinding> {
        return VMDialogFragment.getInstance(
                LuckyDrawExitNoChanceDialog(),
                R.layout.dialog_lucky_draw_exit_no_free_chance_layout,
                callback
        )
    }

    fun createUpdateEmailAddressDialog(pageCode:String, screenReferrer: String,uri:String,
                                       callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogBindEmailAddressBinding> {
        return VMDialogFragment.getInstance(
                BindingEmailAddressDialogVM(pageCode,screenReferrer,uri),
                R.layout.dialog_bind_email_address)
    }

    /**
     * The callback defaults to null, so the description dialog can be built without one.
     */
    fun createDescriptionDialog(
            vm: AbstractDescriptionDialogVM,
            callback: BaseDialogVM.DialogCallback?= null
    ): VMDialogFragment<DialogDescriptionLayoutBinding> {
        return VMDialogFragment.getInstance(vm, R.layout.dialog_description_layout, callback)
    }

    fun createGoodsDetailDescriptionDialog(
            desList: List<ProductDescription>
    ): VMDialogFragment<DialogDetailDescriptionBinding> {
        // No callback is passed, so this dialog reports nothing back to its caller.
        return VMDialogFragment.getInstance(DetailDescriptionVM(desList), R.layout.dialog_detail_description)
    }

    fun createGoodsDetailInterestPointsDialog(
            data: GoodsDetailInterestPointsData
    ): VMDialogFragment<DialogDetailInterestPointsBinding> {
        // anonymous dialog VM exposing the interest points data to the layout
        return VMDialogFragment.getInstance(object : BaseDialogVM() {
            // data is exposed as a property of the anonymous VM so the layout binding can read it.
            val interestPointsData = data
        }, R.layout.dialog_detail_interest_points)
    }
}
