/*
 * NestedScrollView that adds pull handling once dampingZoomHeight is above 0. Vertical drags over
 * 50 px hide the soft keyboard. On release with damping enabled, a downward pull either rebounds
 * the scroll to dampingZoomHeight or, when long enough, turns damping off, posts true to the view
 * model's googleMapEnableLiveData and scrolls to the top. canScroll, set on release, decides
 * whether nested scrolling may start. The setters supply these inputs.
 */
package com.prirevik.fd.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.prirevik.fd.module.address.add.ConfirmLocationVM
import com.prirevik.fd.utils.KeyboardManager

class FDDampingNestedScrollView : NestedScrollView {

    private var dampingEffectEnable = false

    private var dampingZoomHeight = 0

    private var confirmLocationVM: ConfirmLocationVM? = null

    private val TAG = "FDDampingNestedScrollView"

    /**
     * Y of the last ACTION_DOWN in this view's coordinates; moves and the release are measured
     * from it.
     */
    private var mDownPos = 0

    private var canScroll: Boolean = true


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        init()
    }

    private fun init() {
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A height of 0 or less turns off all extra handling, including keyboard hiding.
        if (dampingZoomHeight <= 0) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> mDownPos = ev.y.toInt()
            MotionEvent.ACTION_MOVE -> {
                context?.let {
                    if (Math.abs(ev.y - mDownPos) > 50)
                        KeyboardManager.hideSoftInput(it, this@FDDampingNestedScrollView)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dampingEffectEnable) {
                    val scrollY = this.scrollY
                    val distanceY = ev.y - mDownPos
                    // With dampingZoomHeight 300 the limit is 2 * 300 / 3 = 200. A 150 px pull
                    // rebounds to 300 if scrollY is at most 300; a 250 px pull ends damping and
                    // scrolls to 0.
                    if (distanceY > 20f) {
                        if (distanceY <= 2 * dampingZoomHeight / 3) {
                            if (scrollY <= dampingZoomHeight) {
                                this.reboundView(scrollY, dampingZoomHeight)
                            }
                        } else {
                            this.dampingEffectEnable = false
                            confirmLocationVM?.googleMapEnableLiveData?.postValue(true)
                            this.reboundView(scrollY, 0)
                        }
                        // Nested scrolling stays blocked after a consumed pull that keeps damping
                        // enabled until a later release of 20 pixels or less.
                        canScroll = !dampingEffectEnable
                        // Returning without super keeps this ACTION_UP from the scroll view and
                        // its children.
                        return true
                    }
                    // Short pulls and upward releases reopen nested scrolling.
                    canScroll = true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int) =
        nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0 && canScroll

    private fun reboundView(startY: Int, targetY: Int) {
        // Built without a target object, so it only produces values; the listener applies each one
        // as the scroll position over 100 ms.
        val animator = ObjectAnimator.ofInt(startY, targetY).setDuration(100)
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener { animation ->
            this.scrollTo(0, animation.animatedValue as Int)
        }
        animator.start()
    }

    fun setConfirmLocationVM(vm: ConfirmLocationVM?) {
        confirmLocationVM = vm
    }

    fun setDampingEffectEnable(enable: Boolean) {
        dampingEffectEnable = enable
    }

    fun setDampingZoomHeight(dampingZoomHeight: Int) {
        this.dampingZoomHeight = dampingZoomHeight
    }

}
