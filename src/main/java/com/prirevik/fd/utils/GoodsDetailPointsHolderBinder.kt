/*
 * Binds rows of the goods detail points list by item type when the holder is a BindingViewHolder
 * and the row data is a UserCouponWrapper. Type 1 rows are handed to ItemUnifiedCouponController
 * with ui as the lifecycle owner; type 2 rows show xyContent and route to href on click. Any other
 * holder, data or type is left unbound.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.ItemXyContentDialogLayoutBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController

/**
 * <pre>
 *   desc    : 商品详情——多权益
 * </pre>
 */
class GoodsDetailPointsHolderBinder(
    private val ui: BaseUI<*>
) : (RecyclerView.ViewHolder, Int, Int, MultiTypeRecyclerItemData) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, position: Int, itemType: Int, data: MultiTypeRecyclerItemData) {
        if (holder is BindingViewHolder<*>) {
            with(data.mData) {
                val binding = holder.binding
                val module = this
                // A non-UserCouponWrapper item leaves the with block, so nothing is bound.
                module as? UserCouponWrapper ?: return@with
                when (itemType) {
                    1 -> {
                        // ui must also be a LifecycleOwner, or this cast throws.
                        ItemUnifiedCouponController.bind(ui as LifecycleOwner, binding, module, position)
                    }
                    2 -> {
                        if (binding is ItemXyContentDialogLayoutBinding) {
                            binding.xyContent.text = module.xyContent
                            binding.root.setOnClickListener {
                                // href is checked at click time rather than at bind time; an empty
                                // or null href skips routing, and ui must be a Context.
                                if (!TextUtils.isEmpty(module.href)) {
                                    RouteManager.parseHref(this@GoodsDetailPointsHolderBinder.ui as Context, module.href)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
