package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemKeyWordsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKeyWordsBg;

  @NonNull
  public final TextView tvKeyWordsTitle;

  protected ItemKeyWordsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKeyWordsBg,
      TextView tvKeyWordsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKeyWordsBg = ivKeyWordsBg;
    this.tvKeyWordsTitle = tvKeyWordsTitle;
  }

  @NonNull
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_key_words_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeyWordsDetailBinding>inflateInternal(inflater, R.layout.item_key_words_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_key_words_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemKeyWordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyWordsDetailBinding>inflateInternal(inflater, R.layout.item_key_words_detail, null, false, component);
  }

  public static ItemKeyWordsDetailBinding bind(@NonNull View view) {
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
  public static ItemKeyWordsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeyWordsDetailBinding)bind(component, view, R.layout.item_key_words_detail);
  }
}
