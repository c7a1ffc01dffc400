/*
 * A PopupWindow base that shows a subclass-built view below an anchor and slides it in and out
 * vertically. showDropDown shows the window, then after 50 ms animates mContentView down from one
 * height above into place, revealing mOutView and notifying the listener when the slide ends.
 * dismiss plays the reverse slide and closes the window only when that animation finishes, by
 * setting dismissNow and re-entering itself. Subclasses supply the view via generateCustomView and
 * assign mContentView for the animations to run; if it is null, dismiss does nothing and only
 * disMissNow closes the window.
 */
package com.prirevik.fd.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.prirevik.fd.extensions.showAsDropDownAdaptation

abstract class TopFilterPopupWindow(context: Context) : PopupWindow(context) {

    /**
     * Told when the slide-in finishes and after the window has actually closed.
     */
    private var iTopFilterPopupDismiss: ITopFilterPopupDismiss? = null
    protected var context: Context
    private var mBackgroundColor = 2130706432
    var mContentView: View? = null
    var mOutView: View? = null
    /**
     * When true, dismiss skips the animation and closes at once.
     */
    private var dismissNow = false

    fun setITopFilterPopupDismiss(iTopFilterPopupDismiss: ITopFilterPopupDismiss?) {
        this.iTopFilterPopupDismiss = iTopFilterPopupDismiss
    }

    fun setBackgroundColor(color: Int) {
        mBackgroundColor = color
    }

    private fun initType() {
        setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
    }

    init {
        this.context = context
        initType()
        // Runs inside the base constructor, so subclass properties initialized in their own
        // constructors are not yet set when generateCustomView is called.
        contentView = generateCustomView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        setBackgroundDrawable(BitmapDrawable())
    }

    protected abstract fun generateCustomView(): View?

    fun showDropDown(anchor: View?) {
        // Reset so that the next dismiss animates again instead of closing immediately.
        dismissNow = false
        if (anchor != null) {
            showAsDropDownAdaptation(anchor)
        }
        mContentView?.let { view ->
            view.postDelayed({
                val ofFloat =
                    ObjectAnimator.ofFloat(view, "translationY", -view.height.toFloat(), 0.0f)
                ofFloat.duration = 100L
                ofFloat.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mOutView?.visibility = View.VISIBLE
                        iTopFilterPopupDismiss?.popuWindowShow()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                ofFloat.start()
            }, 50)
        }
    }

    override fun dismiss() {
        // Second entry, reached through disMissNow after the slide-out, which really closes the
        // window and then notifies the listener.
        if (dismissNow) {
            super.dismiss()
            iTopFilterPopupDismiss?.popupWindowDismiss()
            return
        }
        val view = mContentView
        if (view != null) {
            // Reverse of the show animation: from 0 up to minus the view's own height.
            val ofFloat = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -view.height.toFloat())
            ofFloat.duration = 100L
            ofFloat.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mOutView?.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    // Re-enters dismiss with dismissNow set, so the early branch runs.
                    disMissNow()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            ofFloat.start()
        }
    }

    /**
     * Closes without animation; it is also the last step of the animated dismiss.
     */
    fun disMissNow() {
        dismissNow = true
        dismiss()
    }

}
