/*
 * Gives typed access to three views of k_search_empty_aty_layout: two FDFontTextViews and a
 * RelativeLayout, with no bindable variables. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal for this layout id. The overloads without a component use
 * DataBindingUtil's default component. The bind overloads wrap a view tree that already exists and
 * cast the result to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KSearchEmptyAtyLayoutBinding extends ViewDataBinding {
  /**
   * View with id flash_sale_text; each view field is final and set once in the constructor.
   */
  @NonNull
  public final FDFontTextView flashSaleText;

  /**
   * RelativeLayout with id flash_sale_title.
   */
  @NonNull
  public final RelativeLayout flashSaleTitle;

  /**
   * Text view with id searchTipText.
   */
  @NonNull
  public final FDFontTextView searchTipText;

  protected KSearchEmptyAtyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView flashSaleText, RelativeLayout flashSaleTitle,
      FDFontTextView searchTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleText = flashSaleText;
    this.flashSaleTitle = flashSaleTitle;
    this.searchTipText = searchTipText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<KSearchEmptyAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_empty_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchEmptyAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<KSearchEmptyAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_empty_aty_layout, null, false, component);
  }

  public static KSearchEmptyAtyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KSearchEmptyAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to create for the view.
    return (KSearchEmptyAtyLayoutBinding)bind(component, view, R.layout.k_search_empty_aty_layout);
  }
}
