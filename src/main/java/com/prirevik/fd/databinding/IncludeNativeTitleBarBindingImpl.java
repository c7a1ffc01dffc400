/*
 * Connects the title bar views to a Navigation module and a TimerModule through a bit mask of
 * dirty flags. Setters and observable callbacks only set bits and request a rebind;
 * executeBindings later takes a snapshot of the mask, reads the inputs and pushes only the
 * affected values into the views. Bits 0x1 and 0x2 follow the timer's timeS1 and timeM1 observable
 * fields, 0x4 the module, 0x8 the timer object and 0x10 a full refresh. Every read and write of
 * the mask is synchronized on the binding.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.bean.TimerModule;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.IconCenterEditText;
import com.prirevik.fd.widget.RtlImageView;
import com.prirevik.fd.widget.UiSearchBar;

public class IncludeNativeTitleBarBindingImpl extends IncludeNativeTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout declares no nested included layouts.
    sIncludes = null;
    // Maps view ids to slots in the array filled by mapBindings; slots 7 to 22 are found only by
    // id, while slots 0 to 6 hold the views that carry expressions and are found through their
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.uiSearchBar_parent, 7);
    sViewsWithIds.put(R.id.icet_search_container, 8);
    sViewsWithIds.put(R.id.leftcontainer, 9);
    sViewsWithIds.put(R.id.menu, 10);
    sViewsWithIds.put(R.id.iv_search, 11);
    sViewsWithIds.put(R.id.home_name, 12);
    sViewsWithIds.put(R.id.right_container, 13);
    sViewsWithIds.put(R.id.uiSearchBar_cart_img, 14);
    sViewsWithIds.put(R.id.uiSearchBar_cart_goods_count, 15);
    sViewsWithIds.put(R.id.iv_change_cell, 16);
    sViewsWithIds.put(R.id.title, 17);
    sViewsWithIds.put(R.id.title_img, 18);
    sViewsWithIds.put(R.id.align_line, 19);
    sViewsWithIds.put(R.id.tv_wishlist_cancel, 20);
    sViewsWithIds.put(R.id.rl_right_v4, 21);
    sViewsWithIds.put(R.id.ll_count_down, 22);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10, which still
   * selects every refresh branch.
   */
  private long mDirtyFlags = -1L;
  public IncludeNativeTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the size of the bindings array: the root in slot 0 plus 22 other views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private IncludeNativeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observable slots, slot 0 for timeS1 and slot 1 for timeM1, which
    // onFieldChange and updateRegistration use; each array index is cast to the type of the
    // matching field.
    super(bindingComponent, root, 2
        , (View) bindings[19]
        , (FDFontTextView) bindings[3]
        , (FDFontTextView) bindings[5]
        , (FDFontTextView) bindings[6]
        , (FDFontTextView) bindings[12]
        , (IconCenterEditText) bindings[1]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[16]
        , (RtlImageView) bindings[11]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[22]
        , (RtlImageView) bindings[10]
        , (RelativeLayout) bindings[13]
        , (ImageView) bindings[2]
        , (FDFontTextView) bindings[4]
        , (RelativeLayout) bindings[21]
        , (FDFontTextView) bindings[17]
        , (ImageView) bindings[18]
        , (FDFontTextView) bindings[20]
        , (UiSearchBar) bindings[0]
        , (FDFontTextView) bindings[15]
        , (ImageView) bindings[14]
        , (RelativeLayout) bindings[7]
        );
    // Clears the lookup tags on the expression views once they are mapped.
    this.canceltext.setTag(null);
    this.ftvMinus.setTag(null);
    this.ftvSecds.setTag(null);
    this.icetSearch.setTag(null);
    this.rightImg.setTag(null);
    this.righttext.setTag(null);
    this.uiSearchBar.setTag(null);
    // Records this binding on root so a later lookup of the binding for that view can find it.
    setRootTag(root);
    // Schedules the first full pass; without it the views would keep their layout defaults until
    // some input changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs because 0x10 alone reaches every branch in executeBindings:
      // 0x10 & 0x14, 0x10 & 0x19 and 0x10 & 0x1a are all non-zero.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.module == variableId) {
      setModule((Navigation) variable);
    }
    else if (BR.timer == variableId) {
      setTimer((TimerModule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModule(@Nullable Navigation Module) {
    this.mModule = Module;
    synchronized(this) {
      // Only the 0x14 mask tests 0x4, so a new module re-reads the picture and colours but leaves
      // the countdown texts untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.module);
    // The rebind is scheduled rather than run here, so several setters in a row lead to one pass.
    super.requestRebind();
  }
  @Override
  public void setTimer(@Nullable TimerModule Timer) {
    this.mTimer = Timer;
    synchronized(this) {
      // Example: mask 0x8 meets both 0x19 and 0x1a, so both time strings are re-read and their
      // listeners move to the new timer's fields, while 0x8 & 0x14 is zero so the module colours
      // are not reapplied.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.timer);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTimerTimeS1((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTimerTimeM1((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimerTimeS1(ObservableField<String> TimerTimeS1, int fieldId) {
    // Only whole-value changes, reported with BR._all as ObservableField.set does, mark bit 0x1;
    // any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimerTimeM1(ObservableField<String> TimerTimeM1, int fieldId) {
    // Same rule for timeM1, marking bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the mask under the lock, so a change that arrives while the views are being
    // updated sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modulePicture = null;
    java.lang.String moduleColor_active = null;
    java.lang.String TimerTimeS1 = null;
    java.lang.String TimerTimeM1 = null;
    java.lang.String moduleColor = null;
    com.prirevik.fd.bean.Navigation module = mModule;
    com.prirevik.fd.bean.TimerModule timer = mTimer;

    // 0x14 covers a module change (0x4) and a full refresh (0x10); with a null module all three
    // strings stay null.
    if ((dirtyFlags & 0x14L) != 0) {
      if (module != null) {
        // read module.picture
        modulePicture = module.getPicture();
        // read module.color_active
        moduleColor_active = module.getColor_active();
        // read module.color
        moduleColor = module.getColor();
      }
    }
    // 0x1b groups every bit that can affect the time texts, namely both observable fields, the
    // timer and a full refresh, and leaves out the module bit 0x4.
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 means timeS1 changed, the timer was replaced or a full refresh is due.
      if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> TimerTimeS1_1 = null;
        if (timer != null) {
          // read timer.timeS1
          TimerTimeS1_1 = timer.getTimeS1();
        }
        // Moves the slot 0 listener to the current timeS1 field, or drops it when the timer or
        // field is null, so a replaced timer's field stops triggering rebinds.
        updateRegistration(0, TimerTimeS1_1);


        if (TimerTimeS1_1 != null) {
          // read timer.timeS1.get()
          TimerTimeS1 = TimerTimeS1_1.get();
        }
      }
      // 0x1a means timeM1 changed, the timer was replaced or a full refresh is due; slot 1 is
      // handled the same way as slot 0.
      if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.ObservableField<java.lang.String> TimerTimeM1_1 = null;
        if (timer != null) {
          // read timer.timeM1
          TimerTimeM1_1 = timer.getTimeM1();
        }
        updateRegistration(1, TimerTimeM1_1);


        if (TimerTimeM1_1 != null) {
          // read timer.timeM1.get()
          TimerTimeM1 = TimerTimeM1_1.get();
        }
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // With a null module each of these calls receives null, and how that is shown is left to
      // BindingAdpUtils.
      BindingAdpUtils.setTextColor(this.canceltext, moduleColor_active);
      BindingAdpUtils.setTextColor(this.icetSearch, moduleColor_active);
      BindingAdpUtils.imageColorWithRes(this.rightImg, moduleColor);
      BindingAdpUtils.setTextColor(this.righttext, moduleColor_active);
      BindingAdpUtils.titleImageBackground(this.uiSearchBar, modulePicture);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The adapter skips the update when the text is unchanged, and null from a missing timer or
      // field is passed on as is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvMinus, TimerTimeM1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvSecds, TimerTimeS1);
    }
  }
}
