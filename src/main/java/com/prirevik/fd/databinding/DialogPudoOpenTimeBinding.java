/*
 * Gives typed access to three views of the dialog_pudo_open_time layout: a close ImageView, a
 * title FDFontTextView and a TableLayout, tlPudoOpenTimeDetail. Callers get an instance in one of
 * two ways. The inflate overloads inflate the layout and bind it. The bind overloads attach to a
 * view that was already inflated from that layout. Both routes go through ViewDataBinding, which
 * builds the concrete subclass and fills the final fields once, in the constructor.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class DialogPudoOpenTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TableLayout tlPudoOpenTimeDetail;

  @NonNull
  public final FDFontTextView tvOpenTimeTitle;

  /**
   * The subclass passes the views in already looked up and cast, so callers never need
   * findViewById. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogPudoOpenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TableLayout tlPudoOpenTimeDetail, FDFontTextView tvOpenTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tlPudoOpenTimeDetail = tlPudoOpenTimeDetail;
    this.tvOpenTimeTitle = tvOpenTimeTitle;
  }

  @NonNull
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it. root may also be null.
    return ViewDataBinding.<DialogPudoOpenTimeBinding>inflateInternal(inflater, R.layout.dialog_pudo_open_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPudoOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root element's layout_ attributes have no parent layout to
    // resolve against.
    return ViewDataBinding.<DialogPudoOpenTimeBinding>inflateInternal(inflater, R.layout.dialog_pudo_open_time, null, false, component);
  }

  public static DialogPudoOpenTimeBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from dialog_pudo_open_time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPudoOpenTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class is built.
    return (DialogPudoOpenTimeBinding)bind(component, view, R.layout.dialog_pudo_open_time);
  }
}
