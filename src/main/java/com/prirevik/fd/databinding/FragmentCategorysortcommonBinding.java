/*
 * Holds the views of the fragment_categorysortcommon layout, plus the bindable view model that the
 * layout's click handlers call into. The views are the category and sort rows with their labels
 * and triangle icons, a dividing line and two containers. Static inflate and bind overloads reach
 * the layout through ViewDataBinding using its id. setVm is left to the subclass, which records
 * the model, flags it dirty and schedules a rebind, while getVm only reads the stored field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class FragmentCategorysortcommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView triangleImg1;

  @NonNull
  public final ImageView triangleImg2;

  @NonNull
  public final FDFontTextView tvCategory;

  @NonNull
  public final FDFontTextView tvSort;

  /**
   * Written only through setVm in the subclass; it is null until set, and the click handlers read
   * it at click time rather than caching it.
   */
  @Bindable
  protected CategorySortCommonViewModel mVm;

  /**
   * The subclass passes the views it found by id in this exact order; only llCategory and llSort
   * later receive listeners, and the rest are only exposed.
   */
  protected FragmentCategorysortcommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, View line, LinearLayout llCategory,
      LinearLayout llContainer, LinearLayout llSort, RelativeLayout rlContainer,
      ImageView triangleImg1, ImageView triangleImg2, FDFontTextView tvCategory,
      FDFontTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.line = line;
    this.llCategory = llCategory;
    this.llContainer = llContainer;
    this.llSort = llSort;
    this.rlContainer = rlContainer;
    this.triangleImg1 = triangleImg1;
    this.triangleImg2 = triangleImg2;
    this.tvCategory = tvCategory;
    this.tvSort = tvSort;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind; with null stored,
   * clicks on the two rows do nothing.
   */
  public abstract void setVm(@Nullable CategorySortCommonViewModel vm);

  @Nullable
  public CategorySortCommonViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false using the default component, so the caller
    // must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorysortcommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflate overloads end here; the layout id selects the concrete binding class.
    return ViewDataBinding.<FragmentCategorysortcommonBinding>inflateInternal(inflater, R.layout.fragment_categorysortcommon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCategorysortcommonBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorysortcommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCategorysortcommonBinding)bind(bindingComponent, view, R.layout.fragment_categorysortcommon);
  }
}
