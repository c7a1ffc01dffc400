/*
 * Gives typed access to the item_filter_type_adapter layout: a name label, a content label, a
 * selection-count label, an expand icon and a nested RecyclerView. The inflate and bind overloads
 * all lead to the base class with this layout's ID. The overloads that take no component use the
 * default component from DataBindingUtil, so both paths build bindings the same way.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

/**
 * Declares only the view fields and factories. Binding state lives in the concrete subclass.
 */
public abstract class ItemFilterTypeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExtend;

  /**
   * A nested list, whose adapter and layout manager must be set by the caller before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView tvContent;

  @NonNull
  public final FDFontTextView tvName;

  @NonNull
  public final FDFontTextView tvSelectCount;

  /**
   * Parameters come in field-name order rather than layout order. A subclass must pass each view
   * in the slot matching its field, or the wrong label gets the wrong reference.
   */
  protected ItemFilterTypeAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExtend, RecyclerView recyclerView, FDFontTextView tvContent,
      FDFontTextView tvName, FDFontTextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtend = ivExtend;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @NonNull
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this matches the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_type_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates item_filter_type_adapter and creates the matching binding
    // subclass for it.
    return ViewDataBinding.<ItemFilterTypeAdapterBinding>inflateInternal(inflater, R.layout.item_filter_type_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_type_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached, for example for a
    // RecyclerView holder whose parent is not yet known.
    return ViewDataBinding.<ItemFilterTypeAdapterBinding>inflateInternal(inflater, R.layout.item_filter_type_adapter, null, false, component);
  }

  @NonNull
  public static ItemFilterTypeAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemFilterTypeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is item_filter_type_adapter. The cast relies on the base
    // class choosing the binding from that layout ID.
    return (ItemFilterTypeAdapterBinding)bind(component, view, R.layout.item_filter_type_adapter);
  }
}
