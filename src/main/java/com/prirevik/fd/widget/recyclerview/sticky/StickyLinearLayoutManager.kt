/*
 * Works out, after each layout and each real scroll, which header row governs the first visible
 * row, and keeps one bound copy of it over the top of the list. The copy is added to the
 * RecyclerView's parent, not to the list, so it never takes part in the list's own layout; it is
 * placed by setting x and y from the list's position. The copy is replaced only when the governing
 * header changes, and it is removed whenever no header applies, the header itself is fully in
 * place, or the list leaves the window.
 */
package com.prirevik.fd.widget.recyclerview.sticky

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that pins the last StickyHeaderModel row above the first visible
 * row: a copy of that row (made and bound by the adapter) is laid over the top of the list in the
 * list's parent, and pushed up by the next header as it arrives.
 */
open class StickyLinearLayoutManager(
    context: Context,
    private val dataProvider: AdapterDataProvider?
) : LinearLayoutManager(context, VERTICAL, false) {

    private var recyclerView: RecyclerView? = null
    private var stickyHolder: RecyclerView.ViewHolder? = null
    /**
     * Adapter position of the header that stickyHolder shows, or NO_POSITION when there is no
     * copy.
     */
    private var stickyPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        detachSticky()
        recyclerView = null
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Posted so that the copy is added and placed after the layout pass has returned, rather
        // than inside it.
        recyclerView?.post { updateSticky() }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // Scroll calls that move nothing, such as at either end, leave the copy as it is.
        if (scrolled != 0) updateSticky()
        return scrolled
    }

    private fun headerPositions(): List<Int> {
        val data = dataProvider?.getAdapterData() ?: return emptyList()
        // Scans every item on each call; with no provider the list is treated as having no
        // headers.
        return data.indices.filter { data[it] is StickyHeaderModel }
    }

    private fun updateSticky() {
        val rv = recyclerView ?: return
        val adapter = rv.adapter ?: return
        val first = findFirstVisibleItemPosition()
        val headers = headerPositions()
        // The last header at or above the first visible row governs it. With headers at 0, 5 and
        // 12 and first visible row 7, it is 5; with no visible row (NO_POSITION), nothing
        // qualifies.
        val current = headers.lastOrNull { it <= first } ?: RecyclerView.NO_POSITION
        val firstView = if (first != RecyclerView.NO_POSITION) findViewByPosition(first) else null
        // The header itself, still fully in place, needs no copy.
        if (current == RecyclerView.NO_POSITION || (current == first && (firstView?.top ?: 0) >= 0)) {
            detachSticky()
            return
        }
        val parent = rv.parent as? ViewGroup ?: return
        // A new copy is made only when the governing header changes; otherwise the existing one is
        // just moved.
        if (stickyPosition != current || stickyHolder == null) {
            detachSticky()
            // The adapter both creates and binds the copy, so it looks like the real row at that
            // position.
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(current))
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, current)
            parent.addView(holder.itemView, ViewGroup.LayoutParams(rv.width, ViewGroup.LayoutParams.WRAP_CONTENT))
            stickyHolder = holder
            stickyPosition = current
        }
        val sticky = stickyHolder?.itemView ?: return
        sticky.x = rv.x
        var offset = 0f
        // The next header below pushes the copy up as it arrives. Copy height 60 and next top 40
        // give an offset of -20, so the copy sits 20 px above the list's top. A height of 0,
        // before the copy is measured, means no push.
        val next = headers.firstOrNull { it > current }
        if (next != null) {
            val nextView: View? = findViewByPosition(next)
            if (nextView != null && sticky.height > 0 && nextView.top < sticky.height) {
                offset = (nextView.top - sticky.height).toFloat()
            }
        }
        sticky.y = rv.y + offset
    }

    private fun detachSticky() {
        // The copy is taken out of whatever parent holds it, and the state is reset, so the next
        // update builds a new one.
        stickyHolder?.itemView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        stickyHolder = null
        stickyPosition = RecyclerView.NO_POSITION
    }
}
