/*
 * Exposes the views of the invitation-code dialog layout as public final fields and provides
 * static factories that inflate that layout or bind to a view already inflated from it. It
 * declares no bindable variables, so callers read and change the views directly, for example
 * reading text from dialogEdit. All factories end in ViewDataBinding's inflateInternal or bind
 * with the layout's resource id and cast the result to this type.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class KDialogInvitationCodeBinding extends ViewDataBinding {
  /**
   * Each field is taken from the subclass's mapped view array in the constructor and never
   * reassigned, so it stays tied to the views inflated with this binding.
   */
  @NonNull
  public final EditText dialogEdit;

  @NonNull
  public final FDFontTextView leftTxt;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final FDFontTextView rightTxt;

  @NonNull
  public final FDFontTextView tip;

  @NonNull
  public final FDFontTextView title;

  /**
   * The shown subclass passes 0 as the local field count because nothing in this layout is
   * observed.
   */
  protected KDialogInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText dialogEdit, FDFontTextView leftTxt, View line4,
      RelativeLayout r1, FDFontTextView rightTxt, FDFontTextView tip, FDFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEdit = dialogEdit;
    this.leftTxt = leftTxt;
    this.line4 = line4;
    this.r1 = r1;
    this.rightTxt = rightTxt;
    this.tip = tip;
    this.title = title;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the new view to root at once, while
   * false uses root only for layout parameters.
   */
  @NonNull
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KDialogInvitationCodeBinding>inflateInternal(inflater, R.layout.k_dialog_invitation_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it.
   */
  @NonNull
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KDialogInvitationCodeBinding>inflateInternal(inflater, R.layout.k_dialog_invitation_code, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from k_dialog_invitation_code instead of
   * inflating a new one.
   */
  public static KDialogInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KDialogInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (KDialogInvitationCodeBinding)bind(component, view, R.layout.k_dialog_invitation_code);
  }
}
