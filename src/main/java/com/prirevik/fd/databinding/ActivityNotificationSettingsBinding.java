/*
 * Describes the views of the notification settings screen layout and the ways to get a binding for
 * it. Six setting rows (order info, promotions and sales, message reminder, check-in, ticket,
 * sports) each have a clickable RelativeLayout, a title text, an arrow, a notice text and a
 * Switch. A system notification manager row, an included title bar binding and a top-right arrow
 * complete the set. The static inflate and bind methods pass the layout id to the data binding
 * runtime, which builds the concrete binding. The screen's event handler is then supplied through
 * setEvent and read back with getEvent.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Views are grouped by row through their name prefix. Every field is final and filled once by
   * the constructor, so the view references never change for the life of the binding.
   */
  @NonNull
  public final ImageView checkInArrow;

  @NonNull
  public final RelativeLayout checkInLayout;

  @NonNull
  public final FDFontTextView checkInNotice;

  @NonNull
  public final Switch checkInSwitch;

  @NonNull
  public final FDFontTextView checkInTxt;

  @NonNull
  public final ImageView msgReminderArrow;

  @NonNull
  public final RelativeLayout msgReminderLayout;

  @NonNull
  public final FDFontTextView msgReminderNotice;

  @NonNull
  public final Switch msgReminderSwitch;

  @NonNull
  public final FDFontTextView msgReminderTxt;

  @NonNull
  public final ImageView orderInfoArrow;

  @NonNull
  public final RelativeLayout orderInfoLayout;

  @NonNull
  public final FDFontTextView orderInfoNotice;

  @NonNull
  public final Switch orderInfoSwitch;

  @NonNull
  public final FDFontTextView orderInfoTxt;

  @NonNull
  public final ImageView promotionsAndSalesArrow;

  @NonNull
  public final RelativeLayout promotionsAndSalesLayout;

  @NonNull
  public final FDFontTextView promotionsAndSalesNotice;

  @NonNull
  public final Switch promotionsAndSalesSwitch;

  @NonNull
  public final FDFontTextView promotionsAndSalesTxt;

  @NonNull
  public final ImageView sportsArrow;

  @NonNull
  public final RelativeLayout sportsLayout;

  @NonNull
  public final FDFontTextView sportsNotice;

  @NonNull
  public final Switch sportsSwitch;

  @NonNull
  public final FDFontTextView sportsTxt;

  /**
   * Unlike the six setting rows, this row exposes only its container, with no switch, title, arrow
   * or notice field.
   */
  @NonNull
  public final RelativeLayout systemNotifyManagerLayout;

  @NonNull
  public final ImageView ticketArrow;

  @NonNull
  public final RelativeLayout ticketLayout;

  @NonNull
  public final FDFontTextView ticketNotice;

  @NonNull
  public final Switch ticketSwitch;

  @NonNull
  public final FDFontTextView ticketTxt;

  /**
   * Holds the included title bar layout's own binding rather than a plain view, so that layout's
   * bindings can be driven from this one.
   */
  @NonNull
  public final IncludeNativeTitleBarBinding titlebar;

  @NonNull
  public final ImageView topRightArrow;

  /**
   * Handler behind the bindable "event" variable. It stays null until setEvent is called, and the
   * concrete binding reads it both to compute switch states and to forward clicks and switch
   * changes.
   */
  @Bindable
  protected NotificationSettingsActivity.EventManger mEvent;

  /**
   * Receives views already located by the runtime, in parameter order. _localFieldCount is the
   * number of observable registration slots the subclass uses; the concrete binding passes 3.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkInArrow, RelativeLayout checkInLayout,
      FDFontTextView checkInNotice, Switch checkInSwitch, FDFontTextView checkInTxt,
      ImageView msgReminderArrow, RelativeLayout msgReminderLayout,
      FDFontTextView msgReminderNotice, Switch msgReminderSwitch, FDFontTextView msgReminderTxt,
      ImageView orderInfoArrow, RelativeLayout orderInfoLayout, FDFontTextView orderInfoNotice,
      Switch orderInfoSwitch, FDFontTextView orderInfoTxt, ImageView promotionsAndSalesArrow,
      RelativeLayout promotionsAndSalesLayout, FDFontTextView promotionsAndSalesNotice,
      Switch promotionsAndSalesSwitch, FDFontTextView promotionsAndSalesTxt, ImageView sportsArrow,
      RelativeLayout sportsLayout, FDFontTextView sportsNotice, Switch sportsSwitch,
      FDFontTextView sportsTxt, RelativeLayout systemNotifyManagerLayout, ImageView ticketArrow,
      RelativeLayout ticketLayout, FDFontTextView ticketNotice, Switch ticketSwitch,
      FDFontTextView ticketTxt, IncludeNativeTitleBarBinding titlebar, ImageView topRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInArrow = checkInArrow;
    this.checkInLayout = checkInLayout;
    this.checkInNotice = checkInNotice;
    this.checkInSwitch = checkInSwitch;
    this.checkInTxt = checkInTxt;
    this.msgReminderArrow = msgReminderArrow;
    this.msgReminderLayout = msgReminderLayout;
    this.msgReminderNotice = msgReminderNotice;
    this.msgReminderSwitch = msgReminderSwitch;
    this.msgReminderTxt = msgReminderTxt;
    this.orderInfoArrow = orderInfoArrow;
    this.orderInfoLayout = orderInfoLayout;
    this.orderInfoNotice = orderInfoNotice;
    this.orderInfoSwitch = orderInfoSwitch;
    this.orderInfoTxt = orderInfoTxt;
    this.promotionsAndSalesArrow = promotionsAndSalesArrow;
    this.promotionsAndSalesLayout = promotionsAndSalesLayout;
    this.promotionsAndSalesNotice = promotionsAndSalesNotice;
    this.promotionsAndSalesSwitch = promotionsAndSalesSwitch;
    this.promotionsAndSalesTxt = promotionsAndSalesTxt;
    this.sportsArrow = sportsArrow;
    this.sportsLayout = sportsLayout;
    this.sportsNotice = sportsNotice;
    this.sportsSwitch = sportsSwitch;
    this.sportsTxt = sportsTxt;
    this.systemNotifyManagerLayout = systemNotifyManagerLayout;
    this.ticketArrow = ticketArrow;
    this.ticketLayout = ticketLayout;
    this.ticketNotice = ticketNotice;
    this.ticketSwitch = ticketSwitch;
    this.ticketTxt = ticketTxt;
    this.titlebar = titlebar;
    this.topRightArrow = topRightArrow;
  }

  /**
   * The subclass stores the handler, marks the binding dirty and schedules a rebind.
   */
  public abstract void setEvent(@Nullable NotificationSettingsActivity.EventManger event);

  /**
   * Returns whatever was last passed to setEvent, or null if nothing has been set.
   */
  @Nullable
  public NotificationSettingsActivity.EventManger getEvent() {
    return mEvent;
  }

  /**
   * Uses the process-wide default binding component. root supplies layout parameters for the
   * inflated root view and, when attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the inflated tree, and the
    // result is typed as this class.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the caller must add it to a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding for this view and layout id, and the result is cast down to
    // this type.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
