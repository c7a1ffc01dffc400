/*
 * Declares typed references to the views and nested bindings of the cart screen layout, plus
 * static factories that inflate that layout or bind an already inflated view. Each inflate and
 * bind variant without a component passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads hand the layout id R.layout.fragment_cart to ViewDataBinding, which
 * builds the concrete binding. The constructor only stores references and every field is final, so
 * a binding's views never change after creation. Subclasses supply the views in the parameter
 * order shown and decide how many observed fields they track.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDSkeletonScreenContainer;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final View clRecommendModuleContainer;

  @NonNull
  public final View flEmptyFragmentContainer;

  @NonNull
  public final View groupNormalContainer;

  @NonNull
  public final View groupViewMore;

  /**
   * This is the binding object of an included layout rather than a plain view; the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final ItemCartTopTipsDetailBinding itemCartTopTipsDetail;

  /**
   * This is also an included layout's binding. FragmentCartBindingImpl registers it as contained,
   * so rebinds and the lifecycle owner reach it.
   */
  @NonNull
  public final LayoutEmptyCartHeaderBinding llEmptyCartHeader;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final View recommendCategoryGroup;

  /**
   * The field uses the project's banner widget type directly, so callers need no cast.
   */
  @NonNull
  public final com.prirevik.fd.widget.banner.Banner rvBannerContainer;

  @NonNull
  public final RecyclerView rvNormalCartContainer;

  @NonNull
  public final RecyclerView rvNormalExtraModuleContainer;

  @NonNull
  public final FDSkeletonScreenContainer sscPlaceholderContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included title bar binding is handled the same way as the other two nested bindings.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final TextView tvBtnCheckout;

  @NonNull
  public final TextView tvFreeShippingTips;

  @NonNull
  public final TextView tvRecommendModuleTitle;

  @NonNull
  public final TextView tvTotalMarketPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View vNestedScrollHeightMeasure;

  @NonNull
  public final View vViewMoreClickArea;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * FragmentCartBindingImpl passes 3, one per nested binding. The view arguments must arrive in
   * the same order as the fields they fill.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clRecommendModuleContainer,
      View flEmptyFragmentContainer,
      View groupNormalContainer,
      View groupViewMore,
      ItemCartTopTipsDetailBinding itemCartTopTipsDetail,
      LayoutEmptyCartHeaderBinding llEmptyCartHeader,
      NestedScrollView nestedSv,
      View recommendCategoryGroup,
      com.prirevik.fd.widget.banner.Banner rvBannerContainer,
      RecyclerView rvNormalCartContainer,
      RecyclerView rvNormalExtraModuleContainer,
      FDSkeletonScreenContainer sscPlaceholderContainer,
      TabLayout tabLayout,
      IncludeNativeTitleBarBinding titlebar,
      TextView tvBtnCheckout,
      TextView tvFreeShippingTips,
      TextView tvRecommendModuleTitle,
      TextView tvTotalMarketPrice,
      TextView tvTotalPrice,
      View vNestedScrollHeightMeasure,
      View vViewMoreClickArea,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommendModuleContainer = clRecommendModuleContainer;
    this.flEmptyFragmentContainer = flEmptyFragmentContainer;
    this.groupNormalContainer = groupNormalContainer;
    this.groupViewMore = groupViewMore;
    this.itemCartTopTipsDetail = itemCartTopTipsDetail;
    this.llEmptyCartHeader = llEmptyCartHeader;
    this.nestedSv = nestedSv;
    this.recommendCategoryGroup = recommendCategoryGroup;
    this.rvBannerContainer = rvBannerContainer;
    this.rvNormalCartContainer = rvNormalCartContainer;
    this.rvNormalExtraModuleContainer = rvNormalExtraModuleContainer;
    this.sscPlaceholderContainer = sscPlaceholderContainer;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvFreeShippingTips = tvFreeShippingTips;
    this.tvRecommendModuleTitle = tvRecommendModuleTitle;
    this.tvTotalMarketPrice = tvTotalMarketPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.vNestedScrollHeightMeasure = vNestedScrollHeightMeasure;
    this.vViewMoreClickArea = vViewMoreClickArea;
    this.viewPager = viewPager;
  }

  /**
   * The root argument is an optional parent. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates; the generic parameter
    // only types the returned value.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  /**
   * This convenience form takes no parent, so the layout is inflated detached.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Use this for a view already inflated from the cart layout, for example by a fragment; it
   * attaches a binding using the default component.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, and the cast relies
    // on that id being R.layout.fragment_cart.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
