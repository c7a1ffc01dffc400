/*
 * Abstract binding for k_inquiries_v2_recycler_item_m_container_layout: it exposes eight views as
 * final public fields and holds a bindable InquiriesV2PL module. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root view of that layout; when no component is passed, each uses DataBindingUtil's
 * default component. setModule is left abstract, so how a module reaches the views is decided by
 * the implementing class.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesV2PL;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KInquiriesV2RecyclerItemMContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMTitle;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTicketFrom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final FDFontTextView tvFrom;

  @NonNull
  public final FDFontTextView tvFromValue;

  @NonNull
  public final FDFontTextView tvTime;

  @NonNull
  public final FDFontTextView tvTimeValue;

  /**
   * This is the same module type that KInquiriesV2RecyclerItemLayoutBinding holds. getModule
   * returns this field, which stays null until something assigns it.
   */
  @Bindable
  protected InquiriesV2PL.InquiriesRecyclerItemModule mModule;

  /**
   * Each view is assigned once to a final field, so the references stay fixed for the life of the
   * binding; the parameters must follow the order the implementing class supplies them in.
   */
  protected KInquiriesV2RecyclerItemMContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMTitle, LinearLayout llFrom,
      LinearLayout llTicketFrom, LinearLayout llTime, FDFontTextView tvFrom, FDFontTextView tvFromValue,
      FDFontTextView tvTime, FDFontTextView tvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMTitle = clMTitle;
    this.llFrom = llFrom;
    this.llTicketFrom = llTicketFrom;
    this.llTime = llTime;
    this.tvFrom = tvFrom;
    this.tvFromValue = tvFromValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
  }

  public abstract void setModule(@Nullable InquiriesV2PL.InquiriesRecyclerItemModule module);

  @Nullable
  public InquiriesV2PL.InquiriesRecyclerItemModule getModule() {
    return mModule;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root is added to root or
   * whether root only supplies layout params.
   */
  @NonNull
  public static KInquiriesV2RecyclerItemMContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesV2RecyclerItemMContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<KInquiriesV2RecyclerItemMContainerLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_m_container_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static KInquiriesV2RecyclerItemMContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesV2RecyclerItemMContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KInquiriesV2RecyclerItemMContainerLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_m_container_layout, null, false, component);
  }

  public static KInquiriesV2RecyclerItemMContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the cast to this binding type to succeed.
   */
  @Deprecated
  public static KInquiriesV2RecyclerItemMContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KInquiriesV2RecyclerItemMContainerLayoutBinding)bind(component, view, R.layout.k_inquiries_v2_recycler_item_m_container_layout);
  }
}
