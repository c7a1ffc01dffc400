package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.graphics.Paint
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.extensions.isFDAppStation
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SimpleRatingBar
import java.math.BigDecimal
import java.math.RoundingMode

class GoodsDetailModelV5: BaseDecorator() {


    private lateinit var mPresenter: GoodsDetailPresenterV5
    var mClickEvent: GoodsClickEventV5? = null
    private var mContext: BaseUI<*>? = null

    private var mTargetPriceNameInfoBinding0308: ItemGoodsPriceNameInfo0308Binding? = null

    private fun updateCommentRating(
        rate: Float,
        goods: Goods?,
        binding: ItemGoodsPriceNameInfoBinding
    ) {
        val starReviewRatingBar: SimpleRatingBar
        val rateTV: TextView
        val ratingContainer: Group

        // With no monthly sales text the rating shows in the top row; otherwise the bottom row is
        // used. Only the chosen group is filled and wired here.
        if (TextUtils.isEmpty(goods?.monthSales ?: "")) {
            starReviewRatingBar = binding.commentRatingBar
            rateTV = binding.rate
            ratingContainer = binding.commentRatingContainer
        } else {
            starReviewRatingBar = binding.commentRatingBarBottom
            rateTV = binding.rateBottom
            ratingContainer = binding.commentRatingContainerBottom
        }
        // The star count is at least 5; a rate above 5 raises it to the rate's whole part, so
        // every star that is filled is drawn.
        starReviewRatingBar.ratingCount = rate.toInt().coerceAtLeast(5)
        starReviewRatingBar.rating = rate
        starReviewRatingBar.isEnabled = false
        // French uses a decimal comma
        rateTV.text =
            if ("fr" == LanguageManager.get().selectedLanguageValue) rate.toString()
                .replace(".", ",") else rate.toString()
        // A listener goes on every view the group references, and it only acts while showRatingBar
        // is true, so a click does nothing when there is no rating.
        for (ref in ratingContainer.referencedIds) {
            binding.root.findViewById<View>(ref).setOnClickListener {
                if (goods?.showRatingBar?.get() == true) {
                    (getMContext() as? GoodsDetailActivityV5)?.trackerManager?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }

    private fun convertPriceNameInfo0308(
        binding: ItemGoodsPriceNameInfo0308Binding,
        goods: Goods
    ) {
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("goods_review")
        with(binding) {
            root.setTag(R.id.view_bind_data_tag, goods)

            // The coupon tag is cleared before binding, so the bound layout never shows it.
            goods.showCouponTag.set(false)
            setBean(goods, binding)
            clickEvent = mClickEvent as GoodsClickEventV5
            refreshStatus(goods)

            updatePrice0308(goods)

            updateCommentRatingBar0308(goods, binding)

            // Top picks shows only when the page info has a top-picks entry whose tag is not
            // empty.
            if (mPresenter.mGoodsDetailPageInfo?.topPicksInfo != null) {
                if (!TextUtils.isEmpty(mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag)) {
                    topPicks.text = mPresenter.mGoodsDetailPageInfo?.topPicksInfo?.tag ?: ""
                    topPicks.setVisibilityOnce(View.VISIBLE)
                } else {
                    topPicks.setVisibilityOnce(View.GONE)
                }
            } else {
                topPicks.setVisibilityOnce(View.GONE)
            }

            with(ftvSale) {
                if(goods.is_flash_sale()){
                    visibility = if ((goods.kOff.get() ?: 0) > 0){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }else{
                    // Outside a flash sale, the discount badge shows only for discounts of 45% or
                    // more. In a flash sale any discount above zero shows it.
                    visibility = if ((goods.kOff.get() ?: 0) >= 45){
                        if ((goods.kOff.get() ?: 0) > 0){
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                    }else{
                        View.GONE
                    }
                }
            }

            if(goods.isNew() == true){
                ftvNew.visibility = View.VISIBLE
            }else{
                ftvNew.visibility = View.GONE
            }

            // The badge text is built from the raw value, so a null discount would read as
            // "-null%". The badge is hidden in that case because a null counts as zero above.
            ftvSale.text = "-${goods.kOff.get()}%"

            ftvGoodsName.text = goods.name

            if (!TextUtils.isEmpty(goods.xyContent)) {
                (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackNewImpression("X for Y items")
            }
        }

    }

    fun updatePrice0308(goods: Goods) {
        this@GoodsDetailModelV5.mTargetPriceNameInfoBinding0308?.shopPrice?.text =
            goods.kShopPrice.get()
        // Flash-sale and clearance prices use the theme colour on this app station and
        // color_ce2020 elsewhere. All other prices are color_111111.
        if(isFDAppStation()){
            mTargetPriceNameInfoBinding0308?.shopPrice?.setTextColor(
                CommonUtil.getColor(
                    if (goods.is_flash_sale()||goods.isClearanceSale()) R.color.color_theme else R.color.color_111111
                )
            )
        }else{
            mTargetPriceNameInfoBinding0308?.shopPrice?.setTextColor(
                CommonUtil.getColor(
                    if (goods.is_flash_sale()||goods.isClearanceSale()) R.color.color_ce2020 else R.color.color_111111
                )
            )
        }


        mTargetPriceNameInfoBinding0308?.layoutAfterPayPrice?.visibility =
            if (mPresenter.isShowAfterpayTips()) View.VISIBLE else View.GONE

        this@GoodsDetailModelV5.mTargetPriceNameInfoBinding0308?.textAfterPay?.text =
            goods.kAfterpayPrice.get()
        this@GoodsDetailModelV5.mTargetPriceNameInfoBinding0308?.textAfterPay?.let {
            val displayMetrics = DisplayMetrics()
            getMContext().windowManager.defaultDisplay.getMetrics(
                displayMetrics
            )
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Measured with UNSPECIFIED specs, so each icon reports its natural width, independent
            // of the parent's current layout pass.
            getMTargetPriceNameInfoBinding0308()?.afterPayHelpIcon!!.measure(w, h)
            getMTargetPriceNameInfoBinding0308()?.afterPayIcon!!.measure(w, h)
            val afterPayHelpIconWidth = getMTargetPriceNameInfoBinding0308()?.afterPayHelpIcon!!.measuredWidth
            val afterPayIconWidth = getMTargetPriceNameInfoBinding0308()?.afterPayIcon!!.measuredWidth
            // The after-pay text gets whatever screen width is left after both icons and a 30dp
            // margin. For example, 1080px screen, 48px and 120px icons and 90px for 30dp gives a
            // max width of 822px. The result is not clamped, so it can go negative when the icons
            // are wider than the screen.
            it.maxWidth =
                displayMetrics.widthPixels - afterPayHelpIconWidth - afterPayIconWidth - CommonUtil.dip2px(getMContext(), 30f)
        }

        if (TextUtils.isEmpty(goods.market_price_exchange ?: "")) {
            mTargetPriceNameInfoBinding0308?.marketPrice?.visibility = View.GONE
        } else {
            // The market price shows only when it parses to a value above zero. It is struck
            // through, and INVISIBLE from the helper is turned into GONE so that it takes no
            // space.
            goods.market_price_exchange?.let {
                if (it.parse2Float() > 0f) {
                    getMTargetPriceNameInfoBinding0308()?.marketPrice?.text =
                        CommonUtil.formatDollarRule(it)
                    getMTargetPriceNameInfoBinding0308()?.marketPrice?.visibility =
                        CommonUtil.getMarketPriceVisibility(goods)
                    if (CommonUtil.getMarketPriceVisibility(goods) == View.INVISIBLE){
                        getMTargetPriceNameInfoBinding0308()?.marketPrice?.visibility = View.GONE
                    }
                    getMTargetPriceNameInfoBinding0308()?.marketPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    getMTargetPriceNameInfoBinding0308()?.marketPrice?.visibility = View.GONE
                }
            }
        }

        mTargetPriceNameInfoBinding0308?.llPoints?.visibility = View.GONE

    }

    private fun updateCommentRatingBar0308(
        goods: Goods?,
        binding: ItemGoodsPriceNameInfo0308Binding
    ) {
        //显示商品评分
        goods?.showRatingBar?.set(false)
        goods?.comment_count?.toIntOrNull()?.let {
            if (it > 0) {
                goods.comment_avg_rating?.toFloatOrNull()?.let { rating ->
                    BigDecimal(rating.toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()

                        .let { newRating ->
                            updateCommentRating0308(newRating, goods, binding)
                            goods.showRatingBar.set(true)
                        }
                }
            }
        }

    }

    private fun updateCommentRating0308(
        rate: Float,
        goods: Goods?,
        binding: ItemGoodsPriceNameInfo0308Binding
    ) {
        val starReviewRatingBar: SimpleRatingBar
        val rateTV: TextView
        val ratingContainer: Group

        // With no monthly sales text the rating shows in the top row; otherwise the bottom row is
        // used. Only the chosen group is filled and wired here.
        if (TextUtils.isEmpty(goods?.monthSales ?: "")) {
            starReviewRatingBar = binding.commentRatingBar
            rateTV = binding.rate
            ratingContainer = binding.commentRatingContainer
        } else {
            starReviewRatingBar = binding.commentRatingBarBottom
            rateTV = binding.rateBottom
            ratingContainer = binding.commentRatingContainerBottom
        }
        // The star count is at least 5; a rate above 5 raises it to the rate's whole part, so
        // every star that is filled is drawn.
        starReviewRatingBar.ratingCount = rate.toInt().coerceAtLeast(5)
        starReviewRatingBar.rating = rate
        starReviewRatingBar.isEnabled = false
        // French uses a decimal comma
        rateTV.text =
            if ("fr" == LanguageManager.get().selectedLanguageValue) rate.toString()
                .replace(".", ",") else rate.toString()
        // A listener goes on every view the group references, and it only acts while showRatingBar
        // is true, so a click does nothing when there is no rating.
        for (ref in ratingContainer.referencedIds) {
            binding.root.findViewById<View>(ref).setOnClickListener {
                if (goods?.showRatingBar?.get() == true) {
                    (getMContext() as? GoodsDetailActivityV5)?.trackerManager?.trackClick("goods_review")
                    toCommentsDetails(goods)
                }
            }
        }
    }

}
