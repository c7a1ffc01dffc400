package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;

public abstract class ItemGoodsDetailDescription0308LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final View descriptionGroup;

  @NonNull
  public final View descriptionTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected ItemGoodsDetailDescription0308LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close,
      View descriptionGroup,
      View descriptionTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.descriptionGroup = descriptionGroup;
    this.descriptionTitle = descriptionTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_description_0308_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescription0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_0308_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_detail_description_0308_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDetailDescription0308LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDetailDescription0308LayoutBinding>inflateInternal(inflater, R.layout.item_goods_detail_description_0308_layout, null, false, component);
  }

  public static ItemGoodsDetailDescription0308LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemGoodsDetailDescription0308LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDetailDescription0308LayoutBinding)bind(component, view, R.layout.item_goods_detail_description_0308_layout);
  }
}
