package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Recycler adapter whose rows report taps and long presses by position.
 */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)

        fun onLongClick(v: View, position: Int)
    }
}
