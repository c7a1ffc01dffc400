/*
 * Holds the views of one review row, R.layout.k_goods_detail_comment_recycler_item_layout,
 * together with one bindable ReviewBean. The views are a username, a time and a tvColoar text
 * field, the commnets text, a SimpleRatingBar, a KPicturePreview held as rvImages, and an
 * ImageView and RelativeLayout in the head area. Callers get an instance from inflate or bind and
 * pass it a review through setModule. The concrete subclass that implements setModule decides
 * which of these views the review fills.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.ReviewBean;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.KPicturePreview;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class KGoodsDetailCommentRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView commnets;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final KPicturePreview rvImages;

  @NonNull
  public final FDFontTextView tvColoar;

  @NonNull
  public final FDFontTextView tvTime;

  @NonNull
  public final FDFontTextView tvUsername;

  /**
   * The last review passed to setModule. getModule returns it as it stands, and it may be null.
   */
  @Bindable
  protected ReviewBean mModule;

  /**
   * Only stores the views. A subclass finds them in the inflated row and chooses _localFieldCount.
   */
  protected KGoodsDetailCommentRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView commnets, ImageView ivHeadimg, LinearLayout llComments,
      SimpleRatingBar ratingbar, RelativeLayout rlHead, KPicturePreview rvImages,
      FDFontTextView tvColoar, FDFontTextView tvTime, FDFontTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commnets = commnets;
    this.ivHeadimg = ivHeadimg;
    this.llComments = llComments;
    this.ratingbar = ratingbar;
    this.rlHead = rlHead;
    this.rvImages = rvImages;
    this.tvColoar = tvColoar;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  public ReviewBean getModule() {
    return mModule;
  }

  /**
   * Abstract: the concrete subclass decides how a review, or null, reaches the views.
   */
  public abstract void setModule(@Nullable ReviewBean module);

  @NonNull
  public static KGoodsDetailCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it,
    // which RecyclerView requires of its item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailCommentRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_comment_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout attributes have no container to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailCommentRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailCommentRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_comment_recycler_item_layout, null, false, component);
  }

  public static KGoodsDetailCommentRecyclerItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailCommentRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup for this layout id to the row binding type.
    return (KGoodsDetailCommentRecyclerItemLayoutBinding)bind(component, view, R.layout.k_goods_detail_comment_recycler_item_layout);
  }
}
