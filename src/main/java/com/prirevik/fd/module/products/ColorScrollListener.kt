package com.prirevik.fd.module.products

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.extensions.visible

/**
 * Keeps the "more colours" arrow of the 7.30 card in step with the swatch list: it shows while
 * the last swatch is not yet on screen and hides once the list is scrolled to its end.
 */
internal class ColorScrollListener(private val binding: ItemCommonProductV730Binding) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val lastVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        binding.vMoreColorArea.visible(itemCount > 5 && lastVisiblePosition < itemCount - 1)
    }
}
