/*
 * Shows a product's description rows in a list that starts with at most three entries and, when
 * there are more, offers a button that expands to the full list or collapses it again. getInstance
 * stores the list in the arguments under "extra_bundle_0", and doTransaction reads it back under
 * the same key, so the two keys must stay in step. The adapter's current item count is the only
 * record of whether the list is expanded. Each toggle also swaps the button text and arrow and
 * reports a click event.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.fragment

import android.os.Bundle
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil

class GoodsDetailDescriptionFragment : BaseFragment<ItemGoodsDetailDescription0308LayoutBinding>() {

    private var productDescriptionList: ArrayList<ProductDescription>? = null

    override fun getLayoutResId(): Int {
        return R.layout.item_goods_detail_description_0308_layout
    }

    override fun doTransaction() {
        arguments?.let {
            productDescriptionList = it.getParcelableArrayList("extra_bundle_0")
        }
        mBinding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        // With a null list nothing is bound to the recycler, though the group made visible above
        // stays visible.
        productDescriptionList?.let { descriptionList ->
            val size = descriptionList.size
            // subList is a view of the first three entries, so with size 5 it covers indices 0 to
            // 2; a list of three or fewer is used as is.
            val initList = if (size <= 3) descriptionList else descriptionList.subList(0, 3)
            // This separate copy of the initial rows is given to the adapter at start and restored
            // on collapse, so later changes to descriptionList do not reach it.
            val initListBackup = initList.toMutableList()
            val quickAdp =
                QuickAdp(mContext, R.layout.item_goods_detail_description, initListBackup) { itemBinding: ItemGoodsDetailDescriptionBinding, _, item, _ ->
                    itemBinding.tvName.text = item?.name ?: ""
                    itemBinding.tvValue.text = item?.value ?: ""
                }
            mBinding.recyclerView.adapter = quickAdp
            if (size <= 3) {
                mBinding.close.setVisibilityOnce(View.GONE)
            } else {
                mBinding.close.setVisibilityOnce(View.VISIBLE)
                // Toggles between the first three items and the full list
                mBinding.close.setOnClickListener {
                    // Three or fewer items means the list is collapsed. With 5 entries, the first
                    // tap sees 3 and expands to 5, and the next tap sees 5 and collapses back to
                    // 3.
                    if (quickAdp.itemCount <= 3) {
                        mBinding.close.text = CommonUtil.getText(R.string.app_goods_detail_close)
                        // The arrow's placement argument is chosen by layout direction.
                        CommonUtil.addDrawableToTextView(
                            mContext, mBinding.close,
                            R.drawable.arrow_up,
                            if (CommonUtil.isRtl(mContext)) 1 else 3
                        )
                        quickAdp.updateData(descriptionList)
                        StatisticServices.instance.goodsDetailStatisticService.trackClick("more")
                    } else {
                        mBinding.close.text = CommonUtil.getText(R.string.app_detail_more)
                        CommonUtil.addDrawableToTextView(
                            mContext, mBinding.close,
                            R.drawable.arrow_down,
                            if (CommonUtil.isRtl(mContext)) 1 else 3
                        )
                        quickAdp.updateData(initListBackup)
                        StatisticServices.instance.goodsDetailStatisticService.trackClick("close")
                    }
                }
            }
        }
    }

    companion object {
        fun getInstance(description: ArrayList<ProductDescription>?) =
            GoodsDetailDescriptionFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("extra_bundle_0", description)
                arguments = bundle
            }
    }
}
