package com.prirevik.fd.module.address.v2.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.bean.ZipAddress

/**
 * Suburb suggestions for the postcode lookup: one text row per ZipAddress, showing its suburb.
 * A tap reports the row view and its position to the listener set with setOnItemClickListener.
 */
class AddressSuburbAdapter : RecyclerView.Adapter<AddressSuburbAdapter.SuburbViewHolder>() {

    var items: List<ZipAddress> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var onItemClickListener: ((view: View, position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    /** The item at position, or null when position is outside the list. */
    operator fun get(position: Int): ZipAddress? = items.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuburbViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return SuburbViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuburbViewHolder, position: Int) {
        holder.text.text = items[position].romaSuburb
        holder.itemView.setOnClickListener { view ->
            // The position is read at click time, so a rebind in between does not report a stale row.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(view, pos)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class SuburbViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }
}
