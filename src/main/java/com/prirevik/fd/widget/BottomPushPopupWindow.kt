/*
 * Shows a full-screen popup whose content comes from a subclass, with a separate tinted mask view
 * added to the window manager behind it. Each show path first adds the mask under the anchor's
 * window token and then shows the popup. Dismiss removes the mask before closing. The mask's color
 * is read from mBackgroundColor at the moment the mask is built.
 */
package com.prirevik.fd.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * generateCustomView is called from this class's init block, so it runs before a subclass's own
 * property initializers and constructor body.
 */
abstract class BottomPushPopupWindow(protected var context: Context) :
    PopupWindow(context) {

    private var maskView: View? = null
    private val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var mBackgroundColor = 0x7F000000

    /**
     * This affects only masks built after the call; a mask already on screen keeps its color.
     */
    fun setBackgroundColor(backgroundColor: Int) {
        mBackgroundColor = backgroundColor
    }

    init {
        initType()
        contentView = generateCustomView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
    }

    /**
     * Sub-panel windows sit above the panel-type mask attached to the same token, which keeps the
     * popup over the mask.
     */
    private fun initType() {
        windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        val windowToken = parent.windowToken
        addMaskView(windowToken)
        super.showAtLocation(parent, gravity, x, y)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        val windowToken = anchor.windowToken
        addMaskView(windowToken)
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun dismiss() {
        removeMaskView()
        super.dismiss()
    }

    fun show(activity: Activity) {
        if (!isShowing && !activity.isFinishing) {
            val rootView = activity.window.decorView
            showAtLocation(rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    /**
     * Any earlier mask is removed first, so repeated shows never stack masks.
     */
    private fun addMaskView(currWindowToken: IBinder) {
        removeMaskView()
        val layoutParams = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            format = -3
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            token = currWindowToken
            windowAnimations = android.R.style.Animation_Toast
        }

        val view = View(context).apply {
            maskView = this
            setBackgroundColor(mBackgroundColor)
            fitsSystemWindows = false
            // Back pressed on the mask removes only the mask and leaves the popup open.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMaskView()
                    true
                } else {
                    false
                }
            }
        }

        wm.addView(view, layoutParams)
    }

    /**
     * This does nothing when no mask exists, so dismiss can run more than once.
     */
    private fun removeMaskView() {
        maskView?.apply {
            wm.removeViewImmediate(this)
            maskView = null
        }
    }

    protected abstract fun generateCustomView(): View
}
