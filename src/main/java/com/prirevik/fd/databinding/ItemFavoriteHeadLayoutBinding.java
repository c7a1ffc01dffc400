/*
 * Exposes the count text view of the favorites header layout and provides static inflate and bind
 * methods that return its binding type. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with R.layout.item_favorite_head_layout. With no data variables, callers
 * set tvCount themselves.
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

public abstract class ItemFavoriteHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvCount;

  /**
   * Subclasses pass in tvCount, already located in the inflated tree; it is assigned once, here.
   */
  protected ItemFavoriteHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated header.
    return ViewDataBinding.<ItemFavoriteHeadLayoutBinding>inflateInternal(inflater, R.layout.item_favorite_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemFavoriteHeadLayoutBinding>inflateInternal(inflater, R.layout.item_favorite_head_layout, null, false, component);
  }

  public static ItemFavoriteHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_favorite_head_layout; the result is cast to
    // this type.
    return (ItemFavoriteHeadLayoutBinding)bind(component, view, R.layout.item_favorite_head_layout);
  }
}
