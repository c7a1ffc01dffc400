/*
 * Typed binding for item_sort_adapter that exposes a LinearLayout container, an ImageView and a
 * text view as final fields and declares no data variables. Callers set content through these
 * fields directly. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout resource. DataBindingUtil.getDefaultComponent() fills in
 * when no component is given.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemSortAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentImage;

  /**
   * This is the layout's root view: the subclass fills it from mapping slot 0.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final FDFontTextView commentText;

  /**
   * Receives views already located by the subclass and keeps them so callers need no id lookups.
   */
  protected ItemSortAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentImage, LinearLayout commentLayout, FDFontTextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImage = commentImage;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
  }

  @NonNull
  public static ItemSortAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortAdapterBinding>inflateInternal(inflater, R.layout.item_sort_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemSortAdapterBinding>inflateInternal(inflater, R.layout.item_sort_adapter, null, false, component);
  }

  @NonNull
  public static ItemSortAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_sort_adapter, since the lookup is
    // made for that layout id.
    return (ItemSortAdapterBinding)bind(component, view, R.layout.item_sort_adapter);
  }
}
