/*
 * Declares the view holder for the dialog_feedback_submit_successfully_layout layout: three text
 * views, a LinearLayout and a RelativeLayout exposed as final fields, with no data variables. The
 * static inflate and bind methods pass this layout id to ViewDataBinding. ViewDataBinding builds
 * the concrete subclass, which calls the protected constructor with the views in its parameter
 * order. Text and click handling on these views come from the holder of the binding.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogFeedbackSubmitSuccessfullyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView contentTv;

  @NonNull
  public final FDFontTextView okOperation;

  @NonNull
  public final LinearLayout rlCenterContent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FDFontTextView titleTv;

  /**
   * Parameters are assigned by position, and three of them share the FDFontTextView type. The
   * caller must keep this order, or contentTv, okOperation and titleTv end up holding each other's
   * views.
   */
  protected DialogFeedbackSubmitSuccessfullyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView contentTv, FDFontTextView okOperation,
      LinearLayout rlCenterContent, RelativeLayout rlContainer, FDFontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.okOperation = okOperation;
    this.rlCenterContent = rlCenterContent;
    this.rlContainer = rlContainer;
    this.titleTv = titleTv;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated view joins
   * root.
   */
  @NonNull
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, and the non-deprecated three-argument overload reaches it
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackSubmitSuccessfullyLayoutBinding>inflateInternal(inflater, R.layout.dialog_feedback_submit_successfully_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places the returned root view.
   */
  @NonNull
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackSubmitSuccessfullyLayoutBinding>inflateInternal(inflater, R.layout.dialog_feedback_submit_successfully_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id passed along selects the
   * binding.
   */
  @NonNull
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackSubmitSuccessfullyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFeedbackSubmitSuccessfullyLayoutBinding)bind(component, view, R.layout.dialog_feedback_submit_successfully_layout);
  }
}
