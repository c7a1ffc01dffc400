/*
 * Exposes the six views of the item_categorysort_head_layout header as public final fields, so
 * callers reach them directly. These are two LinearLayout containers, two ImageViews and two
 * FDFontTextView labels. The class declares no bindable variables. Its subclass looks the views up
 * and passes them through the protected constructor, and static factories inflate the layout or
 * bind an existing view.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCategorysortHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ImageView triangleImg1;

  @NonNull
  public final ImageView triangleImg2;

  @NonNull
  public final FDFontTextView tvCategory;

  @NonNull
  public final FDFontTextView tvSort;

  /**
   * The views arrive already looked up. The parameter order alone decides which view lands in
   * which field, and both ImageView and both LinearLayout pairs share a type, so a swap would
   * still compile.
   */
  protected ItemCategorysortHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCategory, LinearLayout llSort, ImageView triangleImg1,
      ImageView triangleImg2, FDFontTextView tvCategory, FDFontTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategory = llCategory;
    this.llSort = llSort;
    this.triangleImg1 = triangleImg1;
    this.triangleImg2 = triangleImg2;
    this.tvCategory = tvCategory;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default one to the deprecated variants, which are the
    // only methods naming the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorysortHeadLayoutBinding>inflateInternal(inflater, R.layout.item_categorysort_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorysortHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the header detached, without parent layout parameters.
    return ViewDataBinding.<ItemCategorysortHeadLayoutBinding>inflateInternal(inflater, R.layout.item_categorysort_head_layout, null, false, component);
  }

  @NonNull
  public static ItemCategorysortHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorysortHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of the header layout, since bind resolves the
    // binding by that id.
    return (ItemCategorysortHeadLayoutBinding)bind(component, view, R.layout.item_categorysort_head_layout);
  }
}
