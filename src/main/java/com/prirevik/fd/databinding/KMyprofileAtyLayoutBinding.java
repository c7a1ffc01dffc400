/*
 * Abstract binding for the k_myprofile_aty_layout profile screen. It holds final references to the
 * screen's views, a nested binding for its included title bar, and the bound ProfileAty.Module,
 * and offers static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those end in inflateInternal or
 * bind with this layout id and cast the result to this type. setModule is left abstract so a
 * concrete class can record the change and rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.profile.ProfileAty;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KMyprofileAtyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView emailEdit;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView jumpimg;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The title bar is an included layout, so it is exposed as its own IncludeNativeTitleBarBinding
   * rather than as a plain view, and its child views are reached through that binding.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDFontTextView tvBirthday;

  @Bindable
  protected ProfileAty.Module mModule;

  /**
   * The arguments must arrive in the order the concrete class casts them from its bindings array.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected KMyprofileAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView emailEdit, CircleImageView headImg, ImageView ivRight1, ImageView ivRight2,
      ImageView ivRight3, ImageView jumpimg, LinearLayout llContainer,
      IncludeNativeTitleBarBinding titlebar, FDFontTextView tvBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = emailEdit;
    this.headImg = headImg;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.jumpimg = jumpimg;
    this.llContainer = llContainer;
    this.titlebar = titlebar;
    this.tvBirthday = tvBirthday;
  }

  public abstract void setModule(@Nullable ProfileAty.Module Module);

  @Nullable
  public ProfileAty.Module getModule() {
    return mModule;
  }

  @NonNull
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated screen is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KMyprofileAtyLayoutBinding>inflateInternal(inflater, R.layout.k_myprofile_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static KMyprofileAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<KMyprofileAtyLayoutBinding>inflateInternal(inflater, R.layout.k_myprofile_aty_layout, null, false, component);
  }

  public static KMyprofileAtyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static KMyprofileAtyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from k_myprofile_aty_layout.
    return (KMyprofileAtyLayoutBinding)bind(component, view, R.layout.k_myprofile_aty_layout);
  }
}
