/*
 * Gives typed access to four views of the dialog_rating_feedback_layout layout: three
 * FDFontTextView items (ftvCancel, ftvCheck and ftvTips) and the RelativeLayout rlContainer. The
 * implementing subclass takes rlContainer from the layout's root slot. Instances come from the
 * inflate overloads, which inflate the layout and bind it, or from bind, which attaches to a view
 * already inflated from it. Every route passes through ViewDataBinding, which picks the concrete
 * class by layout id.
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

public abstract class DialogRatingFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView ftvCancel;

  @NonNull
  public final FDFontTextView ftvCheck;

  @NonNull
  public final FDFontTextView ftvTips;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Fields are final and set once here. rlContainer is the root view itself, not a child of it.
   */
  protected DialogRatingFeedbackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvCancel, FDFontTextView ftvCheck,
      FDFontTextView ftvTips, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCancel = ftvCancel;
    this.ftvCheck = ftvCheck;
    this.ftvTips = ftvTips;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.<DialogRatingFeedbackLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes have no parent to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingFeedbackLayoutBinding>inflateInternal(inflater, R.layout.dialog_rating_feedback_layout, null, false, component);
  }

  public static DialogRatingFeedbackLayoutBinding bind(@NonNull View view) {
    // Expects the root of a dialog_rating_feedback_layout tree. The default component is used, as
    // in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingFeedbackLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, and that is what makes this cast hold.
    return (DialogRatingFeedbackLayoutBinding)bind(component, view, R.layout.dialog_rating_feedback_layout);
  }
}
