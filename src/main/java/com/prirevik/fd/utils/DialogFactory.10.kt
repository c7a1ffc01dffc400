package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.databinding.DialogFeedbackSubmitSuccessfullyLayoutBinding
import com.prirevik.fd.databinding.DialogGuessCheckPriceLayoutBinding
import com.prirevik.fd.databinding.DialogLuckyDrawLackPointLayoutBinding
import com.prirevik.fd.databinding.DialogRatingFeedbackLayoutBinding
import com.prirevik.fd.widget.FDDialogFragment
import org.jetbrains.anko.layoutInflater

object DialogFactory {

    /**
     * description:  猜价格结果
     */
    fun createGuessCheckPriceDialog(context: Context, checkPrice: GuessCheckPrice, operation: () -> Unit): FDDialogFragment {
        val guessCheckPriceDialogBinding: DialogGuessCheckPriceLayoutBinding = DataBindingUtil.inflate(context.layoutInflater
                , R.layout.dialog_guess_check_price_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(guessCheckPriceDialogBinding.root, true)
        guessCheckPriceDialogBinding.apply {
            guessTopTitle.text = when (checkPrice.result) {
                // Only these four result codes get the won title; any other code, including
                // unknown ones, shows the lost title.
                10001, 10002, 10003, 10004 -> {
                    context.getString(R.string.app_guess_price_you_won)
                }
                else -> {
                    context.getString(R.string.app_guess_price_you_lost)
                }
            }
            guessTips.text = when (checkPrice.result) {
                10001, 10002 -> {
                    val str = context.getString(R.string.app_guess_price_won_points_tips, checkPrice.points.toString())
                    val index = str.indexOf(checkPrice.points.toString())
                    SpannableString(str).apply {
                        // indexOf gives -1 when the localized text does not contain the number as
                        // written; the message is then shown without highlighting.
                        if (index >= 0) {
                            setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                10003, 10004 -> {
                    val discussMoneyString = CommonUtil.formatDollarRule(checkPrice.price.toString())
                    val str = context.getString(R.string.app_guess_price_corrent_price_won_points, discussMoneyString, checkPrice.points.toString())
                    val discussestMoneyIndex = str.indexOf(discussMoneyString)
                    // Searching only after the formatted price keeps a matching digit run inside
                    // the price from being highlighted. For example, with price 10 and 10 points,
                    // "10" inside the price is skipped and the points are matched.
                    val index = str.indexOf(checkPrice.points.toString(), discussestMoneyIndex + discussMoneyString.length)
                    SpannableString(str).apply {
                        if (index >= 0) {
                            setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.points.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                else -> {
                    // With no chances left (zero or negative), the price is shown in plain text
                    // and nothing is highlighted.
                    if (checkPrice.leftTimes <= 0) {
                        context.getString(R.string.app_guess_price_corrent_price_have_no_chance, CommonUtil.formatDollarRule(checkPrice.price.toString()))
                    } else {
                        val discussMoneyString = CommonUtil.formatDollarRule(checkPrice.price.toString())
                        val str = context.getString(R.string.app_guess_price_corrent_price_have_chances, discussMoneyString, checkPrice.leftTimes.toString())
                        val discussestMoneyIndex = str.indexOf(discussMoneyString)
                        val index = str.indexOf(checkPrice.leftTimes.toString(), discussestMoneyIndex + discussMoneyString.length)
                        SpannableString(str).apply {
                            // The highlighted span covers exactly the leftTimes digits, e.g. 3
                            // gives a span of one character.
                            if (index >= 0) {
                                setSpan(ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)), index, index + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(StyleSpan(Typeface.BOLD), index, index + checkPrice.leftTimes.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                }
            }
            guessOperation.text = when (checkPrice.result) {
                // These codes label the button as try again; all others show OK. Either way, the
                // button only dismisses the dialog.
                10001, 10003, 10005 -> {
                    CommonUtil.getText(R.string.app_guess_try_again)
                }
                else -> {
                    CommonUtil.getText(R.string.app_ok)
                }
            }
            // Only 10005 and 10006 get the error icon; every other code shows the right icon.
            guessIcon.setImageResource(if (checkPrice.result == 10005 || checkPrice.result == 10006) R.drawable.guess_check_price_dialog_error_icon else R.drawable.guess_check_price_dialog_right_icon)
            // The empty listener consumes taps on the background, so tapping outside the content
            // does nothing.
            rlContainer.setOnClickListener {

            }
            // Consuming taps here keeps taps on the content from reaching rlContainer.
            rlCenterContent.setOnClickListener {

            }
            guessOperation.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
        }
        // operation runs on every dismissal, not only after the button is pressed.
        dialogFragment.setOnDismissListener {
            operation()
        }
        return dialogFragment
    }

    /**
     * create feedback submit dialog
     */
    fun createFeedbackSubmitDialog(context: Context, title: String,
                                   content: CharSequence, bgClickable: Boolean = false, operation: (Int) -> Unit = {}): FDDialogFragment {
        val dialogFeedbackSubmitSuccessfullyLayoutBinding: DialogFeedbackSubmitSuccessfullyLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_feedback_submit_successfully_layout, null, false)
        // The flag passed here is the inverse of bgClickable.
        val dialogFragment = FDDialogFragment.newInstance(dialogFeedbackSubmitSuccessfullyLayoutBinding.root, !bgClickable)
        dialogFeedbackSubmitSuccessfullyLayoutBinding.apply {
            if(bgClickable) {
                // Background taps dismiss the dialog only when bgClickable is set, and operation
                // is not called.
                rlContainer.setOnClickListener {
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
            rlCenterContent.setOnClickListener {

            }
            titleTv.text = title
            contentTv.text = content
            okOperation.setOnClickListener {
                // The dialog is dismissed before the callback gets 0.
                dialogFragment.dismissAllowingStateLoss()
                operation(0)
            }
        }
        return dialogFragment
    }


    /**
     * description:  rate feedback
     */
    fun createRateFeedbackDialog(context: Context, commentSuccess: (Int) -> Unit): FDDialogFragment {
        val dialogRatingFeedbackLayoutBinding: DialogRatingFeedbackLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_rating_feedback_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(dialogRatingFeedbackLayoutBinding.root, true)
        dialogRatingFeedbackLayoutBinding.apply {
            // Cancel dismisses without calling commentSuccess.
            ftvCancel.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
            }
            rlContainer.setOnClickListener {

            }
            ftvCheck.setOnClickListener {
                // Here the callback runs before the dismiss, always with -1.
                commentSuccess(-1)
                dialogFragment.dismissAllowingStateLoss()
            }
        }
        return dialogFragment
    }

    /**
     * 积分不足
     */
    fun createLuckyDrawLackPointDialog(context: Context, bgClickable: Boolean = false, operation: (Int) -> Unit = {}): FDDialogFragment {
        val dialogLuckyDrawLackPointLayoutBinding: DialogLuckyDrawLackPointLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_lucky_draw_lack_point_layout, null, false)
        val dialogFragment = FDDialogFragment.newInstance(dialogLuckyDrawLackPointLayoutBinding.root, !bgClickable)
        dialogLuckyDrawLackPointLayoutBinding.apply {
            if(bgClickable) {
                rlContainer.setOnClickListener {
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
            rlCenterContent.setOnClickListener {

            }
            // The OK button reports 1, while "not now" and the close icon report 0.
            okOperation.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
                operation(1)
            }
            // Assigning flags replaces every other paint flag with underline alone.
            notNow.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            notNow.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
                operation(0)
            }
            ivClose.setOnClickListener {
                dialogFragment.dismissAllowingStateLoss()
                operation(0)
            }
        }
        return dialogFragment
    }


}
