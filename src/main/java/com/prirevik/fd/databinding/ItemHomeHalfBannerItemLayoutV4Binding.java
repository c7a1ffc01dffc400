/*
 * Exposes four views of the item_home_half_banner_item_layout_v4 layout as final fields: two
 * FDFontTextView texts, the banner ImageView and the RelativeLayout named llBottomTips. No
 * bindable variables are declared, so callers fill these views directly. Every inflate overload
 * ends in inflateInternal with that layout id, and each bind overload ends in the base bind call
 * with the same id.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public abstract class ItemHomeHalfBannerItemLayoutV4Binding extends ViewDataBinding {
  /**
   * ftvDocTitle and ftvSubTitle are separate text views; which content each shows is decided by
   * the code that writes to them.
   */
  @NonNull
  public final FDFontTextView ftvDocTitle;

  @NonNull
  public final FDFontTextView ftvSubTitle;

  @NonNull
  public final ImageView halfBannerIv;

  @NonNull
  public final RelativeLayout llBottomTips;

  /**
   * _localFieldCount is passed on to the base class; each view is stored exactly as passed, in
   * parameter order, so a caller that swaps the two text arguments swaps the fields too.
   */
  protected ItemHomeHalfBannerItemLayoutV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FDFontTextView ftvDocTitle, FDFontTextView ftvSubTitle,
      ImageView halfBannerIv, RelativeLayout llBottomTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvDocTitle = ftvDocTitle;
    this.ftvSubTitle = ftvSubTitle;
    this.halfBannerIv = halfBannerIv;
    this.llBottomTips = llBottomTips;
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and then follows the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHomeHalfBannerItemLayoutV4Binding>inflateInternal(inflater, R.layout.item_home_half_banner_item_layout_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemHomeHalfBannerItemLayoutV4Binding>inflateInternal(inflater, R.layout.item_home_half_banner_item_layout_v4, null, false, component);
  }

  public static ItemHomeHalfBannerItemLayoutV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHalfBannerItemLayoutV4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from item_home_half_banner_item_layout_v4.
    return (ItemHomeHalfBannerItemLayoutV4Binding)bind(component, view, R.layout.item_home_half_banner_item_layout_v4);
  }
}
