package com.prirevik.fd.module.sizechart

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.SizeChartAttrItem
import com.prirevik.fd.databinding.FragmentMeasureBinding
import com.prirevik.fd.databinding.ItemSizechartHeadLayoutBinding
import com.prirevik.fd.databinding.ItemSizechartLayoutBinding

/**
 * The size chart of the goods whose virtual id comes under "extra_bundle_0": per size group a
 * header row, one row per size with its inch and cm values, then a spacer.
 */
class SizeChartFragment : BaseFragment<FragmentMeasureBinding>() {

    private val mLayoutMap = mapOf(
            VIEW_TYPE_HEAD to R.layout.item_sizechart_head_layout,
            VIEW_TYPE_ITEM to R.layout.item_sizechart_layout,
            VIEW_TYPE_SPACE to R.layout.item_sizechart_space_layout
    )

    override fun getLayoutResId(): Int {
        return R.layout.fragment_measure
    }

    override fun doTransaction() {
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        val adapter = BaseMultiTypeAdp(mContext, mLayoutMap, null)
        adapter.mDecorator = { holder, _, _, data ->
            if (holder is BindingViewHolder<*>) {
                val item = data.mData as? SizeChartAttrItem
                when (val binding = holder.binding) {
                    is ItemSizechartHeadLayoutBinding -> binding.setData(item)
                    is ItemSizechartLayoutBinding -> binding.setData(item)
                }
            }
        }
        mBinding.recyclerView.adapter = adapter

        val goodsId = arguments?.getInt("extra_bundle_0", -1) ?: -1
        // The VM is the activity's, as the group fragment and the detail page share it.
        val vm = ViewModelProviders.of(requireActivity()).get(SizeChartVM::class.java)
        vm.sizecharts.observe(viewLifecycleOwner, Observer { status ->
            // Status 66 carries the rows; 67 (failure) leaves the list as it is.
            if (status?.code == 66) {
                val rows = (status.data as? List<*>)?.filterIsInstance<MultiTypeRecyclerItemData>()
                adapter.addAll(rows ?: emptyList())
            }
        })
        if (goodsId > 0) {
            vm.loadSizeCharts(goodsId)
        }
    }

    companion object {
        // The row types SizeChartVM.convert2Domain gives.
        const val VIEW_TYPE_HEAD = 65
        const val VIEW_TYPE_ITEM = 66
        const val VIEW_TYPE_SPACE = 67
    }
}
