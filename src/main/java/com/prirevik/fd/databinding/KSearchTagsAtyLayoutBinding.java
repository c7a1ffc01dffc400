/*
 * Gives typed access to twelve views of k_search_tags_aty_layout, whose root is a
 * ConstraintLayout, plus one bindable Navigation variable. The views are a search input of type
 * FDSearchEditTextWithDelFunc, two ImageViews, two FlowLayouts, two constraint Groups, three text
 * views and a plain placeholder View. The static inflate overloads build that tree and the bind
 * overloads wrap one that already exists. getModule returns what the implementation's setModule
 * last stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSearchEditTextWithDelFunc;
import com.prirevik.fd.widget.FlowLayout;

public abstract class KSearchTagsAtyLayoutBinding extends ViewDataBinding {
  /**
   * Text view with id cancelText.
   */
  @NonNull
  public final FDFontTextView cancelText;

  /**
   * ImageView with id clearImg.
   */
  @NonNull
  public final ImageView clearImg;

  /**
   * FlowLayout with id fl_layout.
   */
  @NonNull
  public final FlowLayout flLayout;

  /**
   * FlowLayout with id fl_local_layout, a separate container from flLayout.
   */
  @NonNull
  public final FlowLayout flLocalLayout;

  /**
   * Search input, id icet_search.
   */
  @NonNull
  public final FDSearchEditTextWithDelFunc icetSearch;

  /**
   * ImageView with id iv_delete_keys.
   */
  @NonNull
  public final ImageView ivDeleteKeys;

  /**
   * A constraint Group: changing its visibility applies to every view it references, and the Group
   * itself draws nothing.
   */
  @NonNull
  public final Group llHotKeys;

  /**
   * Second constraint Group, id ll_local_keys, independent of llHotKeys.
   */
  @NonNull
  public final Group llLocalKeys;

  /**
   * Root of the layout, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Plain View with id place_holder.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final FDFontTextView recentSearch;

  @NonNull
  public final FDFontTextView tagText;

  @Bindable
  protected Navigation mModule;

  /**
   * Twelve views arrive in the order declared above, and each is stored once in a final field.
   */
  protected KSearchTagsAtyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView cancelText, ImageView clearImg, FlowLayout flLayout,
      FlowLayout flLocalLayout, FDSearchEditTextWithDelFunc icetSearch, ImageView ivDeleteKeys,
      Group llHotKeys, Group llLocalKeys, ConstraintLayout llRoot, View placeHolder,
      FDFontTextView recentSearch, FDFontTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.clearImg = clearImg;
    this.flLayout = flLayout;
    this.flLocalLayout = flLocalLayout;
    this.icetSearch = icetSearch;
    this.ivDeleteKeys = ivDeleteKeys;
    this.llHotKeys = llHotKeys;
    this.llLocalKeys = llLocalKeys;
    this.llRoot = llRoot;
    this.placeHolder = placeHolder;
    this.recentSearch = recentSearch;
    this.tagText = tagText;
  }

  /**
   * Abstract so that the implementing class decides how a new module reaches the views.
   */
  public abstract void setModule(@Nullable Navigation module);

  @Nullable
  public Navigation getModule() {
    return mModule;
  }

  @NonNull
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KSearchTagsAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_tags_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchTagsAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<KSearchTagsAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_tags_aty_layout, null, false, component);
  }

  public static KSearchTagsAtyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KSearchTagsAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to create for the view.
    return (KSearchTagsAtyLayoutBinding)bind(component, view, R.layout.k_search_tags_aty_layout);
  }
}
