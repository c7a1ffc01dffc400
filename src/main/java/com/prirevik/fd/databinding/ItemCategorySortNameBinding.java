/*
 * Typed handle for the item_category_sort_name layout. It exposes the icon, the sortLayout
 * container, the sortName text and two marker views, holds the bound CategorySoft, and offers
 * inflate and bind factories. Each factory passes the layout id to ViewDataBinding so the library
 * returns the matching subclass. That subclass implements setCategorySoft to store the value and
 * schedule a rebind.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CategorySoft;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemCategorySortNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Also the layout's root: the subclass passes bindings[0] here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sortLayout;

  @NonNull
  public final FDFontTextView sortName;

  @NonNull
  public final View viewEndLine;

  @NonNull
  public final View viewSelectTag;

  /**
   * Null until setCategorySoft runs. The subclass reads it at the start of each executeBindings
   * pass.
   */
  @Bindable
  protected CategorySoft mCategorySoft;

  protected ItemCategorySortNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout sortLayout, FDFontTextView sortName,
      View viewEndLine, View viewSelectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.sortLayout = sortLayout;
    this.sortName = sortName;
    this.viewEndLine = viewEndLine;
    this.viewSelectTag = viewSelectTag;
  }

  public abstract void setCategorySoft(@Nullable CategorySoft categorySoft);

  @Nullable
  public CategorySoft getCategorySoft() {
    return mCategorySoft;
  }

  @NonNull
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. With false, root only supplies layout params, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySortNameBinding>inflateInternal(inflater, R.layout.item_category_sort_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySortNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySortNameBinding>inflateInternal(inflater, R.layout.item_category_sort_name, null, false, component);
  }

  /**
   * Takes a view already inflated from item_category_sort_name. The layout id lets the library
   * choose and cast the right binding class.
   */
  public static ItemCategorySortNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySortNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategorySortNameBinding)bind(component, view, R.layout.item_category_sort_name);
  }
}
