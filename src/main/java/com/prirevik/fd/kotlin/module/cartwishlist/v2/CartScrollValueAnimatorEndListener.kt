/*
 * Runs the optional callback when the animation ends; with a null callback the end does nothing.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CartScrollValueAnimatorEndListener(private val animationEndFunc: (() -> Unit)?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        animationEndFunc?.invoke()
    }
}
