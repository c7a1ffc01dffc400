/*
 * Holds the views of one horizontal view-history item and four bindable values: the goods shown, a
 * click handler, a last-item flag and the item's position. The subclass's setters store these
 * values. Its rebind pass reads the goods to fill the price texts and the image, and a tap on the
 * item's root hands goods, position and the tapped view to the handler. Static factories inflate
 * the item layout or bind an existing view, each through the library with the layout's id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeViewHistoryHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final View containerView;

  @NonNull
  public final FDFontTextView flashSaleMarketPrice;

  @NonNull
  public final FDFontTextView flashSaleSellingPrice;

  @NonNull
  public final FDFontTextView ftvFavourable;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final FDFontTextView shadowTv;

  /**
   * The goods item, whose thumbnail, observable price field and market price drive the views.
   */
  @Bindable
  protected Goods mModule;

  /**
   * Handler for taps on the item, and while it is null a tap does nothing.
   */
  @Bindable
  protected NewZoneAndHomeClickEvent mClick;

  @Bindable
  protected Boolean mIsLast;

  /**
   * Handed to the click handler along with the goods and the tapped view.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes one, for the goods' price field.
   */
  protected ItemHomeViewHistoryHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerView, FDFontTextView flashSaleMarketPrice,
      FDFontTextView flashSaleSellingPrice, FDFontTextView ftvFavourable, ImageView goodsImg,
      FDFontTextView shadowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.flashSaleMarketPrice = flashSaleMarketPrice;
    this.flashSaleSellingPrice = flashSaleSellingPrice;
    this.ftvFavourable = ftvFavourable;
    this.goodsImg = goodsImg;
    this.shadowTv = shadowTv;
  }

  public abstract void setModule(@Nullable Goods module);

  @Nullable
  public Goods getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable NewZoneAndHomeClickEvent click);

  @Nullable
  public NewZoneAndHomeClickEvent getClick() {
    return mClick;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeViewHistoryHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewHistoryHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, leaving the caller to
    // add the view.
    return ViewDataBinding.<ItemHomeViewHistoryHorizontalItemBinding>inflateInternal(inflater, R.layout.item_home_view_history_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeViewHistoryHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewHistoryHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewHistoryHorizontalItemBinding>inflateInternal(inflater, R.layout.item_home_view_history_horizontal_item, null, false, component);
  }

  public static ItemHomeViewHistoryHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeViewHistoryHorizontalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this item layout instead of inflating a new one.
    return (ItemHomeViewHistoryHorizontalItemBinding)bind(component, view, R.layout.item_home_view_history_horizontal_item);
  }
}
