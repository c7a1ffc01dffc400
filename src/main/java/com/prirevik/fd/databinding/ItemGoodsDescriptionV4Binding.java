/*
 * Holds direct references to the views of the item_goods_description_v4 layout and a bindable
 * placeholder model, and leaves the work of applying that model to a concrete subclass. Callers
 * get an instance in one of two ways: they inflate the layout through an inflate overload, or they
 * attach to an already inflated view with bind. The overloads without a component argument
 * delegate to the ones that take DataBindingUtil.getDefaultComponent(). After creation, callers
 * hand over the model with setBreathModule and can read it back with getBreathModule.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FixTopViewPage;
import com.google.android.material.tabs.TabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemGoodsDescriptionV4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView descriptionRv;

  @NonNull
  public final FDFontTextView descriptionTitle;

  @NonNull
  public final ImageView detailSwitch;

  @NonNull
  public final View itemDecoration;

  @NonNull
  public final LinearLayout llBreath;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TabLayout tabContainer;

  @NonNull
  public final FixTopViewPage viewPager;

  /**
   * Holds the last model passed to setBreathModule. It is null until one is set, and
   * getBreathModule returns this reference as is.
   */
  @Bindable
  protected CommonPlaceholderModel mBreathModule;

  /**
   * Receives views the subclass has already located and stores each one once. _localFieldCount
   * tells the base class how many observable fields the subclass may listen to.
   */
  protected ItemGoodsDescriptionV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView descriptionRv, FDFontTextView descriptionTitle, ImageView detailSwitch,
      View itemDecoration, LinearLayout llBreath, MagicIndicator magicIndicator,
      TabLayout tabContainer, FixTopViewPage viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionRv = descriptionRv;
    this.descriptionTitle = descriptionTitle;
    this.detailSwitch = detailSwitch;
    this.itemDecoration = itemDecoration;
    this.llBreath = llBreath;
    this.magicIndicator = magicIndicator;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
  }

  public abstract void setBreathModule(@Nullable CommonPlaceholderModel breathModule);

  @Nullable
  public CommonPlaceholderModel getBreathModule() {
    return mBreathModule;
  }

  @NonNull
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_goods_description_v4 into root. The object returned is the concrete
   * binding that the data binding runtime picks for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDescriptionV4Binding>inflateInternal(inflater, R.layout.item_goods_description_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back unattached and the caller must add it
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDescriptionV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsDescriptionV4Binding>inflateInternal(inflater, R.layout.item_goods_description_v4, null, false, component);
  }

  @NonNull
  public static ItemGoodsDescriptionV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from item_goods_description_v4.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsDescriptionV4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsDescriptionV4Binding)bind(component, view, R.layout.item_goods_description_v4);
  }
}
