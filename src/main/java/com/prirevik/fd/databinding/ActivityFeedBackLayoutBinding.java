/*
 * Declares the view fields and static factories for the feedback screen layout, with a FeedbackVM
 * variable held in mVm. The view fields are final and set only by the protected constructor, so a
 * concrete subclass must pass every view, including the three image includes and the title-bar
 * include, in the parameter order shown. The inflate and bind factories resolve
 * R.layout.activity_feed_back_layout through ViewDataBinding.inflateInternal or the library bind
 * call, using DataBindingUtil's default component when none is given. setVm is abstract, so
 * storing the model and any rebind it causes belong to the subclass.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.feedback.vm.FeedbackVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDImageView;
import com.prirevik.fd.widget.MyEditText;

public abstract class ActivityFeedBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDImageView appErrorSelect;

  @NonNull
  public final FDFontTextView bottomPower;

  /**
   * centerImage, leftImage and rightImage share the IncludeFeedbackUploadImageLayoutBinding type,
   * each a separate field for its own included layout.
   */
  @NonNull
  public final IncludeFeedbackUploadImageLayoutBinding centerImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final MyEditText descriptionContent;

  @NonNull
  public final FDFontTextView descriptionContentSizeFlag;

  @NonNull
  public final View descriptionFlag;

  @NonNull
  public final FDImageView descriptionIcon;

  @NonNull
  public final View descriptionLine;

  @NonNull
  public final FDFontTextView descriptionTitle;

  @NonNull
  public final FDImageView errorIcon;

  @NonNull
  public final IncludeFeedbackUploadImageLayoutBinding leftImage;

  @NonNull
  public final FDImageView othersIcon;

  @NonNull
  public final FDImageView othersSelect;

  @NonNull
  public final IncludeFeedbackUploadImageLayoutBinding rightImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FDFontTextView submitBtn;

  @NonNull
  public final FDImageView suggestionsIcon;

  @NonNull
  public final FDImageView suggestionsSelect;

  /**
   * titleBar uses the adapter variant, IncludeNativeTitleBarAdapterBinding, not the
   * IncludeNativeTitleBarBinding type the web-view and flash-sale bindings use.
   */
  @NonNull
  public final IncludeNativeTitleBarAdapterBinding titleBar;

  @NonNull
  public final View topicFlag;

  @NonNull
  public final View topicLine;

  @NonNull
  public final FDFontTextView topicTitle;

  @NonNull
  public final View uploadFlag;

  @NonNull
  public final FDFontTextView uploadTitle;

  @Bindable
  protected FeedbackVM mVm;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount goes unchanged
   * to ViewDataBinding as the number of observable slots the subclass tracks.
   */
  protected ActivityFeedBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDImageView appErrorSelect,
      FDFontTextView bottomPower,
      IncludeFeedbackUploadImageLayoutBinding centerImage,
      RelativeLayout containerLayout,
      MyEditText descriptionContent,
      FDFontTextView descriptionContentSizeFlag,
      View descriptionFlag,
      FDImageView descriptionIcon,
      View descriptionLine,
      FDFontTextView descriptionTitle,
      FDImageView errorIcon,
      IncludeFeedbackUploadImageLayoutBinding leftImage,
      FDImageView othersIcon,
      FDImageView othersSelect,
      IncludeFeedbackUploadImageLayoutBinding rightImage,
      NestedScrollView scrollView,
      FDFontTextView submitBtn,
      FDImageView suggestionsIcon,
      FDImageView suggestionsSelect,
      IncludeNativeTitleBarAdapterBinding titleBar,
      View topicFlag,
      View topicLine,
      FDFontTextView topicTitle,
      View uploadFlag,
      FDFontTextView uploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appErrorSelect = appErrorSelect;
    this.bottomPower = bottomPower;
    this.centerImage = centerImage;
    this.containerLayout = containerLayout;
    this.descriptionContent = descriptionContent;
    this.descriptionContentSizeFlag = descriptionContentSizeFlag;
    this.descriptionFlag = descriptionFlag;
    this.descriptionIcon = descriptionIcon;
    this.descriptionLine = descriptionLine;
    this.descriptionTitle = descriptionTitle;
    this.errorIcon = errorIcon;
    this.leftImage = leftImage;
    this.othersIcon = othersIcon;
    this.othersSelect = othersSelect;
    this.rightImage = rightImage;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.suggestionsIcon = suggestionsIcon;
    this.suggestionsSelect = suggestionsSelect;
    this.titleBar = titleBar;
    this.topicFlag = topicFlag;
    this.topicLine = topicLine;
    this.topicTitle = topicTitle;
    this.uploadFlag = uploadFlag;
    this.uploadTitle = uploadTitle;
  }

  /**
   * getVm returns mVm, so an implementation that does not store vm there leaves getVm returning
   * the earlier value.
   */
  public abstract void setVm(@Nullable FeedbackVM vm);

  @Nullable
  public FeedbackVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_feed_back_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the feedback layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_feed_back_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackLayoutBinding>inflateInternal(inflater, R.layout.activity_feed_back_layout, null, false, component);
  }

  public static ActivityFeedBackLayoutBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_feed_back_layout, bound with the default
    // component.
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
  public static ActivityFeedBackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call picks the binding class from the layout id given here, and the cast narrows
    // the result to this type.
    return (ActivityFeedBackLayoutBinding)bind(component, view, R.layout.activity_feed_back_layout);
  }
}
