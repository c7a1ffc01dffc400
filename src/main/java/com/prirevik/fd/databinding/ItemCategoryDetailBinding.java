/*
 * Declares the views of the item_category_detail layout, plus one bindable CategorySoft variable
 * that feeds the layout's only expression. The getter reads the protected field directly, while
 * the setter is abstract so that the implementation can flag the value dirty and schedule a
 * rebind. The static inflate and bind overloads all resolve to ViewDataBinding calls with this
 * layout id, and they use the default component when none is given.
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
import com.prirevik.fd.bean.CategorySoft;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView categoryDetailName;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  @Bindable
  protected CategorySoft mCategorySoft;

  protected ItemCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView categoryDetailName, View line1, View line2, RecyclerView rvCategoryDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailName = categoryDetailName;
    this.line1 = line1;
    this.line2 = line2;
    this.rvCategoryDetail = rvCategoryDetail;
  }

  /**
   * Implementations must store the value, set its dirty bit and request a rebind. The name text is
   * only rewritten during executeBindings, so storing the field alone would leave the text stale.
   */
  public abstract void setCategorySoft(@Nullable CategorySoft categorySoft);

  @Nullable
  public CategorySoft getCategorySoft() {
    return mCategorySoft;
  }

  @NonNull
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_detail, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDetailBinding>inflateInternal(inflater, R.layout.item_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_category_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDetailBinding>inflateInternal(inflater, R.layout.item_category_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_category_detail, using the default component.
   */
  public static ItemCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryDetailBinding)bind(component, view, R.layout.item_category_detail);
  }
}
