package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogExchangeCouponLayoutBinding
import com.prirevik.fd.widget.FDDialogFragment
import java.util.Locale
import org.jetbrains.anko.layoutInflater

// 极简Dialog工厂
object DialogFactory {

    /**
     * @param couponValue 优惠券价值
     * @param points 积分
     * @param type 类型，1:兑换，2:兑换成功
     * @param bgClickable 类型，true:背景可以点击
     * @param commentSuccess 点击回调
     */
    fun createExchangeDlg(
        context: Context,
        couponValue: String = "",
        points: String = "",
        type: Int = 1,
        topImage: Int = R.drawable.icon_coupon_200,
        bgClickable: Boolean = true,
        commentSuccess: (goto: Int) -> Unit = {},
        dismissF: (idx: Int) -> Unit = {}
    ): FDDialogFragment? {
        // The view is inflated without a parent and not attached. It is handed to the fragment as
        // its content.
        val binding = DataBindingUtil.inflate<DialogExchangeCouponLayoutBinding>(
            context.layoutInflater,
            R.layout.dialog_exchange_coupon_layout, null, false
        )
        val dialogView = binding.root
        // The fragment is nullable and is returned as is. Every listener below calls dismiss
        // through a safe call, so if no fragment was created, taps just do nothing. The second
        // argument is the inverse of bgClickable.
        val fragment = FDDialogFragment.newInstance(dialogView, !bgClickable)

        if (bgClickable) {
            // The background dismisses the dialog only when bgClickable is true. No callback is
            // sent in that case.
            binding.rlContainer.setOnClickListener { fragment?.dismiss() }
        }
        // Setting a listener makes this view clickable, so taps inside the content are consumed
        // here. Without it they would reach rlContainer and dismiss the dialog.
        binding.rlCenterContent.setOnClickListener {
            //屏蔽dialog容器的点击
        }
        binding.ivClose.setOnClickListener {
            // dismissF is only called from the close button, always with 0. Dismissal through the
            // background or any other button does not call it.
            dismissF(0)
            fragment?.dismiss()
        }
        // Each type sends its own code to commentSuccess: 1→0, 2→-1 (sure) or 0 (other), 3→1, 4→2,
        // 5→3, 6→4, 7→0, 8 and 12/13→-1 (sure) or -2 (other), 9→-1, 10 and 11→0. Callers branch on
        // these codes, so keep them stable. Any other type leaves the inflated layout as it is,
        // with only the close button and the optional background tap wired.
        when (type) {
            1 -> {
                binding.ftvTips.visibility = View.GONE
                binding.vBottomSpace.visibility = View.VISIBLE
                // Arguments go in the order points, then couponValue, so the string resource's
                // placeholders must follow that order. Locale.US fixes digit and separator
                // formatting whatever the device locale is.
                binding.ftvTitle.text = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_points_exchange_coupon_tip),
                    points,
                    couponValue
                )
                binding.ftvSure.text = CommonUtil.getString(R.string.app_points_exchange)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(0)
                    fragment?.dismiss()
                }
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }
            2 -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvSure.text = CommonUtil.getString(R.string.app_partner_popup_text_button)
                binding.ftvTitle.text =
                    CommonUtil.getString(R.string.myrewards_alert_exchanged_successfully)
                binding.ftvTips.text =
                    CommonUtil.getString(R.string.myrewards_alert_exchanged_content)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                binding.ftvOther.text =
                    CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                val pos = CommonUtil.getString(R.string.myrewards_alert_exchanged_coupon)
                // The highlight start is the length of the text before the first "#A#" marker,
                // because couponValue begins there once the marker is replaced. For "Get #A# off"
                // with "$5", the part before the marker is "Get ", so the span covers 4..6. If the
                // marker is missing, the split gives one part and no span is set. If there are
                // several markers, only the first one is highlighted.
                val posList = pos.split("#A#")
                val spanCoupopValue = pos.replace("#A#", couponValue)
                val tipsSpanCouponValue = SpannableString(spanCoupopValue)
                if (posList != null && posList.size >= 2) {
                    val startIndex = posList[0].length
                    val endIndex = startIndex + couponValue.length
                    val colorSpan =
                        ForegroundColorSpan(CommonUtil.getColor(R.color.color_c79e4d))
                    // An empty couponValue makes start equal to end, so no span is set.
                    if (startIndex >= 0 && endIndex > 0 && startIndex < endIndex) {
                        tipsSpanCouponValue.setSpan(
                            colorSpan,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                        tipsSpanCouponValue.setSpan(
                            boldSpan,
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener {
                    commentSuccess(0)
                    fragment?.dismiss()
                }

            }
            3 -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text =
                    CommonUtil.getText(R.string.app_points_get_checkin_notified_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.myrewards_title_remindme)
                // Assigning flags replaces the whole paint flag set, which also clears
                // anti-aliasing, so the next line has to turn it back on. Keep these two lines in
                // this order.
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                binding.ftvOther.paint.isAntiAlias = true //抗锯齿
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }
            4 -> {
                binding.ftvTitle.text =
                    CommonUtil.getText(R.string.app_points_miss_checkin_reminder_tip)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_666666))
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text =
                    CommonUtil.getText(R.string.app_points_disable_notification)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(2)
                    fragment?.dismiss()
                }
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }

            5 -> {
                binding.ftvTips.visibility = View.GONE
                binding.ftvOther.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_sports_health_permission_alert)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_go_setting)
                binding.ftvOther.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
                binding.ftvOther.paint.isAntiAlias = true //抗锯齿
                binding.ftvOther.text = CommonUtil.getText(R.string.app_not_now)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(3)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener { fragment?.dismiss() }
            }

            // Type 6 never makes ftvOther visible, so sure is the only action apart from close and
            // background.
            6 -> {
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_666666))
                binding.ftvTitle.text =
                    CommonUtil.getText(R.string.app_sports_remind_alert_stop)
                binding.ftvTips.text =
                    CommonUtil.getText(R.string.app_sports_remind_alert_title)
                binding.ftvSure.text =
                    CommonUtil.getString(R.string.myrewards_alert_stop_notification_stop)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(4)
                    fragment?.dismiss()
                }
            }
            // Type 7 hides the title and uses ftvTips at 16sp as the main message.
            7 -> {
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_111111))
                binding.ftvTitle.visibility = View.GONE
                binding.ftvTips.text = CommonUtil.getText(R.string.app_points_not_enough_tips)
                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_acc_go)
                binding.ftvSure.setOnClickListener {
                    commentSuccess(0)
                    fragment?.dismiss()
                }
            }
            8->{
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_payment_alert_goto_points)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                val couponValueTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_coupon_tip),
                    couponValue
                )
                val spanCouponValueTips = couponValueTips
                val tipsSpanCouponValue = SpannableString(spanCouponValueTips)
                // indexOf returns the first match. If the template text already contains the same
                // characters as couponValue, that earlier spot gets the highlight. An empty
                // couponValue gives 0..0, which the check below skips.
                val couponValueStartIndex = spanCouponValueTips.indexOf(couponValue, 0)
                val couponValueEndIndex = couponValueStartIndex + couponValue.length
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (couponValueStartIndex >= 0 && couponValueEndIndex > 0 && couponValueStartIndex < couponValueEndIndex) {
                    tipsSpanCouponValue.setSpan(
                        colorSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanCouponValue.setSpan(
                        boldSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                val pointsTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_points_tip),
                    points
                )
                val spanPointsTips = pointsTips
                val tipsSpanPoints = SpannableString(spanPointsTips)
                val pointsStartIndex = spanPointsTips.indexOf(points, 0)
                val pointsEndIndex = pointsStartIndex + points.length
                val colorPointsSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                // This check needs the points to start after index 0. If the formatted text begins
                // with the points value, it stays plain.
                if (pointsStartIndex > 0 && pointsEndIndex > 0 && pointsStartIndex < pointsEndIndex) {
                    tipsSpanPoints.setSpan(
                        colorPointsSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanPoints.setSpan(
                        boldSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvTips.text = tipsSpanPoints
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener {
                    commentSuccess(-2)
                    fragment?.dismiss()
                }
            }
            9 -> {
                // topImage is only applied in types 9 and 10. Every other type shows the icon from
                // the layout.
                binding.rivIcon.setImageResource(topImage)
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.GONE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTips.visibility = View.GONE
                binding.ftvSure.text = CommonUtil.getText(R.string.app_payment_alert_goto_points)
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                // Despite the variable names, this formats and highlights points, not couponValue.
                // couponValue is not used by this type.
                val couponValueTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_points_tip),
                    points
                )
                val spanCouponValueTips = couponValueTips
                val tipsSpanCouponValue = SpannableString(spanCouponValueTips)
                val couponValueStartIndex = spanCouponValueTips.indexOf(points, 0)
                val couponValueEndIndex = couponValueStartIndex + points.length
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (couponValueStartIndex >= 0 && couponValueEndIndex > 0 && couponValueStartIndex < couponValueEndIndex) {
                    tipsSpanCouponValue.setSpan(
                        colorSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanCouponValue.setSpan(
                        boldSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
            }
            10 -> {
                binding.rivIcon.setImageResource(topImage)
                binding.rivIcon.visibility = View.VISIBLE
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)

                binding.ftvSubtitle.visibility = View.VISIBLE
                // Unlike the String.format calls elsewhere, Context.getString formats with the
                // device's default locale.
                val content = context.getString(R.string.app_activity_won_points, points)
                binding.ftvSubtitle.text = content.getSpannable {
                    val startIndex = it.indexOf(points)
                    if (startIndex >= 0) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + points.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val defaultColorSpan =
                            ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F))
                        setSpan(
                            defaultColorSpan,
                            startIndex,
                            startIndex + points.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.ftvTips.textSize = 12f
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                binding.ftvTips.text = CommonUtil.getString(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                // Types 10 and 11 dismiss before calling commentSuccess. The other types call back
                // first.
                binding.ftvSure.setOnClickListener {
                    fragment?.dismiss()
                    commentSuccess(0)
                }
            }
            11 -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE

                binding.ftvTitle.text = CommonUtil.getText(R.string.app_payment_Congratulations)
                binding.ftvSubtitle.visibility = View.VISIBLE
                // Type 11 shows the icon but never sets topImage, so the layout's own image stays.
                val content = context.getString(R.string.app_activity_won_copon, couponValue)
                binding.ftvSubtitle.text = content.getSpannable {
                    val startIndex = it.indexOf(couponValue)
                    if (startIndex >= 0) {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + couponValue.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val defaultColorSpan =
                            ForegroundColorSpan(CommonUtil.getColor(R.color.color_C79F4F))
                        setSpan(
                            defaultColorSpan,
                            startIndex,
                            startIndex + couponValue.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.ftvTips.textSize = 12f
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                binding.ftvTips.text = CommonUtil.getString(R.string.app_activity_applied_tip)
                binding.ftvSure.text = CommonUtil.getString(R.string.app_activity_free_play)
                binding.ftvSure.setOnClickListener {
                    fragment?.dismiss()
                    commentSuccess(0)
                }
            }
            12, 13 -> {
                binding.vTopSpace.visibility = View.VISIBLE
                binding.ftvSubtitle.visibility = View.VISIBLE
                binding.ftvOther.visibility = View.VISIBLE
                binding.rivIcon.visibility = View.VISIBLE
                binding.ftvTitle.text = CommonUtil.getString(R.string.app_partner_popup_cgts)
                binding.ftvSure.text = CommonUtil.getText(R.string.app_signup_success_window_button2)
                binding.ftvOther.text = CommonUtil.getString(R.string.myrewards_alert_exchanged_checkCoupon)
                // No locale is given here, so the device default applies. "-10%" is passed as an
                // argument, so its "%" is not read as a format specifier. The same literal is
                // searched for below to place the highlight.
                val couponValueTips = String.format(
                    if (type == 12)
                        CommonUtil.getText(R.string.app_payment_success_online_tip)
                    else
                        CommonUtil.getText(R.string.app_payment_success_offline_tip),
                    "-10%"
                )
                val spanCouponValueTips = couponValueTips
                val tipsSpanCouponValue = SpannableString(spanCouponValueTips)
                // The literal must match the format argument exactly, otherwise indexOf returns -1
                // and no span is set.
                val couponValueStartIndex = spanCouponValueTips.indexOf("-10%", 0)
                val couponValueEndIndex = couponValueStartIndex + "-10%".length
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (couponValueStartIndex >= 0 && couponValueEndIndex > 0 && couponValueStartIndex < couponValueEndIndex) {
                    tipsSpanCouponValue.setSpan(
                        colorSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanCouponValue.setSpan(
                        boldSpan,
                        couponValueStartIndex,
                        couponValueEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvSubtitle.text = tipsSpanCouponValue

                binding.ftvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.ftvTips.setTextColor(CommonUtil.getColor(R.color.color_999999))
                val pointsTips = String.format(
                    Locale.US,
                    CommonUtil.getText(R.string.app_payment_points_tip),
                    points
                )
                val spanPointsTips = pointsTips
                val tipsSpanPoints = SpannableString(spanPointsTips)
                val pointsStartIndex = spanPointsTips.indexOf(points, 0)
                val pointsEndIndex = pointsStartIndex + points.length
                val colorPointsSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme))
                if (pointsStartIndex > 0 && pointsEndIndex > 0 && pointsStartIndex < pointsEndIndex) {
                    tipsSpanPoints.setSpan(
                        colorPointsSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
                    tipsSpanPoints.setSpan(
                        boldSpan,
                        pointsStartIndex,
                        pointsEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.ftvTips.text = tipsSpanPoints
                binding.ftvSure.setOnClickListener {
                    commentSuccess(-1)
                    fragment?.dismiss()
                }
                binding.ftvOther.setOnClickListener {
                    commentSuccess(-2)
                    fragment?.dismiss()
                }
            }
            else -> {

            }
        }
        return fragment
    }

    /**
     * Wraps the receiver in a SpannableString. It then runs the block with that spannable as
     * receiver and the original string as the argument, so the block can search the plain text and
     * set spans on the copy. The spannable is returned.
     */
    private fun String.getSpannable(getDos: SpannableString.(str: String) -> Unit): Spannable {
        return SpannableString(this).also { it.getDos(this) }
    }
}
