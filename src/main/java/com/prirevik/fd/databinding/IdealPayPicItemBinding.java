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

public abstract class IdealPayPicItemBinding extends ViewDataBinding {
  @NonNull
  public final View picChooseViewOut;

  @NonNull
  public final RecyclerView postCodeList;

  protected IdealPayPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View picChooseViewOut,
      RecyclerView postCodeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picChooseViewOut = picChooseViewOut;
    this.postCodeList = postCodeList;
  }

  @NonNull
  public static IdealPayPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ideal_pay_pic_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IdealPayPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdealPayPicItemBinding>inflateInternal(inflater, R.layout.ideal_pay_pic_item, root, attachToRoot, component);
  }

  @NonNull
  public static IdealPayPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ideal_pay_pic_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IdealPayPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdealPayPicItemBinding>inflateInternal(inflater, R.layout.ideal_pay_pic_item, null, false, component);
  }

  public static IdealPayPicItemBinding bind(@NonNull View view) {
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
  public static IdealPayPicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdealPayPicItemBinding)bind(component, view, R.layout.ideal_pay_pic_item);
  }
}
