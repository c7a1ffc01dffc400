/*
 * Exposes postCodeList, a RecyclerView, and postEnterManually, a text view, from
 * post_code_select_layout through an abstract ViewDataBinding. Every inflate and bind overload
 * calls into ViewDataBinding with that layout id. The overloads that take no component use
 * DataBindingUtil's default one. No bindable variables exist, so callers only use the view fields.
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

public abstract class PostCodeSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView postCodeList;

  @NonNull
  public final FDFontTextView postEnterManually;

  /**
   * Stores the views the subclass found; the argument order, list then text, must match the
   * subclass's casts.
   */
  protected PostCodeSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView postCodeList, FDFontTextView postEnterManually) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postCodeList = postCodeList;
    this.postEnterManually = postEnterManually;
  }

  @NonNull
  public static PostCodeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCodeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized against it.
    return ViewDataBinding.<PostCodeSelectLayoutBinding>inflateInternal(inflater, R.layout.post_code_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostCodeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCodeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached to any parent; the caller places it.
    return ViewDataBinding.<PostCodeSelectLayoutBinding>inflateInternal(inflater, R.layout.post_code_select_layout, null, false, component);
  }

  public static PostCodeSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCodeSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (PostCodeSelectLayoutBinding)bind(component, view, R.layout.post_code_select_layout);
  }
}
