/*
 * Declares the binding for the email autocomplete item layout. It exposes only the parent
 * LinearLayout and the title text view, and it has no bindable variables. The inflate overloads
 * build R.layout.item_email_auto_complete_layout through ViewDataBinding.inflateInternal. bind
 * wraps an existing view of that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemEmailAutoCompleteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAutoLayoutParent;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * The subclass passes the views found in its binding array, root first, then the title.
   */
  protected ItemEmailAutoCompleteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAutoLayoutParent, FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAutoLayoutParent = llAutoLayoutParent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the caller adds the
    // root.
    return ViewDataBinding.<ItemEmailAutoCompleteLayoutBinding>inflateInternal(inflater, R.layout.item_email_auto_complete_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params until it is attached.
    return ViewDataBinding.<ItemEmailAutoCompleteLayoutBinding>inflateInternal(inflater, R.layout.item_email_auto_complete_layout, null, false, component);
  }

  public static ItemEmailAutoCompleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailAutoCompleteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_email_auto_complete_layout.
    return (ItemEmailAutoCompleteLayoutBinding)bind(component, view, R.layout.item_email_auto_complete_layout);
  }
}
