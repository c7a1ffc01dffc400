/*
 * Declares the typed view references for the size-info comment dialog, together with two bindable
 * values: the string mCmOrInch and a CommonPlaceholderModel. A subclass supplies the setters for
 * both values. The protected constructor stores every view passed in, and the static inflate and
 * bind methods build an instance from R.layout.dialog_comment_size_info. Those methods use
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers read the views from
 * the public final fields and push values through the two setters.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogCommentSizeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCm;

  @NonNull
  public final ConstraintLayout clInch;

  @NonNull
  public final ConstraintLayout clSizeInfo;

  /**
   * The EditTexts come in two matching groups of seven, prefixed etCm and etInch, each with Bust,
   * FootLenght, FootWidth, Height, Hips, Waist and Weight.
   */
  @NonNull
  public final EditText etCmBust;

  @NonNull
  public final EditText etCmFootLenght;

  @NonNull
  public final EditText etCmFootWidth;

  @NonNull
  public final EditText etCmHeight;

  @NonNull
  public final EditText etCmHips;

  @NonNull
  public final EditText etCmWaist;

  @NonNull
  public final EditText etCmWeight;

  @NonNull
  public final EditText etInchBust;

  @NonNull
  public final EditText etInchFootLenght;

  @NonNull
  public final EditText etInchFootWidth;

  @NonNull
  public final EditText etInchHeight;

  @NonNull
  public final EditText etInchHips;

  @NonNull
  public final EditText etInchWaist;

  @NonNull
  public final EditText etInchWeight;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ImageView ivAllSelectedFlag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  /**
   * Four LinearLayouts split the same two prefixes into Clothes and Shoes groups.
   */
  @NonNull
  public final LinearLayout llCmClothes;

  @NonNull
  public final LinearLayout llCmShoes;

  @NonNull
  public final LinearLayout llInchClothes;

  @NonNull
  public final LinearLayout llInchShoes;

  @NonNull
  public final NestedScrollView nsvContentContainer;

  @NonNull
  public final View pictureLine;

  @NonNull
  public final View sizeBg;

  @NonNull
  public final FDFontTextView textPrivacyPolicy;

  @NonNull
  public final FDFontTextView tvBtnSave;

  @NonNull
  public final FDFontTextView tvCm;

  @NonNull
  public final FDFontTextView tvEditSize;

  @NonNull
  public final FDFontTextView tvIn;

  @NonNull
  public final View viewBg;

  /**
   * Null until a subclass setter stores a value; getCmOrInch returns it unchanged.
   */
  @Bindable
  protected String mCmOrInch;

  /**
   * This field behaves like mCmOrInch: only the subclass's setPlaceholderModel assigns it, and it
   * is null before that.
   */
  @Bindable
  protected CommonPlaceholderModel mPlaceholderModel;

  /**
   * Every view arrives already cast by the subclass. The parameters run in alphabetical order of
   * field name, and the subclass call must pass views in exactly this order or fields get the
   * wrong views.
   */
  protected DialogCommentSizeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCm, ConstraintLayout clInch,
      ConstraintLayout clSizeInfo, EditText etCmBust, EditText etCmFootLenght,
      EditText etCmFootWidth, EditText etCmHeight, EditText etCmHips, EditText etCmWaist,
      EditText etCmWeight, EditText etInchBust, EditText etInchFootLenght, EditText etInchFootWidth,
      EditText etInchHeight, EditText etInchHips, EditText etInchWaist, EditText etInchWeight,
      ConstraintLayout functionLayout, ImageView ivAllSelectedFlag, ImageView ivClose, View line,
      LinearLayout llCmClothes, LinearLayout llCmShoes, LinearLayout llInchClothes,
      LinearLayout llInchShoes, NestedScrollView nsvContentContainer, View pictureLine, View sizeBg,
      FDFontTextView textPrivacyPolicy, FDFontTextView tvBtnSave, FDFontTextView tvCm,
      FDFontTextView tvEditSize, FDFontTextView tvIn, View viewBg) {
    // _localFieldCount tells the parent how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCm = clCm;
    this.clInch = clInch;
    this.clSizeInfo = clSizeInfo;
    this.etCmBust = etCmBust;
    this.etCmFootLenght = etCmFootLenght;
    this.etCmFootWidth = etCmFootWidth;
    this.etCmHeight = etCmHeight;
    this.etCmHips = etCmHips;
    this.etCmWaist = etCmWaist;
    this.etCmWeight = etCmWeight;
    this.etInchBust = etInchBust;
    this.etInchFootLenght = etInchFootLenght;
    this.etInchFootWidth = etInchFootWidth;
    this.etInchHeight = etInchHeight;
    this.etInchHips = etInchHips;
    this.etInchWaist = etInchWaist;
    this.etInchWeight = etInchWeight;
    this.functionLayout = functionLayout;
    this.ivAllSelectedFlag = ivAllSelectedFlag;
    this.ivClose = ivClose;
    this.line = line;
    this.llCmClothes = llCmClothes;
    this.llCmShoes = llCmShoes;
    this.llInchClothes = llInchClothes;
    this.llInchShoes = llInchShoes;
    this.nsvContentContainer = nsvContentContainer;
    this.pictureLine = pictureLine;
    this.sizeBg = sizeBg;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.tvBtnSave = tvBtnSave;
    this.tvCm = tvCm;
    this.tvEditSize = tvEditSize;
    this.tvIn = tvIn;
    this.viewBg = viewBg;
  }

  /**
   * Left to the subclass, which decides how a new value marks the binding dirty and refreshes the
   * views.
   */
  public abstract void setCmOrInch(@Nullable String cmOrInch);

  @Nullable
  public String getCmOrInch() {
    return mCmOrInch;
  }

  public abstract void setPlaceholderModel(@Nullable CommonPlaceholderModel placeholderModel);

  @Nullable
  public CommonPlaceholderModel getPlaceholderModel() {
    return mPlaceholderModel;
  }

  @NonNull
  public static DialogCommentSizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload passes an explicit component instead of the default one held by
    // DataBindingUtil.
    return ViewDataBinding.<DialogCommentSizeInfoBinding>inflateInternal(inflater, R.layout.dialog_comment_size_info, null, false, component);
  }

  @NonNull
  public static DialogCommentSizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<DialogCommentSizeInfoBinding>inflateInternal(inflater, R.layout.dialog_comment_size_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentSizeInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentSizeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from dialog_comment_size_info, since the layout id picks
    // the binding that the parent bind builds.
    return (DialogCommentSizeInfoBinding)bind(component, view, R.layout.dialog_comment_size_info);
  }
}
