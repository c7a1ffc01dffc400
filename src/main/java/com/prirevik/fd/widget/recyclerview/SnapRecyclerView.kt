/*
 * A RecyclerView that filters which touch events reach the base dispatcher and caps fling speed. A
 * down event is consumed here, and only its position is kept as the reference for later moves.
 * With interceptorTouch set, a move reaches the base class only while the gesture is clearly more
 * vertical than horizontal. Without it, every move passes through. Flings are clamped per axis
 * before the base fling runs.
 */
package com.prirevik.fd.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SnapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var mStartX: Float = 0f
    private var mStartY: Float = 0f
    var interceptorTouch = false

    /**
     * Touches that reach this view's own handler are never consumed by it.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev!!.x
                mStartY = ev.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (interceptorTouch) {
                    // Five px of slack favours horizontal. With dx 10 and dy 20, 15 < 20, so the
                    // move is passed on. With dx 10 and dy 14, 15 ≥ 14, so it is swallowed.
                    if (abs(ev!!.x - mStartX) + OFFSET_DISTANCE < abs(ev.y - mStartY)) {
                        return super.dispatchTouchEvent(ev)
                    }
                } else {
                    return super.dispatchTouchEvent(ev)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // An up event is consumed without reaching the base class, as a down event is.
                return true
            }
            else -> {
                return super.dispatchTouchEvent(ev)
            }
        }
    }


    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling(solveVelocity(velocityX), solveVelocity(velocityY))
    }

    /**
     * Clamps to [-8000, 8000]. For example, 12000 becomes 8000, -9500 becomes -8000 and 300 is
     * unchanged; zero takes the else branch and stays zero.
     */
    private fun solveVelocity(velocity: Int): Int {
        return if (velocity > 0) {
            min(velocity, FLING_MAX_VELOCITY)
        } else {
            max(velocity, -FLING_MAX_VELOCITY)
        }
    }

    companion object {
        private const val FLING_MAX_VELOCITY = 8000
        private const val OFFSET_DISTANCE = 5
    }
}
