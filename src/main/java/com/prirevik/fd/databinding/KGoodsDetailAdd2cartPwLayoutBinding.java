/*
 * Declares the typed view holder for the add-to-cart popup layout
 * R.layout.k_goods_detail_add2cart_pw_layout. Each final field holds one view of that layout and
 * is assigned once by the constructor. Two bindable variables, a Goods module and an
 * AddcartDlgVC.AddcartDlgClickEvent click handler, feed the layout's expressions. Callers obtain
 * an instance through inflate or bind, then call setModule and setClick.
 * KGoodsDetailAdd2cartPwLayoutBindingImpl, which extends this class, stores those values, marks
 * them dirty and schedules a rebind that pushes prices, the flash-sale flag and click listeners
 * into these views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.vc.AddcartDlgVC;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KGoodsDetailAdd2cartPwLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button add2cartAddBtn;

  @NonNull
  public final Button add2cartAmountBtn;

  @NonNull
  public final RecyclerView add2cartColorRecyclerview;

  @NonNull
  public final Button add2cartConfirmBtn;

  @NonNull
  public final Button add2cartFlashSaleFlag;

  @NonNull
  public final ImageView add2cartGoodsImg;

  @NonNull
  public final Button add2cartReduceBtn;

  @NonNull
  public final FDFontTextView add2cartShopPrice;

  @NonNull
  public final FDFontTextView add2cartSizeData;

  @NonNull
  public final RecyclerView add2cartSizeRecyclerview;

  @NonNull
  public final RelativeLayout amountParent;

  @NonNull
  public final View closeView;

  @NonNull
  public final RelativeLayout idPopLayout;

  @NonNull
  public final RelativeLayout idPopLayoutParent;

  @NonNull
  public final FDFontTextView marketPrice;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FDFontTextView selectedStyleTv;

  /**
   * The product shown in the popup. The binding pass hands it to the price adapters and reads its
   * flash and surprise-gift state for the flag button. When it is null, those adapters receive
   * null and the flag is hidden.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Handler for the popup's dismiss, reduce, add and confirm clicks. The click callbacks look it
   * up at the moment of each click, so replacing it needs no view update.
   */
  @Bindable
  protected AddcartDlgVC.AddcartDlgClickEvent mClick;

  /**
   * Only stores views that were already found. Locating them in the inflated tree is done by the
   * subclass, which passes them in. _localFieldCount tells the base class how many observable
   * slots to track; the subclass passes 1.
   */
  protected KGoodsDetailAdd2cartPwLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button add2cartAddBtn, Button add2cartAmountBtn,
      RecyclerView add2cartColorRecyclerview, Button add2cartConfirmBtn, Button add2cartFlashSaleFlag,
      ImageView add2cartGoodsImg, Button add2cartReduceBtn, FDFontTextView add2cartShopPrice,
      FDFontTextView add2cartSizeData, RecyclerView add2cartSizeRecyclerview,
      RelativeLayout amountParent, View closeView, RelativeLayout idPopLayout,
      RelativeLayout idPopLayoutParent, FDFontTextView marketPrice, NestedScrollView scroll,
      FDFontTextView selectedStyleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2cartAddBtn = add2cartAddBtn;
    this.add2cartAmountBtn = add2cartAmountBtn;
    this.add2cartColorRecyclerview = add2cartColorRecyclerview;
    this.add2cartConfirmBtn = add2cartConfirmBtn;
    this.add2cartFlashSaleFlag = add2cartFlashSaleFlag;
    this.add2cartGoodsImg = add2cartGoodsImg;
    this.add2cartReduceBtn = add2cartReduceBtn;
    this.add2cartShopPrice = add2cartShopPrice;
    this.add2cartSizeData = add2cartSizeData;
    this.add2cartSizeRecyclerview = add2cartSizeRecyclerview;
    this.amountParent = amountParent;
    this.closeView = closeView;
    this.idPopLayout = idPopLayout;
    this.idPopLayoutParent = idPopLayoutParent;
    this.marketPrice = marketPrice;
    this.scroll = scroll;
    this.selectedStyleTv = selectedStyleTv;
  }

  public Goods getModule() {
    return mModule;
  }

  /**
   * Implemented by the subclass, which marks the module dirty and requests a rebind. The views
   * change on the next binding pass, not inside this call.
   */
  public abstract void setModule(@Nullable Goods module);

  public AddcartDlgVC.AddcartDlgClickEvent getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass. It changes only which handler the already attached click
   * listeners forward to.
   */
  public abstract void setClick(@Nullable AddcartDlgVC.AddcartDlgClickEvent click);

  /**
   * Uses the application's default DataBindingComponent. With attachToRoot false, root only
   * supplies layout params and the popup view is not added to it.
   */
  @NonNull
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. It inflates the fixed layout id and returns the binding
    // attached to the new root view.
    return ViewDataBinding.<KGoodsDetailAdd2cartPwLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_add2cart_pw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KGoodsDetailAdd2cartPwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KGoodsDetailAdd2cartPwLayoutBinding>inflateInternal(inflater, R.layout.k_goods_detail_add2cart_pw_layout, null, false, component);
  }

  public static KGoodsDetailAdd2cartPwLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KGoodsDetailAdd2cartPwLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup for this layout id to this binding type.
    return (KGoodsDetailAdd2cartPwLayoutBinding)bind(component, view, R.layout.k_goods_detail_add2cart_pw_layout);
  }
}
