/*
 * Holds a typed reference to each view of the item_payment_method_v3 layout, which adds code-entry
 * and selection sections to the item seen in the v2 layout. Static factories either inflate
 * R.layout.item_payment_method_v3 through inflateInternal or wrap an existing view through the
 * inherited bind. The overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. ItemPaymentMethodV3BindingImpl extends this class, finds the views and
 * hands them to the constructor for storage.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.VerificationCodeInput;

public abstract class ItemPaymentMethodV3Binding extends ViewDataBinding {
  /**
   * All 23 fields are final and set once by the constructor. Their types include ConstraintLayout,
   * Group, ImageView, FDFontTextView and VerificationCodeInput, so each cast in the subclass must
   * match the declared type of the field it fills.
   */
  @NonNull
  public final ConstraintLayout clBlikCodeLayout;

  @NonNull
  public final ConstraintLayout clPaymentMethodLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Group groupCodInfo;

  @NonNull
  public final FDFontTextView idealPayBic;

  @NonNull
  public final ConstraintLayout idealPayBicSelectLayout;

  @NonNull
  public final VerificationCodeInput inputVerifyCode;

  @NonNull
  public final ImageView ivCodTipsDetail;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivPaymentSelectButton;

  @NonNull
  public final ConstraintLayout paymentIdealChoosePicLayout;

  @NonNull
  public final FDFontTextView paymentIdealChoosePicText;

  @NonNull
  public final FDFontTextView tvCodTipsFee;

  @NonNull
  public final FDFontTextView tvCodTipsTitle;

  @NonNull
  public final FDFontTextView tvGetCodeTips;

  @NonNull
  public final FDFontTextView tvInputCodeTips;

  @NonNull
  public final FDFontTextView tvPaymentDescription;

  @NonNull
  public final FDFontTextView tvPaymentMethodName;

  @NonNull
  public final FDFontTextView tvPaypalNotSupportTips;

  @NonNull
  public final FDFontTextView tvRecommendPoints;

  @NonNull
  public final FDFontTextView tvReduceDetailBottom;

  @NonNull
  public final FDFontTextView tvReduceDetailEnd;

  @NonNull
  public final View vSpecialLine;

  /**
   * Parameters repeat the field declaration order exactly. Thirteen of them are FDFontTextView, so
   * an argument list that swaps two of them would still compile but would bind the wrong text
   * views. _localFieldCount goes to the base class unchanged.
   */
  protected ItemPaymentMethodV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBlikCodeLayout, ConstraintLayout clPaymentMethodLayout,
      ConstraintLayout clRoot, Group groupCodInfo, FDFontTextView idealPayBic,
      ConstraintLayout idealPayBicSelectLayout, VerificationCodeInput inputVerifyCode,
      ImageView ivCodTipsDetail, ImageView ivPaymentIcon, ImageView ivPaymentSelectButton,
      ConstraintLayout paymentIdealChoosePicLayout, FDFontTextView paymentIdealChoosePicText,
      FDFontTextView tvCodTipsFee, FDFontTextView tvCodTipsTitle, FDFontTextView tvGetCodeTips,
      FDFontTextView tvInputCodeTips, FDFontTextView tvPaymentDescription,
      FDFontTextView tvPaymentMethodName, FDFontTextView tvPaypalNotSupportTips,
      FDFontTextView tvRecommendPoints, FDFontTextView tvReduceDetailBottom,
      FDFontTextView tvReduceDetailEnd, View vSpecialLine) {
    // The base class must be initialised before the fields are assigned; the assignments that
    // follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlikCodeLayout = clBlikCodeLayout;
    this.clPaymentMethodLayout = clPaymentMethodLayout;
    this.clRoot = clRoot;
    this.groupCodInfo = groupCodInfo;
    this.idealPayBic = idealPayBic;
    this.idealPayBicSelectLayout = idealPayBicSelectLayout;
    this.inputVerifyCode = inputVerifyCode;
    this.ivCodTipsDetail = ivCodTipsDetail;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivPaymentSelectButton = ivPaymentSelectButton;
    this.paymentIdealChoosePicLayout = paymentIdealChoosePicLayout;
    this.paymentIdealChoosePicText = paymentIdealChoosePicText;
    this.tvCodTipsFee = tvCodTipsFee;
    this.tvCodTipsTitle = tvCodTipsTitle;
    this.tvGetCodeTips = tvGetCodeTips;
    this.tvInputCodeTips = tvInputCodeTips;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaypalNotSupportTips = tvPaypalNotSupportTips;
    this.tvRecommendPoints = tvRecommendPoints;
    this.tvReduceDetailBottom = tvReduceDetailBottom;
    this.tvReduceDetailEnd = tvReduceDetailEnd;
    this.vSpecialLine = vSpecialLine;
  }

  @NonNull
  public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated two-argument overload. That overload
    // inflates with a null parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the layout under root, adding it to root only when attachToRoot is true. The
    // base-typed result is then cast to this class.
    return (ItemPaymentMethodV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_v3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodV3Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the returned view is detached.
    return (ItemPaymentMethodV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_v3, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPaymentMethodV3Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodV3Binding bind(@NonNull View view, Object bindingComponent) {
    // Passes this layout's id to the inherited bind. The cast assumes that the binding the library
    // returns for this id is of this type.
    return (ItemPaymentMethodV3Binding)bind(bindingComponent, view, com.prirevik.fd.R.layout.item_payment_method_v3);
  }
}
