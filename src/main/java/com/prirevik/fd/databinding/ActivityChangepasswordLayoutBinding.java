/*
 * Abstract binding for the change-password layout, exposing the three password EditTexts, their
 * clear icons, a Switch and the submit Button as final fields. It also carries one bindable
 * variable, a ChangePassAty.ModuleAdapter. All static inflate and bind factories resolve to
 * activity_changepassword_layout, and the shorter overloads supply the default
 * DataBindingComponent. setModule is left to a concrete subclass, while getModule returns the
 * stored field.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.usercenter.settings.ChangePassAty;

public abstract class ActivityChangepasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button changePassBtn;

  @NonNull
  public final ImageView curPassClearImg;

  @NonNull
  public final EditText curPassEdit;

  @NonNull
  public final ImageView newPassClearImg;

  @NonNull
  public final EditText newPassEdit;

  @NonNull
  public final Switch pointsSwitch;

  @NonNull
  public final ImageView reenterPassClearImg;

  @NonNull
  public final EditText reenterPassEdit;

  /**
   * Last module assigned through setModule; it is null until one is set.
   */
  @Bindable
  protected ChangePassAty.ModuleAdapter mModule;

  /**
   * The view arguments are stored unchanged and must come from the inflated layout in the order
   * the subclass maps them.
   */
  protected ActivityChangepasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePassBtn, ImageView curPassClearImg, EditText curPassEdit,
      ImageView newPassClearImg, EditText newPassEdit, Switch pointsSwitch,
      ImageView reenterPassClearImg, EditText reenterPassEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassBtn = changePassBtn;
    this.curPassClearImg = curPassClearImg;
    this.curPassEdit = curPassEdit;
    this.newPassClearImg = newPassClearImg;
    this.newPassEdit = newPassEdit;
    this.pointsSwitch = pointsSwitch;
    this.reenterPassClearImg = reenterPassClearImg;
    this.reenterPassEdit = reenterPassEdit;
  }

  public abstract void setModule(@Nullable ChangePassAty.ModuleAdapter module);

  @Nullable
  public ChangePassAty.ModuleAdapter getModule() {
    return mModule;
  }

  @NonNull
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and builds its binding, with root and attachToRoot behaving as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityChangepasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_changepassword_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityChangepasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_changepassword_layout, null, false, component);
  }

  public static ActivityChangepasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangepasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_changepassword_layout.
    return (ActivityChangepasswordLayoutBinding)bind(component, view, R.layout.activity_changepassword_layout);
  }
}
