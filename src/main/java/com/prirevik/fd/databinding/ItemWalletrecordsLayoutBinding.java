/*
 * Declares the three text fields and the WalletListResultItem variable of a wallet record row,
 * plus factories that inflate item_walletrecords_layout or wrap a view already inflated from it.
 * The implementation supplies the views through the constructor and fills the texts whenever
 * setData leads to a bind.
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
import com.prirevik.fd.bean.WalletListResultItem;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemWalletrecordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView tvDate;

  @NonNull
  public final FDFontTextView tvTitle;

  @NonNull
  public final FDFontTextView tvValue;

  @Bindable
  protected WalletListResultItem mData;

  protected ItemWalletrecordsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView tvDate, FDFontTextView tvTitle, FDFontTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * ItemWalletrecordsLayoutBindingImpl stores the item, schedules a rebind, and writes null texts
   * for a null item.
   */
  public abstract void setData(@Nullable WalletListResultItem Data);

  @Nullable
  public WalletListResultItem getData() {
    return mData;
  }

  @NonNull
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the row is also added
    // to root.
    return ViewDataBinding.<ItemWalletrecordsLayoutBinding>inflateInternal(inflater, R.layout.item_walletrecords_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters.
    return ViewDataBinding.<ItemWalletrecordsLayoutBinding>inflateInternal(inflater, R.layout.item_walletrecords_layout, null, false, component);
  }

  public static ItemWalletrecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletrecordsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_walletrecords_layout view instead of inflating a new one.
    return (ItemWalletrecordsLayoutBinding)bind(component, view, R.layout.item_walletrecords_layout);
  }
}
