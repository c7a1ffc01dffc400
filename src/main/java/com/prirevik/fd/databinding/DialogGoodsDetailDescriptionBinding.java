/*
 * Abstract base for the binding of the goods-detail description dialog: it holds final references
 * to eight views of R.layout.dialog_goods_detail_description and offers static factories. The
 * protected constructor is the only place those fields are set, and a subclass fills them by
 * position from its mapped view slots. Each inflate and bind overload without a component argument
 * forwards DataBindingUtil's default component to the deprecated overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogGoodsDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button add2cartAddBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RecyclerView descriptionRv;

  @NonNull
  public final FDFontTextView descriptionTitle;

  @NonNull
  public final View outsideView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout descriptionLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView descriptionScroll;

  /**
   * Views are matched by position, not by name: descriptionLayout comes fourth and
   * descriptionScroll sixth, unlike the field order above. outsideView is a plain View that
   * accepts any view, so a wrong order there still compiles.
   */
  protected DialogGoodsDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add2cartAddBtn,
      ImageView closeImg,
      RelativeLayout contentContainer,
      androidx.constraintlayout.widget.ConstraintLayout descriptionLayout,
      RecyclerView descriptionRv,
      androidx.core.widget.NestedScrollView descriptionScroll,
      FDFontTextView descriptionTitle,
      View outsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLayout = descriptionLayout;
    this.descriptionScroll = descriptionScroll;
    this.add2cartAddBtn = add2cartAddBtn;
    this.closeImg = closeImg;
    this.contentContainer = contentContainer;
    this.descriptionRv = descriptionRv;
    this.descriptionTitle = descriptionTitle;
    this.outsideView = outsideView;
  }

  @NonNull
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<DialogGoodsDetailDescriptionBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_description, null, false, component);
  }

  public static DialogGoodsDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsDetailDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as bind returns the binding created for this layout id.
    return (DialogGoodsDetailDescriptionBinding)bind(component, view, R.layout.dialog_goods_detail_description);
  }
}
