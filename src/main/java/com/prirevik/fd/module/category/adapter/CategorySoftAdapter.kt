/*
 * Hands each CategorySoft row to the item_category_sort_name layout as its categorySoft
 * data-binding variable, so the layout's own binding expressions render the item.
 */
package com.prirevik.fd.module.category.adapter

import android.content.Context
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.bean.CategorySoft
import com.prirevik.fd.databinding.ItemCategorySortNameBinding
import com.prirevik.fd.widget.adapter.BaseBindingViewHolder
import com.prirevik.fd.widget.adapter.BaseDataBindingAdapter

class CategorySoftAdapter(context: Context, data: ArrayList<CategorySoft>) : BaseDataBindingAdapter<CategorySoft, ItemCategorySortNameBinding>(R.layout.item_category_sort_name, data) {

    /**
     * The binding is nullable; when it is null the row is left unbound instead of throwing.
     */
    override fun convert(b: ItemCategorySortNameBinding?, item: CategorySoft) {
        b?.setVariable(BR.categorySoft, item)
    }

    /**
     * The full bind, including payloads, is delegated to the base adapter first.
     */
    override fun onBindViewHolder(holder: BaseBindingViewHolder<ItemCategorySortNameBinding>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val categorySoft = data[position] as CategorySoft


    }
}
