/*
 * Full-screen, non-cancellable dialog telling the user how many points they received, with a close
 * button and a button that opens the rewards screen. The companion showDialog builds the dialog
 * and shows it only when the context is an Activity that is not finishing; otherwise the dialog is
 * created but never shown. Both buttons log an analytics event and then dismiss.
 */
package com.prirevik.fd.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Button
import com.prirevik.fd.R
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils

class KDialogGetPoints(ctx: Context, points: String?) : Dialog(ctx, R.style.Dialog_Fullscreen) {

    var mContext: Context? = null

    companion object {
        fun showDialog(ctx: Context, points: String?) {
            KDialogGetPoints(ctx, points).apply {
                if ((ctx is Activity && !ctx.isFinishing)) {
                    show()
                }
            }
        }
    }


    init {
        val view: View = LayoutInflater.from(ctx).inflate(R.layout.dialog_get_points, null)
        mContext = ctx
        setContentView(view)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //关闭
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            AnalyticsAssistUtil.logEvent("checkin_no_click")
            dismiss()

        }

        // The points value is joined with a localized label by a space, and because this is a
        // Kotlin string template a null points value prints as the text null.
        view.findViewById<FDFontTextView>(R.id.get_points_tips_txt1).text =
            "$points ${mContext?.resources!!.getString(R.string.app_checkout_summary_points)}"

        view.findViewById<Button>(R.id.check_btn).setOnClickListener {
            AnalyticsAssistUtil.logEvent("checkin_check_click")
            // Navigation happens only for an Activity context, but the dialog is dismissed either
            // way.
            if (mContext is Activity) {
                KActivityUtils.toRewardsActivity(mContext as Activity)
            }
            dismiss()
        }

    }
}
