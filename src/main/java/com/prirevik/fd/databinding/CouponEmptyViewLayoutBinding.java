/*
 * Declares the typed handle for coupon_empty_view_layout, exposing the face image view, the
 * warning text view and a bindable ClickEvent; subclasses supply setClick. The static inflate
 * overloads create the views from the layout resource, and the bind methods wrap views that were
 * already inflated. The overloads without a component pass DataBindingUtil's default one.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class CouponEmptyViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView depressedFaceImg;

  @NonNull
  public final FDFontTextView warnMessage;

  @Bindable
  protected ClickEvent mClick;

  /**
   * Subclasses pass in views they have already located, and the count of observed local fields
   * goes straight to ViewDataBinding.
   */
  protected CouponEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView depressedFaceImg, FDFontTextView warnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depressedFaceImg = depressedFaceImg;
    this.warnMessage = warnMessage;
  }

  public abstract void setClick(@Nullable ClickEvent click);

  @Nullable
  public ClickEvent getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned views are not
   * added to it.
   */
  @NonNull
  public static CouponEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.coupon_empty_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container.
   */
  @NonNull
  public static CouponEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.coupon_empty_view_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast expects the binding created for that
   * layout id.
   */
  @NonNull
  public static CouponEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponEmptyViewLayoutBinding)bind(component, view, R.layout.coupon_empty_view_layout);
  }
}
