/*
 * Declares the typed holder for the k_order_advert_layout layout, which exposes its text view as
 * advertText, along with static factories that inflate that layout or wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KOrderAdvertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView advertText;

  protected KOrderAdvertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView advertText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps the view that the subclass located with mapBindings.
    this.advertText = advertText;
  }

  @NonNull
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<KOrderAdvertLayoutBinding>inflateInternal(inflater, R.layout.k_order_advert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KOrderAdvertLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the new root is not attached anywhere.
    return ViewDataBinding.<KOrderAdvertLayoutBinding>inflateInternal(inflater, R.layout.k_order_advert_layout, null, false, component);
  }

  public static KOrderAdvertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KOrderAdvertLayoutBinding bind(@NonNull View view, Object component) {
    // The view is expected to be the root of k_order_advert_layout, and the result is cast to this
    // type.
    return (KOrderAdvertLayoutBinding)bind(component, view, R.layout.k_order_advert_layout);
  }
}
