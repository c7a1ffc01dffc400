package com.prirevik.fd.module.comment.v4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty;
import com.prirevik.fd.module.comment.CommentsBodyCallback;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.widget.KPicturePreview;
import com.prirevik.fd.widget.SimpleRatingBar;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Review rows of CommentsAtyV4. Row 0 is the empty placeholder CommetsProductV4 puts first: it shows
 * the goods' overall rating. A review's photo opens the gallery of every photo loaded so far, at
 * that photo (its absoluteStartPosition plus its index), with each photo's review text, so the
 * gallery can page on with the same filter. The size fit (commentRatingSize, isShoe) is drawn by the
 * screen's own summary bars.
 */
public class CommentsBodyCallbackV4 extends CommentsBodyCallback {
    private final Context mContext;
    private final float commentRating;
    private final String uri;
    private final String screenReferrer;
    private final CommetsProductV4 mProduct;
    private final String virtualGoodsId;

    public CommentsBodyCallbackV4(Context context, String defaultUrl, float commentRating, float commentRatingSize,
                                  boolean isShoe, String uri, String screenReferrer, CommetsProductV4 product,
                                  String virtualGoodsId) {
        super(context, defaultUrl, virtualGoodsId);
        mContext = context;
        this.commentRating = commentRating;
        this.uri = uri;
        this.screenReferrer = screenReferrer;
        mProduct = product;
        this.virtualGoodsId = virtualGoodsId;
    }

    @Override
    public void convert(final QuickAdapter.VH helper, Object s, int position) {
        if (s instanceof CommentsDataBean && ((CommentsDataBean) s).getComment_id() == null) {
            convertHeader(helper);
            return;
        }
        for (int id : new int[]{R.id.iv_headimg, R.id.tv_coloar, R.id.tv_comment, R.id.tv_time, R.id.rv_images}) {
            helper.getView(id).setVisibility(View.VISIBLE);
        }
        super.convert(helper, s, position);
        if (!(s instanceof CommentsDataBean)) return;
        final CommentsDataBean data = (CommentsDataBean) s;
        ((KPicturePreview) helper.getView(R.id.rv_images)).setOnItemClickListener((view, index) -> openGallery(data, index));
    }

    /** The overall rating, rounded half up to one decimal as in the screen's summary. */
    private void convertHeader(QuickAdapter.VH helper) {
        float rating = BigDecimal.valueOf(commentRating).setScale(1, RoundingMode.HALF_UP).floatValue();
        ((SimpleRatingBar) helper.getView(R.id.ratingbar)).setRating(rating);
        ((SimpleRatingBar) helper.getView(R.id.ratingbar)).setEnabled(false);
        helper.setText(R.id.tv_username, String.valueOf(rating));
        for (int id : new int[]{R.id.iv_headimg, R.id.tv_coloar, R.id.tv_comment, R.id.tv_time, R.id.rv_images}) {
            helper.getView(id).setVisibility(View.GONE);
        }
    }

    private void openGallery(CommentsDataBean data, int index) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(CommentGalleryAty.EXTRA_IMAGE_URLS, new ArrayList<>(mProduct.getCommentGalleryAllList()));
        bundle.putStringArrayList(CommentGalleryAty.EXTRA_COMMENT_LIST, new ArrayList<>(mProduct.getCommentAllList()));
        bundle.putInt(CommentGalleryAty.EXTRA_POSITION, data.getAbsoluteStartPosition() + index);
        bundle.putString(CommentGalleryAty.EXTRA_COMMENT, data.getComment());
        bundle.putString(CommentGalleryAty.EXTRA_AFTER, mProduct.getAfter());
        bundle.putInt(CommentGalleryAty.EXTRA_COMMENT_FILTER, mProduct.getCommentFilter());
        bundle.putString(CommentGalleryAty.EXTRA_VIRTUAL_GOODS_ID, virtualGoodsId);
        bundle.putString(CommentGalleryAty.EXTRA_URI, uri);
        bundle.putString(CommentGalleryAty.EXTRA_SCREEN_REFERRER, screenReferrer);
        Intent intent = new Intent(mContext, CommentGalleryAty.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(mContext, intent, null);
    }
}
