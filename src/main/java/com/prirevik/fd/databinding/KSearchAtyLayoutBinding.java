/*
 * Gives typed access to the views of k_search_aty_layout and holds its two bindable variables, a
 * Navigation module and a TitleBarClick handler. The static inflate overloads create the view tree
 * through ViewDataBinding.inflateInternal and return this binding type. The bind overloads wrap a
 * view tree that already exists. The getters return whatever a subclass's setModule or setClick
 * last stored.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.bean.TitleBarClick;

public abstract class KSearchAtyLayoutBinding extends ViewDataBinding {
  /**
   * Outer LinearLayout of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Binding of the included title bar layout; its own views and variables are reached through this
   * object.
   */
  @NonNull
  public final IncludeSearchTitleBarAdapterBinding searchTitleBar;

  @Bindable
  protected Navigation mModule;

  @Bindable
  protected TitleBarClick mClick;

  protected KSearchAtyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer, IncludeSearchTitleBarAdapterBinding searchTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.searchTitleBar = searchTitleBar;
  }

  /**
   * Abstract so that the implementing class decides how a new module reaches the views.
   */
  public abstract void setModule(@Nullable Navigation module);

  @Nullable
  public Navigation getModule() {
    return mModule;
  }

  public abstract void setClick(@Nullable TitleBarClick click);

  @Nullable
  public TitleBarClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<KSearchAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_aty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KSearchAtyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<KSearchAtyLayoutBinding>inflateInternal(inflater, R.layout.k_search_aty_layout, null, false, component);
  }

  /**
   * The view should be the root of an inflated k_search_aty_layout, because the layout id passed
   * on selects the binding class.
   */
  public static KSearchAtyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KSearchAtyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KSearchAtyLayoutBinding)bind(component, view, R.layout.k_search_aty_layout);
  }
}
