/*
 * Shows, hides, toggles and detects the soft keyboard through the application's
 * InputMethodManager, which is looked up again on every call. The activity overloads use the
 * focused view, or else the window's decor view, and hand it to the view-level calls. A null
 * activity or view ends a call without effect.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.prirevik.common.util.Utils

/**
 * Shows and hides the soft keyboard for an activity or a view.
 */
object KeyboardUtils {

    /**
     * This is null when the service is not an InputMethodManager, and then every caller silently
     * does nothing.
     */
    private fun imm(): InputMethodManager? =
        Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        activity ?: return
        // The decor view's token still identifies the window when no view has focus, so hiding
        // works either way; an activity without a window has nothing to hide.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm()?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        imm()?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInput(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        showSoftInput(view)
    }

    @JvmStatic
    fun showSoftInput(view: View?) {
        view ?: return
        // The input method is asked to show for this exact view, so the view is made focusable and
        // given focus before the request.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun toggleSoftInput() {
        // The forced toggle flips the keyboard between shown and hidden whatever view is focused;
        // the call is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        imm()?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /** Whether the keyboard covers more than a fifth of the activity's window. */
    @JvmStatic
    fun isSoftInputVisible(context: Context?): Boolean {
        val activity = context as? Activity ?: return false
        val decor = activity.window?.decorView ?: return false
        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        // Example: a 2000 px root with a visible frame ending at 1200 gives 800 hidden, more than
        // 400, so the keyboard counts as shown; a 100 px navigation bar alone stays below that
        // threshold.
        val hidden = decor.rootView.height - rect.bottom
        return hidden > decor.rootView.height / 5
    }
}
