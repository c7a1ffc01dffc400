/*
 * Holds typed references to the views of activity_account_settings_new, including a nested
 * IncludeSimpleTitleBarBinding for the included title bar, plus one bindable
 * AccountSettingsViewModel. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view of it;
 * those without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills
 * the fields through the constructor and implements setVm, while getVm only reads mVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsViewModel;

public abstract class ActivityAccountSettingsNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView ftvCountry;

  @NonNull
  public final TextView ftvCurrency;

  @NonNull
  public final TextView ftvLanguage;

  /**
   * Unlike the other fields this is a binding object, not a view, so the title bar views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeSimpleTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivClearCacheArrow;

  @NonNull
  public final ImageView ivCountryArrow;

  @NonNull
  public final ImageView ivCurrencyArrow;

  @NonNull
  public final ImageView ivLanguageArrow;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final TextView settingsTvSignIn;

  @NonNull
  public final TextView tvVersion;

  /**
   * The fields ending in Bg are plain View rows; in the implementation each one receives a click
   * listener.
   */
  @NonNull
  public final View vChangePasswordBg;

  @NonNull
  public final View vClearCacheBg;

  @NonNull
  public final View vCountryBg;

  @NonNull
  public final View vCurrencyBg;

  @NonNull
  public final View vLanguageBg;

  @NonNull
  public final View vNotificationBg;

  @NonNull
  public final View vProfileBg;

  @NonNull
  public final View vRateAppBg;

  @NonNull
  public final View vShippingAddressBg;

  /**
   * Null until setVm stores a model; getVm returns whatever is currently held.
   */
  @Bindable
  protected AccountSettingsViewModel mVm;

  /**
   * Arguments are stored unchanged in the same order as the parameters; several share the TextView
   * or View type, so a misordered call still compiles.
   */
  protected ActivityAccountSettingsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cacheSizeText, TextView ftvCountry, TextView ftvCurrency,
      TextView ftvLanguage, IncludeSimpleTitleBarBinding includeTitleBar,
      ImageView ivClearCacheArrow, ImageView ivCountryArrow, ImageView ivCurrencyArrow,
      ImageView ivLanguageArrow, NestedScrollView nestedSv, TextView settingsTvSignIn,
      TextView tvVersion, View vChangePasswordBg, View vClearCacheBg, View vCountryBg,
      View vCurrencyBg, View vLanguageBg, View vNotificationBg, View vProfileBg, View vRateAppBg,
      View vShippingAddressBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSizeText = cacheSizeText;
    this.ftvCountry = ftvCountry;
    this.ftvCurrency = ftvCurrency;
    this.ftvLanguage = ftvLanguage;
    this.includeTitleBar = includeTitleBar;
    this.ivClearCacheArrow = ivClearCacheArrow;
    this.ivCountryArrow = ivCountryArrow;
    this.ivCurrencyArrow = ivCurrencyArrow;
    this.ivLanguageArrow = ivLanguageArrow;
    this.nestedSv = nestedSv;
    this.settingsTvSignIn = settingsTvSignIn;
    this.tvVersion = tvVersion;
    this.vChangePasswordBg = vChangePasswordBg;
    this.vClearCacheBg = vClearCacheBg;
    this.vCountryBg = vCountryBg;
    this.vCurrencyBg = vCurrencyBg;
    this.vLanguageBg = vLanguageBg;
    this.vNotificationBg = vNotificationBg;
    this.vProfileBg = vProfileBg;
    this.vRateAppBg = vRateAppBg;
    this.vShippingAddressBg = vShippingAddressBg;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AccountSettingsViewModel vm);

  @Nullable
  public AccountSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout becomes a child of root; a null root yields a
   * detached view.
   */
  @NonNull
  public static ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsNewBinding>inflateInternal(inflater, R.layout.activity_account_settings_new, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachment.
   */
  @NonNull
  public static ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingsNewBinding>inflateInternal(inflater, R.layout.activity_account_settings_new, null, false, component);
  }

  /**
   * The view must have been inflated from activity_account_settings_new, since binding is resolved
   * by that layout id.
   */
  public static ActivityAccountSettingsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountSettingsNewBinding)bind(component, view, R.layout.activity_account_settings_new);
  }
}
