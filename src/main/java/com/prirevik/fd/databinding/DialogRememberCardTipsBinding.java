/*
 * Gives typed access to the views of the dialog_remember_card_tips layout and holds its one
 * bindable variable, a RememberCardTipsDialogVM. The implementing subclass passes three image
 * views and five text views into the constructor, and they are kept final. The variable lives in
 * mVm. setVm is left to the subclass, which stores the value there and marks the binding dirty,
 * while getVm only reads the field. Instances come from the inflate overloads, which inflate and
 * bind a new tree, or from bind, which attaches to a tree already inflated from this layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM;

public abstract class DialogRememberCardTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlashIcon;

  @NonNull
  public final ImageView ivSafetyIcon;

  @NonNull
  public final TextView tvFlashContent;

  @NonNull
  public final TextView tvFlashTitle;

  @NonNull
  public final TextView tvSafetyContent;

  @NonNull
  public final TextView tvSafetyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this field when a click happens, so replacing it affects later clicks.
   * While it is null, clicks do nothing.
   */
  @Bindable
  protected RememberCardTipsDialogVM mVm;

  /**
   * All eight views are set once. None of them is the root, which the subclass keeps in its own
   * field.
   */
  protected DialogRememberCardTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivFlashIcon, ImageView ivSafetyIcon,
      TextView tvFlashContent, TextView tvFlashTitle, TextView tvSafetyContent,
      TextView tvSafetyTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFlashIcon = ivFlashIcon;
    this.ivSafetyIcon = ivSafetyIcon;
    this.tvFlashContent = tvFlashContent;
    this.tvFlashTitle = tvFlashTitle;
    this.tvSafetyContent = tvSafetyContent;
    this.tvSafetyTitle = tvSafetyTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores vm in mVm, flags the change and requests a rebind.
   */
  public abstract void setVm(@Nullable RememberCardTipsDialogVM vm);

  @Nullable
  public RememberCardTipsDialogVM getVm() {
    // Returns null until setVm has been called with a value.
    return mVm;
  }

  @NonNull
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<DialogRememberCardTipsBinding>inflateInternal(inflater, R.layout.dialog_remember_card_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRememberCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are left unresolved.
    return ViewDataBinding.<DialogRememberCardTipsBinding>inflateInternal(inflater, R.layout.dialog_remember_card_tips, null, false, component);
  }

  public static DialogRememberCardTipsBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_remember_card_tips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRememberCardTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, and the cast relies on that.
    return (DialogRememberCardTipsBinding)bind(component, view, R.layout.dialog_remember_card_tips);
  }
}
