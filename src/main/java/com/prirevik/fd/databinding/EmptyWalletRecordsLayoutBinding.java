/*
 * Holds the icon view of empty_wallet_records_layout and a bindable ClickEvent, with static
 * factories that inflate the layout or bind a view already inflated from it. The subclass's
 * setClick stores the click value in mClick, and getClick reads it back. The overloads without a
 * component argument forward to the deprecated ones, which use
 * R.layout.empty_wallet_records_layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;

public abstract class EmptyWalletRecordsLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ClickEvent mClick;

  @NonNull
  public final ImageView ivIcon;

  protected EmptyWalletRecordsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implemented by the subclass, so setVariable and direct callers both store the value through
   * this one method.
   */
  public abstract void setClick(@Nullable ClickEvent click);

  @Nullable
  public ClickEvent getClick() {
    // Null until setClick is called.
    return mClick;
  }

  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyWalletRecordsLayoutBinding>inflateInternal(inflater, R.layout.empty_wallet_records_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWalletRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<EmptyWalletRecordsLayoutBinding>inflateInternal(inflater, R.layout.empty_wallet_records_layout, null, false, component);
  }

  @NonNull
  public static EmptyWalletRecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWalletRecordsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class matched to the view.
    return (EmptyWalletRecordsLayoutBinding)bind(component, view, R.layout.empty_wallet_records_layout);
  }
}
