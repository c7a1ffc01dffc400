/*
 * Binds a Goods item into one of four home product-card layouts, choosing the branch by the
 * concrete binding type or by a binding factory. Each bind method first compares the Goods stored
 * in the root view's tag with the incoming one and returns early on a match. Otherwise it stores
 * the new Goods in the tag and calls refreshStatus. It then sets the binding variables and click
 * listeners, and resizes or re-backgrounds the image and container depending on whether the item
 * is a shoe. Exceptions thrown inside the bind steps are caught, so a failed bind leaves the card
 * partly updated.
 */
package com.prirevik.fd.kotlin.module.home

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeBestSellingBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingShoesBinding
import com.prirevik.fd.databinding.ItemHomeBestSellingV5Binding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IBindingFactory
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.IGoodsDetailYouMayAlsoLikeBinding
import com.prirevik.fd.utils.CommonUtil

import java.util.Comparator

object ItemBestSelling {

    /**
     * ConstraintLayout dimensionRatio strings: the leading "h" makes height follow width, so at
     * 1:1.37 a 300px-wide image becomes about 411px tall.
     */
    const val NORMAL_RATIO = "h, 1:1.37"
    const val SQUARE_RATIO = "h, 1:1"

    /**
     * Inflates to ItemHomeBestSellingBinding, the only binding type that bindingTo acts on.
     */
    fun getLayoutId(): Int {
        return R.layout.item_home_best_selling
    }

    fun getLayoutIdByHomeSort(): Int {
        return R.layout.item_goods_detail_you_may_also_like_0308_layout
    }

    /**
     * Inflates to ItemHomeBestSellingV5Binding, the type bindingToHomeBestSellingV5 requires.
     */
    fun getBestSellingNormalLayoutIdV5(): Int {
        return R.layout.item_home_best_selling_v5 // 基本款默认
    }

    /**
     * Inflates to ItemHomeBestSellingShoesBinding, the type bindingToBestSellingShoes requires.
     */
    fun getBestSellingShoesLayoutIdV5(): Int {
        return R.layout.item_home_best_selling_shoes // 鞋子款
    }

    fun bindingTo(binding: ViewDataBinding, data: Goods, position: Int, comparator: Comparator<Goods>? = null, size: Int, clickEvent: BaseAdapter.ClickListener, isNeedShowShoesSizeView: Boolean? = false) {
        // Any other binding type falls through and does nothing; exceptions thrown while binding
        // are caught and discarded without logging.
        try {
            if (binding is ItemHomeBestSellingBinding) {
                // The same Goods instance is already bound to this recycled view, so listeners,
                // tag and layout params are left as they are.
                if (binding.root.getTag(R.id.view_bind_data_tag) === data) {
                    return
                }
                // With a comparator, a different Goods object that compares as 0 also counts as
                // already bound; with a null comparator only identity skips the bind.
                if (comparator != null && binding.root.getTag(R.id.view_bind_data_tag) is Goods && comparator.compare(binding.root.getTag(R.id.view_bind_data_tag) as Goods, data) == 0) {
                    return
                }

                // The tag records what is bound so the next call can run the two checks above
                // against it.
                binding.root.setTag(R.id.view_bind_data_tag, data)
                data.refreshStatus()

                binding.module = data
                // The whole card opens the goods, passing the image view and a fixed 0 to
                // goodsClick.
                binding.root.setOnClickListener {
                    clickEvent.goodsClick(binding.root.context, binding.goodsImg, data, 0)
                }

                // The position variable comes from the list size, not the item index: size 10
                // gives 8 for every card.
                binding.position = size - 2

                // The flag is nullable, and only true takes this branch; null and false both go to
                // the background branch.
                if (isNeedShowShoesSizeView == true) {
                    // Editing the params fields in place does not request a layout, so the square
                    // container shows after the next layout pass.
                    val rl = binding.containerView.layoutParams
                    if (rl is ConstraintLayout.LayoutParams) {
                        // 尺码显示：宽:高比例保持1:1
                        if (rl.dimensionRatio != SQUARE_RATIO) {
                            rl.dimensionRatio = SQUARE_RATIO
                        }
                    }
                } else {
                    // 灰色背景
                    binding.containerView.setBackgroundColor(
                        when (data.isShoe) {
                            true -> CommonUtil.getColor(R.color.color_f6f6f6)
                            else -> Color.TRANSPARENT
                        }
                    )
                }

                // Both ratios are written back because views are recycled: a view that last showed
                // a shoe must return to 1:1.37 for a normal item.
                val rl = binding.goodsImg.layoutParams
                if (rl is ConstraintLayout.LayoutParams) {
                    val currentRatio = rl.dimensionRatio
                    if (data.isShoe) {
                        // 鞋子宽:高比例保持1:1
                        if (currentRatio != SQUARE_RATIO) {
                            rl.dimensionRatio = SQUARE_RATIO
                        }
                    } else {
                        // 其他宽:高比例保持1:1.37
                        if (currentRatio != NORMAL_RATIO) {
                            rl.dimensionRatio = NORMAL_RATIO
                        }
                    }
                }


                // This runs whichever branch was taken above, so it decides the final background:
                // item_shoes_bg for shoes, and resource 0 (no background) otherwise.
                if (data.isShoe) {
                    binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                } else {
                    binding.containerView.setBackgroundResource(0)
                }

            }
        } catch (e: Exception) {

        }

    }

