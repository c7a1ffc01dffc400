/*
 * Holds typed references to three views of activity_address_edit_layout and has no bindable
 * variables. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from it; those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlTextView;

public abstract class ActivityAddressEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView addNewAddressTextview;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RtlTextView getPointsFlagTv;

  /**
   * The three views are stored in parameter order; with no variables here, a subclass supplies
   * them and the local field count.
   */
  protected ActivityAddressEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView addNewAddressTextview,
      RelativeLayout contentContainer, RtlTextView getPointsFlagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressTextview = addNewAddressTextview;
    this.contentContainer = contentContainer;
    this.getPointsFlagTv = getPointsFlagTv;
  }

  /**
   * With attachToRoot true the layout is added to root; a null root leaves the view detached.
   */
  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditLayoutBinding>inflateInternal(inflater, R.layout.activity_address_edit_layout, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachment.
   */
  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditLayoutBinding>inflateInternal(inflater, R.layout.activity_address_edit_layout, null, false, component);
  }

  /**
   * The view must come from activity_address_edit_layout, since binding is resolved by that layout
   * id.
   */
  public static ActivityAddressEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddressEditLayoutBinding)bind(component, view, R.layout.activity_address_edit_layout);
  }
}
