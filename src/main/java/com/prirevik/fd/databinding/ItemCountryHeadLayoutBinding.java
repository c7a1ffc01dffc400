/*
 * Exposes the header layout's title text view and one bindable string, with the same inflate and
 * bind factories as the other layouts in this package. The subclass decides how setData stores the
 * string and refreshes the title; getData only returns the last value held in mData.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCountryHeadLayoutBinding extends ViewDataBinding {

  public final FDFontTextView tvTitle;
  
  @Bindable
  protected String mData;

  /**
   * The subclass passes in tvTitle from the views that mapBindings found, so the field is final
   * and set once.
   */
  protected ItemCountryHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths use this layout id; the overload without a parent passes null and false
    // here.
    return ViewDataBinding.<ItemCountryHeadLayoutBinding>inflateInternal(inflater, R.layout.item_country_head_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryHeadLayoutBinding>inflateInternal(inflater, R.layout.item_country_head_layout, null, false, component);
  }

  public static ItemCountryHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build around view, and the result is
    // cast to the header type.
    return (ItemCountryHeadLayoutBinding)bind(component, view, R.layout.item_country_head_layout);
  }
}