    /* V5 */

    /**
     * 鞋子款商品卡片
     */
    fun bindingToBestSellingShoes(
        binding: ViewDataBinding,
        data: Goods,
        comparator: Comparator<Goods>? = null,
        mIsFlashSalePage: Boolean = false,
        clickEvent: BaseAdapter.ClickListener
    ) {
        // Shoe card: only the image opens the goods, a separate button adds to cart by
        // virtual_goods_id, and no layout params are changed.
        try {
            if (binding is ItemHomeBestSellingShoesBinding) {
                if (binding.root.getTag(R.id.view_bind_data_tag) === data) {
                    return
                }
                if (comparator != null && binding.root.getTag(R.id.view_bind_data_tag) is Goods && comparator.compare(
                        binding.root.getTag(R.id.view_bind_data_tag) as Goods,
                        data
                    ) == 0
                ) {
                    return
                }

                binding.root.setTag(R.id.view_bind_data_tag, data)
                data.refreshStatus()

                binding.module = data

                // The ad brand mark depends on both the app-station check and the item's editorial
                // flag.
                visible(binding.ivAdBrandMark, isADAppStation() && data.isEditorial)

                // click event
                binding.goodsImg.setOnClickListener {
                    clickEvent.goodsClick(binding.root.context, binding.goodsImg, data, 0)
                }

                binding.ivGoodsAddToCart.setOnClickListener {
                    clickEvent.addToCart(data.virtual_goods_id)
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * 你可能也喜欢
     */
    fun bindingToHomeBestSelling(
        factory: IBindingFactory<IGoodsDetailYouMayAlsoLikeBinding?>,
        data: Goods,
        mMiddleGoodsTargetWidth: Int,
        comparator: Comparator<Goods>? = null,
        size: Int,
        clickEvent: BaseAdapter.ClickListener,
        isNeedShowShoesSizeView: Boolean? = false
    ) {
        // A null binding from the factory ends the call. create() runs outside the try, so an
        // exception it throws reaches the caller.
        val binding = factory.create() ?: return
        try {
            if (binding.root.getTag(R.id.view_bind_data_tag) === data) {
                return
            }
            if (comparator != null && binding.root.getTag(R.id.view_bind_data_tag) is Goods && comparator.compare(
                    binding.root.getTag(R.id.view_bind_data_tag) as Goods,
                    data
                ) == 0
            ) {
                return
            }

            binding.root.setTag(R.id.view_bind_data_tag, data)
            data.refreshStatus()

            // The interface exposes setters instead of data-binding properties, so module and
            // clickEvent are assigned through them.
            binding.setModule(data)
            binding.setClickEvent(clickEvent)

            // Unlike the V5 cards, the whole root is the goods click target here.
            binding.root.setOnClickListener {
                clickEvent.goodsClick(binding.root.context, binding.goodsImg, data, 0)
            }

            // 商城：品牌专用的广告标
            if (isADAppStation() && data.isEditorial) {
                // The mark is set to VISIBLE or GONE on every bind, so a recycled view does not
                // keep the previous item's mark.
                binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
            } else {
                binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
            }

            // Same size - 2 value as bindingTo, independent of the item's index.
            binding.setPosition(size - 2)

            // When the size view is shown, the container becomes square and its background is not
            // touched in this call.
            if (isNeedShowShoesSizeView == true) {
                val rl = binding.containerView.layoutParams
                if (rl is ConstraintLayout.LayoutParams) {
                    // 尺码显示：宽:高比例保持1:1
                    if (rl.dimensionRatio != SQUARE_RATIO) {
                        rl.dimensionRatio = SQUARE_RATIO
                    }
                }
            } else {
                // 其他商品透明背景 鞋子灰色背景
                when (data.isShoe) {
                    // The transparent color is followed by clearing the resource, which leaves the
                    // container with no background drawable.
                    false -> {
                        binding.containerView.setBackgroundColor(Color.TRANSPARENT)
                        binding.containerView.setBackgroundResource(0)
                    }
                    true -> {
                        binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                    }
                }
            }

            // Same image ratio rule as bindingTo: 1:1 for shoes and 1:1.37 for others, rewritten
            // on every bind because views are recycled.
            val rl = binding.goodsImg.layoutParams
            if (rl is ConstraintLayout.LayoutParams) {
                val currentRatio = rl.dimensionRatio
                if (data.isShoe) {
                    // 鞋子宽:高比例保持1:1
                    if (currentRatio != SQUARE_RATIO) {
                        rl.dimensionRatio = SQUARE_RATIO
                    }
                } else {
                    // 其他宽:高比例保持1:1.37
                    if (currentRatio != NORMAL_RATIO) {
                        rl.dimensionRatio = NORMAL_RATIO
                    }
                }
            }

        } catch (e: Exception) {
            // Unlike bindingTo, failures here are printed rather than silently dropped.
            e.printStackTrace()
        }

    }

    /**
     * 基本款商品卡片 v5
     */
    fun bindingToHomeBestSellingV5(
        binding: ViewDataBinding,
        data: Goods,
        mMiddleGoodsTargetWidth: Int,
        comparator: Comparator<Goods>? = null,
        size: Int,
        mIsFlashSalePage: Boolean = false,
        clickEvent: BaseAdapter.ClickListener,
        isNeedShowShoesSizeView: Boolean? = false
    ) {
        // The V5 card sits in a RelativeLayout, so sizes are set as pixel heights and not as
        // ratios. mMiddleGoodsTargetWidth serves as the height target.
        try {
            if (binding is ItemHomeBestSellingV5Binding) {
                if (binding.root.getTag(R.id.view_bind_data_tag) === data) {
                    return
                }
                if (comparator != null && binding.root.getTag(R.id.view_bind_data_tag) is Goods && comparator.compare(
                        binding.root.getTag(R.id.view_bind_data_tag) as Goods,
                        data
                    ) == 0
                ) {
                    return
                }

                binding.root.setTag(R.id.view_bind_data_tag, data)
                data.refreshStatus()

                binding.module = data

                visible(binding.ivAdBrandMark, isADAppStation() && data.isEditorial)

                // click event
                binding.goodsImg.setOnClickListener {
                    clickEvent.goodsClick(binding.root.context, binding.goodsImg, data, 0)
                }

                binding.ivGoodsAddToCart.setOnClickListener {
                    clickEvent.addToCart(data.virtual_goods_id)
                }

                // Same size - 2 value as the other cards.
                binding.position = size - 2

                if (isNeedShowShoesSizeView == true) {
                    val rl = binding.containerView.layoutParams
                    if (rl is RelativeLayout.LayoutParams) {
                        // The height is written only when it differs. setLayoutParams then
                        // requests a new layout, which in-place field edits alone would not.
                        if (rl.height != mMiddleGoodsTargetWidth) {
                            rl.height = mMiddleGoodsTargetWidth
                            binding.containerView.setLayoutParams(rl)
                        }
                    }
                } else {
                    // 其他商品透明背景 鞋子灰色背景
                    when (data.isShoe) {
                        false -> {
                            binding.containerView.setBackgroundColor(Color.TRANSPARENT)
                            binding.containerView.setBackgroundResource(0)
                        }
                        true -> {
                            binding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                        }
                    }
                }

                // 刷新height
                val imageRl = binding.goodsImg.layoutParams
                // Image height is reset on every bind, so a recycled view that last showed a shoe
                // returns to the fixed height for a normal item.
                if (imageRl is RelativeLayout.LayoutParams) {
                    val currentHeight = imageRl.height
                    when (data.isShoe) {
                        true -> {
                            // 鞋子宽高比例保持1：1

                            if (currentHeight != mMiddleGoodsTargetWidth) {
                                // Shoe images take the target width as their height: a target of
                                // 360 gives a 360px-tall image.
                                imageRl.height = mMiddleGoodsTargetWidth
                                binding.goodsImg.setLayoutParams(imageRl)
                            }
                        }
                        false -> {
                            // 基本商品固定高度223dp
                            val tarHeight = CommonUtil.dip2px(binding.root.context, 223f)

                            if (currentHeight != tarHeight) {
                                imageRl.height = tarHeight
                                binding.goodsImg.setLayoutParams(imageRl)
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

// The interface declares plain getters, so these give bindingToHomeBestSelling the property form.
private val IGoodsDetailYouMayAlsoLikeBinding.root: View get() = getRoot()
private val IGoodsDetailYouMayAlsoLikeBinding.containerView: View get() = getContainerView()
private val IGoodsDetailYouMayAlsoLikeBinding.goodsImg: android.widget.ImageView get() = getGoodsImg()
private val IGoodsDetailYouMayAlsoLikeBinding.ivAdBrandMark: android.widget.ImageView get() = getIvAdBrandMark()
