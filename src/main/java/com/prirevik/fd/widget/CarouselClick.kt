/*
 * Callback a carousel uses to report a tapped page by its position.
 */
package com.prirevik.fd.widget

interface CarouselClick {
    fun onItemClick(pos:Int)
}
