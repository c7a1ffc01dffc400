/*
 * Sets span sizes through a lambda called with the manager as receiver for each position.
 */
package com.prirevik.fd.extensions

import androidx.recyclerview.widget.GridLayoutManager

fun GridLayoutManager.spanSize(b:GridLayoutManager.(position:Int)->Int){
    // Captured because `this` inside the object is the lookup.
    val manager = this
    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return manager.b(position)
        }
    }
}
