/*
 * Declares the typed view holder for an account list module made of a RecyclerView and a separator
 * line, with no bindable variables. The inflate and bind methods resolve the
 * item_account_activity_entrance_module layout and hand off to ViewDataBinding. Callers then set
 * up the RecyclerView through the public field.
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

public abstract class ItemAccountActivityEntranceModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvActivityEntrance;

  @NonNull
  public final View vSeparateLine;

  /**
   * Keeps references to views already found; the subclass passes 0 as the local field count.
   */
  protected ItemAccountActivityEntranceModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvActivityEntrance, View vSeparateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActivityEntrance = rvActivityEntrance;
    this.vSeparateLine = vSeparateLine;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountActivityEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_activity_entrance_module, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets layout parameters only once it is added to a
   * container.
   */
  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountActivityEntranceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountActivityEntranceModuleBinding>inflateInternal(inflater, R.layout.item_account_activity_entrance_module, null, false, component);
  }

  /**
   * Reuses an existing view of this layout instead of inflating new ones.
   */
  public static ItemAccountActivityEntranceModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountActivityEntranceModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this module binding type.
    return (ItemAccountActivityEntranceModuleBinding)bind(component, view, R.layout.item_account_activity_entrance_module);
  }
}
