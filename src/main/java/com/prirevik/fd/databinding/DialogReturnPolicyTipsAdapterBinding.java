/*
 * Gives typed access to the views of the dialog_return_policy_tips_adapter layout: the
 * ConstraintLayout clReturnDetailContainer, the FDFontTextView ftvTitleTips, a close ImageView and
 * a plain View, outsideView. No variables are declared, so the class only exposes these final
 * fields. The inflate overloads create a new tree from the layout and bind it, and the bind
 * overloads attach to a tree already inflated from it. Each route ends in ViewDataBinding, which
 * builds the concrete class chosen by the layout id and passes the views to the constructor.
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

public abstract class DialogReturnPolicyTipsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReturnDetailContainer;

  @NonNull
  public final FDFontTextView ftvTitleTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View outsideView;

  /**
   * outsideView is typed as a plain View, so only View methods are available on it without a cast.
   * All four fields are set once.
   */
  protected DialogReturnPolicyTipsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReturnDetailContainer, FDFontTextView ftvTitleTips,
      ImageView ivClose, View outsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReturnDetailContainer = clReturnDetailContainer;
    this.ftvTitleTips = ftvTitleTips;
    this.ivClose = ivClose;
    this.outsideView = outsideView;
  }

  @NonNull
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the tree comes back
    // unattached. root may be null.
    return ViewDataBinding.<DialogReturnPolicyTipsAdapterBinding>inflateInternal(inflater, R.layout.dialog_return_policy_tips_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnPolicyTipsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<DialogReturnPolicyTipsAdapterBinding>inflateInternal(inflater, R.layout.dialog_return_policy_tips_adapter, null, false, component);
  }

  public static DialogReturnPolicyTipsAdapterBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnPolicyTipsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is sound because the layout id selects this binding's class.
    return (DialogReturnPolicyTipsAdapterBinding)bind(component, view, R.layout.dialog_return_policy_tips_adapter);
  }
}
