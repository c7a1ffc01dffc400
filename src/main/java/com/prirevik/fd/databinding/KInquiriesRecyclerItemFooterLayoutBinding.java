/*
 * Base type for the footer of an inquiry item, exposing the comment button and the info layout and
 * holding the bindable item module. setModule is abstract here and implemented by the generated
 * subclass, while getModule returns the last stored module or null. The inflate overloads without
 * a component pass DataBindingUtil's default component on to the variants that inflate
 * k_inquiries_recycler_item_footer_layout, and bind wraps a view already inflated from that
 * layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.inquiries.InquiriesPL;

public abstract class KInquiriesRecyclerItemFooterLayoutBinding extends ViewDataBinding {
  @Bindable
  protected InquiriesPL.InquiriesRecyclerItemModule mModule;

  @NonNull
  public final Button commentBtn;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Both view references are final and come from the subclass's mapped bindings array.
   */
  protected KInquiriesRecyclerItemFooterLayoutBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final Button commentBtn,
      final LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtn = commentBtn;
    this.infoLayout = infoLayout;
  }

  public abstract void setModule(
      @Nullable final InquiriesPL.InquiriesRecyclerItemModule module);

  @Nullable
  public InquiriesPL.InquiriesRecyclerItemModule getModule() {
    return mModule;
  }

  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // With attachToRoot false the parent supplies layout parameters but the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object _bindingComponent) {
    return (KInquiriesRecyclerItemFooterLayoutBinding)inflateInternal(inflater, R.layout.k_inquiries_recycler_item_footer_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesRecyclerItemFooterLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object _bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return (KInquiriesRecyclerItemFooterLayoutBinding)inflateInternal(inflater, R.layout.k_inquiries_recycler_item_footer_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static KInquiriesRecyclerItemFooterLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KInquiriesRecyclerItemFooterLayoutBinding bind(@NonNull final View view,
      @Nullable final Object _bindingComponent) {
    // The layout id tells data binding which generated implementation to create for the given
    // view.
    return (KInquiriesRecyclerItemFooterLayoutBinding)bind(_bindingComponent, view, R.layout.k_inquiries_recycler_item_footer_layout);
  }
}
