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
import com.prirevik.fd.video.fdvideoplayer.FDInspirationVideo;

public abstract class ActivityInspirationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartGoodsCount;

  @NonNull
  public final View include;

  @NonNull
  public final FDInspirationVideo inspirationVideo;

  @NonNull
  public final RecyclerView rvInspiration;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewCart;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewTileBackground;

  protected ActivityInspirationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartGoodsCount,
      View include,
      FDInspirationVideo inspirationVideo,
      RecyclerView rvInspiration,
      TextView title,
      View viewBack,
      View viewCart,
      View viewHead,
      View viewTileBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGoodsCount = cartGoodsCount;
    this.include = include;
    this.inspirationVideo = inspirationVideo;
    this.rvInspiration = rvInspiration;
    this.title = title;
    this.viewBack = viewBack;
    this.viewCart = viewCart;
    this.viewHead = viewHead;
    this.viewTileBackground = viewTileBackground;
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_inspiration_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspirationDetailBinding>inflateInternal(inflater, R.layout.activity_inspiration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_inspiration_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInspirationDetailBinding>inflateInternal(inflater, R.layout.activity_inspiration_detail, null, false, component);
  }

  public static ActivityInspirationDetailBinding bind(@NonNull View view) {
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
  public static ActivityInspirationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInspirationDetailBinding)bind(component, view, R.layout.activity_inspiration_detail);
  }
}
