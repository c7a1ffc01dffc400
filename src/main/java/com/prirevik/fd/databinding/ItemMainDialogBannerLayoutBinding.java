/*
 * Typed binding for the item_main_dialog_banner_layout layout. It holds the layout's one ImageView
 * and a MainDialogBannerRecyclerVM variable. Its static inflate and bind methods build instances
 * through the data-binding library, either from an inflater or from an existing view. setVm is
 * abstract, so the concrete subclass decides how assigning the view model schedules view updates,
 * while getVm returns whatever was last stored in mVm.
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
import com.prirevik.fd.module.main.dialog.MainDialogBannerRecyclerVM;

public abstract class ItemMainDialogBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected MainDialogBannerRecyclerVM mVm;

  protected ItemMainDialogBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setVm(@Nullable MainDialogBannerRecyclerVM vm);

  @Nullable
  public MainDialogBannerRecyclerVM getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component; root supplies layout parameters and, when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainDialogBannerLayoutBinding>inflateInternal(inflater, R.layout.item_main_dialog_banner_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainDialogBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainDialogBannerLayoutBinding>inflateInternal(inflater, R.layout.item_main_dialog_banner_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemMainDialogBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainDialogBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainDialogBannerLayoutBinding)bind(component, view, R.layout.item_main_dialog_banner_layout);
  }
}
