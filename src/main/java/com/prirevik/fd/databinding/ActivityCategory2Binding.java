/*
 * Holds the view handles for the activity_category_2 layout: a content column with a tab layout, a
 * title, a close icon, a child container and a lazily inflated no-network stub. It creates
 * bindings either by inflating that layout or by attaching to an existing view. The constructor
 * stores each handle once. There is no variable, so a subclass only maps views and runs the stub's
 * binding. Overloads without a component use the default data binding component.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.SingleLineTabLayout;

public abstract class ActivityCategory2Binding extends ViewDataBinding {
  @NonNull
  public final View alignLine;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout flContainerChild;

  @NonNull
  public final RtlImageView ivClose;

  @NonNull
  public final SingleLineTabLayout tabLayout;

  @NonNull
  public final FDFontTextView tvCategoryTitle;

  /**
   * A proxy rather than a view: the stub is swapped for its inflated layout later, and the proxy
   * then holds that view and any binding it has.
   */
  @NonNull
  public final ViewStubProxy viewstubNonet;

  /**
   * Arguments follow field-name order, so a subclass must pass each view in exactly this position.
   */
  protected ActivityCategory2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignLine, LinearLayout contentContainer, FrameLayout flContainerChild,
      RtlImageView ivClose, SingleLineTabLayout tabLayout, FDFontTextView tvCategoryTitle,
      ViewStubProxy viewstubNonet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLine = alignLine;
    this.contentContainer = contentContainer;
    this.flContainerChild = flContainerChild;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvCategoryTitle = tvCategoryTitle;
    this.viewstubNonet = viewstubNonet;
  }

  @NonNull
  public static ActivityCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new tree is added to root.
    return (ActivityCategory2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCategory2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_category_2, null, false, component);
  }

  @NonNull
  public static ActivityCategory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategory2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from activity_category_2.
    return (ActivityCategory2Binding)bind(component, view, R.layout.activity_category_2);
  }
}
