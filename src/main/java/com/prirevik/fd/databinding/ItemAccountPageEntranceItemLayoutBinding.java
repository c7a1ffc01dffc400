/*
 * Holds typed references for one account-page entrance row: an icon view and a name label, plus
 * two bindable variables, an AccountViewModel and an AccountPageEntranceBean. Static inflate and
 * bind factories pass the row's layout id to ViewDataBinding and cast the result, and a subclass
 * implements the two setters that decide when the row redraws.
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
import com.prirevik.fd.bean.AccountPageEntranceBean;
import com.prirevik.fd.kotlin.module.account.AccountViewModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.RtlImageView;

public abstract class ItemAccountPageEntranceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RtlImageView ivPageIcon;

  @NonNull
  public final FDFontTextView tvPageName;

  /**
   * mVm and mBean are written only through the setters and returned unchanged by the getters;
   * either may be null.
   */
  @Bindable
  protected AccountViewModel mVm;

  @Bindable
  protected AccountPageEntranceBean mBean;

  /**
   * The row observes no fields, so its subclass passes a local field count of zero.
   */
  protected ItemAccountPageEntranceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlImageView ivPageIcon, FDFontTextView tvPageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPageIcon = ivPageIcon;
    this.tvPageName = tvPageName;
  }

  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  /**
   * In the implementation, setting the bean is what schedules a redraw of the icon and name.
   */
  public abstract void setBean(@Nullable AccountPageEntranceBean bean);

  @Nullable
  public AccountPageEntranceBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_account_page_entrance_item_layout and creates its binding in one call.
    return ViewDataBinding.<ItemAccountPageEntranceItemLayoutBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach; the caller places the root view.
   */
  @NonNull
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountPageEntranceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountPageEntranceItemLayoutBinding>inflateInternal(inflater, R.layout.item_account_page_entrance_item_layout, null, false, component);
  }

  /**
   * The view must have been inflated from this row layout so the lookup yields this binding type.
   */
  public static ItemAccountPageEntranceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountPageEntranceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAccountPageEntranceItemLayoutBinding)bind(component, view, R.layout.item_account_page_entrance_item_layout);
  }
}
