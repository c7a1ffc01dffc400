/*
 * Declares the typed view holder for a header layout with a cover image, an avatar, nickname,
 * title, watch and product text views, and a divider. It has no bindable variables, so callers
 * fill the views directly through the public fields after inflate or bind.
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

import com.prirevik.fd.R;
import com.prirevik.fd.widget.CircleImageView;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class InspirationDetailHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final FDFontTextView tvNick;

  @NonNull
  public final FDFontTextView tvProduct;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final FDFontTextView tvWatch;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Takes views already located by the subclass; the local field count is the number of observable
   * variable slots, which the subclass passes as 0.
   */
  protected InspirationDetailHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, View line, FDFontTextView tvNick,
      FDFontTextView tvProduct, FDFontTextView tvTitle, FDFontTextView tvWatch,
      CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.line = line;
    this.tvNick = tvNick;
    this.tvProduct = tvProduct;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
    this.userAvatar = userAvatar;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parented inflate overloads end here with the inspiration_detail_head_layout resource.
   */
  @Deprecated
  @NonNull
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspirationDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.inspiration_detail_head_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets layout parameters only once it is added to a
   * container.
   */
  @NonNull
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspirationDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspirationDetailHeadLayoutBinding>inflateInternal(inflater, R.layout.inspiration_detail_head_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static InspirationDetailHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspirationDetailHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this header binding type.
    return (InspirationDetailHeadLayoutBinding)bind(component, view, R.layout.inspiration_detail_head_layout);
  }
}
