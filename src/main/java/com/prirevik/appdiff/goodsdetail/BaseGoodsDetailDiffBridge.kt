/*
 * Draws one color option from a StyleAttr as a swatch and marks whether it is selected. It
 * supports two layouts: a generated item binding with a separate white-ring view and a selection
 * flag, and a generic binding whose image and frame views are found by id. Each method fills the
 * swatch from the rgb string when it is present, and otherwise decodes img64 as a base64 bitmap.
 * Pure white gets an outline so it stays visible. The three breath-view hooks do nothing here, and
 * every method is open for subclasses to override.
 */
package com.prirevik.appdiff.goodsdetail

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemGoodsDetailColorsBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsMightLikeTitleV4Binding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.imageview.ShapeableImageView

open class BaseGoodsDetailDiffBridge {
    /**
     *  商品详情扩展功能
     *  color
     */
    open fun convertItemGoodsDetailColors(
        itemBinding: ItemGoodsDetailColorsBinding,
        bean: StyleAttr,
        isSelected: Boolean,
        selectedSize: Int,
        unSelectedSize: Int
    ) {
        // The swatch is a flat fill or a decoded image, so the circular crop of the image view is
        // turned off.
        itemBinding.colorIv.setDisableCircularTransformation(true)
        if (!TextUtils.isEmpty(bean.rgb)) {
            //白色 (-1) 时显示白色边框
            try {
                // parseColorStr yields an ARGB int, and -1 is 0xFFFFFFFF, which is opaque white.
                if (bean.rgb.parseColorStr() == -1) {
                    itemBinding.colorWhite.setBackgroundResource(R.drawable.rounder_corner_goods_list_white_1dp_bg)
                    itemBinding.colorWhite.setVisibilityOnce(View.VISIBLE)
                } else {
                    // Resource 0 clears the ring so a recycled item that last showed white does
                    // not keep it.
                    itemBinding.colorWhite.setBackgroundResource(0)
                    itemBinding.colorWhite.setVisibilityOnce(View.GONE)
                }
                // The bitmap is unSelectedSize square and filled with the single color; resize
                // below scales the view, not the bitmap. A parse failure, or a zero or negative
                // size rejected by createBitmap, lands in the catch. The view then keeps its
                // previous image and, if parsing failed first, its previous ring state.
                val bitmap = Bitmap.createBitmap(
                    unSelectedSize,
                    unSelectedSize,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.eraseColor(bean.rgb.parseColorStr())
                itemBinding.colorIv.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            itemBinding.colorWhite.setBackgroundResource(0)
            itemBinding.colorWhite.setVisibilityOnce(View.GONE)
            // When decoding returns null the image view is left as it was.
            val bitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
            if (bitmap != null)
                itemBinding.colorIv.setImageBitmap(bitmap)
        }

        // Selection swaps both the flag background and the view size. For example, with
        // selectedSize 40 and unSelectedSize 32, a selected swatch is resized to 40x40 and an
        // unselected one to 32x32.
        if (isSelected) {
            itemBinding.selectedFlagIv.setBackgroundResource(R.drawable.shape_color_selected_circle_flag_adapter)
            itemBinding.colorIv.resize(selectedSize, selectedSize, false)
        } else {
            itemBinding.selectedFlagIv.setBackgroundResource(0)
            itemBinding.colorIv.resize(unSelectedSize, unSelectedSize, false)
        }
    }

    open fun convertGoodsColors(
        itemBinding: ViewDataBinding,
        bean: StyleAttr,
        isSelected: Boolean,
        colorSize: Int
    ) {
        // The binding's layout must contain views with ids siv_color and root_card_view.
        // rootCardView is dereferenced without a null check.
        val sivColor = itemBinding.root.findViewById<ShapeableImageView>(R.id.siv_color)
        val rootCardView = itemBinding.root.findViewById<FrameLayout>(R.id.root_card_view)
        if (!TextUtils.isEmpty(bean.rgb)) {
            //白色 (-1) 时加 1dp 描边
            if (bean.rgb.parseColorStr() == -1) {
                val dip2px = CommonUtil.dip2px(sivColor.context, 1f).toFloat()
                // The stroke and padding are only rewritten when the current width differs, so
                // rebinding an unchanged white swatch does no extra view work.
                if (sivColor?.strokeWidth != dip2px) {
                    sivColor?.setStrokeColorResource(R.color.color_cccccc)
                    sivColor?.strokeWidth = dip2px
                    val paddingDp = CommonUtil.dip2px(sivColor.context, 1f)
                    sivColor?.setPaddingRelative(paddingDp, paddingDp, paddingDp, paddingDp)
                }
            } else if (sivColor?.strokeWidth != 0f) {
                sivColor?.strokeWidth = 0f
                sivColor?.setPaddingRelative(0, 0, 0, 0)
            }
            sivColor?.setImageDrawable(ColorDrawable(bean.rgb.parseColorStr()))
        } else {
            // Image-based swatches never get the white outline, so any stroke left over from
            // recycling is cleared.
            if (sivColor?.strokeWidth != 0f) {
                sivColor?.strokeWidth = 0f
                sivColor?.setPaddingRelative(0, 0, 0, 0)
            }
            val bitmap = CommonUtil.base64Convert2Bitmap(bean.img64)
            if (bitmap != null) sivColor?.setImageBitmap(bitmap)
        }

        if (isSelected) {
            rootCardView.setBackgroundResource(R.drawable.shape_color_selected_circle_flag_adapter)
        } else {
            rootCardView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Empty default hooks, invoked with outfit, review and might-like item bindings, which
     * subclasses may override to add their own behavior.
     */
    open fun convertOutfitBreathView(binding: ItemGoodsDetailOutfitLayoutV4Binding) {}
    open fun convertReviewBreathView(binding: ItemGoodsReviewV4Binding) {}
    open fun convertYouMightLikeBreathView(binding: ItemGoodsMightLikeTitleV4Binding) {}

}
