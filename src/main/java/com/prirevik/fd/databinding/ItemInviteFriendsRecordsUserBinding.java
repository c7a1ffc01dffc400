package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public abstract class ItemInviteFriendsRecordsUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView userAvater;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView dateTime;

  @NonNull
  public final android.widget.TextView consumeStatus;

  protected ItemInviteFriendsRecordsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView consumeStatus,
      android.widget.TextView dateTime,
      android.widget.ImageView userAvater,
      android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvater = userAvater;
    this.userName = userName;
    this.dateTime = dateTime;
    this.consumeStatus = consumeStatus;
  }

  @NonNull
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invite_friends_records_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendsRecordsUserBinding>inflateInternal(inflater, R.layout.item_invite_friends_records_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invite_friends_records_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInviteFriendsRecordsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendsRecordsUserBinding>inflateInternal(inflater, R.layout.item_invite_friends_records_user, null, false, component);
  }

  public static ItemInviteFriendsRecordsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInviteFriendsRecordsUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteFriendsRecordsUserBinding)bind(component, view, R.layout.item_invite_friends_records_user);
  }
}
