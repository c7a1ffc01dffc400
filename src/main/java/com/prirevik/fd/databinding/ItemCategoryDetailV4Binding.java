/*
 * Declares the views of the item_category_detail_v4 layout and one bindable variable. The variable
 * is of type CategoryV2 but is named categorySoft, so it shares the BR.categorySoft id with
 * ItemCategoryDetailBinding while expecting a different class. The getter reads the field
 * directly, and the abstract setter is left to the implementation, which flags the change and
 * schedules the rebind. The static inflate and bind overloads resolve to ViewDataBinding calls
 * with the v4 layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CategoryV2;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCategoryDetailV4Binding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView categoryDetailName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  /**
   * This field holds the CategoryV2 itself, not a CategorySoft wrapping one, so the displayed name
   * is read one level shallower than in ItemCategoryDetailBinding.
   */
  @Bindable
  protected CategoryV2 mCategorySoft;

  protected ItemCategoryDetailV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView categoryDetailName, View line1, View line2, RecyclerView rvCategoryDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailName = categoryDetailName;
    this.line1 = line1;
    this.line2 = line2;
    this.rvCategoryDetail = rvCategoryDetail;
  }

  /**
   * When set through setVariable with BR.categorySoft, the value must be a CategoryV2. A
   * CategorySoft meant for the other layout would fail at the cast.
   */
  public abstract void setCategorySoft(@Nullable CategoryV2 categorySoft);

  @Nullable
  public CategoryV2 getCategorySoft() {
    // Returns null until a value is set; the name text is then null as well.
    return mCategorySoft;
  }

  @NonNull
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_detail_v4, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDetailV4Binding>inflateInternal(inflater, R.layout.item_category_detail_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_detail_v4, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDetailV4Binding>inflateInternal(inflater, R.layout.item_category_detail_v4, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_category_detail_v4, using the default
   * component.
   */
  public static ItemCategoryDetailV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCategoryDetailV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryDetailV4Binding)bind(component, view, R.layout.item_category_detail_v4);
  }
}
