/*
 * Declares the binding type for the invite-friends activity layout. It exposes ten views and a
 * nested title bar binding from an included layout. Static inflate and bind methods pass the
 * layout resource to the data binding library, which builds the implementation that fills these
 * fields. The title bar is a binding object, not a view, so its own child views are reached
 * through that object.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.StrokeTextView;

public abstract class KActivityInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView btnInviteFriends;

  @NonNull
  public final RelativeLayout btnInviteHelp;

  @NonNull
  public final FDFontTextView inviteBenifit1;

  @NonNull
  public final FDFontTextView inviteBenifit2;

  @NonNull
  public final FDFontTextView inviteBenifit3;

  @NonNull
  public final StrokeTextView inviteTitleTxt1;

  @NonNull
  public final StrokeTextView inviteTitleTxt2;

  @NonNull
  public final FDFontTextView myInviteCode;

  @NonNull
  public final LinearLayout rulesBtnLayout;

  @NonNull
  public final FDFontTextView rulesTxt;

  /**
   * A nested binding from an included layout; the subclass gets it from its bindings array and
   * watches it for changes.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  /**
   * The arguments arrive in the field order shown, and the subclass passes each one from the slot
   * the library assigned to that view.
   */
  protected KActivityInviteFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView btnInviteFriends, RelativeLayout btnInviteHelp,
      FDFontTextView inviteBenifit1, FDFontTextView inviteBenifit2, FDFontTextView inviteBenifit3,
      StrokeTextView inviteTitleTxt1, StrokeTextView inviteTitleTxt2, FDFontTextView myInviteCode,
      LinearLayout rulesBtnLayout, FDFontTextView rulesTxt,
      IncludeNativeTitleBarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteFriends = btnInviteFriends;
    this.btnInviteHelp = btnInviteHelp;
    this.inviteBenifit1 = inviteBenifit1;
    this.inviteBenifit2 = inviteBenifit2;
    this.inviteBenifit3 = inviteBenifit3;
    this.inviteTitleTxt1 = inviteTitleTxt1;
    this.inviteTitleTxt2 = inviteTitleTxt2;
    this.myInviteCode = myInviteCode;
    this.rulesBtnLayout = rulesBtnLayout;
    this.rulesTxt = rulesTxt;
    this.titlebar = titlebar;
  }

  @NonNull
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default binding component so that every inflate call uses one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID must match this class, because the library's factory picks the concrete
    // binding by that ID.
    return ViewDataBinding.<KActivityInviteFriendBinding>inflateInternal(inflater, R.layout.k_activity_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the root is returned detached.
    return ViewDataBinding.<KActivityInviteFriendBinding>inflateInternal(inflater, R.layout.k_activity_invite_friend, null, false, component);
  }

  public static KActivityInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, including the included title bar, without inflating anything.
    return (KActivityInviteFriendBinding)bind(component, view, R.layout.k_activity_invite_friend);
  }
}
