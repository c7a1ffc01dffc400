/*
 * Exposes the two views of native_emptycart_head_layout, flashSaleText and flashSaleTitle, as
 * final fields of an abstract ViewDataBinding. The static inflate and bind overloads all resolve
 * through ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil's default component. The object they return is a concrete subclass that fills
 * the view fields.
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

public abstract class NativeEmptycartHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView flashSaleText;

  @NonNull
  public final RelativeLayout flashSaleTitle;

  /**
   * The subclass passes views it has already looked up; _localFieldCount is the number of
   * observable fields the base class tracks for change callbacks.
   */
  protected NativeEmptycartHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView flashSaleText, RelativeLayout flashSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleText = flashSaleText;
    this.flashSaleTitle = flashSaleTitle;
  }

  @NonNull
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<NativeEmptycartHeadLayoutBinding>inflateInternal(inflater, R.layout.native_emptycart_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeEmptycartHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it somewhere.
    return ViewDataBinding.<NativeEmptycartHeadLayoutBinding>inflateInternal(inflater, R.layout.native_emptycart_head_layout, null, false, component);
  }

  public static NativeEmptycartHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeEmptycartHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by checking it against this layout's id and casting the
    // result to this type.
    return (NativeEmptycartHeadLayoutBinding)bind(component, view, R.layout.native_emptycart_head_layout);
  }
}
