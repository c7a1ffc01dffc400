/*
 * Holds typed references to the views of the acitvity_order_layout layout and one bindable
 * OrderAty.ModuleAdapter variable, so callers reach each view through a final field instead of a
 * lookup by id. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated
 * from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its sibling. The concrete subclass supplies the view
 * references through the constructor and implements setModule, while getModule only reads the
 * protected mModule field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderdetail.OrderAty;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.MarqueeTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class AcitvityOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView billAddrIdText;

  @NonNull
  public final FDFontTextView billUsrNameText;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final LinearLayout llBindEmailTips;

  @NonNull
  public final LinearLayout llJapanPayTips;

  @NonNull
  public final ImageView mapFlagIv;

  @NonNull
  public final FDFontTextView orderAddrText;

  @NonNull
  public final FDFontTextView orderCountryinfoText;

  @NonNull
  public final RecyclerView orderGoodsRecyclerview;

  @NonNull
  public final RelativeLayout orderInfoParent;

  @NonNull
  public final FDFontTextView orderPayBtn;

  @NonNull
  public final RelativeLayout orderRecyclerGoodsParent;

  @NonNull
  public final RtlImageView orderStatusJumpImg;

  @NonNull
  public final FDFontTextView receivedbtn;

  @NonNull
  public final FDFontTextView tracking2contentText;

  @NonNull
  public final MarqueeTextView tvBindTips;

  @NonNull
  public final FDFontTextView tvGetPointsTips;

  @NonNull
  public final FDFontTextView tvOrderDate;

  @NonNull
  public final FDFontTextView tvOrderNumber;

  @NonNull
  public final FDFontTextView tvOrderStatus;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTicket;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips1;

  @NonNull
  public final FDFontTextView tvSpecialPaymentTips2;

  @NonNull
  public final FDFontTextView tvTotalPrice;

  @NonNull
  public final View vLine;

  @Bindable
  protected OrderAty.ModuleAdapter mModule;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed local fields it tracks.
   * Each view argument is stored unchanged in its field, and many share the FDFontTextView type,
   * so passing two in the wrong order compiles but swaps their references.
   */
  protected AcitvityOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView billAddrIdText, FDFontTextView billUsrNameText,
      ConstraintLayout clBottomContainer, LinearLayout llBindEmailTips,
      LinearLayout llJapanPayTips, ImageView mapFlagIv, FDFontTextView orderAddrText,
      FDFontTextView orderCountryinfoText, RecyclerView orderGoodsRecyclerview,
      RelativeLayout orderInfoParent, FDFontTextView orderPayBtn,
      RelativeLayout orderRecyclerGoodsParent, RtlImageView orderStatusJumpImg,
      FDFontTextView receivedbtn, FDFontTextView tracking2contentText, MarqueeTextView tvBindTips,
      FDFontTextView tvGetPointsTips, FDFontTextView tvOrderDate, FDFontTextView tvOrderNumber,
      FDFontTextView tvOrderStatus, FDFontTextView tvSpecialPaymentTicket,
      FDFontTextView tvSpecialPaymentTips1, FDFontTextView tvSpecialPaymentTips2,
      FDFontTextView tvTotalPrice, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAddrIdText = billAddrIdText;
    this.billUsrNameText = billUsrNameText;
    this.clBottomContainer = clBottomContainer;
    this.llBindEmailTips = llBindEmailTips;
    this.llJapanPayTips = llJapanPayTips;
    this.mapFlagIv = mapFlagIv;
    this.orderAddrText = orderAddrText;
    this.orderCountryinfoText = orderCountryinfoText;
    this.orderGoodsRecyclerview = orderGoodsRecyclerview;
    this.orderInfoParent = orderInfoParent;
    this.orderPayBtn = orderPayBtn;
    this.orderRecyclerGoodsParent = orderRecyclerGoodsParent;
    this.orderStatusJumpImg = orderStatusJumpImg;
    this.receivedbtn = receivedbtn;
    this.tracking2contentText = tracking2contentText;
    this.tvBindTips = tvBindTips;
    this.tvGetPointsTips = tvGetPointsTips;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSpecialPaymentTicket = tvSpecialPaymentTicket;
    this.tvSpecialPaymentTips1 = tvSpecialPaymentTips1;
    this.tvSpecialPaymentTips2 = tvSpecialPaymentTips2;
    this.tvTotalPrice = tvTotalPrice;
    this.vLine = vLine;
  }

  /**
   * Concrete bindings implement this and decide how the new module reaches mModule and the views;
   * passing null is allowed.
   */
  public abstract void setModule(@Nullable OrderAty.ModuleAdapter module);

  @Nullable
  public OrderAty.ModuleAdapter getModule() {
    return mModule;
  }

  /**
   * root supplies layout parameters for the inflated root view and, when attachToRoot is true,
   * becomes its parent; with a null root nothing is attached.
   */
  @NonNull
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal together with the acitvity_order_layout id; it may
   * be null.
   */
  @Deprecated
  @NonNull
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcitvityOrderLayoutBinding>inflateInternal(inflater, R.layout.acitvity_order_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * four-argument overload.
   */
  @NonNull
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitvityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcitvityOrderLayoutBinding>inflateInternal(inflater, R.layout.acitvity_order_layout, null, false, component);
  }

  /**
   * The view must come from the acitvity_order_layout layout, because binding is resolved against
   * that layout id.
   */
  public static AcitvityOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitvityOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast down to this type, so callers get the typed view fields
    // directly.
    return (AcitvityOrderLayoutBinding)bind(component, view, R.layout.acitvity_order_layout);
  }
}
