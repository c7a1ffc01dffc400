/*
 * Holds the typed handle for item_size_layout_v5. It has public final fields for the twelve
 * id-bearing views, among them a RecyclerView and two RtlImageView fields, and the bindable
 * breathModule model. The getter reads the stored field, while setting the model is abstract and
 * is done by the concrete subclass, which also schedules the view updates. Each inflate and bind
 * factory resolves to R.layout.item_size_layout_v5 through ViewDataBinding and casts the result,
 * so the class the library builds for that layout must extend this one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FlowLayout;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemSizeLayoutV5Binding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final FDFontTextView ftvFits;

  @NonNull
  public final FDFontTextView ftvMoreSize;

  @NonNull
  public final FDFontTextView ftvShipping;

  @NonNull
  public final FDFontTextView ftvShippingBottom;

  @NonNull
  public final LinearLayout llBreath;

  @NonNull
  public final FDFontTextView reviewsTitle;

  @NonNull
  public final RtlImageView rightArrow;

  @NonNull
  public final RtlImageView scrollFlag;

  @NonNull
  public final RecyclerView sizeDetailRv;

  @NonNull
  public final FDFontTextView sizeDetailTv;

  @NonNull
  public final FDFontTextView tvSkuAmountTips;

  /**
   * Written only through the subclass setter, which also flags the change; assigning it directly
   * leaves the views as they are until the next rebind.
   */
  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * Takes the views already cast from the subclass's mapped array, in this parameter order;
   * _localFieldCount is how many observables the base may watch, 1 in the item_size_layout_v5
   * implementation.
   */
  protected ItemSizeLayoutV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flLayout, FDFontTextView ftvFits, FDFontTextView ftvMoreSize,
      FDFontTextView ftvShipping, FDFontTextView ftvShippingBottom, LinearLayout llBreath,
      FDFontTextView reviewsTitle, RtlImageView rightArrow, RtlImageView scrollFlag,
      RecyclerView sizeDetailRv, FDFontTextView sizeDetailTv, FDFontTextView tvSkuAmountTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ftvFits = ftvFits;
    this.ftvMoreSize = ftvMoreSize;
    this.ftvShipping = ftvShipping;
    this.ftvShippingBottom = ftvShippingBottom;
    this.llBreath = llBreath;
    this.reviewsTitle = reviewsTitle;
    this.rightArrow = rightArrow;
    this.scrollFlag = scrollFlag;
    this.sizeDetailRv = sizeDetailRv;
    this.sizeDetailTv = sizeDetailTv;
    this.tvSkuAmountTips = tvSkuAmountTips;
  }

  /**
   * Null is accepted; the implementation then reads alpha 0.0f and makes the two faded containers
   * transparent.
   */
  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it, as with LayoutInflater.
   */
  @NonNull
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeLayoutV5Binding>inflateInternal(inflater, R.layout.item_size_layout_v5, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeLayoutV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSizeLayoutV5Binding>inflateInternal(inflater, R.layout.item_size_layout_v5, null, false, component);
  }

  /**
   * Expects a view inflated from item_size_layout_v5; the two-argument form casts the library's
   * result to this type.
   */
  public static ItemSizeLayoutV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeLayoutV5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeLayoutV5Binding)bind(component, view, R.layout.item_size_layout_v5);
  }
}
