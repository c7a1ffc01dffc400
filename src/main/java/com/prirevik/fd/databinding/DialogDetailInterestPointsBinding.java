/*
 * Declares the typed view holder for the dialog_detail_interest_points layout. It exposes nine
 * views as final fields and one nullable GoodsDetailInterestPointsData module variable. Callers
 * get an instance through inflate or bind, which pass the layout id to ViewDataBinding and return
 * the concrete subclass, DialogDetailInterestPointsBindingImpl in this document. Only setModule
 * drives the views' text and visibility; the fields are references that the constructor fills
 * once.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.GoodsDetailInterestPointsData;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogDetailInterestPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSecurePaymentIcon;

  @NonNull
  public final ImageView ivWorryFreeIcon;

  @NonNull
  public final View outsideView;

  @NonNull
  public final FDFontTextView tvSecurePaymentContent;

  @NonNull
  public final FDFontTextView tvSecurePaymentTitle;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final FDFontTextView tvWorryFreeContent;

  @NonNull
  public final FDFontTextView tvWorryFreeTitle;

  /**
   * Holds the last value passed to setModule and stays null until then. getModule just returns it,
   * so reading it never triggers a rebind.
   */
  @Bindable
  protected GoodsDetailInterestPointsData mModule;

  /**
   * The subclass passes the views in this fixed parameter order after resolving them from the
   * layout. Several parameters share a type, so swapping two of them would compile but wire the
   * wrong view to a field.
   */
  protected DialogDetailInterestPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSecurePaymentIcon, ImageView ivWorryFreeIcon, View outsideView,
      FDFontTextView tvSecurePaymentContent, FDFontTextView tvSecurePaymentTitle, FDFontTextView tvTitle,
      FDFontTextView tvWorryFreeContent, FDFontTextView tvWorryFreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSecurePaymentIcon = ivSecurePaymentIcon;
    this.ivWorryFreeIcon = ivWorryFreeIcon;
    this.outsideView = outsideView;
    this.tvSecurePaymentContent = tvSecurePaymentContent;
    this.tvSecurePaymentTitle = tvSecurePaymentTitle;
    this.tvTitle = tvTitle;
    this.tvWorryFreeContent = tvWorryFreeContent;
    this.tvWorryFreeTitle = tvWorryFreeTitle;
  }

  public abstract void setModule(@Nullable GoodsDetailInterestPointsData module);

  @Nullable
  public GoodsDetailInterestPointsData getModule() {
    return mModule;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated root is added
   * to root or only returned.
   */
  @NonNull
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, and the non-deprecated three-argument overload routes here
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailInterestPointsBinding>inflateInternal(inflater, R.layout.dialog_detail_interest_points, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailInterestPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailInterestPointsBinding>inflateInternal(inflater, R.layout.dialog_detail_interest_points, null, false, component);
  }

  /**
   * The layout id passed along tells the library which binding to build, so the view must be the
   * root of dialog_detail_interest_points.
   */
  @NonNull
  public static DialogDetailInterestPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailInterestPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDetailInterestPointsBinding)bind(component, view, R.layout.dialog_detail_interest_points);
  }
}
