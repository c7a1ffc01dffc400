package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter

/**
 * One pager helper per picture header: it remembers the goods the header pages through, the page
 * binding of each goods and the picture position each goods opens at.
 */
object GoodsDetailModelHelperV5 {

    /**
     * The helper of [binding], created on first use and kept in a tag of its root view, so it goes
     * with the view; the same binding always gets the same helper.
     */
    fun getHelper(binding: ItemGoodsPictureV5Binding, context: Context): PagerHelper? {
        return binding.root.getTag(R.id.view_bind_helper_tag) as? PagerHelper
                ?: PagerHelper(context, binding).also { binding.root.setTag(R.id.view_bind_helper_tag, it) }
    }

    /**
     * Records the picture position [goods] opens at in this header; a null binding records nothing.
     */
    fun setCurrentPosition(binding: ItemGoodsPictureV5Binding?, goods: Goods, position: Int) {
        val target = binding ?: return
        getHelper(target, target.root.context)?.setStartPosition(goods, position)
    }

    class PagerHelper(val context: Context, val parentBinding: ItemGoodsPictureV5Binding) {
        /** The goods the header pages through, in page order. */
        val goodsList = ArrayList<Goods>()
        /** Page binding by virtual goods id, while the page exists. */
        val pageBindings = SparseArray<GoodsDetailPictureViewBinding>()
        private val startPositions = SparseIntArray()
        var bindingCallback: GoodsDetailGoodsListImageHelperV5.BindingGoodsCallback? = null
        var currentGoods: Goods? = null
        var styleSelectListener: ((StyleAttr, Int, Int) -> Unit)? = null
        var sizeAdapter: Adapter<StyleAttr>? = null

        fun setStartPosition(goods: Goods, position: Int) {
            startPositions.put(goods.virtual_goods_id, position)
        }

        /** 0 when no start position was recorded for [goods]. */
        fun getStartPosition(goods: Goods?): Int = if (goods == null) 0 else startPositions.get(goods.virtual_goods_id, 0)

        fun pageBindingOf(goods: Goods?): GoodsDetailPictureViewBinding? =
                if (goods == null) null else pageBindings.get(goods.virtual_goods_id)

        /** Page index of the goods with the same virtual id, -1 when it is not in the list. */
        fun indexOf(goods: Goods?): Int {
            if (goods == null) return -1
            return goodsList.indexOfFirst { it.virtual_goods_id == goods.virtual_goods_id }
        }
    }
}
