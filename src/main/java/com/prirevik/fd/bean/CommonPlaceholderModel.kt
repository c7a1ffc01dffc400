/*
 * Drives a looping placeholder fade: startBreathing pushes animator values into alphaChangeObs for
 * binding, and releaseBreathing stops the loop.
 */
package com.prirevik.fd.bean

import android.animation.ValueAnimator
import androidx.annotation.Keep
import androidx.databinding.ObservableFloat

@Keep
class CommonPlaceholderModel(startAlpha: Float? = null, endAlpha: Float? = null): HashMap<Any, Any>() {
    private var breathingAnimator: ValueAnimator? = null
    var isLoaded: Boolean = false // 是否加载完成
    var startAlpha = 1F
    var endAlpha = 0.3F
    var alphaChangeObs = ObservableFloat(1F)

    /**
     * Null arguments keep the defaults, so the fade runs from 1 to 0.3 and back.
     */
    init {
        if (startAlpha != null) {
            this.startAlpha = startAlpha
        }
        if (endAlpha != null) {
            this.endAlpha = endAlpha
        }
    }

    fun startBreathing() {
        if (breathingAnimator != null) {
            if (breathingAnimator!!.isRunning) {
                breathingAnimator?.cancel()
                breathingAnimator = null
            }
        }
        // A running animator is cancelled first; a stopped one is simply replaced.
        breathingAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha, startAlpha)
        breathingAnimator?.apply {
            addUpdateListener {
                val value = it.animatedValue
                if (value is Float) {
                    alphaChangeObs.set(value)
                }
            }
            // Repeats forever, so releaseBreathing must be called to stop it.
            repeatCount = ValueAnimator.INFINITE
            // With the defaults, alpha reaches 0.3 at 1000 ms in each 2000 ms cycle.
            duration = 2000L
            start()
        }
    }

    fun releaseBreathing() {
        breathingAnimator?.cancel()
        breathingAnimator = null
        // Zero, not startAlpha, leaves the placeholder transparent after release.
        alphaChangeObs.set(0F)
    }
}
