/*
 * Declares the typed view holder for the item_account_page_entrance_module layout, with a line
 * view, a title text and the entrance RecyclerView as final fields. Every static factory ends in
 * either ViewDataBinding.inflateInternal or the base bind method with that layout id. Unless a
 * component is passed, it uses the default DataBindingUtil component. The concrete binding
 * returned is whatever the data binding mapper registers for that layout.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemAccountPageEntranceModuleBinding extends ViewDataBinding {
  @NonNull
  public final View accountSettingLine;

  @NonNull
  public final FDFontTextView accountSettingTitle;

  @NonNull
  public final RecyclerView rvPageEntrance;

  /**
   * Stores views that have already been located. The subclass passes them in this positional
   * order, and the base only receives the component, the root and the local field count.
   */
  protected ItemAccountPageEntranceModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View accountSettingLine, FDFontTextView accountSettingTitle,
      RecyclerView rvPageEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingLine = accountSettingLine;
    this.accountSettingTitle = accountSettingTitle;
    this.rvPageEntrance = rvPageEntrance;
  }

  @NonNull
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the returned view stays unattached.
    return ViewDataBinding.<ItemAccountPageEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_module, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemAccountPageEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_module, null, false, component);
  }

  public static ItemAccountPageEntranceModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountPageEntranceModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the binding resolved for
    // this layout id is of this type.
    return (ItemAccountPageEntranceModuleBinding)bind(component, view, R.layout.item_account_page_entrance_module);
  }
}
