/*
 * Exposes the timer layout's views together with the bound TimerModule. The views are the hour,
 * minute and second text views and their LinearLayout container. Static factories inflate
 * R.layout.timer_layout or bind an existing view to it. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to their deprecated counterparts, which do
 * the work. The concrete subclass supplies setModule and the rebinding logic.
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
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class TimerLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FDFontTextView flashSaleHour;

  @NonNull
  public final FDFontTextView flashSaleMinute;

  @NonNull
  public final FDFontTextView flashSaleSecond;

  @NonNull
  public final LinearLayout timerContainer;

  /**
   * Holds the last TimerModule passed to setModule. It may be null, in which case the three text
   * views receive null text on the next rebind.
   */
  @Bindable
  protected TimerModule mModule;

  /**
   * _localFieldCount is the number of observable fields the subclass may register. The four views
   * arrive already cast from the layout's bindings array.
   */
  protected TimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView flashSaleHour, FDFontTextView flashSaleMinute,
      FDFontTextView flashSaleSecond, LinearLayout timerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashSaleHour = flashSaleHour;
    this.flashSaleMinute = flashSaleMinute;
    this.flashSaleSecond = flashSaleSecond;
    this.timerContainer = timerContainer;
  }

  public abstract void setModule(@Nullable TimerModule module);

  @Nullable
  public TimerModule getModule() {
    return mModule;
  }

  @NonNull
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the four-argument overload give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerLayoutBinding>inflateInternal(inflater, R.layout.timer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<TimerLayoutBinding>inflateInternal(inflater, R.layout.timer_layout, null, false, component);
  }

  @NonNull
  public static TimerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to TimerLayoutBinding, so the view must be the root of an inflated
    // timer_layout.
    return (TimerLayoutBinding)bind(component, view, R.layout.timer_layout);
  }
}
