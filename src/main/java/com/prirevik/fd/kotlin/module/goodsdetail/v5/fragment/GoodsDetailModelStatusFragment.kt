/*
 * Shows a goods model's image and its info rows, both taken from the GoodsModel that getInstance
 * stores under the "extra_bundle_0" argument key. The rows come from convert2DataList.
 * doTransaction builds a new adapter only when the list has none, and otherwise pushes fresh rows
 * into the existing one.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.fragment

import android.os.Bundle
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailModelInfoItemBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBinding
import com.prirevik.fd.utils.PictureUtil

class GoodsDetailModelStatusFragment : BaseFragment<ItemGoodsDetailModelModuleLayoutBinding>() {

    private var goodsModel: GoodsModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.item_goods_detail_model_module_layout
    }

    override fun doTransaction() {
        arguments?.let {
            goodsModel = it.getParcelable("extra_bundle_0")
        }
        PictureUtil.loadImageNoRoundCorner(
            mContext,
            goodsModel?.modelImg,
            mBinding.ivModelImg
        )
        // An adapter already on the list means the view was bound before, so its rows are replaced
        // rather than the adapter rebuilt.
        val adapter = mBinding.rvGoodsModel.adapter
        if (adapter == null) {
            val modelAdp = QuickAdp(
                mContext,
                R.layout.item_goods_detail_model_info_item,
                goodsModel?.convert2DataList()
            ) { itemBinding: ItemGoodsDetailModelInfoItemBinding, _, item, _ ->
                itemBinding.module = item
            }

            mBinding.rvGoodsModel.adapter = modelAdp
        } else {
            // If convert2DataList yields null or the adapter is not a QuickAdp, the existing rows
            // stay unchanged.
            goodsModel?.convert2DataList()?.let {
                (adapter as? QuickAdp<ProductDescription, ItemGoodsDetailModelInfoItemBinding>)?.updateData(it)
            }
        }
    }

    companion object {
        fun getInstance(goodsModel: GoodsModel?) =
            GoodsDetailModelStatusFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("extra_bundle_0", goodsModel)
                arguments = bundle
            }
    }
}
