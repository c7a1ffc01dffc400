/*
 * Holds typed references to the relationship screen's views and provides static factories that
 * inflate that layout or bind an existing view to it. The fields are three buttons, a FrameLayout,
 * a RecyclerView, a count text view, a background image and the binding of an included native
 * title bar. Each inflate overload ends in inflateInternal with the activity_relationship layout
 * id, and bind uses bind(component, view, layoutId). A concrete subclass fills the fields through
 * the protected constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final Button btnSuccessed;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final FDFontTextView tvNum;

  @NonNull
  public final ImageView vBg;

  /**
   * titlebar is a binding object for an included layout, not a view, and the subclass passes it in
   * already created.
   */
  protected ActivityRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, Button btnPending, Button btnSuccessed, FrameLayout flContainer,
      RecyclerView recyclerView, IncludeNativeTitleBarBinding titlebar, FDFontTextView tvNum,
      ImageView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnPending = btnPending;
    this.btnSuccessed = btnSuccessed;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvNum = tvNum;
    this.vBg = vBg;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationshipBinding>inflateInternal(inflater, R.layout.activity_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller is left to place the view.
    return ViewDataBinding.<ActivityRelationshipBinding>inflateInternal(inflater, R.layout.activity_relationship, null, false, component);
  }

  public static ActivityRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_relationship.
    return (ActivityRelationshipBinding)bind(component, view, R.layout.activity_relationship);
  }
}
