/*
 * Binds one review row: author avatar and masked name, star rating, color/size label, text, post
 * time and image strip. Rows whose item is not a CommentsDataBean are logged and left unbound.
 * Whether the text is expanded is stored on the bean itself, so a recycled view shows the right
 * line limit when rebound. Tapping an image opens a gallery screen with a shared-element
 * transition, which needs the stored Context to be an Activity.
 */
package com.prirevik.fd.module.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.CommentsDataBean;
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.widget.KPicturePreview;
import com.prirevik.fd.widget.SimpleRatingBar;

import java.util.ArrayList;

public class CommentsBodyCallback extends QucikAdapterWrapper.Callback {
    private Context mContext;
    private String mDefaultUrl ;
    private String virtualGoodsId = "";

    /**
     * The third argument is the goods id that is later forwarded to the gallery screen.
     */
    public CommentsBodyCallback(Context context , String defaultUrl , String oirtualGoodsId ) {
        mContext  = context ;
        mDefaultUrl= defaultUrl ;
        this.virtualGoodsId = oirtualGoodsId;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.goods_detail_comment_recycler_item_layout;
    }

    @Override
    public void convert(final QuickAdapter.VH helper ,  Object s, int position) {

        // Skips anything that is not a review bean, so a foreign or null item leaves the row as
        // previously bound.
        if (! (s instanceof CommentsDataBean)) {
            L.v("CommentsBodyCallback convert-t null-"+s);
            return;
        }
        final CommentsDataBean data = (CommentsDataBean) s;
        // If parsing fails (for example a null or non-numeric rating), the value stays 0 and the
        // row shows no stars instead of crashing.
        double rating = 0L;
        try {
            rating = Double.parseDouble(data.getRating());
        } catch (Exception e) {
            e.printStackTrace();
            L.e("convert" ,e);
        }

        String color = "";
        if (data.getColor() != null) {
            color = data.getColor();
        }
        // Builds the variant label. For example, color "Red" and size "M" give "Red/M", a null
        // color with size "M" gives "/M", and an empty size leaves just "Red".
        String size = data.getSize();
        if (!TextUtils.isEmpty(size)) {
            color += "/" + data.getSize();
        }

        if (!TextUtils.isEmpty(color)) {
            helper.setText(R.id.tv_coloar, color);
        } else {
            helper.setText(R.id.tv_coloar, "");
        }

        // The avatar URL goes through UrlUtil.refactorUrl, and the default head portrait is passed
        // as the fallback image.
        PictureUtil.loadCircleImage(mContext, UrlUtil.refactorUrl(data.getAvatar()), R.drawable.default_headportrait, (ImageView) helper.getView(R.id.iv_headimg));
        ((SimpleRatingBar) helper.getView(R.id.ratingbar)).setRating((float) Math.ceil(rating));
        ((SimpleRatingBar) helper.getView(R.id.ratingbar)).setEnabled(false);

        String nickname = "";
        if (data.getNick() != null && !TextUtils.isEmpty(data.getNick())) {
            nickname = data.getNick();
        }else{
            // With no nickname the email is used; a missing email becomes "", because length() is
            // called next.
            nickname = data.getUser_email() == null ? "" : data.getUser_email();
        }
        // Masks the name down to its first and last characters. For example, "alice" shows as
        // "a***e" and "ab" as "a***b", while one-character or empty names are shown unchanged.
        if (nickname.length() >= 2) {
            helper.setText(R.id.tv_username, nickname.substring(0, 1) + "***" + nickname.substring(nickname.length() - 1));
        } else {
            helper.setText(R.id.tv_username, nickname);
        }
        helper.setText(R.id.tv_comment, data.getComment());
        ((KPicturePreview) helper.getView(R.id.rv_images)).setImgs(data.getImg_url());
        // Applies the saved expand state on every bind: 20 lines when expanded, otherwise 2.
        if (data.isExpend()) {
            ((TextView) helper.getView(R.id.tv_comment)).setMaxLines(20);
        } else {
            ((TextView) helper.getView(R.id.tv_comment)).setMaxLines(2);
        }
        helper.setText(R.id.tv_time, data.getPost_datetime());
        ((KPicturePreview) helper.getView(R.id.rv_images)).setOnItemClickListener(new KPicturePreview.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // A null image list is replaced with an empty one so the bundle always carries a
                // list. Otherwise the list is cast to ArrayList, so it must actually be one.
                bundle.putStringArrayList("urls", data.getImg_url() == null ? new ArrayList<String>() : (ArrayList<String>) data.getImg_url());
                bundle.putString("comment",  data.getComment());
                // This is the tapped image's index from the inner listener, not the row position.
                bundle.putInt("pos", position);
                bundle.putString("virtualGoodsId", CommentsBodyCallback.this.virtualGoodsId);

                // The shared element is the tapped image view, tagged with the photo transition
                // name so the gallery can animate from it.
                Pair<View, String> imgPair = Pair.create(view, mContext.getResources().getString(R.string.transition_name_photo) );
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, imgPair  );
                Intent intent = new Intent(mContext, CommentGalleryAty.class);
                intent.putExtras(bundle);
                ActivityCompat.startActivity(mContext,intent,optionsCompat.toBundle());

            }
        });


        // Flips the expand flag on the bean and applies it straight away, so the new state
        // survives scrolling and rebinding.
        helper.getView(R.id.tv_comment).setOnClickListener(view -> {
            data.setExpend(!data.isExpend());
            if (data.isExpend()) {
                ((TextView) helper.getView(R.id.tv_comment)).setMaxLines(20);
            } else {
                ((TextView) helper.getView(R.id.tv_comment)).setMaxLines(2);
            }
        });
    }
}
