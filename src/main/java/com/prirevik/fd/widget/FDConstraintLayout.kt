/*
 * ConstraintLayout that, while touch is true, intercepts every event so its children get none and
 * its own onTouchEvent handles them. Otherwise it never intercepts. onTouchEvent logs each action
 * before the default handling.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirevik.common.util.L

class FDConstraintLayout : ConstraintLayout {

    var touch = false

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return touch
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        L.e("jqs", "FDConstraintLayout    ${e?.action}")
        return super.onTouchEvent(e)
    }

}
