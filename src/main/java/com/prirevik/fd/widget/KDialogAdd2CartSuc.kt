/*
 * Shows a non-cancellable dialog after an add-to-cart action, with an OK button and a buy-now
 * button that each log their own analytics event before closing. The OK handler is wired in the
 * constructor, while the buy-now handler exists only after setOnBuyNowOnClickListener is called.
 */
package com.prirevik.fd.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.utils.AnalyticsAssistUtil
import org.jetbrains.anko.layoutInflater

class KDialogAdd2CartSuc : Dialog {

    var mContext: Context? = null

    constructor(ctx: Context) : super(ctx) {
        this.mContext = ctx
        val view = ctx.layoutInflater.inflate(R.layout.dialog_add2cart_success, null, false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        // Back press and outside touches are both blocked, so only the buttons can close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        this.findViewById<FDFontTextView>(R.id.btn_ok).setOnClickListener { v ->
            L.d("LOGEVENT", "log event: d_buy_products_ok_click")
            AnalyticsAssistUtil.logEvent("d_buy_products_ok_click")
            dismiss()
        }
    }

    /**
     * The caller's listener runs before dismiss, and calling this again replaces the previous
     * handler on the button.
     */
    fun setOnBuyNowOnClickListener(listener: View.OnClickListener?) {
        this.findViewById<FDFontTextView>(R.id.btn_buy_now).setOnClickListener { v ->
            L.d("LOGEVENT", "log event: d_buy_products_click")
            AnalyticsAssistUtil.logEvent("d_buy_products_click")
            listener!!.onClick(v)
            dismiss()
        }
    }
}
