package com.prirevik.fd.widget

/**
 * Callbacks from a page with a filter window to its host: whether the window shows (the host stops
 * paging meanwhile) and whether touches should be kept from the host's tabs.
 */
interface OnInterceptTouchEvent {
    fun onWindowShow(show: Boolean)
    fun onInterceptTouchEvent(touch: Boolean)
}
