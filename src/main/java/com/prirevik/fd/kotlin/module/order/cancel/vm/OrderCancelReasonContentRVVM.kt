/*
 * Binds one cancel reason together with a wrapping grid of its subcategories, and keeps the shared
 * code and subcode in step with taps. `onClick` selects the parent reason, and a tap on a child
 * first calls it and then marks that child as the only selected one. Selection is stored both in
 * the contract and in each child's `selected` flag, which the child rows read back on redraw.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import android.annotation.SuppressLint
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.databinding.ItemOrderCancelReasonContentLayoutBinding
import com.prirevik.fd.databinding.ItemOrderCancelSubcategoryLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelReason
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class OrderCancelReasonContentRVVM constructor(val orderCancelContract: OrderCancelContract) : BaseRecyclerViewVM<OrderCancelReason>() {

    var model: OrderCancelReason? = null

    @SuppressLint("WrongConstant")
    override fun bind(data: OrderCancelReason, position: Int) {
        model = data
        val binding: ItemOrderCancelReasonContentLayoutBinding = viewDataBinding as ItemOrderCancelReasonContentLayoutBinding
        // Layout manager and adapter are set up once; the click handler captures this binding and
        // reads the current model.
        if (binding.recyclerView.adapter == null) {

            // Row direction with wrap lets subcategory chips flow onto new lines as width runs
            // out.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.alignItems = AlignItems.STRETCH
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = QuickAdp(
                    context, R.layout.item_order_cancel_subcategory_layout, data.children,
                    null, false, null
            ) { childBinding: ItemOrderCancelSubcategoryLayoutBinding, _, bean: OrderCancelReason?, _ ->
                childBinding.tvName.text = bean?.content ?: ""
                val selected = bean?.selected ?: false
                childBinding.tvName.isSelected = selected
                childBinding.ivSelect.visibility = if (selected) View.VISIBLE else View.GONE
                childBinding.tvName.setOnClickListener {
                    // Tapping a subcode also selects its parent reason.
                    onClick()
                    // Set after `onClick`, so the tapped child's code replaces whatever subcode
                    // `onClick` restored.
                    orderCancelContract.selectSubCode.value = bean?.code
                    // All children of the current model are cleared before flipping `bean`, so at
                    // most one chip stays selected.
                    model?.children?.forEach { child ->
                        child.selected = false
                    }
                    bean?.selected = !(bean?.selected ?: false)
                    // Redraws every chip so the previously selected one loses its highlight and
                    // check.
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        } else {
            // A null children list leaves the adapter showing its previous data.
            data.children?.let {
                val adp: QuickAdp<OrderCancelReason, *> = binding.recyclerView.adapter as QuickAdp<OrderCancelReason, *>
                adp.updateData(it)
            }
        }
    }

    fun onClick() {
        if (orderCancelContract.selectCode.value != model?.code) {
            orderCancelContract.hideSoftInput()
            orderCancelContract.selectCode.value = model?.code
            // -1 marks a reason without children, and null marks one whose subcode is not yet
            // chosen. For example, a reason with children where child code 5 was selected earlier
            // ends with a subcode of 5 through the loop below.
            orderCancelContract.selectSubCode.value = if (model?.children.isNullOrEmpty()) {
                -1
            } else {
                null
            }
            model?.children?.forEach { child ->
                if (child.selected == true) {
                    orderCancelContract.selectSubCode.value = child.code
                    // A non-local return out of `onClick`, possible because `forEach` is inline;
                    // only the first selected child counts.
                    return
                }
            }
        }
    }

}
