/*
 * Abstract binding for layout_wishlist_empty_v5 that exposes seven views: an FDSmartRefreshLayout,
 * a RecyclerView, a LinearLayout, a RelativeLayout, an ImageView and two FDFontTextViews. It
 * declares no bindable variables, so it serves as typed view lookup only. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.layout_wishlist_empty_v5. Each bind
 * overload resolves to ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public abstract class LayoutWishlistEmptyV5Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvAllSelected;

  @NonNull
  public final FDFontTextView ftvRemoveAll;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final FDSmartRefreshLayout ptrFrame;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Arguments come in field-name order, not layout order, so the subclass casts each slot to
   * match. For example, it passes bindings[6] as ftvAllSelected and bindings[1] as ptrFrame.
   */
  protected LayoutWishlistEmptyV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvAllSelected, FDFontTextView ftvRemoveAll,
      ImageView ivAllSelected, LinearLayout llRemove, RecyclerView mRecyclerview,
      FDSmartRefreshLayout ptrFrame, RelativeLayout rlAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvAllSelected = ftvAllSelected;
    this.ftvRemoveAll = ftvRemoveAll;
    this.ivAllSelected = ivAllSelected;
    this.llRemove = llRemove;
    this.mRecyclerview = mRecyclerview;
    this.ptrFrame = ptrFrame;
    this.rlAll = rlAll;
  }

  @NonNull
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case no layout parameters are taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload hands its explicit component object on unchanged.
    return ViewDataBinding.<LayoutWishlistEmptyV5Binding>inflateInternal(inflater, R.layout.layout_wishlist_empty_v5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWishlistEmptyV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWishlistEmptyV5Binding>inflateInternal(inflater, R.layout.layout_wishlist_empty_v5, null, false, component);
  }

  public static LayoutWishlistEmptyV5Binding bind(@NonNull View view) {
    // view should be the root of a layout_wishlist_empty_v5 hierarchy, because the layout id used
    // is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWishlistEmptyV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, matching the fixed layout id.
    return (LayoutWishlistEmptyV5Binding)bind(component, view, R.layout.layout_wishlist_empty_v5);
  }
}
