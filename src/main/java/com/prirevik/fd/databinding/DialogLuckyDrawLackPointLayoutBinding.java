/*
 * Declares the binding for the lucky-draw lack-of-points dialog layout. It exposes six views as
 * final fields and has no bindable variable. The static `inflate` overloads create a new view
 * tree, and the `bind` overloads wrap an existing one. Either way, they return the concrete
 * binding through `ViewDataBinding`'s own helpers.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogLuckyDrawLackPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FDFontTextView notNow;

  @NonNull
  public final FDFontTextView okOperation;

  @NonNull
  public final LinearLayout rlCenterContent;

  /**
   * Root of the layout, the view the concrete subclass takes from slot 0.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FDFontTextView titleTv;

  /**
   * Stores views the subclass has already located and cast. `_localFieldCount` is 0 because
   * nothing is observed.
   */
  protected DialogLuckyDrawLackPointLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, FDFontTextView notNow, FDFontTextView okOperation,
      LinearLayout rlCenterContent, RelativeLayout rlContainer, FDFontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.notNow = notNow;
    this.okOperation = okOperation;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.titleTv = titleTv;
  }

  /**
   * Uses the default component. With `attachToRoot` false, `root` only provides layout params.
   */
  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the lack-point layout and returns its binding cast to this type.
    return ViewDataBinding.<DialogLuckyDrawLackPointLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_lack_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyDrawLackPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyDrawLackPointLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_lack_point_layout, null, false, component);
  }

  /**
   * Wraps an already inflated tree, which must be the root of this layout for the cast below to
   * succeed.
   */
  public static DialogLuckyDrawLackPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyDrawLackPointLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLuckyDrawLackPointLayoutBinding)bind(component, view, R.layout.dialog_lucky_draw_lack_point_layout);
  }
}
