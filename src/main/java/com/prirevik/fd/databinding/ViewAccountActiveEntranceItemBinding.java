/*
 * Holds the five views of the view_account_active_entrance_item layout: two ImageViews, two
 * FDFontTextViews and the ConstraintLayout root. Static factories inflate that layout or bind an
 * existing view to it. No bindable variables are declared, so callers set content directly on the
 * exposed views. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which do the inflating or binding.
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

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ViewAccountActiveEntranceItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivActiveEntranceItem;

  @NonNull
  public final ImageView ivActivityImage;

  /**
   * Despite the iv prefix, this field is an FDFontTextView, not an image.
   */
  @NonNull
  public final FDFontTextView ivActivityText;

  /**
   * This is the layout's root view, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout llActiveEntrance;

  @NonNull
  public final FDFontTextView tvActiveEntranceItem;

  /**
   * Every field is final and assigned once here. The subclass passes the views in already cast
   * from its bindings array.
   */
  protected ViewAccountActiveEntranceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActiveEntranceItem, ImageView ivActivityImage,
      FDFontTextView ivActivityText, ConstraintLayout llActiveEntrance,
      FDFontTextView tvActiveEntranceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveEntranceItem = ivActiveEntranceItem;
    this.ivActivityImage = ivActivityImage;
    this.ivActivityText = ivActivityText;
    this.llActiveEntrance = llActiveEntrance;
    this.tvActiveEntranceItem = tvActiveEntranceItem;
  }

  @NonNull
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument overload's result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation of this layout.
    return ViewDataBinding.<ViewAccountActiveEntranceItemBinding>inflateInternal(inflater, R.layout.view_account_active_entrance_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountActiveEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewAccountActiveEntranceItemBinding>inflateInternal(inflater, R.layout.view_account_active_entrance_item, null, false, component);
  }

  @NonNull
  public static ViewAccountActiveEntranceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountActiveEntranceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must be the root of this layout.
    return (ViewAccountActiveEntranceItemBinding)bind(component, view, R.layout.view_account_active_entrance_item);
  }
}
