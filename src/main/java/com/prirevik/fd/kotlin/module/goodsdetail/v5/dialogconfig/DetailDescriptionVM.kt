/*
 * Shows product description name and value pairs in a dialog list. Setup wires the close controls
 * and binds each description row through a quick adapter.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.dialogconfig

import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.DialogDetailDescriptionBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBinding

class DetailDescriptionVM(
        private val desList: List<ProductDescription?>
): BaseDialogVM<DialogDetailDescriptionBinding>() {

    override fun getWindowAnimations(): Int? = R.style.pw_bottom_in_out_style

    override fun setup() {
        // Tapping outside the content dismisses the dialog, the same as the close icon.
        viewDataBinding.outsideView.setOnClickListener { dismiss() }
        // Null entries in desList are allowed. A null description or a missing field shows as
        // empty text rather than failing.
        val adp = QuickAdp(FDApplication.instance, R.layout.item_goods_detail_description, desList) { binding: ItemGoodsDetailDescriptionBinding, _: Int, description: ProductDescription?, _
            ->
            binding.tvName.text = description?.name ?: ""
            binding.tvValue.text = description?.value ?: ""
        }
        viewDataBinding.rvDescriptionContainer.adapter = adp
        viewDataBinding.ivClose.setOnClickListener { dismiss() }
    }
}
