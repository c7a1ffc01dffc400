package com.prirevik.fd.utils

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogCommentSizeInfoBinding
import com.prirevik.fd.databinding.DialogRatingTipsLayoutBinding
import com.prirevik.fd.databinding.DialogReturnPolicyTipsAdapterBinding
import com.prirevik.fd.databinding.DialogShippingLayoutBinding
import com.prirevik.fd.databinding.DialogSignupLayoutBinding
import com.prirevik.fd.databinding.ItemPaySuccessCommentBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.layoutInflater
import java.util.Locale

object DialogFactory {

    /**
     * 身体尺寸窗口-保存
     */
    private fun commentSizeSaveClick(
        binding: DialogCommentSizeInfoBinding,
        save: ((etCmHeight: String, etCmWeight: String, etCmBust: String, etCmWaist: String, etCmHips: String, etCmFootLength: String, etCmFootWidth: String, currentBody: String, isAgreeShareInfo: Int) -> Unit),
        isAgreeShare: Ref.BooleanRef,
        dialogFragment: AnimateDialogFragment,
        view: View?
    ) {
        // The keyboard is hidden before the dialog is dismissed.
        KeyboardUtils.hideSoftInput(binding.tvBtnSave)
        // Each measurement comes from the cm field only when cmOrInch equals "cm". Any other value
        // reads the inch fields. The unit string itself is passed as currentBody, and sharing
        // consent is sent as 1 or 0.
        save(
            if (binding.cmOrInch.equals("cm")) binding.etCmHeight.text.toString() else binding.etInchHeight.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmWeight.text.toString() else binding.etInchWeight.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmBust.text.toString() else binding.etInchBust.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmWaist.text.toString() else binding.etInchWaist.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmHips.text.toString() else binding.etInchHips.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmFootLenght.text.toString() else binding.etInchFootLenght.text.toString(),
            if (binding.cmOrInch.equals("cm")) binding.etCmFootWidth.text.toString() else binding.etInchFootWidth.text.toString(),
            binding.cmOrInch.toString(),
            if (isAgreeShare.element) 1 else 0
        )
        // Dismissing while allowing state loss avoids an exception if the host has already saved
        // its state.
        dialogFragment.dismissAllowingStateLoss()
    }

    /**
     * 身体尺寸窗口-返回关闭
     */
    private fun commentSizeCloseClick(dialogFragment: AnimateDialogFragment, view: View?) {
        dialogFragment.dismissAllowingStateLoss()
    }

    /**
     * 身体尺寸窗口-privacy
     */
    private fun commentSizePrivacyClick(context: AppCompatActivity, view: View?) {
        ActivityUtil.toNewWebActivity(
            context,
            CommonUtil.getUrlForHttps("/privacy-policy.html"),
            CommonUtil.getText(R.string.settings_privacy_policy),
            ""
        )
    }

