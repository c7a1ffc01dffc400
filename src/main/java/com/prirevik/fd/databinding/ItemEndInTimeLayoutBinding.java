/*
 * Declares the typed binding for the item_end_in_time_layout layout. It holds the seven views
 * found in that layout and the bindable dateBean variable, and offers static entry points that
 * either inflate the layout or attach to a view that already exists. The setter is abstract, so a
 * subclass decides how a new bean reaches the views. The getter returns the protected field that
 * the subclass writes.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.FlashSalePageInfo;

public abstract class ItemEndInTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvEndin;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMunite;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSper1;

  @NonNull
  public final TextView tvSper2;

  /**
   * Written by the subclass's setDateBean and returned unchanged by getDateBean. It stays null
   * until a bean is set, and the views then show no time.
   */
  @Bindable
  protected FlashSalePageInfo.DataBean mDateBean;

  /**
   * Receives views that the caller has already located. The constructor only stores them and runs
   * no binding of its own.
   */
  protected ItemEndInTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, TextView tvEndin, TextView tvHour, TextView tvMunite,
      TextView tvSecond, TextView tvSper1, TextView tvSper2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvEndin = tvEndin;
    this.tvHour = tvHour;
    this.tvMunite = tvMunite;
    this.tvSecond = tvSecond;
    this.tvSper1 = tvSper1;
    this.tvSper2 = tvSper2;
  }

  public abstract void setDateBean(@Nullable FlashSalePageInfo.DataBean dateBean);

  @Nullable
  public FlashSalePageInfo.DataBean getDateBean() {
    return mDateBean;
  }

  @NonNull
  public static ItemEndInTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root is used only for the inflated
    // view's layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndInTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEndInTimeLayoutBinding>inflateInternal(inflater, R.layout.item_end_in_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEndInTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEndInTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemEndInTimeLayoutBinding>inflateInternal(inflater, R.layout.item_end_in_time_layout, null, false, component);
  }

  public static ItemEndInTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndInTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_end_in_time_layout, because the layout id
    // picks which binding class is created.
    return (ItemEndInTimeLayoutBinding)bind(component, view, R.layout.item_end_in_time_layout);
  }
}
