/*
 * Abstract binding for the k_inquiries_v2_recycler_item_layout item: it exposes twelve of the
 * layout's views as final public fields and holds a bindable InquiriesV2PL module. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * root view; when no component is passed, each uses DataBindingUtil's default component.
 * KInquiriesV2RecyclerItemLayoutBindingImpl fills these fields from its binding array by index.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesV2PL;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KInquiriesV2RecyclerItemLayoutBinding extends ViewDataBinding {
  /**
   * Callers work with these views through the fields, since in the subclass only tvTicketStr is
   * filled by a binding expression.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivAddPictureButton;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llTicketContainer;

  @NonNull
  public final RecyclerView rvUploadedImages;

  @NonNull
  public final FDFontTextView tvConfirmAndSubmit;

  @NonNull
  public final FDFontTextView tvOpenOrClose;

  @NonNull
  public final FDFontTextView tvTicketIds;

  @NonNull
  public final FDFontTextView tvTicketStr;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvUploadImageTips;

  /**
   * Only the subclass's setModule writes this field and getModule reads it; no view update in the
   * subclass reads it.
   */
  @Bindable
  protected InquiriesV2PL.InquiriesRecyclerItemModule mModule;

  /**
   * The parameter order must match the index order in which the subclass casts views from its
   * binding array; for example, edit comes from slot 8 and tvTicketStr from slot 1.
   */
  protected KInquiriesV2RecyclerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, EditText edit, ImageView ivAddPictureButton,
      LinearLayout llTicket, LinearLayout llTicketContainer, RecyclerView rvUploadedImages,
      FDFontTextView tvConfirmAndSubmit, FDFontTextView tvOpenOrClose, FDFontTextView tvTicketIds,
      FDFontTextView tvTicketStr, TextView tvUnread, TextView tvUploadImageTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.edit = edit;
    this.ivAddPictureButton = ivAddPictureButton;
    this.llTicket = llTicket;
    this.llTicketContainer = llTicketContainer;
    this.rvUploadedImages = rvUploadedImages;
    this.tvConfirmAndSubmit = tvConfirmAndSubmit;
    this.tvOpenOrClose = tvOpenOrClose;
    this.tvTicketIds = tvTicketIds;
    this.tvTicketStr = tvTicketStr;
    this.tvUnread = tvUnread;
    this.tvUploadImageTips = tvUploadImageTips;
  }

  /**
   * In the subclass this only stores the module: it neither sets a dirty flag nor requests a
   * rebind.
   */
  public abstract void setModule(@Nullable InquiriesV2PL.InquiriesRecyclerItemModule module);

  @Nullable
  public InquiriesV2PL.InquiriesRecyclerItemModule getModule() {
    return mModule;
  }

  /**
   * With attachToRoot true, the new root is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload the other inflate calls; a null component is passed on to inflateInternal
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KInquiriesV2RecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and nothing is attached, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static KInquiriesV2RecyclerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KInquiriesV2RecyclerItemLayoutBinding>inflateInternal(inflater, R.layout.k_inquiries_v2_recycler_item_layout, null, false, component);
  }

  public static KInquiriesV2RecyclerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated k_inquiries_v2_recycler_item_layout, because that
   * layout id is what the base bind is given.
   */
  @Deprecated
  public static KInquiriesV2RecyclerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KInquiriesV2RecyclerItemLayoutBinding)bind(component, view, R.layout.k_inquiries_v2_recycler_item_layout);
  }
}
