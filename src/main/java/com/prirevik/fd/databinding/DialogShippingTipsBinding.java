/*
 * Gives typed access to the shipping tips dialog views and the factory methods that create or
 * attach that binding. Each inflate and bind overload that takes no component reads
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one. Those
 * overloads hand R.layout.dialog_shipping_tips to ViewDataBinding.inflateInternal or bind, which
 * return the matching concrete binding. The views are final fields, set once by the protected
 * constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class DialogShippingTipsBinding extends ViewDataBinding {
  /**
   * Each field is a view from dialog_shipping_tips, assigned once in the constructor and never
   * replaced for the life of the binding.
   */
  public final Barrier barrierTips;

  public final ConstraintLayout clTipsContainer1;

  public final ConstraintLayout clTipsContainer2;

  public final ConstraintLayout clTipsContainer3;

  public final ImageView ivCircle1;

  public final ImageView ivCircle2;

  public final ImageView ivCircle3;

  public final ImageView ivIcon1;

  public final ImageView ivIcon2;

  public final ImageView ivIcon3;

  public final RtlImageView ivTipsTriangle;

  public final FDFontTextView tvConfirmBtn;

  public final FDFontTextView tvProcessingTime;

  public final FDFontTextView tvShippingTime;

  public final FDFontTextView tvShippingTipsTitle;

  public final FDFontTextView tvTips1;

  public final FDFontTextView tvTips2;

  public final FDFontTextView tvTips3;

  public final View vLine1;

  public final View vLine2;

  /**
   * Stores each view as given. A subclass supplies them from its bindings array in exactly this
   * parameter order, so reordering the parameters means reordering the casts there as well.
   */
  protected DialogShippingTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTips, ConstraintLayout clTipsContainer1, ConstraintLayout clTipsContainer2,
      ConstraintLayout clTipsContainer3, ImageView ivCircle1, ImageView ivCircle2,
      ImageView ivCircle3, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
      RtlImageView ivTipsTriangle, FDFontTextView tvConfirmBtn, FDFontTextView tvProcessingTime,
      FDFontTextView tvShippingTime, FDFontTextView tvShippingTipsTitle, FDFontTextView tvTips1,
      FDFontTextView tvTips2, FDFontTextView tvTips3, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTips = barrierTips;
    this.clTipsContainer1 = clTipsContainer1;
    this.clTipsContainer2 = clTipsContainer2;
    this.clTipsContainer3 = clTipsContainer3;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivTipsTriangle = ivTipsTriangle;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvProcessingTime = tvProcessingTime;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTipsTitle = tvShippingTipsTitle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Inflates a detached layout with the process-wide default component.
   */
  public static DialogShippingTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object. The overloads without a component reach this
   * one with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static DialogShippingTipsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attachToParent, so the root is inflated without layout
    // params from any parent.
    return ViewDataBinding.<DialogShippingTipsBinding>inflateInternal(inflater, R.layout.dialog_shipping_tips, null, false, component);
  }

  /**
   * When attachToParent is true, the root is added to parent during inflation.
   */
  public static DialogShippingTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShippingTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DialogShippingTipsBinding>inflateInternal(inflater, R.layout.dialog_shipping_tips, parent, attachToParent, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_shipping_tips instead of inflating a new
   * one.
   */
  public static DialogShippingTipsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShippingTipsBinding bind(View view, Object component) {
    // The cast holds because bind is given this layout's id, which selects this binding type.
    return (DialogShippingTipsBinding)bind(component, view, R.layout.dialog_shipping_tips);
  }
}
