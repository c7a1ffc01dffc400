/*
 * Declares the view holder for the key-words layout: two ConstraintLayouts, an ImageView, a
 * RecyclerView and an FDFontTextView, stored by the protected constructor. The subclass shows that
 * clRoot is the layout's root view and clBannerContainer a child. inflate overloads create the
 * views from R.layout.item_home_key_words through ViewDataBinding.inflateInternal. bind() builds
 * the binding over views that are already inflated, and every factory returns the concrete
 * subclass cast to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeKeyWordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBannerContainer;

  /**
   * clRoot receives the root of the inflated tree, so callers can use it in place of getRoot()
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRightBanner;

  @NonNull
  public final RecyclerView rvKeyWordsContainer;

  @NonNull
  public final FDFontTextView tvMainTitle;

  /**
   * Argument order is alphabetical by field, not by position in the layout; the subclass maps each
   * bindings slot to the matching parameter.
   */
  protected ItemHomeKeyWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBannerContainer, ConstraintLayout clRoot, ImageView ivRightBanner,
      RecyclerView rvKeyWordsContainer, FDFontTextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerContainer = clBannerContainer;
    this.clRoot = clRoot;
    this.ivRightBanner = ivRightBanner;
    this.rvKeyWordsContainer = rvKeyWordsContainer;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These short forms pass DataBindingUtil.getDefaultComponent() so callers need not supply a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the returned binding still
    // points at the inflated layout's views.
    return (ItemHomeKeyWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_key_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes aren't applied until the caller adds
    // the view with its own LayoutParams.
    return (ItemHomeKeyWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_key_words, null, false, component);
  }

  public static ItemHomeKeyWordsBinding bind(@NonNull View view) {
    // Use this when the view was created without data binding, for example by a plain
    // LayoutInflater in an adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeKeyWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built over view; the result is narrowed to this
    // type.
    return (ItemHomeKeyWordsBinding)bind(component, view, R.layout.item_home_key_words);
  }
}
