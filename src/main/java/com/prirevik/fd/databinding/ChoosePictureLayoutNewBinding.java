/*
 * Gives typed access to the llContainer LinearLayout of choose_picture_layout_new and carries one
 * bindable variable, click, of type DialogFactory.TakePhotoClick. setClick is abstract, so the
 * concrete subclass decides how the value is stored and applied, while getClick reads the
 * protected mClick field. The static inflate and bind factories pass
 * R.layout.choose_picture_layout_new to ViewDataBinding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.DialogFactory;

public abstract class ChoosePictureLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @Bindable
  protected DialogFactory.TakePhotoClick mClick;

  protected ChoosePictureLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  /**
   * Accepts null; only the contract is declared here.
   */
  public abstract void setClick(@Nullable DialogFactory.TakePhotoClick click);

  /**
   * Returns mClick as it is, including null before any assignment.
   */
  @Nullable
  public DialogFactory.TakePhotoClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component DataBindingUtil currently holds, and attaches to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePictureLayoutNewBinding>inflateInternal(inflater, R.layout.choose_picture_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static ChoosePictureLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoosePictureLayoutNewBinding>inflateInternal(inflater, R.layout.choose_picture_layout_new, null, false, component);
  }

  public static ChoosePictureLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePictureLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ChoosePictureLayoutNewBinding)bind(component, view, R.layout.choose_picture_layout_new);
  }
}
