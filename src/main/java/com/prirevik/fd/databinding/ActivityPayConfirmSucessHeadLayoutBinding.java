/*
 * Holds typed references to the views of the pay-confirmation success header: order summary text,
 * address and contact fields, a points area, a banner and two buttons. It provides inflate and
 * bind entry points tied to activity_pay_confirm_sucess_head_layout. It declares no bound
 * variables or observable handling of its own, and every field is final and assigned once in the
 * constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityPayConfirmSucessHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView address;

  @NonNull
  public final Button checkYourOrderBtn;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final FDFontTextView consignee;

  @NonNull
  public final LinearLayout doublePointFlagLayout;

  @NonNull
  public final FDFontTextView flashSaleText;

  @NonNull
  public final RelativeLayout flashSaleTitle;

  @NonNull
  public final FDFontTextView getPointsTipsTxt;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final FDFontTextView orderNumber;

  @NonNull
  public final FDFontTextView phoneNumber;

  @NonNull
  public final FDFontTextView points;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final Button shopBtn;

  @NonNull
  public final FDFontTextView sucessTipText;

  @NonNull
  public final FDFontTextView total;

  @NonNull
  public final View vLine;

  /**
   * The concrete binding must supply every view in this parameter order; a swapped argument of the
   * same type, such as two FDFontTextViews, would compile yet wire the wrong view.
   */
  protected ActivityPayConfirmSucessHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView address, Button checkYourOrderBtn,
      ConstraintLayout clBanner, FDFontTextView consignee, LinearLayout doublePointFlagLayout,
      FDFontTextView flashSaleText, RelativeLayout flashSaleTitle,
      FDFontTextView getPointsTipsTxt, ImageView ivBanner, FDFontTextView orderNumber,
      FDFontTextView phoneNumber, FDFontTextView points, LinearLayout pointsContainer,
      Button shopBtn, FDFontTextView sucessTipText, FDFontTextView total, View vLine) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observable tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.checkYourOrderBtn = checkYourOrderBtn;
    this.clBanner = clBanner;
    this.consignee = consignee;
    this.doublePointFlagLayout = doublePointFlagLayout;
    this.flashSaleText = flashSaleText;
    this.flashSaleTitle = flashSaleTitle;
    this.getPointsTipsTxt = getPointsTipsTxt;
    this.ivBanner = ivBanner;
    this.orderNumber = orderNumber;
    this.phoneNumber = phoneNumber;
    this.points = points;
    this.pointsContainer = pointsContainer;
    this.shopBtn = shopBtn;
    this.sucessTipText = sucessTipText;
    this.total = total;
    this.vLine = vLine;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityPayConfirmSucessHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding, which picks the concrete binding class for this
   * layout id; the component argument may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityPayConfirmSucessHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayConfirmSucessHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_confirm_sucess_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityPayConfirmSucessHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayConfirmSucessHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false is the parentless path the overload above relies on.
    return ViewDataBinding.<ActivityPayConfirmSucessHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_confirm_sucess_head_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityPayConfirmSucessHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayConfirmSucessHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_pay_confirm_sucess_head_layout.
    return (ActivityPayConfirmSucessHeadLayoutBinding)bind(component, view, R.layout.activity_pay_confirm_sucess_head_layout);
  }
}
