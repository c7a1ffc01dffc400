/*
 * Swaps a coupon progress icon when an animation starts, inverted from the LockIn listener: lock
 * true shows the unlock drawable and false shows the lock drawable.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.prirevik.fd.R

class CartCouponProgressLockOutSetListener(
    private val view: ImageView,
    private val lock: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.setImageResource(if (lock) R.drawable.cart_coupon_progress_unlock else R.drawable.cart_coupon_progress_lock)
    }
}
