/*
 * Declares the binding type for a dialog content layout with two views: a text view and an image
 * view. Its static inflate and bind methods all pass the layout resource to the data binding
 * library, which creates the matching implementation class.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

/**
 * Holds only final view references; the generated subclass supplies them from the view slots it
 * maps.
 */
public abstract class ItemXyContentDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView xyContent;

  @NonNull
  public final RtlImageView xyNewUserRight;

  protected ItemXyContentDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView xyContent, RtlImageView xyNewUserRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xyContent = xyContent;
    this.xyNewUserRight = xyNewUserRight;
  }

  @NonNull
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then hands off to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID picks which binding class the library creates, so the cast to this type
    // depends on that layout being the one inflated.
    return ViewDataBinding.<ItemXyContentDialogLayoutBinding>inflateInternal(inflater, R.layout.item_xy_content_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXyContentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return ViewDataBinding.<ItemXyContentDialogLayoutBinding>inflateInternal(inflater, R.layout.item_xy_content_dialog_layout, null, false, component);
  }

  public static ItemXyContentDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXyContentDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view and does not inflate anything; the view must come from this
    // same layout.
    return (ItemXyContentDialogLayoutBinding)bind(component, view, R.layout.item_xy_content_dialog_layout);
  }
}
