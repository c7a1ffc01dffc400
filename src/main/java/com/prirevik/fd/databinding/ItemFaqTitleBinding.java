/*
 * Declares the binding type for an FAQ section title row: three views located in the layout, plus
 * two bindable variables, a Faq model and a click handler. The setters are abstract, so a subclass
 * decides how a new value reaches the views, while the getters return the stored fields. The
 * static inflate and bind methods resolve R.layout.item_faq_title, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.prirevik.fd.bean.Faq;
import com.prirevik.fd.kotlin.module.faqs.FAQActivity;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemFaqTitleBinding extends ViewDataBinding {
  public final RtlImageView jumpimg;

  public final FDFontTextView titleName;

  public final FDFontTextView titleViewAll;

  /**
   * Holds the last value passed to setModle; it stays null until a model is set.
   */
  @Bindable
  protected Faq mModle;

  /**
   * Holds the last handler passed to setClick; it stays null until a handler is set, and taps are
   * only passed on while it is non-null.
   */
  @Bindable
  protected FAQActivity.MyQuestionClickEvent mClick;

  /**
   * Subclasses pass in views already located in the inflated tree, in the order jumpimg,
   * titleName, titleViewAll.
   */
  protected ItemFaqTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtlImageView jumpimg, FDFontTextView titleName, FDFontTextView titleViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jumpimg = jumpimg;
    this.titleName = titleName;
    this.titleViewAll = titleViewAll;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setModle(@Nullable Faq modle);

  @Nullable
  public Faq getModle() {
    return mModle;
  }

  public abstract void setClick(@Nullable FAQActivity.MyQuestionClickEvent click);

  @Nullable
  public FAQActivity.MyQuestionClickEvent getClick() {
    return mClick;
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated layout.
    return ViewDataBinding.<ItemFaqTitleBinding>inflateInternal(inflater, R.layout.item_faq_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemFaqTitleBinding>inflateInternal(inflater, R.layout.item_faq_title, null, false, component);
  }

  public static ItemFaqTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_faq_title layout; the result is cast to this
    // type.
    return (ItemFaqTitleBinding)bind(component, view, R.layout.item_faq_title);
  }
}
