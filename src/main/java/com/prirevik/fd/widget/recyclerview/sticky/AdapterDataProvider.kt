package com.prirevik.fd.widget.recyclerview.sticky

/** Gives the sticky layout manager the adapter's items, to find the StickyHeaderModel rows. */
interface AdapterDataProvider {
    fun getAdapterData(): MutableList<*>
}
