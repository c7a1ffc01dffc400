/*
 * Swaps a coupon progress icon the moment an animation starts: lock true shows the lock drawable
 * and false shows the unlock drawable, the reverse of the LockOut listener.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.prirevik.fd.R

class CartCouponProgressLockInSetListener(
    private val view: ImageView,
    private val lock: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.setImageResource(if (!lock) R.drawable.cart_coupon_progress_unlock else R.drawable.cart_coupon_progress_lock)
    }
}
