/*
 * Declares the binding for the lucky-draw exit dialog layout, giving typed access to its six views
 * and one bindable `vm`. The static `inflate` and `bind` methods reach the concrete binding
 * through `ViewDataBinding`'s own helpers. Callers pick one of two paths: inflate a new view tree,
 * or wrap a tree that already exists. Then they pass the dialog model through `setVm`, which the
 * subclass implements.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitNoChanceDialog;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class DialogLuckyDrawExitNoFreeChanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView bubbleImage;

  @NonNull
  public final LinearLayout couponContainerLayout;

  @NonNull
  public final RtlImageView luckyDrawFlag;

  /**
   * Root of the layout, the view the concrete subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RtlImageView topImage;

  @NonNull
  public final FDFontTextView tvCouponUserConfirm;

  @Bindable
  protected LuckyDrawExitNoChanceDialog mVm;

  /**
   * Receives views the subclass has already looked up and cast, so each final field is set once,
   * here. `_localFieldCount` is the number of observed fields; the subclass passes 0.
   */
  protected DialogLuckyDrawExitNoFreeChanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView bubbleImage, LinearLayout couponContainerLayout,
      RtlImageView luckyDrawFlag, RelativeLayout rlContainer, RtlImageView topImage,
      FDFontTextView tvCouponUserConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleImage = bubbleImage;
    this.couponContainerLayout = couponContainerLayout;
    this.luckyDrawFlag = luckyDrawFlag;
    this.rlContainer = rlContainer;
    this.topImage = topImage;
    this.tvCouponUserConfirm = tvCouponUserConfirm;
  }

  /**
   * Implementations store the model and schedule a rebind rather than touching views right away.
   */
  public abstract void setVm(@Nullable LuckyDrawExitNoChanceDialog vm);

  @Nullable
  public LuckyDrawExitNoChanceDialog getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. When `attachToRoot` is false, `root` only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // `inflateInternal` inflates the dialog layout and returns the binding bound to the new root,
    // cast to this type.
    return ViewDataBinding.<DialogLuckyDrawExitNoFreeChanceLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_no_free_chance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyDrawExitNoFreeChanceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyDrawExitNoFreeChanceLayoutBinding>inflateInternal(inflater, R.layout.dialog_lucky_draw_exit_no_free_chance_layout, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The view should be the root of this same layout,
   * or the cast in the overload below fails.
   */
  public static DialogLuckyDrawExitNoFreeChanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyDrawExitNoFreeChanceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLuckyDrawExitNoFreeChanceLayoutBinding)bind(component, view, R.layout.dialog_lucky_draw_exit_no_free_chance_layout);
  }
}
