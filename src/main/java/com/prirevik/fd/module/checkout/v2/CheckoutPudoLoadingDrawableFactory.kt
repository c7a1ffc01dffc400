/*
 * Builds a new gray ProgressDrawable on every call.
 */
package com.prirevik.fd.module.checkout.v2

import com.scwang.smartrefresh.layout.internal.ProgressDrawable

/** pudo loading drawable **/
internal object CheckoutPudoLoadingDrawableFactory : () -> ProgressDrawable {

    override fun invoke(): ProgressDrawable {
        // 0xFF666666 is a Long literal in Kotlin because it exceeds Int's range, so toInt() is
        // needed for the ARGB Int.
        return ProgressDrawable().apply { setColor(0xFF666666.toInt()) }
    }
}
