/*
 * Gives typed access to the six views of the item_all_faq_qa layout and carries one bindable
 * property, a QuestionData model. Subclasses supply setModle, and getModle returns mModle as it is
 * held. The inflate and bind statics use this layout id and return the binding built for it. When
 * no binding component is passed, DataBindingUtil's default is used.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.QuestionData;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemAllFaqQaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final FDFontTextView answerTv;

  @NonNull
  public final ImageView jumpimg;

  @NonNull
  public final View separateLine;

  /**
   * A plain TextView, unlike answerTv, which is an FDFontTextView.
   */
  @NonNull
  public final TextView titleName;

  @NonNull
  public final View touchLayout;

  @Bindable
  protected QuestionData mModle;

  protected ItemAllFaqQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLayout, FDFontTextView answerTv, ImageView jumpimg, View separateLine,
      TextView titleName, View touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.answerTv = answerTv;
    this.jumpimg = jumpimg;
    this.separateLine = separateLine;
    this.titleName = titleName;
    this.touchLayout = touchLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views. The parameter is
   * nullable, so clearing the model with null is allowed.
   */
  public abstract void setModle(@Nullable QuestionData Modle);

  /**
   * Returns the field directly, so the result is null until something assigns mModle.
   */
  @Nullable
  public QuestionData getModle() {
    return mModle;
  }

  @NonNull
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding tied to the new
    // root.
    return ViewDataBinding.<ItemAllFaqQaBinding>inflateInternal(inflater, R.layout.item_all_faq_qa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAllFaqQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemAllFaqQaBinding>inflateInternal(inflater, R.layout.item_all_faq_qa, null, false, component);
  }

  public static ItemAllFaqQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAllFaqQaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns ViewDataBinding, and the layout id makes that result
    // this layout's binding.
    return (ItemAllFaqQaBinding)bind(component, view, R.layout.item_all_faq_qa);
  }
}
