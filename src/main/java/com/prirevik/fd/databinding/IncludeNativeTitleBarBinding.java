/*
 * Holds direct references to the views of the include_native_title_bar layout, plus two bindable
 * inputs: a TimerModule and a Navigation. Static entry points build an instance either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload passes the same layout resource to the library's inflateInternal or bind, so the
 * concrete subclass does the view lookup. Callers read the view fields after creation and push
 * data through setTimer and setModule, while the getters only return what was last stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.IconCenterEditText;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.UiSearchBar;

public abstract class IncludeNativeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final FDFontTextView canceltext;

  @NonNull
  public final FDFontTextView ftvMinus;

  @NonNull
  public final FDFontTextView ftvSecds;

  @NonNull
  public final FDFontTextView homeName;

  @NonNull
  public final IconCenterEditText icetSearch;

  @NonNull
  public final LinearLayout icetSearchContainer;

  @NonNull
  public final ImageView ivChangeCell;

  @NonNull
  public final RtlImageView ivSearch;

  @NonNull
  public final RelativeLayout leftcontainer;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final RtlImageView menu;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final FDFontTextView righttext;

  @NonNull
  public final RelativeLayout rlRightV4;

  @NonNull
  public final FDFontTextView title;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final FDFontTextView tvWishlistCancel;

  @NonNull
  public final UiSearchBar uiSearchBar;

  @NonNull
  public final FDFontTextView uiSearchBarCartGoodsCount;

  @NonNull
  public final ImageView uiSearchBarCartImg;

  @NonNull
  public final RelativeLayout uiSearchBarParent;

  /**
   * Last value given to setTimer; the subclass reads it when it refreshes the countdown texts, and
   * a null timer leaves those texts set to null.
   */
  @Bindable
  protected TimerModule mTimer;

  /**
   * Last value given to setModule; its picture and colour strings style the bar when pending
   * bindings run.
   */
  @Bindable
  protected Navigation mModule;

  /**
   * Called only by a subclass that has already looked up the views; _localFieldCount is the number
   * of observable slots the subclass will watch, and each reference is stored once into a final
   * field, so the fields stay fixed for the life of the binding.
   */
  protected IncludeNativeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignLine, FDFontTextView canceltext, FDFontTextView ftvMinus, FDFontTextView ftvSecds,
      FDFontTextView homeName, IconCenterEditText icetSearch, LinearLayout icetSearchContainer,
      ImageView ivChangeCell, RtlImageView ivSearch, RelativeLayout leftcontainer,
      LinearLayout llCountDown, RtlImageView menu, RelativeLayout rightContainer,
      ImageView rightImg, FDFontTextView righttext, RelativeLayout rlRightV4, FDFontTextView title,
      ImageView titleImg, FDFontTextView tvWishlistCancel, UiSearchBar uiSearchBar,
      FDFontTextView uiSearchBarCartGoodsCount, ImageView uiSearchBarCartImg,
      RelativeLayout uiSearchBarParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.canceltext = canceltext;
    this.ftvMinus = ftvMinus;
    this.ftvSecds = ftvSecds;
    this.homeName = homeName;
    this.icetSearch = icetSearch;
    this.icetSearchContainer = icetSearchContainer;
    this.ivChangeCell = ivChangeCell;
    this.ivSearch = ivSearch;
    this.leftcontainer = leftcontainer;
    this.llCountDown = llCountDown;
    this.menu = menu;
    this.rightContainer = rightContainer;
    this.rightImg = rightImg;
    this.righttext = righttext;
    this.rlRightV4 = rlRightV4;
    this.title = title;
    this.titleImg = titleImg;
    this.tvWishlistCancel = tvWishlistCancel;
    this.uiSearchBar = uiSearchBar;
    this.uiSearchBarCartGoodsCount = uiSearchBarCartGoodsCount;
    this.uiSearchBarCartImg = uiSearchBarCartImg;
    this.uiSearchBarParent = uiSearchBarParent;
  }

  /**
   * Abstract so the subclass can mark the timer dirty and schedule a rebind; the views are not
   * updated until the pending bindings run.
   */
  public abstract void setTimer(@Nullable TimerModule timer);

  /**
   * Returns the stored reference as is, which is null until setTimer is called with a value.
   */
  @Nullable
  public TimerModule getTimer() {
    return mTimer;
  }

  /**
   * Follows the same pattern as setTimer, for the module that supplies colours and the background
   * picture.
   */
  public abstract void setModule(@Nullable Navigation module);

  @Nullable
  public Navigation getModule() {
    return mModule;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated views are added to
   * root, and with false root only supplies layout params.
   */
  @NonNull
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four-argument calls end here, and the layout id fixes which layout is inflated; the cast
   * in the return type relies on that layout being mapped to this binding type.
   */
  @NonNull
  @Deprecated
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNativeTitleBarBinding>inflateInternal(inflater, R.layout.include_native_title_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNativeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNativeTitleBarBinding>inflateInternal(inflater, R.layout.include_native_title_bar, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from include_native_title_bar instead of inflating a new
   * one.
   */
  public static IncludeNativeTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNativeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeNativeTitleBarBinding)bind(component, view, R.layout.include_native_title_bar);
  }
}
