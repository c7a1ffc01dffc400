/*
 * Abstract binding for the item_noitem_layout resource; it exposes the RelativeLayout container,
 * the image and the FDFontTextView message as final fields and declares no bindable variables.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemNoitemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout depressedFaceContent;

  @NonNull
  public final ImageView depressedFaceImg;

  @NonNull
  public final FDFontTextView warnMessage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * three views are stored exactly as passed.
   */
  protected ItemNoitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout depressedFaceContent, ImageView depressedFaceImg,
      FDFontTextView warnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depressedFaceContent = depressedFaceContent;
    this.depressedFaceImg = depressedFaceImg;
    this.warnMessage = warnMessage;
  }

  @NonNull
  public static ItemNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with a non-null root and false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoitemLayoutBinding>inflateInternal(inflater, R.layout.item_noitem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNoitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<ItemNoitemLayoutBinding>inflateInternal(inflater, R.layout.item_noitem_layout, null, false, component);
  }

  public static ItemNoitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemNoitemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_noitem_layout, since the result is
    // cast to this binding type.
    return (ItemNoitemLayoutBinding)bind(component, view, R.layout.item_noitem_layout);
  }
}
