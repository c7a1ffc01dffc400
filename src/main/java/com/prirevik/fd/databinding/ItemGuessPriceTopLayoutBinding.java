/*
 * Abstract binding for item_guess_price_top_layout. It exposes the layout's eight views as final
 * fields and holds the GuessPriceTopRecyclerVM variable. It also offers inflate and bind
 * factories. Every factory passes R.layout.item_guess_price_top_layout to
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil's default one. Writing the vm and updating the views are left to a subclass
 * through the abstract setVm.
 */
package com.prirevik.fd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.guess.vm.GuessPriceTopRecyclerVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.recyclerview.SnapRecyclerView;

public abstract class ItemGuessPriceTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FDFontTextView choosePriceView;

  @NonNull
  public final FDFontTextView guessNoTimesTips;

  @NonNull
  public final FDFontTextView guessTopTitle;

  @NonNull
  public final FDFontTextView maxPriceView;

  @NonNull
  public final FDFontTextView minPriceView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SnapRecyclerView snapRecyclerView;

  @NonNull
  public final FDFontTextView tryGuess;

  @Bindable
  protected GuessPriceTopRecyclerVM mVm;

  /**
   * Receives the views already looked up and cast by the subclass; _localFieldCount is the number
   * of observable slots the subclass will register.
   */
  protected ItemGuessPriceTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FDFontTextView choosePriceView, FDFontTextView guessNoTimesTips, FDFontTextView guessTopTitle,
      FDFontTextView maxPriceView, FDFontTextView minPriceView, SeekBar seekBar,
      SnapRecyclerView snapRecyclerView, FDFontTextView tryGuess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePriceView = choosePriceView;
    this.guessNoTimesTips = guessNoTimesTips;
    this.guessTopTitle = guessTopTitle;
    this.maxPriceView = maxPriceView;
    this.minPriceView = minPriceView;
    this.seekBar = seekBar;
    this.snapRecyclerView = snapRecyclerView;
    this.tryGuess = tryGuess;
  }

  /**
   * Implementations must store the vm in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable GuessPriceTopRecyclerVM vm);

  @Nullable
  public GuessPriceTopRecyclerVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only serves as
   * the parent for layout parameters.
   */
  @NonNull
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuessPriceTopLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuessPriceTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuessPriceTopLayoutBinding>inflateInternal(inflater, R.layout.item_guess_price_top_layout, null, false, component);
  }

  /**
   * The view should be the root of an item_guess_price_top_layout; the result is cast to this
   * type.
   */
  public static ItemGuessPriceTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuessPriceTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuessPriceTopLayoutBinding)bind(component, view, R.layout.item_guess_price_top_layout);
  }
}
