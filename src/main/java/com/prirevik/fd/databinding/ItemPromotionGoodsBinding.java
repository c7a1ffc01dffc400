/*
 * Typed access to item_promotion_goods: an image, a text view in the app's own font and a
 * LinearLayout, plus one bindable PromotionBean. Callers inflate or bind the layout through the
 * static methods, then call setModule. The concrete subclass stores the bean in mModule and drives
 * the views from it, and getModule returns whatever was last set.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.PromotionBean;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemPromotionGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsSortImg;

  @NonNull
  public final FDFontTextView goodsSortName;

  @NonNull
  public final LinearLayout llPromotionItemParent;

  /**
   * Written by setModule in a subclass; null until a bean is set, or after null is passed.
   */
  @Bindable
  protected PromotionBean mModule;

  protected ItemPromotionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsSortImg, FDFontTextView goodsSortName, LinearLayout llPromotionItemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsSortImg = goodsSortImg;
    this.goodsSortName = goodsSortName;
    this.llPromotionItemParent = llPromotionItemParent;
  }

  /**
   * Abstract so the concrete binding can also mark its state dirty and schedule a rebind whenever
   * the value changes.
   */
  public abstract void setModule(@Nullable PromotionBean module);

  /**
   * Returns the stored field only; it does not trigger a rebind.
   */
  @Nullable
  public PromotionBean getModule() {
    return mModule;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null. With attachToRoot false, root
   * only supplies layout params.
   */
  @NonNull
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionGoodsBinding>inflateInternal(inflater, R.layout.item_promotion_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params at this point.
   */
  @NonNull
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionGoodsBinding>inflateInternal(inflater, R.layout.item_promotion_goods, null, false, component);
  }

  /**
   * The view must come from item_promotion_goods for the library to map it to this type.
   */
  public static ItemPromotionGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionGoodsBinding)bind(component, view, R.layout.item_promotion_goods);
  }
}
