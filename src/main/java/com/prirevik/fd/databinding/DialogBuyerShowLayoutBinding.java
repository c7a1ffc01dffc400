/*
 * Exposes the views of the buyer-show dialog layout as final fields and offers static entry points
 * to obtain them. Callers either inflate the layout through an inflate overload or attach to an
 * already inflated view with bind. Both routes go through ViewDataBinding, which creates the
 * concrete subclass and hands each view to the protected constructor. Every view is fixed at
 * construction, so holders read the fields directly instead of looking views up by id, and the
 * overloads without a component argument use the default component from DataBindingUtil.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;

public abstract class DialogBuyerShowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final FDFontTextView goodsTitle;

  @NonNull
  public final RtlImageView leftSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RtlImageView rightSwitch;

  @NonNull
  public final ConstraintLayout rlCenterContent;

  /**
   * The root RelativeLayout of the layout; the concrete subclass fills it from slot 0 of its
   * mapped view array.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FDFontTextView titleTv;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Only the concrete subclass calls this. _localFieldCount is the number of observable fields the
   * binding tracks, and the subclass passes 0.
   */
  protected DialogBuyerShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomGroup, ImageView closeView, FDFontTextView goodsTitle,
      RtlImageView leftSwitch, RecyclerView recyclerView, RtlImageView rightSwitch,
      ConstraintLayout rlCenterContent, RelativeLayout rlContainer, FDFontTextView titleTv,
      RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.closeView = closeView;
    this.goodsTitle = goodsTitle;
    this.leftSwitch = leftSwitch;
    this.recyclerView = recyclerView;
    this.rightSwitch = rightSwitch;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root before returning; when root
    // is given it also supplies layout params for the top view.
    return ViewDataBinding.<DialogBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.dialog_buyer_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyerShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the top view gets no parent layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<DialogBuyerShowLayoutBinding>inflateInternal(inflater, R.layout.dialog_buyer_show_layout, null, false, component);
  }

  public static DialogBuyerShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyerShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from this layout; the cast holds because
    // the layout id selects this binding type.
    return (DialogBuyerShowLayoutBinding)bind(component, view, R.layout.dialog_buyer_show_layout);
  }
}
