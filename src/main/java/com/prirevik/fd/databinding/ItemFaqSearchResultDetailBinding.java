/*
 * Exposes the three text views of the search result detail layout and provides static inflate and
 * bind methods that return its binding type. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call inflateInternal or bind with R.layout.item_faq_search_result_detail. The class declares no
 * data variables, so callers fill the text views directly through the public fields.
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

public abstract class ItemFaqSearchResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView frequentlyTv;

  @NonNull
  public final FDFontTextView resultAnswer;

  @NonNull
  public final FDFontTextView resultQuestion;

  /**
   * Subclasses pass in views already located in the inflated tree; each final field is assigned
   * once, here.
   */
  protected ItemFaqSearchResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView frequentlyTv, FDFontTextView resultAnswer,
      FDFontTextView resultQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequentlyTv = frequentlyTv;
    this.resultAnswer = resultAnswer;
    this.resultQuestion = resultQuestion;
  }

  @NonNull
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<ItemFaqSearchResultDetailBinding>inflateInternal(inflater, R.layout.item_faq_search_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemFaqSearchResultDetailBinding>inflateInternal(inflater, R.layout.item_faq_search_result_detail, null, false, component);
  }

  public static ItemFaqSearchResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqSearchResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_faq_search_result_detail layout; the result is
    // cast to this type.
    return (ItemFaqSearchResultDetailBinding)bind(component, view, R.layout.item_faq_search_result_detail);
  }
}
