/*
 * Extends the map fragment so touches on the map are reported to a listener. After the map view is
 * built, a transparent full-size frame is added on top; it calls the listener on each press and on
 * each release, then lets normal touch dispatch carry on.
 */
package com.prirevik.fd.module.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.prirevik.fd.R
import com.google.android.gms.maps.SupportMapFragment

class FDGoogleMapFragment : SupportMapFragment() {

    private var wrapperLayout: TouchableWrapper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The overlay is only created while an activity is attached; without one, no listener can
        // ever be set.
        activity?.let {
            wrapperLayout = TouchableWrapper(it)
            wrapperLayout?.setBackgroundColor(resources.getColor(R.color.color_transparent))

            (view as? ViewGroup)?.addView(wrapperLayout, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }

        return view
    }

    /**
     * Call only after onCreateView has run; before that the wrapper is null and the listener is
     * silently dropped.
     */
    fun setToucheListener(touchListner: TouchListner) {
        wrapperLayout?.setTouchListener(touchListner)
    }

    open class TouchableWrapper(context: Context): FrameLayout(context) {
        private var mTouchListner: TouchListner? = null

        fun setTouchListener(touchListner: TouchListner) { this.mTouchListner = touchListner }

        /**
         * Both down and up call the same no-argument onTouch, so the listener cannot tell them
         * apart.
         */
        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> mTouchListner?.onTouch()
                MotionEvent.ACTION_UP -> {
                    mTouchListner?.onTouch()
                }
            }

            // Defers to normal dispatch instead of consuming the event, so the listener only
            // observes touches.
            return super.dispatchTouchEvent(ev)
        }
    }

    interface TouchListner {
        fun onTouch()
    }
}
