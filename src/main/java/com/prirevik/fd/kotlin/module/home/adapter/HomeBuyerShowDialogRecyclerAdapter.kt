package com.prirevik.fd.kotlin.module.home.adapter

import android.content.Context
import android.util.SparseArray
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel

/**
 * Binds Goods rows through the base adapter, using only the view-holder map passed in.
 */
class HomeBuyerShowDialogRecyclerAdapter(inVHMap: SparseArray<RecyclerViewVHMapModel<Goods>>) : BaseRecyclerViewAdapter<Goods>(inVHMap) {
    /** Replaces the rows with the given goods; a null list leaves the adapter empty. */
    fun setData(context: Context, goodsList: List<Goods>?) {
        clear()
        goodsList?.let { addData(it) }
    }
}
