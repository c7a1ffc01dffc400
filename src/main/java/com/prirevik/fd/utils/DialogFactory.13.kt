package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.DialogAddressVerifyLayoutBinding
import com.prirevik.fd.databinding.DialogAfterPayHelpBinding
import com.prirevik.fd.databinding.DialogCartUserCouponShowBinding
import com.prirevik.fd.databinding.DialogCheckoutCpfErrorBinding
import com.prirevik.fd.databinding.DialogCheckoutSomeGoodsSoldOutTipsBinding
import com.prirevik.fd.databinding.DialogCreditCheckoutFailBinding
import com.prirevik.fd.databinding.DialogKlarnaPaymentPhoneNumberErrorTipsBinding
import com.prirevik.fd.databinding.DialogLuckyDrawPointCouponLayoutBinding
import com.prirevik.fd.databinding.DialogMainCouponLayoutBinding
import com.prirevik.fd.databinding.DialogRememberCardTipsBinding
import com.prirevik.fd.databinding.PostCodeSelectLayoutBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartUserDialogVM
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.AfterpayHelpDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyDialogVM
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM
import com.prirevik.fd.module.main.dialog.MainDialogVM
import com.prirevik.fd.module.payment.credit.v2.CreditCheckoutFailVm
import com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM
import com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM
import com.prirevik.fd.widget.VMDialogFragment
import org.jetbrains.anko.layoutInflater

/**
 * Each factory pairs a dialog VM with the layout whose generated binding is the return type's
 * argument. Keep the layout id and the binding type in step when changing either.
 */
class DialogFactory {
    interface TakePhotoInterface {
        fun takePhoto()
        fun choosePhoto()
        fun cancle()
    }

