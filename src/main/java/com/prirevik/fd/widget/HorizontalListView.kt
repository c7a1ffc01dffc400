/*
 * Shows a ListAdapter's items side by side in one horizontal LinearLayout inside the scroll view.
 * setAdapter moves the data observer to the new adapter and calls rebuild, which the observer also
 * calls on every change or invalidation. rebuild clears the row and asks the adapter for every
 * view again, offering the view that held the same index before for reuse. Each item's click
 * listener reports its index and item id, with a null AdapterView, to whatever listener is set at
 * the time of the tap.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ListAdapter

/**
 * List laid out in one horizontally scrolling row: the ListAdapter's views are placed side by
 * side and rebuilt when its data changes; a tap reports the item like a ListView does.
 */
class HorizontalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The only direct child of the scroll view; all item views live in it.
     */
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var listAdapter: ListAdapter? = null
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private val observer = object : DataSetObserver() {
        override fun onChanged() = rebuild()
        override fun onInvalidated() = rebuild()
    }

    init {
        isHorizontalScrollBarEnabled = false
        // WRAP_CONTENT width lets the row grow wider than the scroll view, which is what makes it
        // scroll.
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: ListAdapter?) {
        // Unregister from the previous adapter first so its later changes no longer rebuild this
        // view.
        listAdapter?.unregisterDataSetObserver(observer)
        listAdapter = adapter
        adapter?.registerDataSetObserver(observer)
        rebuild()
    }

    fun getAdapter(): ListAdapter? = listAdapter

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    private fun rebuild() {
        val adapter = listAdapter
        // Old children are kept before removal so they can be passed back as convertView by index:
        // with 3 old views and 5 items, items 3 and 4 get null.
        val old = (0 until row.childCount).map { row.getChildAt(it) }
        row.removeAllViews()
        if (adapter == null) return
        for (i in 0 until adapter.count) {
            val child = adapter.getView(i, old.getOrNull(i), row)
            // The listener field is read on each tap, so setOnItemClickListener works before or
            // after setAdapter.
            child.setOnClickListener { v ->
                itemClickListener?.onItemClick(null, v, i, adapter.getItemId(i))
            }
            row.addView(child)
        }
    }
}
