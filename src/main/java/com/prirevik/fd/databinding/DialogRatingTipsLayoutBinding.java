/*
 * Gives typed access to the dialog_rating_tips_layout layout: three FDFontTextView items
 * (ftvCheck, ftvOk and ftvTips) and the RelativeLayout rlContainer, which is the layout's root.
 * The inflate overloads create and bind a fresh tree, while bind attaches to a tree already
 * inflated from the layout. Both go through ViewDataBinding, which builds the concrete class for
 * this layout id and passes the views into the constructor once.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogRatingTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvCheck;

  @NonNull
  public final FDFontTextView ftvOk;

  @NonNull
  public final FDFontTextView ftvTips;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Views are set once and stay final for the life of the binding. The subclass supplies them
   * already cast.
   */
  protected DialogRatingTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvCheck, FDFontTextView ftvOk, FDFontTextView ftvTips,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCheck = ftvCheck;
    this.ftvOk = ftvOk;
    this.ftvTips = ftvTips;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is allowed to be null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only provides layout parameters and the tree
    // is returned unattached.
    return ViewDataBinding.<DialogRatingTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout_ attributes are not resolved against any
    // parent.
    return ViewDataBinding.<DialogRatingTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_tips_layout, null, false, component);
  }

  public static DialogRatingTipsLayoutBinding bind(@NonNull View view) {
    // The view must come from dialog_rating_tips_layout for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built for this view.
    return (DialogRatingTipsLayoutBinding)bind(component, view, R.layout.dialog_rating_tips_layout);
  }
}
