/*
 * Typed binding for item_measure_image_layout. It gives code direct, non-null references to a
 * container, a measure image, six dot images, six label and six description text views, a title
 * and a line view. It holds no bindable variable. The static inflate overloads create the view
 * hierarchy through the data-binding library, and the bind overloads attach to a view already
 * inflated from this layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemMeasureImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * ivDot1 to ivDot6, tvLb1 to tvLb6 and tvDesc1 to tvDesc6 share a numbering, but each is a
   * separate field, so code that handles them as a group must name all six.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivDot5;

  @NonNull
  public final ImageView ivDot6;

  @NonNull
  public final ImageView ivMeasure;

  @NonNull
  public final FDFontTextView tvDesc1;

  @NonNull
  public final FDFontTextView tvDesc2;

  @NonNull
  public final FDFontTextView tvDesc3;

  @NonNull
  public final FDFontTextView tvDesc4;

  @NonNull
  public final FDFontTextView tvDesc5;

  @NonNull
  public final FDFontTextView tvDesc6;

  @NonNull
  public final FDFontTextView tvLb1;

  @NonNull
  public final FDFontTextView tvLb2;

  @NonNull
  public final FDFontTextView tvLb3;

  @NonNull
  public final FDFontTextView tvLb4;

  @NonNull
  public final FDFontTextView tvLb5;

  @NonNull
  public final FDFontTextView tvLb6;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * All 22 views are passed in this fixed order. Because many share a type, swapping two arguments
   * still compiles but stores the wrong view in a field.
   */
  protected ItemMeasureImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivDot1, ImageView ivDot2,
      ImageView ivDot3, ImageView ivDot4, ImageView ivDot5, ImageView ivDot6, ImageView ivMeasure,
      FDFontTextView tvDesc1, FDFontTextView tvDesc2, FDFontTextView tvDesc3,
      FDFontTextView tvDesc4, FDFontTextView tvDesc5, FDFontTextView tvDesc6,
      FDFontTextView tvLb1, FDFontTextView tvLb2, FDFontTextView tvLb3, FDFontTextView tvLb4,
      FDFontTextView tvLb5, FDFontTextView tvLb6, FDFontTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivMeasure = ivMeasure;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvLb1 = tvLb1;
    this.tvLb2 = tvLb2;
    this.tvLb3 = tvLb3;
    this.tvLb4 = tvLb4;
    this.tvLb5 = tvLb5;
    this.tvLb6 = tvLb6;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Uses the default binding component; the view joins root only when attachToRoot is true,
   * otherwise root just supplies layout parameters.
   */
  @NonNull
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_measure_image_layout with the given component and returns its
   * binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureImageLayoutBinding>inflateInternal(inflater, R.layout.item_measure_image_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeasureImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureImageLayoutBinding>inflateInternal(inflater, R.layout.item_measure_image_layout, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component instead of inflating.
   */
  public static ItemMeasureImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_measure_image_layout for the cast result to match
   * this type.
   */
  @Deprecated
  public static ItemMeasureImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMeasureImageLayoutBinding)bind(component, view, R.layout.item_measure_image_layout);
  }
}
