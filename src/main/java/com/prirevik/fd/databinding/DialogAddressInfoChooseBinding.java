/*
 * Gives typed access to the address selection dialog's views, such as its title bar, labels,
 * search field, list, pager and scroll area, and to a bindable AddressSelectDlgVM. Subclasses find
 * the views and implement setVm, while getVm returns whatever was stored. The static inflate
 * overloads create the views from the layout resource, and the bind overloads wrap a view that was
 * already inflated. The overloads without a component use DataBindingUtil's default one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;
import com.prirevik.fd.widget.NoSlidingRtlViewPager;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SupportMaxHeightRecyclerView;

public abstract class DialogAddressInfoChooseBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final FDFontTextView location;

  /**
   * Typed as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View placeholderLayout;

  @NonNull
  public final SupportMaxHeightRecyclerView recyclerView;

  @NonNull
  public final RtlImageView rightArrow;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final FDSearchEditTextWithDelFunc search;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * A nested binding for the included title bar layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titlebar;

  @NonNull
  public final FDFontTextView tvCity;

  @NonNull
  public final FDFontTextView tvState;

  @NonNull
  public final NoSlidingRtlViewPager viewPager;

  /**
   * Set only through the subclass's setVm; getVm returns it, and it may be null before setVm runs.
   */
  @Bindable
  protected AddressSelectDlgVM mVm;

  /**
   * All eleven views and the nested title bar binding are fixed here and never reassigned.
   */
  protected DialogAddressInfoChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, FDFontTextView location, View placeholderLayout,
      SupportMaxHeightRecyclerView recyclerView, RtlImageView rightArrow,
      HorizontalScrollView scrollView, FDSearchEditTextWithDelFunc search,
      RelativeLayout searchLayout, IncludeNativeTitleBarAdapterBinding titlebar,
      FDFontTextView tvCity, FDFontTextView tvState, NoSlidingRtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.location = location;
    this.placeholderLayout = placeholderLayout;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.scrollView = scrollView;
    this.search = search;
    this.searchLayout = searchLayout;
    this.titlebar = titlebar;
    this.tvCity = tvCity;
    this.tvState = tvState;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable AddressSelectDlgVM vm);

  @Nullable
  public AddressSelectDlgVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot chooses whether the views are added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddressInfoChooseBinding>inflateInternal(inflater, R.layout.dialog_address_info_choose, root, attachToRoot, component);
  }

  /**
   * No parent, so the top view gets no layout parameters from a container.
   */
  @NonNull
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressInfoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddressInfoChooseBinding>inflateInternal(inflater, R.layout.dialog_address_info_choose, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result is cast to this type.
   */
  @NonNull
  public static DialogAddressInfoChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressInfoChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAddressInfoChooseBinding)bind(component, view, R.layout.dialog_address_info_choose);
  }
}
