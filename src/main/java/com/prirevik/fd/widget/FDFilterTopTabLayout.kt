/*
 * TabLayout that intercepts every touch event while touch is true, so its tabs receive none; when
 * false it falls back to TabLayout's own interception.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

class FDFilterTopTabLayout : TabLayout {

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
        if(touch)
            return touch
        return super.onInterceptTouchEvent(e)

    }


}
