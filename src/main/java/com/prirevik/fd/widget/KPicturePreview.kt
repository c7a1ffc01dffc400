/*
 * Horizontal RecyclerView whose own adapter shows the URLs held in imgs. setImgs copies the given
 * list, shows or hides the strip and notifies the adapter; each bound ImageView then loads its URL
 * with Glide. The tap listener set on every bind reads the holder's position at tap time and
 * forwards it with the tapped view.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Horizontal strip of square review photos (64dp, 8dp apart). Tapping a photo reports its view and
 * position to the OnItemClickListener; an empty or null list hides the strip.
 */
class KPicturePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private val imgs = ArrayList<String>()
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Converts the 64dp size and 8dp gap to pixels: density 3 gives a 192px square and a 24px gap.
     */
    private val density = context.resources.displayMetrics.density

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The strip's scrolls are not dispatched as nested scrolls to a scrolling parent.
        isNestedScrollingEnabled = false
        adapter = PictureAdapter()
    }

    fun setImgs(urls: List<String>?) {
        // Elements are copied into imgs, so later changes to the caller's list reach the adapter
        // only through another setImgs call.
        imgs.clear()
        urls?.let { imgs.addAll(it) }
        // GONE, not INVISIBLE, so an empty strip takes no space in its parent.
        visibility = if (imgs.isEmpty()) View.GONE else View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    private inner class PictureAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val size = (64 * density).toInt()
            val iv = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = MarginLayoutParams(size, size).apply { marginEnd = (8 * density).toInt() }
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
            return object : ViewHolder(iv) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val iv = holder.itemView as ImageView
            Glide.with(iv).load(imgs[position]).into(iv)
            // The position is read from the holder when tapped, not captured at bind, so it stays
            // right after items move; taps while the holder has no adapter position are ignored.
            iv.setOnClickListener { v ->
                val pos = holder.bindingAdapterPosition
                if (pos != NO_POSITION) itemClickListener?.onItemClick(v, pos)
            }
        }

        override fun getItemCount(): Int = imgs.size
    }
}
