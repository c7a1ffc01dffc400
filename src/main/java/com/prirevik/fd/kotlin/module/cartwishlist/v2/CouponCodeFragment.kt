/*
 * Shows a plain alert with one OK button that explains the factory shipping coupon. The coupon
 * name is put into the alert text, and that name is wrapped in a colour so it stands out when the
 * HTML is rendered.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat
import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil

/**
 * Explains the shipping coupon a factory-shipped cart item earns, with the coupon name coloured
 * inside the message.
 */
class CouponCodeFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val coupon = CommonUtil.getText(R.string.cart_factory_shipping_coupon)
        // The alert string's format slot receives the coupon name, so the same name appears in the
        // text and in the colour wrapping.
        val message = String.format(CommonUtil.getText(R.string.cart_factory_shipping_coupon_alert), coupon)
        // The OK button has no listener; it only closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setMessage(
                HtmlCompat.fromHtml(
                    CommonUtil.getCommonColorHtmlStr(coupon, message, CommonUtil.getColor(R.color.color_00aa5b)),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
            .create()
    }
}