    /**
     * 问题返回政策提示
     */
    fun createReturnPolicyTipsAdapterDlg(context: Context, titleTips: String? = ""): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogReturnPolicyTipsAdapterBinding>(
            context.layoutInflater, R.layout.dialog_return_policy_tips_adapter, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root)
        // A null or empty title leaves the tips title at its layout visibility.
        if (!TextUtils.isEmpty(titleTips)) {
            binding.ftvTitleTips.visibility = View.VISIBLE
            binding.ftvTitleTips.text = titleTips
        }
        fragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        binding.outsideView.setOnClickListener { fragment.dismissAllowingStateLoss() }
        binding.ivClose.setOnClickListener { fragment.dismissAllowingStateLoss() }
        return fragment
    }

    /**
     * shipping dialog
     */
    fun createShippingDlg(
        context: Context,
        time: MutableList<String>,
        to: String,
        totalActive: Boolean = true,
        showShipping: Boolean = false
    ): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogShippingLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_shipping_layout, null, false
        )
        val fragment = AnimateDialogFragment.newInstance(binding.root)
        fragment.setWindowAnimations(R.style.pw_bottom_in_out_style)
        binding.llShippingBottom.visibility = if (totalActive) View.VISIBLE else View.GONE
        // Rows are rebuilt from scratch in a fixed order: the destination, then the optional
        // 24-hour block, then one row per time entry.
        binding.llShippingItems.removeAllViews()
        if (to.isNotEmpty()) {
            val view = FDFontTextView(context)
            view.text = to
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            view.setTextColor(CommonUtil.getColor(R.color.color_222222))
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutParams.bottomMargin = CommonUtil.getDimension(R.dimen.px_43).toInt()
            binding.llShippingItems.addView(view, layoutParams)
        }

        if (showShipping) {
            val root = LayoutInflater.from(context).inflate(R.layout.view_good_detail_shipping_dialog_24hours, null)
            val ftvShipping = root.findViewById<FDFontTextView>(R.id.ftv_shipping)
            // This shows empty text when the copywriting has not been loaded.
            ftvShipping.text = LocalImpressionHelper.getInstance().allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
            binding.llShippingItems.addView(root)
        }

        time.forEach {
            val view = FDFontTextView(context)
            // Each time entry is prefixed with a middle-dot bullet.
            view.text = "\u00b7 $it"
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            view.setTextColor(CommonUtil.getColor(R.color.color_999999))
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutParams.bottomMargin = CommonUtil.getDimension(R.dimen.px_29).toInt()
            binding.llShippingItems.addView(view, layoutParams)
        }
        binding.rlContainer.setOnClickListener { fragment.dismissAllowingStateLoss() }
        // The no-op listener stops taps on the dialog body from reaching rlContainer, which would
        // otherwise dismiss.
        binding.llDialogContainer.setOnClickListener { shippingContainerClick(it) }
        binding.ivClose.setOnClickListener { fragment.dismissAllowingStateLoss() }
        return fragment
    }

    /**
     * shipping dialog: consumes clicks on the dialog body so the background click does not fire
     */
    private fun shippingContainerClick(view: View?) {

    }

    /**
     * payment fd points success comment dialog
     * @param getPoints 获得的积分
     * @param commentSuccess 提交成功 -1 表示去gplay
     * @param dismiss 关闭窗口时回调
     */
    fun createPaySuccessCommentDlg(
        context: Context, getPoints: String, commentSuccess: (Int) -> Unit, dismiss: (Int) -> Unit
    ): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<ItemPaySuccessCommentBinding>(
                context.layoutInflater, R.layout.item_pay_success_comment, null, false)
        val fragment = FDDialogFragment.newInstance(binding.root)
        binding.ivClose.setOnClickListener {
            fragment.dismissAllowingStateLoss()
            dismiss(0)
        }
        binding.llNotNow.setOnClickListener {
            fragment.dismissAllowingStateLoss()
            dismiss(0)
        }
        // The button's tag holds the dialog's stage. 1 means the rating has not been submitted
        // yet, and 2 means the next tap goes to Google Play.
        binding.ftvSubmit.tag = 1
        binding.ftvSubmit.setOnClickListener {
            val ratingCount = binding.commentRatingBar.rating
            // The tag is parsed back from its string form, so it has to stay an integer value.
            when (it.tag.toString().toInt()) {
                1 -> { // 先提交评论
                    // 确定是否5 星好评,且install遇到GP才跳转
                    if (ratingCount >= 5 && CommonUtil.hasInstallGoogleApp()) {
                        binding.ftvSubmit.text = CommonUtil.getString(R.string.td_payment_success_comment_submit)
                        binding.ftvTitle.text = CommonUtil.getString(R.string.td_payment_success_comment_result)
                        binding.ftvTips.text = Html.fromHtml(
                            String.format(
                                Locale.US,
                                CommonUtil.getString(R.string.td_payment_success_comment_earn_tips), getPoints
                            )
                        )
                        // INVISIBLE keeps the error row's space, so the layout does not jump when
                        // it toggles.
                        binding.ftvError.visibility = View.INVISIBLE
                        // This switches the same button to the Google Play branch for its next
                        // tap.
                        binding.ftvSubmit.tag = 2
                        // The rating is locked so the rating already reported through
                        // commentSuccess(0) cannot change afterwards.
                        binding.commentRatingBar.isEnabled = false
                        commentSuccess(0)
                    } else if (ratingCount <= 0f) {
                        binding.ftvError.visibility = View.VISIBLE
                    } else {
                        // A rating below the threshold ends the flow here. commentSuccess receives
                        // the truncated star count, for example 3.5 becomes 3.
                        fragment.dismissAllowingStateLoss()
                        commentSuccess(ratingCount.toInt())
                        dismiss(-1)
                    }
                }
                else -> { // 再去gp
                    CommonUtil.gotoGooglePlay(context)
                    // commentSuccess(-1) runs 500 ms after Google Play is launched. The dialog
                    // dismissal and dismiss(-1) happen before it.
                    DispatcherManager.get().postToMainThread({
                        commentSuccess(-1)
                    }, 500L)
                    fragment.dismissAllowingStateLoss()
                    dismiss(-1)
                }
            }
        }
        return fragment
    }

    /**
     * comment order tips dialog
     * @param points 获得的积分
     * @param commentSuccess 点击查看时回调 -1
     */
    fun createTipsDlg(context: Context, points: String, commentSuccess: (Int) -> Unit): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogRatingTipsLayoutBinding>(
                context.layoutInflater, R.layout.dialog_rating_tips_layout, null, false)
        val fragment = FDDialogFragment.newInstance(binding.root, true)

        binding.ftvOk.setOnClickListener {
            fragment.dismissAllowingStateLoss()
        }
        binding.ftvTips.text =
            String.format(CommonUtil.getString(R.string.app_rate_success_tip), points)
        binding.rlContainer.setOnClickListener {
            fragment.dismissAllowingStateLoss()
        }
        // The callback runs before the dialog is dismissed.
        binding.ftvCheck.setOnClickListener {
            commentSuccess(-1)
            fragment.dismissAllowingStateLoss()
        }
        return fragment
    }

    /**
     * sign up dialog
     * @param commentSuccess 点击确认时回调 1
     * @param dismissF 点击关闭时回调 0
     */
    fun createSignUpDlg(context: Context,
                        type: Int,
                        title: String, tips: String = "",
                        bgClickable: Boolean = true,
                        confirmContent: String = "",
                        commentSuccess: (Int) -> Unit = {},
                        dismissF: (Int) -> Unit = {}): FDDialogFragment {

        val binding = DataBindingUtil.inflate<DialogSignupLayoutBinding>(context.layoutInflater, R.layout.dialog_signup_layout, null, false)
        // The fragment receives the inverse of bgClickable, and the background dismiss listener is
        // attached only when bgClickable is true.
        val fragment = FDDialogFragment.newInstance(binding.root, !bgClickable)
        if (bgClickable) {
            binding.rlContainer.setOnClickListener { fragment.dismissAllowingStateLoss() }
        }

        binding.rlCenterContent.setOnClickListener { signUpCenterClick(it) }
        // Title, tips and confirm text are filled only for types 1, 3 and 4. Other types keep the
        // layout's defaults, but the confirm and close listeners are still set.
        if (type == 1 ||
            type == 3 ||
            type == 4) {
            binding.ftvTips.text = CommonUtil.fromHtml(tips)
            binding.ftvTitle.text = title
            binding.ftvTips.visibility = if (tips.isNotEmpty()) View.VISIBLE else View.GONE
            // When confirmContent is empty, the confirm button is hidden, so commentSuccess(1)
            // cannot be reached.
            binding.confirm.visibility = if (confirmContent.isEmpty()) View.GONE else View.VISIBLE
            binding.confirm.text = confirmContent
        }

        binding.confirm.setOnClickListener {
            commentSuccess(1)
            fragment.dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            dismissF(0)
            fragment.dismissAllowingStateLoss()
        }
        return fragment
    }

    /**
     * Consumes clicks on the dialog content so the background click does not fire
     */
    private fun signUpCenterClick(view: View?) {

    }
}
