/*
 * Holds typed references to the views of R.layout.k_goods_detail_comment_layout. These are a
 * RecyclerView for comment rows, a SimpleRatingBar, FDFontTextView fields for the reviews title,
 * the count and a view-more label, the LinearLayout reviews container, and three plain View
 * fields. No bindable variables are declared, so callers fill these views directly after getting
 * the object from inflate or bind. KGoodsDetailCommentLayoutBindingImpl supplies the found views
 * and an empty binding pass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class KGoodsDetailCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentsRecyclerview;

  @NonNull
  public final View cut1;

  @NonNull
  public final View l1;

  @NonNull
  public final View l2;

  @NonNull
  public final SimpleRatingBar ratingbar;

  @NonNull
  public final FDFontTextView reviewsCount;

  @NonNull
  public final LinearLayout reviewsParent;

  @NonNull
  public final FDFontTextView reviewsTitle;

  @NonNull
  public final FDFontTextView viewMoreTextview;

  /**
   * Only assigns the views passed in. The subclass passes 0 for _localFieldCount because this
   * layout observes no fields.
   */
  protected KGoodsDetailCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentsRecyclerview, View cut1, View l1, View l2,
      SimpleRatingBar ratingbar, FDFontTextView reviewsCount, LinearLayout reviewsParent,
      FDFontTextView reviewsTitle, FDFontTextView viewMoreTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecyclerview = commentsRecyclerview;
    this.cut1 = cut1;
    this.l1 = l1;
    this.l2 = l2;
    this.ratingbar = ratingbar;
    this.reviewsCount = reviewsCount;
    this.reviewsParent = reviewsParent;
    this.reviewsTitle = reviewsTitle;
    this.viewMoreTextview = viewMoreTextview;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the section is not added to it.
   * The component comes from DataBindingUtil's default.
   */
  @NonNull
  public static KGoodsDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, using the fixed layout id.
    return ViewDataBinding.<KGoodsDetailCommentLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailCommentLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_comment_layout, null, false, component);
  }

  public static KGoodsDetailCommentLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup for this layout id to this binding type.
    return (KGoodsDetailCommentLayoutBinding)bind(component, view, R.layout.k_goods_detail_comment_layout);
  }
}
