/*
 * Abstract binding for the dialog_checked_in_exit_tips layout that pairs its named views with one
 * bindable CheckedInExitDialogVM variable. Static factories inflate the layout or bind an existing
 * top view through ViewDataBinding, which creates the concrete subclass. That subclass passes the
 * views into the protected constructor and implements setVm. getVm only returns the stored model;
 * the subclass's setVm is what marks the binding dirty and requests a rebind, whereas writing mVm
 * directly triggers no rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.dialogvm.CheckedInExitDialogVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class DialogCheckedInExitTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCheckInTips;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCircleShadow;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llExchangeTips;

  @NonNull
  public final RtlImageView rivStepIcon;

  @NonNull
  public final Space spaceCoinStart;

  @NonNull
  public final Space spaceRedBgBottom;

  @NonNull
  public final Space spaceTextEnd;

  @NonNull
  public final FDFontTextView tvCheckInTips;

  @NonNull
  public final FDFontTextView tvFunctionButton;

  @NonNull
  public final FDFontTextView tvStep1;

  @NonNull
  public final FDFontTextView tvStep2;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vRedBg;

  /**
   * Holds the model whose title span and click handler the subclass binds. It is null until setVm
   * is called, and the subclass null-checks it at each use.
   */
  @Bindable
  protected CheckedInExitDialogVM mVm;

  /**
   * Parameters follow the order in which the subclass casts slots of its bindings array, so both
   * must change together when views are added or removed.
   */
  protected DialogCheckedInExitTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCheckInTips, ImageView ivAccount,
      ImageView ivCircleShadow, ImageView ivCoin, LinearLayout llAccount,
      LinearLayout llExchangeTips, RtlImageView rivStepIcon, Space spaceCoinStart,
      Space spaceRedBgBottom, Space spaceTextEnd, FDFontTextView tvCheckInTips,
      FDFontTextView tvFunctionButton, FDFontTextView tvStep1, FDFontTextView tvStep2,
      FDFontTextView tvTitle, View vRedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckInTips = clCheckInTips;
    this.ivAccount = ivAccount;
    this.ivCircleShadow = ivCircleShadow;
    this.ivCoin = ivCoin;
    this.llAccount = llAccount;
    this.llExchangeTips = llExchangeTips;
    this.rivStepIcon = rivStepIcon;
    this.spaceCoinStart = spaceCoinStart;
    this.spaceRedBgBottom = spaceRedBgBottom;
    this.spaceTextEnd = spaceTextEnd;
    this.tvCheckInTips = tvCheckInTips;
    this.tvFunctionButton = tvFunctionButton;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTitle = tvTitle;
    this.vRedBg = vRedBg;
  }

  /**
   * The concrete binding stores the model, sets dirty bit 0x1 and requests a rebind. Passing null
   * leaves tvTitle with null text after the next pass.
   */
  public abstract void setVm(@Nullable CheckedInExitDialogVM vm);

  @Nullable
  public CheckedInExitDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which is null unless one has been installed on
    // DataBindingUtil, then defers to the variant taking an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated views
    // are also added to it.
    return ViewDataBinding.<DialogCheckedInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_checked_in_exit_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCheckedInExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must supply layout parameters when it adds the top
    // view somewhere.
    return ViewDataBinding.<DialogCheckedInExitTipsBinding>inflateInternal(inflater, R.layout.dialog_checked_in_exit_tips, null, false, component);
  }

  public static DialogCheckedInExitTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCheckedInExitTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the top view of a hierarchy inflated from dialog_checked_in_exit_tips. The
    // layout id picks the concrete class that makes this cast valid.
    return (DialogCheckedInExitTipsBinding)bind(component, view, R.layout.dialog_checked_in_exit_tips);
  }
}
