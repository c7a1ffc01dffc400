/*
 * Holds a typed reference to each view of the item_payment_method_v2 layout and offers static
 * factories that either inflate that layout or wrap a view that already exists. Each public
 * factory ends in one of two library calls, inflateInternal or the inherited bind, and each passes
 * R.layout.item_payment_method_v2. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads.
 * ItemPaymentMethodV2BindingImpl extends this class, locates the views and passes them to the
 * constructor, which only stores them.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPaymentMethodV2Binding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPaymentMethod;

  @NonNull
  public final Barrier barrierPaymentNameBottom;

  @NonNull
  public final Barrier barrierTopContainerBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Group groupCodInfo;

  @NonNull
  public final Group groupRecommendPaymentInfo;

  @NonNull
  public final ImageView ivCodTipsDetail;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentSelectButton;

  @NonNull
  public final FDFontTextView tvCodTipsFee;

  @NonNull
  public final FDFontTextView tvCodTipsTitle;

  @NonNull
  public final FDFontTextView tvPaymentDescription;

  @NonNull
  public final FDFontTextView tvPaymentMethodName;

  @NonNull
  public final FDFontTextView tvRecommendPoints;

  @NonNull
  public final FDFontTextView tvReduceDetailBottom;

  @NonNull
  public final FDFontTextView tvReduceDetailEnd;

  @NonNull
  public final View vParentBottom;

  @NonNull
  public final View vParentTop;

  @NonNull
  public final View vSpecialLine;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields. The view
   * parameters follow the field declaration order, and the subclass must keep to that order.
   * Several parameters share a type, so a swapped pair would still compile but would point fields
   * at the wrong views.
   */
  protected ItemPaymentMethodV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPaymentMethod, Barrier barrierPaymentNameBottom,
      Barrier barrierTopContainerBottom, ConstraintLayout clRoot, Group groupCodInfo,
      Group groupRecommendPaymentInfo, ImageView ivCodTipsDetail, ImageView ivGold,
      ImageView ivPaymentIcon, ImageView ivPaymentSelectButton, FDFontTextView tvCodTipsFee,
      FDFontTextView tvCodTipsTitle, FDFontTextView tvPaymentDescription,
      FDFontTextView tvPaymentMethodName, FDFontTextView tvRecommendPoints,
      FDFontTextView tvReduceDetailBottom, FDFontTextView tvReduceDetailEnd, View vParentBottom,
      View vParentTop, View vSpecialLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPaymentMethod = barrierPaymentMethod;
    this.barrierPaymentNameBottom = barrierPaymentNameBottom;
    this.barrierTopContainerBottom = barrierTopContainerBottom;
    this.clRoot = clRoot;
    this.groupCodInfo = groupCodInfo;
    this.groupRecommendPaymentInfo = groupRecommendPaymentInfo;
    this.ivCodTipsDetail = ivCodTipsDetail;
    this.ivGold = ivGold;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSelectButton = ivPaymentSelectButton;
    this.tvCodTipsFee = tvCodTipsFee;
    this.tvCodTipsTitle = tvCodTipsTitle;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvRecommendPoints = tvRecommendPoints;
    this.tvReduceDetailBottom = tvReduceDetailBottom;
    this.tvReduceDetailEnd = tvReduceDetailEnd;
    this.vParentBottom = vParentBottom;
    this.vParentTop = vParentTop;
    this.vSpecialLine = vSpecialLine;
  }

  @NonNull
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component. That overload
    // passes a null parent, so the new view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout under root and adds the view to root only when
    // attachToRoot is true. The library returns the base type, so the result is cast to this
    // class.
    return (ItemPaymentMethodV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, but the caller does not have to supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodV2Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the new view is not attached.
    return (ItemPaymentMethodV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPaymentMethodV2Binding bind(@NonNull View view) {
    // Wraps a view hierarchy that is already inflated instead of creating a new one. Only the
    // default component is added before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodV2Binding bind(@NonNull View view, Object bindingComponent) {
    // Calls the inherited static bind with this layout's id. The cast relies on the library
    // returning a binding of this type for that id.
    return (ItemPaymentMethodV2Binding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_payment_method_v2);
  }
}
