/*
 * Declares the binding type for fragment_mine_v5: a refresh layout, an account RecyclerView, and a
 * group of guide views, texts and buttons. All of them are public final fields filled once by the
 * constructor. The type also holds two bindable variables, a MainViewModel and an
 * AccountViewModel. Their setters are abstract and are implemented by a concrete subclass, while
 * the getters return the stored fields. The static factories inflate or bind
 * R.layout.fragment_mine_v5, and each overload without a component argument delegates to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.module.main.MainViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;
import com.prirevik.fd.widget.RtlImageView;

public abstract class FragmentMineV5Binding extends ViewDataBinding {
  @NonNull
  public final TextView ftvGuidGroupCount;

  @NonNull
  public final FDFontTextView ftvGuidGroupCountTitle;

  @NonNull
  public final FDFontTextView ftvGuidePoints;

  @NonNull
  public final TextView ftvGuideTips;

  @NonNull
  public final TextView ftvGuideTips2;

  @NonNull
  public final RtlImageView ivArrowGuide;

  @NonNull
  public final RtlImageView ivArrowGuide2;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout pointsTipsBgGuid;

  @NonNull
  public final FDSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAccountContent;

  @NonNull
  public final View topBgIv;

  @NonNull
  public final TextView tvGetEarnBtn;

  @NonNull
  public final FDFontTextView tvGetItBtn;

  @NonNull
  public final FDFontTextView tvShippingBtn;

  @NonNull
  public final TextView tvTipsPoints;

  @NonNull
  public final View viewGuideBg;

  @NonNull
  public final View viewPosition;

  /**
   * Holds whatever value setMainVm last stored. getMainVm returns it as is, including null.
   */
  @Bindable
  protected MainViewModel mMainVm;

  /**
   * Holds whatever value setVm last stored. getVm returns it as is, including null.
   */
  @Bindable
  protected AccountViewModel mVm;

  /**
   * The views arrive by position, and several parameters share a type (TextView, FDFontTextView,
   * View). A reordered call would still compile but would put views in the wrong fields.
   */
  protected FragmentMineV5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ftvGuidGroupCount, FDFontTextView ftvGuidGroupCountTitle,
      FDFontTextView ftvGuidePoints, TextView ftvGuideTips, TextView ftvGuideTips2,
      RtlImageView ivArrowGuide, RtlImageView ivArrowGuide2, ImageView ivTriangle,
      LinearLayout pointsTipsBgGuid, FDSmartRefreshLayout refreshLayout,
      RecyclerView rvAccountContent, View topBgIv, TextView tvGetEarnBtn, FDFontTextView tvGetItBtn,
      FDFontTextView tvShippingBtn, TextView tvTipsPoints, View viewGuideBg, View viewPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvGuidGroupCount = ftvGuidGroupCount;
    this.ftvGuidGroupCountTitle = ftvGuidGroupCountTitle;
    this.ftvGuidePoints = ftvGuidePoints;
    this.ftvGuideTips = ftvGuideTips;
    this.ftvGuideTips2 = ftvGuideTips2;
    this.ivArrowGuide = ivArrowGuide;
    this.ivArrowGuide2 = ivArrowGuide2;
    this.ivTriangle = ivTriangle;
    this.pointsTipsBgGuid = pointsTipsBgGuid;
    this.refreshLayout = refreshLayout;
    this.rvAccountContent = rvAccountContent;
    this.topBgIv = topBgIv;
    this.tvGetEarnBtn = tvGetEarnBtn;
    this.tvGetItBtn = tvGetItBtn;
    this.tvShippingBtn = tvShippingBtn;
    this.tvTipsPoints = tvTipsPoints;
    this.viewGuideBg = viewGuideBg;
    this.viewPosition = viewPosition;
  }

  /**
   * Only declared here. A concrete binding supplies the body, and getMainVm reads the field it
   * sets.
   */
  public abstract void setMainVm(@Nullable MainViewModel mainVm);

  @Nullable
  public MainViewModel getMainVm() {
    return mMainVm;
  }

  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag straight to inflateInternal. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentMineV5Binding>inflateInternal(inflater, R.layout.fragment_mine_v5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<FragmentMineV5Binding>inflateInternal(inflater, R.layout.fragment_mine_v5, null, false, component);
  }

  public static FragmentMineV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV5Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one, and casts the library's result to this
    // type.
    return (FragmentMineV5Binding)bind(component, view, R.layout.fragment_mine_v5);
  }
}
