/*
 * Base type for one message row in an inquiries list, holding the bindable module and the three
 * views reachable from outside: the attachment link layout, the sender text and the message text.
 * Subclasses store the module through setModule, which is abstract here, while getModule returns
 * whatever was last stored. The static inflate overloads go through DataBindingUtil's default
 * component to inflate k_inquiries_message_recycler_item_layout, and bind wraps a view already
 * inflated from it.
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

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesPL;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KInquiriesMessageRecyclerItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected InquiriesPL.InquiriesMessageRecyclerItemModule mModule;

  @NonNull
  public final LinearLayout attachmentLinkLayout;

  @NonNull
  public final FDFontTextView fromText;

  @NonNull
  public final FDFontTextView messageTv;

  /**
   * The views arrive already mapped and cast by the subclass, so the fields can be final.
   */
  protected KInquiriesMessageRecyclerItemLayoutBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final LinearLayout attachmentLinkLayout,
      final FDFontTextView fromText, final FDFontTextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLinkLayout = attachmentLinkLayout;
    this.fromText = fromText;
    this.messageTv = messageTv;
  }

  public abstract void setModule(
      @Nullable final InquiriesPL.InquiriesMessageRecyclerItemModule module);

  @Nullable
  public InquiriesPL.InquiriesMessageRecyclerItemModule getModule() {
    return mModule;
  }

  @NonNull
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Without a component argument the default component is used; the overload taking one is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object _bindingComponent) {
    return (KInquiriesMessageRecyclerItemLayoutBinding)inflateInternal(inflater, R.layout.k_inquiries_message_recycler_item_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesMessageRecyclerItemLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object _bindingComponent) {
    return (KInquiriesMessageRecyclerItemLayoutBinding)inflateInternal(inflater, R.layout.k_inquiries_message_recycler_item_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static KInquiriesMessageRecyclerItemLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesMessageRecyclerItemLayoutBinding bind(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // The layout id tells data binding which generated implementation to create for the given
    // view.
    return (KInquiriesMessageRecyclerItemLayoutBinding)bind(_bindingComponent, view, R.layout.k_inquiries_message_recycler_item_layout);
  }
}
