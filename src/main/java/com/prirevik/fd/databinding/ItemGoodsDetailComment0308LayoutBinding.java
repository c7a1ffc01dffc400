/*
 * Exposes the twelve views of the item_goods_detail_comment_0308_layout layout together with a
 * GoodsDetailCommentItemVM variable. The views include five FDFontTextViews, two
 * RoundAngleImageViews, a SimpleRatingBar and two RecyclerViews. Callers create the binding with
 * inflate, with or without a parent, or attach it to an existing view with bind. They then pass
 * the view model through setVm, and the concrete subclass decides how it reaches the views.
 * Overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RoundAngleImageView;
import com.prirevik.fd.widget.SimpleRatingBar;

public abstract class ItemGoodsDetailComment0308LayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FDFontTextView color;

  @NonNull
  public final RoundAngleImageView colorRbg;

  @NonNull
  public final FDFontTextView commentContent;

  @NonNull
  public final RecyclerView commentSizeModel;

  @NonNull
  public final LinearLayout commentSizeModelLayout;

  @NonNull
  public final FDFontTextView goodsCount;

  @NonNull
  public final FDFontTextView help;

  @NonNull
  public final FDFontTextView name;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundAngleImageView userAvater;

  /**
   * Holds the latest view model given to setVm. It is null until one is set, and getVm returns the
   * same reference.
   */
  @Bindable
  protected GoodsDetailCommentItemVM mVm;

  /**
   * Receives the twelve views in the order the subclass located them and stores each one once.
   * _localFieldCount comes from the subclass and sizes the base class's observable slots.
   */
  protected ItemGoodsDetailComment0308LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, FDFontTextView color, RoundAngleImageView colorRbg,
      FDFontTextView commentContent, RecyclerView commentSizeModel,
      LinearLayout commentSizeModelLayout, FDFontTextView goodsCount, FDFontTextView help,
      FDFontTextView name, SimpleRatingBar ratingBar, RecyclerView recyclerView,
      RoundAngleImageView userAvater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.color = color;
    this.colorRbg = colorRbg;
    this.commentContent = commentContent;
    this.commentSizeModel = commentSizeModel;
    this.commentSizeModelLayout = commentSizeModelLayout;
    this.goodsCount = goodsCount;
    this.help = help;
    this.name = name;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.userAvater = userAvater;
  }

  public abstract void setVm(@Nullable GoodsDetailCommentItemVM vm);

  @Nullable
  public GoodsDetailCommentItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ItemGoodsDetailComment0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_comment_0308_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailComment0308LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned view to a hierarchy itself.
    return ViewDataBinding.<ItemGoodsDetailComment0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_comment_0308_layout, null, false, component);
  }

  @NonNull
  public static ItemGoodsDetailComment0308LayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsDetailComment0308LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_goods_detail_comment_0308_layout.
    return (ItemGoodsDetailComment0308LayoutBinding)bind(component, view, R.layout.item_goods_detail_comment_0308_layout);
  }
}
