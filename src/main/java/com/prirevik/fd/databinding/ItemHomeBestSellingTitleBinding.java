/*
 * Declares the typed handle for the best-selling title layout: one text view field, no bindable
 * variables, and static inflate and bind helpers. The overloads without a component pass the
 * default DataBindingComponent to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.item_home_best_selling_title. A subclass such as ItemHomeBestSellingTitleBindingImpl
 * supplies the binding logic.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeBestSellingTitleBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView bestSellingTitleTv;

  /**
   * The caller has already located the title view; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemHomeBestSellingTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView bestSellingTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestSellingTitleTv = bestSellingTitleTv;
  }

  @NonNull
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemHomeBestSellingTitleBinding>inflateInternal(inflater, R.layout.item_home_best_selling_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBestSellingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (attachToRoot false).
    return ViewDataBinding.<ItemHomeBestSellingTitleBinding>inflateInternal(inflater, R.layout.item_home_best_selling_title, null, false, component);
  }

  public static ItemHomeBestSellingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBestSellingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from the title layout.
    return (ItemHomeBestSellingTitleBinding)bind(component, view, R.layout.item_home_best_selling_title);
  }
}
