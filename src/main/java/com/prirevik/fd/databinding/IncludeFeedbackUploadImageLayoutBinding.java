package com.prirevik.fd.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

/**
 * Binding base for include_feedback_upload_image_layout. It exposes the image, clear and add views
 * plus four bindable variables.
 */
public abstract class IncludeFeedbackUploadImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ImageView imgAddLayout;

  @NonNull
  public final ConstraintLayout imgContainerLayout;

  @NonNull
  public final ImageView uploadImg;

  /**
   * This is the listener for the add action and is null until set.
   */
  @Bindable
  protected View.OnClickListener mAddClick;

  /**
   * A boxed Boolean, so it can be null when the variable is unset.
   */
  @Bindable
  protected Boolean mAddImageVisibility;

  /**
   * This is the listener for clearing the current image.
   */
  @Bindable
  protected View.OnClickListener mClearClick;

  /**
   * This is the image currently shown for upload and can be null.
   */
  @Bindable
  protected Uri mImageUri;

  /**
   * The field count comes from the subclass.
   */
  protected IncludeFeedbackUploadImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearImg, ImageView imgAddLayout,
      ConstraintLayout imgContainerLayout, ImageView uploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.imgAddLayout = imgAddLayout;
    this.imgContainerLayout = imgContainerLayout;
    this.uploadImg = uploadImg;
  }

  /**
   * Each abstract setter is implemented in the generated Impl, which stores the value and requests
   * a rebind.
   */
  public abstract void setAddClick(@Nullable View.OnClickListener addClick);

  @Nullable
  public View.OnClickListener getAddClick() {
    return mAddClick;
  }

  public abstract void setAddImageVisibility(@Nullable Boolean addImageVisibility);

  @Nullable
  public Boolean getAddImageVisibility() {
    return mAddImageVisibility;
  }

  public abstract void setClearClick(@Nullable View.OnClickListener clearClick);

  @Nullable
  public View.OnClickListener getClearClick() {
    return mClearClick;
  }

  public abstract void setImageUri(@Nullable Uri imageUri);

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  @NonNull
  public static IncludeFeedbackUploadImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used for the layout's binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding library when using
   * this Binding with alternative binding adapters, e.g. Fragment Binding adapters.
   * Object will be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static IncludeFeedbackUploadImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root is only used to supply layout params and the view is not
    // added to it.
    return ViewDataBinding.<IncludeFeedbackUploadImageLayoutBinding>inflateInternal(inflater, R.layout.include_feedback_upload_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFeedbackUploadImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding library when using
   * this Binding with alternative binding adapters, e.g. Fragment Binding adapters.
   * Object will be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  @NonNull
  public static IncludeFeedbackUploadImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent, so the root view's layout params from the XML are not applied.
    return ViewDataBinding.<IncludeFeedbackUploadImageLayoutBinding>inflateInternal(inflater, R.layout.include_feedback_upload_image_layout, null, false, component);
  }

  /**
   * The view must be the root of an include_feedback_upload_image_layout.
   */
  public static IncludeFeedbackUploadImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding library when using
   * this Binding with alternative binding adapters, e.g. Fragment Binding adapters.
   * Object will be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static IncludeFeedbackUploadImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (IncludeFeedbackUploadImageLayoutBinding)bind(component, view, R.layout.include_feedback_upload_image_layout);
  }
}
