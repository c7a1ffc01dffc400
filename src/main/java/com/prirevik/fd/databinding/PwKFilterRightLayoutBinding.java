/*
 * Holds the sixteen views of pw_k_filter_right_layout as final fields: the minimum and maximum
 * price inputs, three preset price areas, apply and reset buttons, a close image, a list, a
 * progress bar and a count text. It also holds one bindable variable, mClick, of type
 * DialogFactory.FilterClick. setClick is abstract so the concrete class can mark its own dirty bit
 * and request a rebind. Instances come from the static inflate and bind overloads, which all
 * resolve through ViewDataBinding with this layout id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class PwKFilterRightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView currencyValue;

  @NonNull
  public final Button filterApplyButton;

  @NonNull
  public final ImageView filterCloseImg;

  @NonNull
  public final EditText filterMaxPrice;

  @NonNull
  public final EditText filterMinPrice;

  @NonNull
  public final RecyclerView filterRecyclerview;

  @NonNull
  public final Button filterResetButton;

  @NonNull
  public final RelativeLayout filterRootContainer;

  @NonNull
  public final FDFontTextView highPriceArea;

  @NonNull
  public final FDFontTextView lowPriceArea;

  @NonNull
  public final FDFontTextView midPriceArea;

  @NonNull
  public final LinearLayout minMaxContainer;

  @NonNull
  public final LinearLayout priceIntervalContainer;

  @NonNull
  public final FDFontTextView priceTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FDFontTextView totalCount;

  /**
   * The concrete class reads this field at tap time, so it may be replaced at any point and may be
   * null.
   */
  @Bindable
  protected DialogFactory.FilterClick mClick;

  /**
   * Assigns each view as passed; the subclass supplies them in exactly this parameter order from
   * its bindings array.
   */
  protected PwKFilterRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView currencyValue, Button filterApplyButton, ImageView filterCloseImg,
      EditText filterMaxPrice, EditText filterMinPrice, RecyclerView filterRecyclerview,
      Button filterResetButton, RelativeLayout filterRootContainer,
      FDFontTextView highPriceArea, FDFontTextView lowPriceArea,
      FDFontTextView midPriceArea, LinearLayout minMaxContainer,
      LinearLayout priceIntervalContainer, FDFontTextView priceTitle, ProgressBar progressBar,
      FDFontTextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyValue = currencyValue;
    this.filterApplyButton = filterApplyButton;
    this.filterCloseImg = filterCloseImg;
    this.filterMaxPrice = filterMaxPrice;
    this.filterMinPrice = filterMinPrice;
    this.filterRecyclerview = filterRecyclerview;
    this.filterResetButton = filterResetButton;
    this.filterRootContainer = filterRootContainer;
    this.highPriceArea = highPriceArea;
    this.lowPriceArea = lowPriceArea;
    this.midPriceArea = midPriceArea;
    this.minMaxContainer = minMaxContainer;
    this.priceIntervalContainer = priceIntervalContainer;
    this.priceTitle = priceTitle;
    this.progressBar = progressBar;
    this.totalCount = totalCount;
  }

  /**
   * Implementations must store the handler and signal the change, because the click callbacks read
   * mClick directly.
   */
  public abstract void setClick(@Nullable DialogFactory.FilterClick click);

  @Nullable
  public DialogFactory.FilterClick getClick() {
    return mClick;
  }

  @NonNull
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<PwKFilterRightLayoutBinding>inflateInternal(inflater, R.layout.pw_k_filter_right_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwKFilterRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<PwKFilterRightLayoutBinding>inflateInternal(inflater, R.layout.pw_k_filter_right_layout, null, false, component);
  }

  public static PwKFilterRightLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwKFilterRightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this type.
    return (PwKFilterRightLayoutBinding)bind(component, view, R.layout.pw_k_filter_right_layout);
  }
}
