package com.prirevik.fd.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

class CarouselAnimationManager {

    companion object {
        @JvmStatic
        val instance by lazy { CarouselAnimationManager() }
    }

    /**
     * Slides the view up by its layout height after one second, then slides it in from below to
     * rest. The whole sequence takes 1800 ms.
     */
    fun createAnimation(target: View, subAnimationEnd: () -> Unit, globalAnimationEnd: () -> Unit): AnimatorSet {

        val set = AnimatorSet()

        set.playSequentially(
            ObjectAnimator.ofFloat(
                target,
                "translationY",
                0f,
                -(target.layoutParams?.height ?: 0).toFloat()
            )
                .apply {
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
            ObjectAnimator.ofFloat(
                target,
                "translationY",
                (target.layoutParams?.height ?: 0).toFloat(),
                0f
            ).apply {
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
