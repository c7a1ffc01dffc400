/*
 * Abstract base for the binding of the goods-detail return dialog, holding final references to
 * twelve views of R.layout.dialog_goods_detail_return. Besides a button, a close image, a title, a
 * NestedScrollView and an outside view, it holds two groups, each of an ImageView and two
 * FDFontTextViews. The protected constructor sets every field once from arguments a subclass
 * supplies by position. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which reach
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogGoodsDetailReturnBinding extends ViewDataBinding {
  @NonNull
  public final Button add2cartAddBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FDFontTextView descriptionTitle;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final View outsideView;

  @NonNull
  public final FDFontTextView returnDaysContent;

  @NonNull
  public final ImageView returnDaysIv;

  @NonNull
  public final FDFontTextView returnDaysTitleTv;

  @NonNull
  public final FDFontTextView returnSecurityContent;

  @NonNull
  public final ImageView returnSecurityIv;

  @NonNull
  public final FDFontTextView returnSecurityTitleTv;

  /**
   * Parameters run in the same order as the fields. Five are FDFontTextView and three are
   * ImageView, which the compiler can't tell apart, so a subclass must pass each of them from the
   * right slot.
   */
  protected DialogGoodsDetailReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button add2cartAddBtn, ImageView closeImg,
      ConstraintLayout contentContainer, FDFontTextView descriptionTitle,
      NestedScrollView nestedSv, View outsideView, FDFontTextView returnDaysContent,
      ImageView returnDaysIv, FDFontTextView returnDaysTitleTv, FDFontTextView returnSecurityContent,
      ImageView returnSecurityIv, FDFontTextView returnSecurityTitleTv) {
    // _localFieldCount is forwarded unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.closeImg = closeImg;
    this.contentContainer = contentContainer;
    this.descriptionTitle = descriptionTitle;
    this.nestedSv = nestedSv;
    this.outsideView = outsideView;
    this.returnDaysContent = returnDaysContent;
    this.returnDaysIv = returnDaysIv;
    this.returnDaysTitleTv = returnDaysTitleTv;
    this.returnSecurityContent = returnSecurityContent;
    this.returnSecurityIv = returnSecurityIv;
    this.returnSecurityTitleTv = returnSecurityTitleTv;
  }

  @NonNull
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogGoodsDetailReturnBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_return, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsDetailReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, no parent layout parameters apply.
    return ViewDataBinding.<DialogGoodsDetailReturnBinding>inflateInternal(inflater, R.layout.dialog_goods_detail_return, null, false, component);
  }

  public static DialogGoodsDetailReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsDetailReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (DialogGoodsDetailReturnBinding)bind(component, view, R.layout.dialog_goods_detail_return);
  }
}
