/*
 * Holds typed references to the order help form layout: its EditText inputs, FDFontTextView
 * labels, an ImageView, and the binding of an included title bar. The layout's one bindable
 * variable, an OrderHelpAty.ModuleAdapter, is kept in mModule. setModule is left to a subclass,
 * and getModule reads the field back. The inflate overloads build
 * R.layout.activity_order_help_layout and the bind overloads wrap an existing root. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.order.orderhelp.OrderHelpAty;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityOrderHelpLayoutBinding extends ViewDataBinding {
  /**
   * Declared as FDFontTextView, like secondSubjectEt, while reasonSubjectEt is an EditText. Code
   * reading these two fields must use this view type's API rather than EditText's.
   */
  @NonNull
  public final FDFontTextView firstSubjectEt;

  @NonNull
  public final FDFontTextView firstSubjectTitle;

  @NonNull
  public final EditText goodsIdEt;

  @NonNull
  public final FDFontTextView goodsIdTitle;

  @NonNull
  public final EditText helpEmailEdit;

  @NonNull
  public final FDFontTextView helpEmailTitle;

  @NonNull
  public final EditText helpMessageEdit;

  @NonNull
  public final EditText helpNameEdit;

  @NonNull
  public final FDFontTextView helpNameTitle;

  @NonNull
  public final EditText helpPhoneEdit;

  @NonNull
  public final FDFontTextView helpPhoneTitle;

  /**
   * The only ImageView in the form. It is held directly, so code can change its image or
   * visibility without a lookup.
   */
  @NonNull
  public final ImageView helpPrimarySelImg;

  @NonNull
  public final FDFontTextView helpSubmitTextview;

  @NonNull
  public final EditText orderNumberEdit;

  @NonNull
  public final FDFontTextView orderNumberTitle;

  @NonNull
  public final EditText reasonSubjectEt;

  @NonNull
  public final FDFontTextView reasonSubjectTitle;

  @NonNull
  public final FDFontTextView secondSubjectEt;

  @NonNull
  public final FDFontTextView secondSubjectTitle;

  /**
   * Binding of the included title bar layout, the same type the goods detail items binding holds
   * as titlebar. It is not a view, so its children are reached through its own fields.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding uiSearchBar;

  @NonNull
  public final FDFontTextView writeMsgTitle;

  @Bindable
  protected OrderHelpAty.ModuleAdapter mModule;

  /**
   * The subclass must pass the views in exactly this parameter order, because each one is stored
   * in the field of the same name after the base constructor runs.
   */
  protected ActivityOrderHelpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView firstSubjectEt, FDFontTextView firstSubjectTitle,
      EditText goodsIdEt, FDFontTextView goodsIdTitle, EditText helpEmailEdit,
      FDFontTextView helpEmailTitle, EditText helpMessageEdit, EditText helpNameEdit,
      FDFontTextView helpNameTitle, EditText helpPhoneEdit, FDFontTextView helpPhoneTitle,
      ImageView helpPrimarySelImg, FDFontTextView helpSubmitTextview, EditText orderNumberEdit,
      FDFontTextView orderNumberTitle, EditText reasonSubjectEt,
      FDFontTextView reasonSubjectTitle, FDFontTextView secondSubjectEt,
      FDFontTextView secondSubjectTitle, IncludeNativeTitleBarBinding uiSearchBar,
      FDFontTextView writeMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSubjectEt = firstSubjectEt;
    this.firstSubjectTitle = firstSubjectTitle;
    this.goodsIdEt = goodsIdEt;
    this.goodsIdTitle = goodsIdTitle;
    this.helpEmailEdit = helpEmailEdit;
    this.helpEmailTitle = helpEmailTitle;
    this.helpMessageEdit = helpMessageEdit;
    this.helpNameEdit = helpNameEdit;
    this.helpNameTitle = helpNameTitle;
    this.helpPhoneEdit = helpPhoneEdit;
    this.helpPhoneTitle = helpPhoneTitle;
    this.helpPrimarySelImg = helpPrimarySelImg;
    this.helpSubmitTextview = helpSubmitTextview;
    this.orderNumberEdit = orderNumberEdit;
    this.orderNumberTitle = orderNumberTitle;
    this.reasonSubjectEt = reasonSubjectEt;
    this.reasonSubjectTitle = reasonSubjectTitle;
    this.secondSubjectEt = secondSubjectEt;
    this.secondSubjectTitle = secondSubjectTitle;
    this.uiSearchBar = uiSearchBar;
    this.writeMsgTitle = writeMsgTitle;
  }

  /**
   * Abstract, so storing the adapter and applying it to the views is left to the subclass. The
   * annotation allows passing null.
   */
  public abstract void setModule(@Nullable OrderHelpAty.ModuleAdapter module);

  @Nullable
  public OrderHelpAty.ModuleAdapter getModule() {
    // Returns the field as it is, with no default, so the result is null before setModule has been
    // called.
    return mModule;
  }

  @NonNull
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. With attachToRoot true the inflated root is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<ActivityOrderHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_order_help_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityOrderHelpLayoutBinding>inflateInternal(inflater, R.layout.activity_order_help_layout, null, false, component);
  }

  @NonNull
  public static ActivityOrderHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHelpLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding is found for the view, so the view must be the root of an
    // activity_order_help_layout.
    return (ActivityOrderHelpLayoutBinding)bind(component, view, R.layout.activity_order_help_layout);
  }
}
