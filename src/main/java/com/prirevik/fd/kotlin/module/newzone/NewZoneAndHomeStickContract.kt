package com.prirevik.fd.kotlin.module.newzone

import androidx.recyclerview.widget.RecyclerView

/**
 * Shared state letting the activity route downward drags to the sort list.
 */
interface NewZoneAndHomeStickContract {

    var mHomeSortRecyclerView: RecyclerView?

    var isBestSellingToTop: Boolean

}