    fun createCartUserCouponDialog(
        userCouponList: List<UserCouponWrapper>, cartCount: Int, callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogCartUserCouponShowBinding> = VMDialogFragment.getInstance(
        CartUserDialogVM(userCouponList, cartCount), R.layout.dialog_cart_user_coupon_show, callback
    )


    fun createMainCouponDialog(
        lifecycleOwner: LifecycleOwner,
        couponList: List<BaseRecyclerViewModel>,
        couponBanner: IndexCouponBanner?,
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogMainCouponLayoutBinding> = VMDialogFragment.getInstance(
        MainDialogVM(
            couponList, couponBanner, lifecycleOwner
        ), R.layout.dialog_main_coupon_layout, callback
    )

    fun createAddressVerifyDialog(
        data: AddressResultBean,
        lifecycle: Lifecycle,
        callback: BaseDialogVM.DialogCallback,
        verify: (Int) -> Unit
    ): VMDialogFragment<DialogAddressVerifyLayoutBinding> = VMDialogFragment.getInstance(
        AddressVerifyDialogVM(data, verify, lifecycle), R.layout.dialog_address_verify_layout, callback
    )

    fun createKlarnaPhoneNumberCheckDialog(
        content: String?, callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogKlarnaPaymentPhoneNumberErrorTipsBinding> = VMDialogFragment.getInstance(
        KlarnaPhoneNumberCheckVM(content), R.layout.dialog_klarna_payment_phone_number_error_tips, callback
    )

    fun createCreditRememberCardTipsDialog(
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogRememberCardTipsBinding> =
        VMDialogFragment.getInstance(RememberCardTipsDialogVM(), R.layout.dialog_remember_card_tips, callback)

    fun createCheckoutSomeGoodsSoldOutTipsDialog(
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogCheckoutSomeGoodsSoldOutTipsBinding> = VMDialogFragment.getInstance(
        CheckoutSomeGoodsSoldOutVM(), R.layout.dialog_checkout_some_goods_sold_out_tips, callback
    )

    fun createCheckoutCpfErrorDialog(
        callback: BaseDialogVM.DialogCallback, infoCallback: CheckoutCpfErrorVM.InfoCallback
    ): VMDialogFragment<DialogCheckoutCpfErrorBinding> =
        VMDialogFragment.getInstance(CheckoutCpfErrorVM(infoCallback), R.layout.dialog_checkout_cpf_error, callback)

    fun createCheckoutFailDialog(
        callback: BaseDialogVM.DialogCallback, content: Spanned, toLiveChat: () -> Unit
    ): VMDialogFragment<DialogCreditCheckoutFailBinding> = VMDialogFragment.getInstance(
        CreditCheckoutFailVm(content, toLiveChat), R.layout.dialog_credit_checkout_fail, callback
    )

    /**
     * callback follows a parameter with a default, so callers that leave out topImage must pass
     * callback by name.
     */
    fun createLuckyDrawPointOrCouponDialog(
        type: Int, title: String?, subTitle: String?, content: String?, buttonText: String?,
        subButtonText: String?, topImage: Int = R.drawable.lucky_draw_points_dialog,
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogLuckyDrawPointCouponLayoutBinding> =
        VMDialogFragment.getInstance(
            LuckyDrawPointOrCouponDialogVM(type, title, subTitle, content, buttonText, subButtonText, topImage),
            R.layout.dialog_lucky_draw_point_coupon_layout, callback
        )

    fun createAfterPayHelpDialog(
        callback: BaseDialogVM.DialogCallback
    ): VMDialogFragment<DialogAfterPayHelpBinding> =
        VMDialogFragment.getInstance(AfterpayHelpDialogVM(), R.layout.dialog_after_pay_help, callback)

    fun createPostCodeSelectPopupWindow(
        mContext: Context, dropDownView: View, regionList: List<ZipAddress>,
        setRegionValue: (ZipAddress) -> Unit
    ): PopupWindow {
        // The view is inflated with no parent because the popup owns it as its content view.
        val binding = DataBindingUtil.inflate<PostCodeSelectLayoutBinding>(
            mContext.layoutInflater, R.layout.post_code_select_layout, null, false
        )
        val window = PopupWindow(binding.root)
        // View type 0 is the only type, and its click handler gets both setRegionValue and the
        // window.
        val array = sparseOf<RecyclerViewVHMapModel<out ViewDataBinding>>(
            0 to RecyclerViewVHMapModel(
                R.layout.item_post_code_search_layout, PostCodeRegionClick(setRegionValue, window)
            )
        )
        val adapter = PostCodeSelectAdapter(array)
        // 设置动画样式
        window.animationStyle = R.anim.pop_show_show
        // -1 is MATCH_PARENT, so the popup spans the anchor's full width. The height is a fixed
        // 500 pixels, not dp.
        window.width = -1
        window.height = 500
        window.isTouchable = true
        // Outside taps only dismiss the popup reliably when a background drawable is also set,
        // which the next line does.
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(CommonUtil.getDrawable(R.color.color_ffffff))
        // The size and touch flags are set before showing, because later changes do not take
        // effect until the popup is updated. The popup opens 30 pixels below dropDownView with no
        // horizontal shift.
        window.showAsDropDown(dropDownView, 0, 30)
        // The list is filled after the popup is shown, and an empty regionList shows an empty
        // list.
        binding.postCodeList.adapter = adapter
        adapter.addData(regionList)
        // Choosing to enter manually only closes the popup and never calls setRegionValue.
        binding.postEnterManually.setOnClickListener { window.dismiss() }
        return window
    }

    interface FilterClick {
        fun highPriceSel()
        fun lowPriceSel()
        fun midPriceSel()
        fun darkClick()
        fun apply()
        fun close()
        fun reset()
    }

    interface TakePhotoClick {
        fun cancel()
        fun choosePhoto()
        fun takePhoto()
    }

    /**
     * All four texts default to null, so a subclass may leave out the title, content or either
     * button label.
     */
    abstract class DlgModule(
        val mTitle: String? = null, val mContent: String? = null,
        val mLeft: String? = null, val mRight: String? = null
    ) {
        abstract fun leftClick()
        abstract fun rigClick()
    }

    class MyDialog(val mC: Context) :
        Dialog(mC) {

        override fun show() {
            // mC must be an Activity, since any other Context makes this cast throw
            // ClassCastException. Showing is skipped while the activity is finishing, because
            // adding a dialog window to a closing activity can fail.
            if (!(mC as Activity).isFinishing) {
                super.show()
            }
        }
    }
}
