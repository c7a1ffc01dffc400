/*
 * Exposes the views of the fragment_checkout_shipping_choose_dialog layout as final fields: an
 * outside area, a container, a title, a close icon, a shipping-method list, a separator and two
 * note labels. Static factories inflate that layout or bind a view already inflated from it. All
 * inflate overloads fall through to the four-argument one, which passes the layout id to
 * inflateInternal. Both bind overloads go to ViewDataBinding.bind. The layout has no variables, so
 * there are no setters.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class FragmentCheckoutShippingChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShippingChooseContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outsideView;

  @NonNull
  public final RecyclerView rvShippingMethod;

  @NonNull
  public final FDFontTextView tvDeliveryTitle;

  @NonNull
  public final FDFontTextView tvShippingNote;

  @NonNull
  public final FDFontTextView tvShippingNote2;

  @NonNull
  public final View vSeparateLine;

  /**
   * Argument order must match the subclass call, which takes array slots 2, 4, 1, 5, 3, 7, 8 and 6
   * in that order.
   */
  protected FragmentCheckoutShippingChooseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShippingChooseContainer, ImageView ivClose,
      View outsideView, RecyclerView rvShippingMethod, FDFontTextView tvDeliveryTitle,
      FDFontTextView tvShippingNote, FDFontTextView tvShippingNote2, View vSeparateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShippingChooseContainer = clShippingChooseContainer;
    this.ivClose = ivClose;
    this.outsideView = outsideView;
    this.rvShippingMethod = rvShippingMethod;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvShippingNote = tvShippingNote;
    this.tvShippingNote2 = tvShippingNote2;
    this.vSeparateLine = vSeparateLine;
  }

  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the caller adds the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutShippingChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Form that takes an explicit component; it still inflates without a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutShippingChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here; the layout id decides which binding class is created.
    return ViewDataBinding.<FragmentCheckoutShippingChooseDialogBinding>inflateInternal(inflater, R.layout.fragment_checkout_shipping_choose_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCheckoutShippingChooseDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckoutShippingChooseDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCheckoutShippingChooseDialogBinding)bind(bindingComponent, view, R.layout.fragment_checkout_shipping_choose_dialog);
  }
}
