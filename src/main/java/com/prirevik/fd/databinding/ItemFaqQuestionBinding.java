/*
 * Declares the typed binding for the item_faq_question layout. It holds two views, jumpimg and
 * titleName, and two bindable variables: a QuestionDataWrapper in mModle and a
 * FAQActivity.MyQuestionClickEvent in mClick. Static factories either inflate the layout or bind a
 * view that already exists. The setters are abstract, so a subclass decides how the values reach
 * the views. The getters return the protected fields, which stay null until their setters run.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.QuestionDataWrapper;
import com.prirevik.fd.kotlin.module.faqs.FAQActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemFaqQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView jumpimg;

  @NonNull
  public final FDFontTextView titleName;

  /**
   * Row model, written by the subclass's setModle and returned as is by getModle.
   */
  @Bindable
  protected QuestionDataWrapper mModle;

  /**
   * Click handler object, written by setClick and returned as is by getClick.
   */
  @Bindable
  protected FAQActivity.MyQuestionClickEvent mClick;

  /**
   * Only stores the views that were already located; no binding runs here.
   */
  protected ItemFaqQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView jumpimg, FDFontTextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpimg = jumpimg;
    this.titleName = titleName;
  }

  public abstract void setModle(@Nullable QuestionDataWrapper modle);

  @Nullable
  public QuestionDataWrapper getModle() {
    return mModle;
  }

  public abstract void setClick(@Nullable FAQActivity.MyQuestionClickEvent click);

  @Nullable
  public FAQActivity.MyQuestionClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqQuestionBinding>inflateInternal(inflater, R.layout.item_faq_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ItemFaqQuestionBinding>inflateInternal(inflater, R.layout.item_faq_question, null, false, component);
  }

  public static ItemFaqQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_faq_question, whose layout id selects the
    // binding class.
    return (ItemFaqQuestionBinding)bind(component, view, R.layout.item_faq_question);
  }
}
