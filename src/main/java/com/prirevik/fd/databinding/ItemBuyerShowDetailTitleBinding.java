/*
 * Declares the view fields and the two bindable variables of the buyer-show detail title layout,
 * plus static factories that produce a binding for it. inflate builds the view tree from
 * R.layout.item_buyer_show_detail_title, and bind attaches to a view that already exists. Both
 * hand off to ViewDataBinding, which returns the concrete subclass that holds the setter and
 * update logic. The BuyerShowBean and the click handler are read through plain getters and written
 * only through the abstract setters.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.BuyerShowBean;
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel;
import com.prirevik.fd.widget.CircleImageView;

public abstract class ItemBuyerShowDetailTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView buyerShowDetailDescribeTv;

  @NonNull
  public final ImageView buyerShowTopIv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView dateTimeTv;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView likeNumbersTv;

  @NonNull
  public final ImageView likeStatusIv;

  @NonNull
  public final CircleImageView userAvaterIv;

  @NonNull
  public final com.prirevik.fd.widget.FDFontTextView userNameTv;

  /**
   * The subclass's setModule writes this field, and getModule returns it as is, null included.
   */
  @Bindable
  protected BuyerShowBean mModule;

  /**
   * The subclass reads this handler only when the like area is clicked, so it can be set or
   * changed after the views are bound.
   */
  @Bindable
  protected BuyerShowDetailModel.MyClickEvent mMClick;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass has
   * already located the views and passes them in.
   */
  protected ItemBuyerShowDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.prirevik.fd.widget.FDFontTextView buyerShowDetailDescribeTv,
      ImageView buyerShowTopIv, com.prirevik.fd.widget.FDFontTextView dateTimeTv,
      LinearLayout likeLayout, com.prirevik.fd.widget.FDFontTextView likeNumbersTv,
      ImageView likeStatusIv, CircleImageView userAvaterIv,
      com.prirevik.fd.widget.FDFontTextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerShowDetailDescribeTv = buyerShowDetailDescribeTv;
    this.buyerShowTopIv = buyerShowTopIv;
    this.dateTimeTv = dateTimeTv;
    this.likeLayout = likeLayout;
    this.likeNumbersTv = likeNumbersTv;
    this.likeStatusIv = likeStatusIv;
    this.userAvaterIv = userAvaterIv;
    this.userNameTv = userNameTv;
  }

  public abstract void setModule(@Nullable BuyerShowBean module);

  @Nullable
  public BuyerShowBean getModule() {
    return mModule;
  }

  public abstract void setMClick(@Nullable BuyerShowDetailModel.MyClickEvent mClick);

  @Nullable
  public BuyerShowDetailModel.MyClickEvent getMClick() {
    return mMClick;
  }

  @NonNull
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the component from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ItemBuyerShowDetailTitleBinding>inflateInternal(inflater, R.layout.item_buyer_show_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyerShowDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemBuyerShowDetailTitleBinding>inflateInternal(inflater, R.layout.item_buyer_show_detail_title, null, false, component);
  }

  public static ItemBuyerShowDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyerShowDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast expects the view to come from
    // item_buyer_show_detail_title.
    return (ItemBuyerShowDetailTitleBinding)bind(component, view, R.layout.item_buyer_show_detail_title);
  }
}
