package com.prirevik.fd.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

class CarouselAnimationManager {

    companion object {
        @JvmStatic
        val instance by lazy { CarouselAnimationManager() }
    }

    /**
     * Slides the view up by its height after one second, then slides it in from below to rest.
     * The whole sequence takes 1800 ms. The height is read on each frame, as the view may not be
     * laid out yet when this is built.
     */
    fun createAnimation(target: View, subAnimationEnd: () -> Unit, globalAnimationEnd: () -> Unit): AnimatorSet {

        val set = AnimatorSet()

        set.playSequentially(
            ValueAnimator.ofFloat(0f, -1f)
                .apply {
                    addUpdateListener { target.translationY = (it.animatedValue as Float) * target.height }
                    startDelay = 1000
                    duration = 300
                    interpolator = AccelerateInterpolator()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Runs between the two halves, while the view is off-screen, so the
                            // content can be swapped unseen.
                            subAnimationEnd()
                        }
                    })
                },
            ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener { target.translationY = (it.animatedValue as Float) * target.height }
                duration = 300
                startDelay = 200
                interpolator = AccelerateDecelerateInterpolator()
            }
        )
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                globalAnimationEnd()
            }
        })

        return set
    }
}
