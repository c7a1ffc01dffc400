/*
 * Exposes the three views of the fragment_categorycommon layout (a close icon, a list and a title)
 * as final fields, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate overload funnels into the four-argument inflate, and each
 * bind overload funnels into the two-argument bind. Both hand the layout id to ViewDataBinding,
 * and the concrete subclass supplies the found views to the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class FragmentCategorycommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FDFontTextView tvTitle;

  /**
   * Called only by the subclass, which passes the views it found in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentCategorycommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, FDFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and ends up inflating with no parent and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorycommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here; the layout id decides which binding class the library
    // creates.
    return ViewDataBinding.<FragmentCategorycommonBinding>inflateInternal(inflater, R.layout.fragment_categorycommon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCategorycommonBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_categorycommon, returns its binding instead of
    // inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorycommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCategorycommonBinding)bind(bindingComponent, view, R.layout.fragment_categorycommon);
  }
}
