package com.prirevik.fd.vc

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.AnimateDialogFragment

// Adapts the add-to-cart dialog's product view: the colour and size caption and the
// product image layout and loading.
class CommonAdd2CartVCAdapter : View.OnClickListener, View.OnTouchListener, AnimateDialogFragment.IKeyboardCallback {

    private lateinit var mContext: AppCompatActivity

    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding

    private var mCurColorValue = ""
    private var mCurSizeValue = ""
    private var mCurSizeStyleId = 0

    private var mProduct: Goods? = null

    /**
     * Drawable resource id for the image loads; 0 requests no placeholder.
     */
    private var mPlaceholderImg = 0

    private fun selectedColorSytleAttr(attr: StyleAttr) {
        // A null gallery leaves both images unchanged; an empty one falls back to the product
        // thumbnail.
        val gallery = attr.gallery ?: return
        if (gallery.isEmpty()) {
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImg.context, mProduct?.goods_thumb, mPlaceholderImg, mBinding.goodsImg)
            PictureUtil.loadImageWithoutCircle(mBinding.goodsImgTemp.context, mProduct?.goods_thumb, mPlaceholderImg, mBinding.goodsImgTemp)
            return
        }
        //已经做了简单校验工作
        val galleryImg = gallery[0]
        val goodsImgWidth = CommonUtil.dip2px(mContext,95f)
        val shoeWidth = CommonUtil.dip2px(mContext,130f)
        // A null product is treated as not a shoe. Shoes get a square 95dp image over the shoe
        // background; other goods get 130dp by 95dp with the background cleared.
        if(mProduct?.isShoe == true) {
            mBinding.goodsImg.resize(goodsImgWidth, goodsImgWidth,false)
            mBinding.goodsImgTemp.resize(goodsImgWidth, goodsImgWidth,false)
            mBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg)
        } else {
            mBinding.goodsImg.resize(shoeWidth, goodsImgWidth,false)
            mBinding.goodsImgTemp.resize(shoeWidth, goodsImgWidth,false)
            mBinding.vBg.setBackgroundResource(0)
        }
        // Both goodsImg and goodsImgTemp always receive the same image so they stay identical.
        PictureUtil.loadImageWithoutCircle(mBinding.goodsImg.context,
            UrlUtil.refactorUrl(galleryImg.img_full_url), mPlaceholderImg, mBinding.goodsImg);
        PictureUtil.loadImageWithoutCircle(mBinding.goodsImgTemp.context,
            UrlUtil.refactorUrl(galleryImg.img_full_url), mPlaceholderImg, mBinding.goodsImgTemp);
    }

    private fun formatColorAndSizeContent() {
        // A size style id of 0 means no size is chosen, so the caption shows the not-selected text
        // instead of mCurSizeValue.
        if(mCurSizeStyleId != 0)
            mBinding.colorSize.text = CommonUtil.getText(R.string.app_color) + ": " + mCurColorValue + " / " + CommonUtil.getText(R.string.app_size) + ": " + mCurSizeValue
        else
            mBinding.colorSize.text = CommonUtil.getText(R.string.app_color) + ": " + mCurColorValue + " / " + CommonUtil.getText(R.string.app_size) + ": " + CommonUtil.getText(R.string.add_cart_not_select)
        // The colour title repeats only the colour part of the caption.
        mBinding.tvColorTitle.text = CommonUtil.getText(R.string.app_color) + ": " + mCurColorValue
    }

}
