/*
 * Typed holder for R.layout.activity_walletrules. Its final fields are set once in the constructor
 * and expose that layout's views, plus the included title bar's own binding. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with that layout id, and bind wraps an
 * already-inflated view, so callers get a concrete subclass without naming it.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ActivityWalletrulesBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView ivArrow;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Holds the included title bar's binding object rather than a view; reach the title bar's views
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDFontTextView tvContent1;

  @NonNull
  public final FDFontTextView tvContent2;

  @NonNull
  public final FDFontTextView tvRule1;

  @NonNull
  public final FDFontTextView tvRule2;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  /**
   * Subclasses pass in views they have already located; _localFieldCount sets how many observable
   * slots the base class reserves for change tracking.
   */
  protected ActivityWalletrulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView ivArrow, ImageView ivPurchase, ImageView ivWallet,
      IncludeNativeTitleBarBinding titlebar, FDFontTextView tvContent1, FDFontTextView tvContent2,
      FDFontTextView tvRule1, FDFontTextView tvRule2, FDFontTextView tvTitle, View vBg1,
      View vBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPurchase = ivPurchase;
    this.ivWallet = ivWallet;
    this.titlebar = titlebar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvTitle = tvTitle;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  @NonNull
  public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletrulesBinding>inflateInternal(inflater, R.layout.activity_walletrules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletrulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityWalletrulesBinding>inflateInternal(inflater, R.layout.activity_walletrules, null, false, component);
  }

  public static ActivityWalletrulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletrulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_walletrules; the cast assumes the view came
    // from that layout.
    return (ActivityWalletrulesBinding)bind(component, view, R.layout.activity_walletrules);
  }
}
