/*
 * Declares the views of the fragment_register layout as public final fields and holds a bindable
 * RegisterFragment.OnViewClickEvent that receives the screen's clicks. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_register, and
 * the short forms only add DataBindingUtil.getDefaultComponent(). setEvent is abstract, so a
 * subclass such as FragmentRegisterBindingImpl stores the handler and marks the binding dirty,
 * while getEvent reads the shared mEvent field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.login.RegisterFragment;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Filled from slot 21 of the bindings array in FragmentRegisterBindingImpl, one of the twelve
   * views that are looked up by id there (slots 17 to 28).
   */
  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final ImageButton btnBirthday;

  @NonNull
  public final FDFontTextView btnCheckout;

  /**
   * Looked up by id as slot 27, and the subclass attaches no listener or font to it.
   */
  @NonNull
  public final Group btnCheckoutGroup;

  @NonNull
  public final ImageButton btnClearaccount;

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
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPasswd;

  @NonNull
  public final ImageView ivSignUpTips;

  /**
   * Looked up by id in slot 18, like ivSignUpTips in slot 19 and tvSignUpGetCouponTips in slot 20.
   */
  @NonNull
  public final Layer layerSignUpTips;

  @NonNull
  public final FDFontTextView noteTips;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final FDFontTextView tvAccounterror;

  @NonNull
  public final FDFontTextView tvBirthday;

  @NonNull
  public final FDFontTextView tvBirthdayerror;

  @NonNull
  public final FDFontTextView tvJoinus;

  @NonNull
  public final FDFontTextView tvPasswderror;

  @NonNull
  public final TextView tvSignUpGetCouponTips;

  @NonNull
  public final FDFontTextView tvSignmore;

  /**
   * The plain View fields vBirthday, vEmailline, vPasswdline and vSignmoreLine are only exposed
   * here, and the subclass attaches nothing to them.
   */
  @NonNull
  public final View vBirthday;

  @NonNull
  public final View vEmailline;

  @NonNull
  public final View vPasswdline;

  @NonNull
  public final View vSignmoreLine;

  /**
   * Null until setEvent is called. The subclass's click dispatch reads this field at click time,
   * so a replacement handler takes effect on the next click without a rebind.
   */
  @Bindable
  protected RegisterFragment.OnViewClickEvent mEvent;

  /**
   * Views arrive by position and several share a type (two TextInputLayouts, two
   * AppCompatEditTexts, many FDFontTextViews), so a caller that swaps two of them still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout accountLayout, ImageButton btnBirthday, FDFontTextView btnCheckout,
      Group btnCheckoutGroup, ImageButton btnClearaccount, ImageButton btnClearpasswd,
      ImageButton btnFacebook, ImageButton btnGoogleplus, ImageButton btnPasswdshow,
      FDFontTextView btnSign, ConstraintLayout clContainer, AppCompatEditText etAccount,
      AppCompatEditText etPasswd, ImageView ivSignUpTips, Layer layerSignUpTips,
      FDFontTextView noteTips, TextInputLayout passwordLayout, FDFontTextView tvAccounterror,
      FDFontTextView tvBirthday, FDFontTextView tvBirthdayerror, FDFontTextView tvJoinus,
      FDFontTextView tvPasswderror, TextView tvSignUpGetCouponTips, FDFontTextView tvSignmore,
      View vBirthday, View vEmailline, View vPasswdline, View vSignmoreLine) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // FragmentRegisterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.btnBirthday = btnBirthday;
    this.btnCheckout = btnCheckout;
    this.btnCheckoutGroup = btnCheckoutGroup;
    this.btnClearaccount = btnClearaccount;
    this.btnClearpasswd = btnClearpasswd;
    this.btnFacebook = btnFacebook;
    this.btnGoogleplus = btnGoogleplus;
    this.btnPasswdshow = btnPasswdshow;
    this.btnSign = btnSign;
    this.clContainer = clContainer;
    this.etAccount = etAccount;
    this.etPasswd = etPasswd;
    this.ivSignUpTips = ivSignUpTips;
    this.layerSignUpTips = layerSignUpTips;
    this.noteTips = noteTips;
    this.passwordLayout = passwordLayout;
    this.tvAccounterror = tvAccounterror;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayerror = tvBirthdayerror;
    this.tvJoinus = tvJoinus;
    this.tvPasswderror = tvPasswderror;
    this.tvSignUpGetCouponTips = tvSignUpGetCouponTips;
    this.tvSignmore = tvSignmore;
    this.vBirthday = vBirthday;
    this.vEmailline = vEmailline;
    this.vPasswdline = vPasswdline;
    this.vSignmoreLine = vSignmoreLine;
  }

  /**
   * Implementations must store the handler in mEvent, because getEvent and the click dispatch read
   * that field.
   */
  public abstract void setEvent(@Nullable RegisterFragment.OnViewClickEvent event);

  @Nullable
  public RegisterFragment.OnViewClickEvent getEvent() {
    return mEvent;
  }

  /**
   * Inflates fragment_register for root with the default component. With attachToRoot false, the
   * returned root view is not added to root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed untyped to inflateInternal along with the layout id.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false, component) 
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_register and supplies the default component. The
   * cast in the overload below assumes the layout matches.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component) 
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
