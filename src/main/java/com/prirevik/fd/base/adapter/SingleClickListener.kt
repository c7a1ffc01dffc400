/*
 * Passes a click on only if more time than the system double-tap timeout has passed since the last
 * click it accepted, and drops the rest.
 */
package com.prirevik.fd.base.adapter

import android.view.View
import android.view.ViewConfiguration

class SingleClickListener(val click: (v: View?) -> Unit) : View.OnClickListener {

    private var lastClick = 0L

    private val lastClickTimeout: Long
        get() = System.currentTimeMillis() - lastClick

    companion object {
        private val DOUBLE_CLICK_TIMEOUT = ViewConfiguration.getDoubleTapTimeout()
    }

    override fun onClick(v: View) {
        // Only accepted clicks reset lastClick, so a burst of taps is timed from its first tap.
        if (lastClickTimeout > DOUBLE_CLICK_TIMEOUT) {
            lastClick = System.currentTimeMillis()
            click.invoke(v)
        }
    }
}
