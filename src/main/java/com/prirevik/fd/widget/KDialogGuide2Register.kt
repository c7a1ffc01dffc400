/*
 * Full-screen, non-cancellable dialog inviting the user to register, with a get-now button and a
 * close button. Get-now opens the login screen from the Activity passed as context, logs two
 * analytics events and dismisses. Close logs a decline event and dismisses.
 */
package com.prirevik.fd.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ImageView
import com.prirevik.fd.R
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KActivityUtils
import org.jetbrains.anko.layoutInflater

class KDialogGuide2Register : Dialog {

    var mContext: Context? = null

    constructor(ctx: Context) : super(ctx, R.style.Dialog_Fullscreen) {
        this.mContext = ctx
        val view = ctx.layoutInflater.inflate(R.layout.dialog_guider_to_register, null, false)
        // requestWindowFeature must come before setContentView, since window features cannot
        // change once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // mContext is cast to Activity here, so the dialog must be built with an Activity context
        // or this click throws ClassCastException.
        this.findViewById<FDFontTextView>(R.id.guide2register_get_now).setOnClickListener { v ->

            KActivityUtils.toFdLoginActivity(mContext as Activity, null, "reg_reference", true)
            AnalyticsAssistUtil.logEvent("reg_reference_yes")
            AnalyticsAssistUtil.logEvent("sign_channel_reg_reference")
            dismiss()
        }

        this.findViewById<ImageView>(R.id.btn_close).setOnClickListener { v ->
            AnalyticsAssistUtil.logEvent("reg_reference_no")
            dismiss()
        }

    }
}
