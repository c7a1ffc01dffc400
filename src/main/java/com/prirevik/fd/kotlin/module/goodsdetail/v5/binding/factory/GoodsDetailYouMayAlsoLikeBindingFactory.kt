/*
 * Chooses the you-may-also-like binding wrapper from the runtime class of a data binding, so
 * callers can drive either item layout through one interface.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.factory

import androidx.databinding.ViewDataBinding
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IBindingFactory
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl.GoodsDetailYouMayAlsoLike0308BindingImpl
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.impl.GoodsDetailYouMayAlsoLikeBindingImpl

/**
 * Wraps the item binding in the matching implementation; null for unknown binding types.
 */
class GoodsDetailYouMayAlsoLikeBindingFactory(private val binding : ViewDataBinding) : IBindingFactory<IGoodsDetailYouMayAlsoLikeBinding?> {

    /**
     * Smart casts in each branch pass the concrete binding to its wrapper. Any other binding type
     * yields null, so callers must null-check before use, and a new layout needs its own branch
     * here.
     */
    override fun create() : IGoodsDetailYouMayAlsoLikeBinding? =
            when(binding) {
                is ItemHomeBestSellingV4Binding -> GoodsDetailYouMayAlsoLikeBindingImpl(binding)
                is ItemGoodsDetailYouMayAlsoLike0308LayoutBinding -> GoodsDetailYouMayAlsoLike0308BindingImpl(binding)
                else -> null
            }
}
