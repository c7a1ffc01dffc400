/*
 * Declares the typed view holder for a title bar layout with a back button, title, right-hand text
 * and cart icon. Each view is a final field, and there are three bindable variables. The static
 * inflate and bind methods resolve the include_title_back_with_cart layout and hand off to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements the abstract
 * setters and pushes the variable values into the views.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.bean.TitleBarClick;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class IncludeTitleBackWithCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cart;

  @NonNull
  public final FDFontTextView cartCount;

  @NonNull
  public final RtlImageView goBack;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final FDFontTextView rightText;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final View vLine;

  /**
   * Observable flag that chooses which title bar color the right-hand text uses; the subclass
   * listens to it, so flipping it repaints the text without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mRActive;

  /**
   * Receiver for back and cart taps; it is held here and read when a tap arrives rather than being
   * stored in the views.
   */
  @Bindable
  protected TitleBarClick mClick;

  /**
   * Supplies the colors and background picture for the title bar views.
   */
  @Bindable
  protected Navigation mTitlebar;

  /**
   * Stores views that the subclass has already located; _localFieldCount tells the base class how
   * many observable variables it may register listeners for.
   */
  protected IncludeTitleBackWithCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cart, FDFontTextView cartCount, RtlImageView goBack,
      RelativeLayout rightContainer, FDFontTextView rightText, RelativeLayout rlTitlebar,
      FDFontTextView title, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartCount = cartCount;
    this.goBack = goBack;
    this.rightContainer = rightContainer;
    this.rightText = rightText;
    this.rlTitlebar = rlTitlebar;
    this.title = title;
    this.vLine = vLine;
  }

  public abstract void setRActive(@Nullable ObservableBoolean rActive);

  @Nullable
  public ObservableBoolean getRActive() {
    return mRActive;
  }

  public abstract void setClick(@Nullable TitleBarClick click);

  @Nullable
  public TitleBarClick getClick() {
    return mClick;
  }

  public abstract void setTitlebar(@Nullable Navigation titlebar);

  @Nullable
  public Navigation getTitlebar() {
    return mTitlebar;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBackWithCartBinding>inflateInternal(inflater, R.layout.include_title_back_with_cart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBackWithCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBackWithCartBinding>inflateInternal(inflater, R.layout.include_title_back_with_cart, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static IncludeTitleBackWithCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBackWithCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTitleBackWithCartBinding)bind(component, view, R.layout.include_title_back_with_cart);
  }
}
