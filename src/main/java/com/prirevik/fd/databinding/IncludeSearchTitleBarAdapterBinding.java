/*
 * Holds typed references to the views of the include_search_title_bar_adapter layout and creates
 * instances by inflating that layout or by wrapping a view already inflated from it. The layout
 * declares no bindable variables, so an instance only gives access to the views for callers to use
 * directly. Each inflate and bind overload forwards to the library with the same layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;
import com.prirevik.fd.widget.RtlImageView;

public abstract class IncludeSearchTitleBarAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCloseFunctionContainer;

  @NonNull
  public final ConstraintLayout clRightContainer;

  @NonNull
  public final FDSearchEditTextWithDelFunc etSearchContent;

  /**
   * A constraint Group, so visibility set on it is applied to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupCartBagAndCount;

  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final ImageView ivCartBag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space supSpace;

  @NonNull
  public final FDFontTextView tvCancelButton;

  @NonNull
  public final FDFontTextView tvCartGoodsCount;

  /**
   * Stores views the subclass has already looked up; the fields are final and stay fixed for the
   * life of the binding.
   */
  protected IncludeSearchTitleBarAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCloseFunctionContainer,
      ConstraintLayout clRightContainer, FDSearchEditTextWithDelFunc etSearchContent,
      Group groupCartBagAndCount, RtlImageView ivBack, ImageView ivCartBag, ImageView ivClose,
      Space supSpace, FDFontTextView tvCancelButton, FDFontTextView tvCartGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCloseFunctionContainer = clCloseFunctionContainer;
    this.clRightContainer = clRightContainer;
    this.etSearchContent = etSearchContent;
    this.groupCartBagAndCount = groupCartBagAndCount;
    this.ivBack = ivBack;
    this.ivCartBag = ivCartBag;
    this.ivClose = ivClose;
    this.supSpace = supSpace;
    this.tvCancelButton = tvCancelButton;
    this.tvCartGoodsCount = tvCartGoodsCount;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated views are added to root
   * or root only supplies layout params.
   */
  @NonNull
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common end point of the four-argument overloads; the layout id decides which layout is
   * inflated and which binding class is returned.
   */
  @NonNull
  @Deprecated
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchTitleBarAdapterBinding>inflateInternal(inflater, R.layout.include_search_title_bar_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view.
   */
  @NonNull
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchTitleBarAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchTitleBarAdapterBinding>inflateInternal(inflater, R.layout.include_search_title_bar_adapter, null, false, component);
  }

  /**
   * Binds to an existing view tree from this layout instead of inflating a new one.
   */
  public static IncludeSearchTitleBarAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchTitleBarAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeSearchTitleBarAdapterBinding)bind(component, view, R.layout.include_search_title_bar_adapter);
  }
}
