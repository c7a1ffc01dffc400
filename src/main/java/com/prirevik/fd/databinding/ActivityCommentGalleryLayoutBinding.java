/*
 * Gives typed access to the views of the comment gallery layout: an RtlViewPager, plain and Rtl
 * image views, a RelativeLayout title bar area and two FDFontTextView text fields. No model
 * variable is declared, so screen code fills these views itself. Instances come from the static
 * inflate and bind factories. These hand the layout id to the Android Data Binding library and
 * receive the concrete subclass, which sets the fields through the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.RtlViewPager;

public abstract class ActivityCommentGalleryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final RtlImageView goBackIv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final FDFontTextView tvComment;

  @NonNull
  public final FDFontTextView tvIndex;

  @NonNull
  public final RtlViewPager vpGallery;

  /**
   * _localFieldCount comes from the subclass, and the view arguments are the views it located in
   * the inflated tree; each is assigned once to a final field.
   */
  protected ActivityCommentGalleryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView downloadIv, RtlImageView goBackIv, ImageView ivImage,
      RelativeLayout titleBarLayout, FDFontTextView tvComment, FDFontTextView tvIndex,
      RtlViewPager vpGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIv = downloadIv;
    this.goBackIv = goBackIv;
    this.ivImage = ivImage;
    this.titleBarLayout = titleBarLayout;
    this.tvComment = tvComment;
    this.tvIndex = tvIndex;
    this.vpGallery = vpGallery;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the library pick the matching binding class, and the result is
    // returned as this type.
    return ViewDataBinding.<ActivityCommentGalleryLayoutBinding>inflateInternal(inflater, R.layout.activity_comment_gallery_layout, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true the inflated root is added to root at once; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommentGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommentGalleryLayoutBinding>inflateInternal(inflater, R.layout.activity_comment_gallery_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  @NonNull
  public static ActivityCommentGalleryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommentGalleryLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCommentGalleryLayoutBinding)bind(bindingComponent, view, R.layout.activity_comment_gallery_layout);
  }
}
