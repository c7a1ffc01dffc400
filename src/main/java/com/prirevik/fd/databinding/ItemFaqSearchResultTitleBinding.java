/*
 * Exposes the two text views of the search result title layout and provides static inflate and
 * bind methods that return its binding type. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with R.layout.item_faq_search_result_title. There are no data variables,
 * so searchResultTv and yourSearchTv are filled by the caller.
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

public abstract class ItemFaqSearchResultTitleBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView searchResultTv;

  @NonNull
  public final FDFontTextView yourSearchTv;

  /**
   * Subclasses pass in the two views already located in the inflated tree, in the order
   * searchResultTv, then yourSearchTv.
   */
  protected ItemFaqSearchResultTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView searchResultTv, FDFontTextView yourSearchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultTv = searchResultTv;
    this.yourSearchTv = yourSearchTv;
  }

  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<ItemFaqSearchResultTitleBinding>inflateInternal(inflater, R.layout.item_faq_search_result_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the returned
    // root view.
    return ViewDataBinding.<ItemFaqSearchResultTitleBinding>inflateInternal(inflater, R.layout.item_faq_search_result_title, null, false, component);
  }

  public static ItemFaqSearchResultTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqSearchResultTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_faq_search_result_title layout; the result is
    // cast to this type.
    return (ItemFaqSearchResultTitleBinding)bind(component, view, R.layout.item_faq_search_result_title);
  }
}
