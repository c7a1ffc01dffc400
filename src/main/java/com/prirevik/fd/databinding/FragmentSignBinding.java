/*
 * Declares the views of the fragment_sign layout as public final fields, plus a bindable
 * SignFragment.OnViewClickEvent kept in mEvent. Each static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sign, and the shorter ones add
 * DataBindingUtil.getDefaultComponent(). setEvent is abstract, so a subclass stores the handler
 * that getEvent returns.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.login.SignFragment;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignBinding extends ViewDataBinding {
  /**
   * The account and password inputs are each exposed both as a TextInputLayout and as the
   * AppCompatEditText fields etAccount and etPasswd.
   */
  @NonNull
  public final TextInputLayout accountLayout;

  /**
   * btnCheckout and btnSign are typed as FDFontTextView, not as buttons.
   */
  @NonNull
  public final FDFontTextView btnCheckout;

  /**
   * Named btnClearemail here, while the register layout's matching field is btnClearaccount.
   */
  @NonNull
  public final ImageButton btnClearemail;

  @NonNull
  public final ImageButton btnClearpasswd;

  @NonNull
  public final ImageButton btnFacebook;

  @NonNull
  public final ImageButton btnGoogleplus;

  @NonNull
  public final ImageButton btnPasswdshow;

  @NonNull
  public final FDFontTextView btnSign;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPasswd;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final FDFontTextView tvEmailerror;

  @NonNull
  public final FDFontTextView tvForgot;

  @NonNull
  public final FDFontTextView tvJoinus;

  @NonNull
  public final FDFontTextView tvPasswderror;

  @NonNull
  public final FDFontTextView tvSignmore;

  @NonNull
  public final View vEmailline;

  @NonNull
  public final View vPasswdline;

  @NonNull
  public final View vSignmoreLine;

  /**
   * Null until a subclass's setEvent stores a handler, and getEvent returns whatever is held.
   */
  @Bindable
  protected SignFragment.OnViewClickEvent mEvent;

  /**
   * Views are positional and many share a type, such as the seven FDFontTextViews. Passing them in
   * another order still compiles but binds fields to the wrong views.
   */
  protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountLayout, FDFontTextView btnCheckout, ImageButton btnClearemail,
      ImageButton btnClearpasswd, ImageButton btnFacebook, ImageButton btnGoogleplus,
      ImageButton btnPasswdshow, FDFontTextView btnSign, AppCompatEditText etAccount,
      AppCompatEditText etPasswd, TextInputLayout passwordLayout, FDFontTextView tvEmailerror,
      FDFontTextView tvForgot, FDFontTextView tvJoinus, FDFontTextView tvPasswderror,
      FDFontTextView tvSignmore, View vEmailline, View vPasswdline, View vSignmoreLine) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.btnCheckout = btnCheckout;
    this.btnClearemail = btnClearemail;
    this.btnClearpasswd = btnClearpasswd;
    this.btnFacebook = btnFacebook;
    this.btnGoogleplus = btnGoogleplus;
    this.btnPasswdshow = btnPasswdshow;
    this.btnSign = btnSign;
    this.etAccount = etAccount;
    this.etPasswd = etPasswd;
    this.passwordLayout = passwordLayout;
    this.tvEmailerror = tvEmailerror;
    this.tvForgot = tvForgot;
    this.tvJoinus = tvJoinus;
    this.tvPasswderror = tvPasswderror;
    this.tvSignmore = tvSignmore;
    this.vEmailline = vEmailline;
    this.vPasswdline = vPasswdline;
    this.vSignmoreLine = vSignmoreLine;
  }

  /**
   * Implementations must assign mEvent, because getEvent reads only that field.
   */
  public abstract void setEvent(@Nullable SignFragment.OnViewClickEvent event);

  @Nullable
  public SignFragment.OnViewClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Inflates fragment_sign for root using the default binding component.
   */
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sign, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed as is to inflateInternal along with the layout id.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sign, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_sign, using the default component.
   */
  public static FragmentSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static FragmentSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_sign.
    return (FragmentSignBinding)bind(component, view, R.layout.fragment_sign);
  }
}
