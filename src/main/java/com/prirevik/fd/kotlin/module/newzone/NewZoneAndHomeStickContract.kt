/*
 * Lets other code give the hosting activity a sort RecyclerView and a sticky flag, which its touch
 * forwarding reads.
 */
package com.prirevik.fd.kotlin.module.newzone

import androidx.recyclerview.widget.RecyclerView

interface NewZoneAndHomeStickContract {

    fun getMHomeSortRecyclerView(): RecyclerView?

    fun setMHomeSortRecyclerView(mHomeSortRecyclerView: RecyclerView?)

    fun isBestSellingToTop(): Boolean

    fun setBestSellingToTop(isBestSellingToTop: Boolean)

}
