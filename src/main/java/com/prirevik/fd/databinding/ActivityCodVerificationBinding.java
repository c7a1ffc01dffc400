/*
 * Gives typed access to the views of the cod verification layout: the scroll container, the code
 * entry widget, the status text and progress bar, the order number and total rows, the area, phone
 * and send text views, and the included title bar's binding. No model variable is declared, so
 * callers drive the screen through these fields directly. Static factories inflate the layout or
 * attach to an existing view through the Android Data Binding library. The library returns the
 * concrete subclass, which fills the fields through the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.VerificationCodeInput;

public abstract class ActivityCodVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clRootScroll;

  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final VerificationCodeInput inputVerifycode;

  @NonNull
  public final ScrollView svContent;

  /**
   * This is a binding object for the included title bar layout, not a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titleBar;

  @NonNull
  public final FDFontTextView tvArea;

  @NonNull
  public final FDFontTextView tvCodedesc;

  @NonNull
  public final FDFontTextView tvOrderNumberDetail;

  @NonNull
  public final FDFontTextView tvOrderNumberTitle;

  @NonNull
  public final FDFontTextView tvPhone;

  @NonNull
  public final FDFontTextView tvSend;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @NonNull
  public final FDFontTextView tvTotalTitle;

  @NonNull
  public final FDFontTextView tvVerifyStatus;

  @NonNull
  public final ProgressBar verifyProgress;

  /**
   * The subclass passes every view already located in the inflated tree; each field is set once
   * here.
   */
  protected ActivityCodVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderInfo, ConstraintLayout clRootScroll,
      ConstraintLayout cvContent, VerificationCodeInput inputVerifycode, ScrollView svContent,
      IncludeNativeTitleBarBinding titleBar, FDFontTextView tvArea, FDFontTextView tvCodedesc,
      FDFontTextView tvOrderNumberDetail, FDFontTextView tvOrderNumberTitle, FDFontTextView tvPhone,
      FDFontTextView tvSend, FDFontTextView tvTotalPrice, FDFontTextView tvTotalTitle,
      FDFontTextView tvVerifyStatus, ProgressBar verifyProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderInfo = clOrderInfo;
    this.clRootScroll = clRootScroll;
    this.cvContent = cvContent;
    this.inputVerifycode = inputVerifycode;
    this.svContent = svContent;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvCodedesc = tvCodedesc;
    this.tvOrderNumberDetail = tvOrderNumberDetail;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVerifyStatus = tvVerifyStatus;
    this.verifyProgress = verifyProgress;
  }

  /**
   * Inflates with no parent and without attaching, so a container's layout params are not applied
   * to the root.
   */
  @NonNull
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library builds, and the result is returned as
    // this type.
    return ViewDataBinding.<ActivityCodVerificationBinding>inflateInternal(inflater, R.layout.activity_cod_verification, null, false, bindingComponent);
  }

  /**
   * Prefer this form when the parent is known, so the root gets that parent's layout params;
   * attachToRoot true also adds it to root immediately.
   */
  @NonNull
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCodVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCodVerificationBinding>inflateInternal(inflater, R.layout.activity_cod_verification, root, attachToRoot, bindingComponent);
  }

  /**
   * Use on a view that is the root of this layout; the library resolves the binding for that
   * layout id with the default component.
   */
  @NonNull
  public static ActivityCodVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityCodVerificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCodVerificationBinding)bind(bindingComponent, view, R.layout.activity_cod_verification);
  }
}
