/*
 * Abstract data-binding class for the k_inquiries_recycler_item_layout item: it holds five text
 * views that callers may reach directly, plus the bindable module that feeds them. The static
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view; when no component is given, each uses DataBindingUtil's default component.
 * KInquiriesRecyclerItemLayoutBindingImpl takes the views from its binding array and turns
 * setModule into view updates.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesPL;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KInquiriesRecyclerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView cancelReasonTv;

  @NonNull
  public final FDFontTextView itemCodeTv;

  @NonNull
  public final FDFontTextView orderNumberTv;

  @NonNull
  public final FDFontTextView subjectTv;

  @NonNull
  public final FDFontTextView ticketText;

  @Bindable
  protected InquiriesPL.InquiriesRecyclerItemModule mModule;

  /**
   * The views arrive already cast from the subclass's binding array. _localFieldCount is the
   * number of observable fields the base class tracks, and the subclass passes 0.
   */
  protected KInquiriesRecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView cancelReasonTv, FDFontTextView itemCodeTv,
      FDFontTextView orderNumberTv, FDFontTextView subjectTv, FDFontTextView ticketText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReasonTv = cancelReasonTv;
    this.itemCodeTv = itemCodeTv;
    this.orderNumberTv = orderNumberTv;
    this.subjectTv = subjectTv;
    this.ticketText = ticketText;
  }

  public abstract void setModule(@Nullable InquiriesPL.InquiriesRecyclerItemModule module);

  @Nullable
  public InquiriesPL.InquiriesRecyclerItemModule getModule() {
    return mModule;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new root is not added to it.
   */
  @NonNull
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KInquiriesRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and nothing is attached, so the inflated root gets no parent layout params
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static KInquiriesRecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KInquiriesRecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_recycler_item_layout, null, false, component);
  }

  public static KInquiriesRecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind is looked up with this layout id, so the view must be the root of this layout
   * for the cast to succeed.
   */
  @Deprecated
  public static KInquiriesRecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KInquiriesRecyclerItemLayoutBinding)bind(component, view, R.layout.k_inquiries_recycler_item_layout);
  }
}
