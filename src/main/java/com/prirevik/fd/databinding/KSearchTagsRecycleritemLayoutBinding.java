/*
 * Gives typed access to the list item layout k_search_tags_recycleritem_layout: two
 * AppCompatTextViews, one ImageView and a bindable SearchTagsAty.Module variable. Each inflate
 * overload builds the views for one item through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view inflated earlier from the same layout. getModule returns the value that
 * the concrete setModule last stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.search.SearchTagsAty;

public abstract class KSearchTagsRecycleritemLayoutBinding extends ViewDataBinding {
  /**
   * Text view with id-derived name ftvKey; each view field is final and set once in the
   * constructor.
   */
  @NonNull
  public final AppCompatTextView ftvKey;

  /**
   * A second, separate text view, ftvKey2.
   */
  @NonNull
  public final AppCompatTextView ftvKey2;

  /**
   * ImageView field ivHuo.
   */
  @NonNull
  public final ImageView ivHuo;

  @Bindable
  protected SearchTagsAty.Module mModule;

  protected KSearchTagsRecycleritemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView ftvKey, AppCompatTextView ftvKey2, ImageView ivHuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvKey = ftvKey;
    this.ftvKey2 = ftvKey2;
    this.ivHuo = ivHuo;
  }

  /**
   * Abstract so that the implementing class decides how a new module reaches the item's views.
   */
  public abstract void setModule(@Nullable SearchTagsAty.Module module);

  @Nullable
  public SearchTagsAty.Module getModule() {
    return mModule;
  }

  @NonNull
  public static KSearchTagsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item takes the parent's layout parameters but is
    // not added to it, which is the form a RecyclerView adapter needs because the list attaches
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchTagsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal unchanged, together with this layout's id.
    return ViewDataBinding.<KSearchTagsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.k_search_tags_recycleritem_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchTagsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchTagsRecycleritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item gets no parent layout parameters at this point.
    return ViewDataBinding.<KSearchTagsRecycleritemLayoutBinding>inflateInternal(inflater, R.layout.k_search_tags_recycleritem_layout, null, false, component);
  }

  public static KSearchTagsRecycleritemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KSearchTagsRecycleritemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to create for the view.
    return (KSearchTagsRecycleritemLayoutBinding)bind(component, view, R.layout.k_search_tags_recycleritem_layout);
  }
}
