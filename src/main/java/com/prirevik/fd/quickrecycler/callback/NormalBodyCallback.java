/*
 * Binds one product cell of a quick-adapter list, filling the image, name, shop price and
 * struck-through market price from a GoodsInfo item. Image size and loading depend on whether the
 * item is a shoe and, for shoes, on the LIST_TYPE passed to the constructor. Non-shoe items always
 * get a wide center-cropped image. When hosted in the payment-success screen, each bound cell is
 * also registered for impression tracking. The market price is hidden when the shop price text is
 * too wide, and is then passed to CommonUtil.setMarketPriceVisibility.
 */
package com.prirevik.fd.quickrecycler.callback;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.module.payment.common.PayConfirmSuccessAty;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.third.glide.transformation.GlideRoundTransform;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.RecyclerViewItemShowUtils;
import com.prirevik.fd.utils.UrlUtil;

/**
 * 普通的Item
 */
public class NormalBodyCallback extends QucikAdapterWrapper.Callback {

    private static final String TAG = "NormalBodyCallback::";
    private            Context   mContext;
    private LIST_TYPE mType;

    public NormalBodyCallback(Context context, LIST_TYPE type) {
        mContext = context;
        mType = type;
    }

    @Override
    public int getLayoutId(int position) {
        // Every position uses the same layout, so all variation between items happens in convert.
        return R.layout.catogaries_common_recyler_item;
    }

    @Override
    public void convert(QuickAdapter.VH holder, Object itemData, int position) {
        // Items that aren't GoodsInfo return before any view is touched, so a recycled cell keeps
        // whatever it showed before.
        if (holder.itemView == null) return;
        if (!(itemData instanceof GoodsInfo)) return;

        GoodsInfo goodsInfo = (GoodsInfo) itemData;

        ImageView imgGoods = (ImageView) holder.getView(R.id.googs_img);
        TextView tvGoodsName = (TextView) holder.getView(R.id.goods_name);
        TextView priceTextView = (TextView) holder.getView(R.id.shopping_price);
        TextView tvMarketPrice = (TextView) holder.getView(R.id.market_price);
        // OR-ing in the strike-through flag keeps the paint's other flags, and repeating it on
        // every bind leaves the value unchanged.
        tvMarketPrice.getPaint().setFlags(tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //购物车付款成功页  建议商品 需要建议埋点
        if (mContext instanceof PayConfirmSuccessAty) {
            // The tracker takes a Goods, so a Goods is built holding only the id, thumbnail and
            // analysis extension. It is passed with the cell view, the adapter position and the
            // screen's referrer and uri.
            PayConfirmSuccessAty payConfirmSuccessAty = (PayConfirmSuccessAty) mContext;
            Goods goods = new Goods();
            goods.setVirtual_goods_id(goodsInfo.getVirtual_goods_id());
            goods.setGoods_thumb(goodsInfo.getGoods_thumb());
            goods.setAnalysisExt(goodsInfo.getAnalysisExt());
            payConfirmSuccessAty.getViewItemShowUtils().addTrackGoodsViewImpression
                    (new RecyclerViewItemShowUtils.ImpressionViewBean(holder.itemView, goods,
                            payConfirmSuccessAty.screenReferrer(), payConfirmSuccessAty.uri(),
                            "afterPay", "you_may_also_like", position, 1.0f));
        }

        String url = UrlUtil.refactorUrl(goodsInfo.getGoods_thumb());

        if (goodsInfo.isIsShoe()) {
            // The default drawable background is set first; CART_MAY_LIKE then replaces it with
            // white.
            imgGoods.setBackgroundResource(R.drawable.flash_sale_default);
            switch (mType) {
                case CART_MAY_LIKE:  //疑似购物车建议商品
                    CommonUtil.setLayoutParams(imgGoods, R.dimen.px_648, R.dimen.px_474);
                    imgGoods.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
                    int size = (int) mContext.getResources().getDimension(R.dimen.px_474);
                    // Glide is asked for a square bitmap px_474 on each side with corners rounded
                    // by px_12. The view itself is given px_648 and px_474.
                    Glide.with(mContext).load(url).apply(
                            new RequestOptions().transform(new GlideRoundTransform(CommonUtil.getDimension(R.dimen.px_12)))
                                    .placeholder(R.drawable.flash_sale_default).override(size, size)).into(imgGoods);
                    break;
                case NORMAL://正常首页
                    // Shoes in the normal list get a square px_474 slot.
                    CommonUtil.setLayoutParams(imgGoods, R.dimen.px_474, R.dimen.px_474);
                    PictureUtil.loadImage(mContext, url, R.drawable.bestselling_default, imgGoods);
                    break;
                default:
                    break;
            }
        }

        if (!goodsInfo.isIsShoe()) {
            // Every non-shoe item gets the wide px_648 by px_474 slot and a center-cropped image,
            // whatever its LIST_TYPE.
            CommonUtil.setLayoutParams(imgGoods, R.dimen.px_648, R.dimen.px_474);
            PictureUtil.loadCicleImageCenterCrop(mContext, url, R.drawable.bestselling_default, imgGoods);
        }

        CommonUtil.setLayoutParams(holder.getView(R.id.price_container), ViewGroup.LayoutParams.MATCH_PARENT,
                R.dimen.px_474);

        CommonUtil.setLayoutParams(holder.getView(R.id.goods_name), ViewGroup.LayoutParams.MATCH_PARENT,
                R.dimen.px_474);
        tvGoodsName.setText(goodsInfo.getName());
        setPrice(goodsInfo, priceTextView, tvMarketPrice, false);

        // setPrice must run before this, since measureText reads the text it just wrote. The 20 is
        // a pixel margin taken off the px_237 width: if that dimension resolved to 237 px and the
        // price measured 225 px, 225 > 217 and the market price is hidden.
        int shopWidth = (int) mContext.getResources().getDimension(R.dimen.px_237);
        float textWidth = priceTextView.getPaint().measureText(priceTextView.getText().toString());

        L.v(TAG + "   shop textPaintWidth width" + "-- true---" + textWidth + "   shop width--" + shopWidth);
        if (textWidth > shopWidth - 20) {
            tvMarketPrice.setVisibility(View.GONE);
        } else {
            tvMarketPrice.setVisibility(View.VISIBLE);
        }
        CommonUtil.setMarketPriceVisibility(goodsInfo, tvMarketPrice);  //市场价为空，marketPrice为隐藏状态
    }

    /**
     * 设置Item 的价格
     */
    private void setPrice(GoodsInfo goodsInfo, TextView priceTextView, TextView tvMarketPrice, boolean isBigSize) {
        // Both prices arrive already converted in GoodsInfo and are only formatted here by
        // CommonUtil.formatDollarRule.
        String strPrice = goodsInfo.getShop_price_exchange();
        String strMarketPrice = goodsInfo.getMarket_price_exchange();
        String dolloar = CurrencyManager.get().getSelectedCurrencyDollar() + " ";

        priceTextView.setText(CommonUtil.formatDollarRule((strPrice)));
        tvMarketPrice.setText(CommonUtil.formatDollarRule((strMarketPrice)));
    }

    /**
     * Passed in through the constructor. Only shoe items read it, choosing between the rounded
     * square image of CART_MAY_LIKE and the square image of NORMAL.
     */
    public enum LIST_TYPE {
        /** 首页正常item*/
        NORMAL,
        /** 疑似购物车建议商品*/
        CART_MAY_LIKE
    }
}
