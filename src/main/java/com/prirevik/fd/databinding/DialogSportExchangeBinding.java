/*
 * Gives typed access to the sport exchange dialog views and the factories for
 * R.layout.dialog_sport_exchange. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the versions that take an Object component. Those
 * versions call ViewDataBinding.inflateInternal, or bind for a view that already exists, and
 * return the concrete binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogSportExchangeBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final ImageView ivDCoin;

  public final FDFontTextView tvPoints;

  public final FDFontTextView tvSure;

  public final FDFontTextView tvTips;

  public final FDFontTextView tvTitle;

  public final View vBg;

  public final View vSureBottom;

  /**
   * Assigns each view once. The subclass passes them from its bindings array in this exact order.
   */
  protected DialogSportExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivDCoin, FDFontTextView tvPoints, FDFontTextView tvSure,
      FDFontTextView tvTips, FDFontTextView tvTitle, View vBg, View vSureBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDCoin = ivDCoin;
    this.tvPoints = tvPoints;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vSureBottom = vSureBottom;
  }

  public static DialogSportExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSportExchangeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with a null parent, so the root gets no parent layout params.
    return ViewDataBinding.<DialogSportExchangeBinding>inflateInternal(inflater, R.layout.dialog_sport_exchange, null, false, component);
  }

  public static DialogSportExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaches the root to parent during inflation only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSportExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DialogSportExchangeBinding>inflateInternal(inflater, R.layout.dialog_sport_exchange, parent, attachToParent, component);
  }

  /**
   * Wraps an existing view inflated from dialog_sport_exchange, using the default component.
   */
  public static DialogSportExchangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSportExchangeBinding bind(View view, Object component) {
    return (DialogSportExchangeBinding)bind(component, view, R.layout.dialog_sport_exchange);
  }
}
