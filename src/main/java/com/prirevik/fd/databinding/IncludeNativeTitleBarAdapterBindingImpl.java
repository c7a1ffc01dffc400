/*
 * Concrete binding for the title bar. On each rebind it pushes the Navigation colors and picture
 * into the cancel text, search field, right image, right text and search bar background, and
 * pushes the TimerModule minute and second strings into the two countdown texts. One mDirtyFlags
 * word, guarded by synchronized(this), records what changed: 0x1 is the seconds field, 0x2 the
 * minutes field, 0x4 the module, 0x8 the timer and 0x10 a full invalidation. Setters and
 * field-change callbacks OR in bits and request a rebind, and executeBindings snapshots and clears
 * the word, running each block only when its mask matches. The timer's two ObservableFields are
 * registered as local fields 0 and 1, so a later set() on one of them updates only its own text.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class IncludeNativeTitleBarAdapterBindingImpl extends IncludeNativeTitleBarAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views with no bound values appear here, in slots 7 to 22. Slots 0 to 6 hold the
        // root search bar and the six bound views, which is why mapBindings allocates 23 entries.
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

    public IncludeNativeTitleBarAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeNativeTitleBarAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 watches timer.timeS1 and slot 1 watches timer.timeM1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.IconCenterEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.prirevik.fd.widget.RtlImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (com.prirevik.fd.widget.RtlImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.UiSearchBar) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags that let mapBindings find the bound views. setRootTag then links the
        // root back to this binding.
        this.canceltext.setTag(null);
        this.ftvMinus.setTag(null);
        this.ftvSecds.setTag(null);
        this.icetSearch.setTag(null);
        this.rightImg.setTag(null);
        this.righttext.setTag(null);
        this.uiSearchBar.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask used in executeBindings (0x14, 0x1b, 0x19 and
                // 0x1a), so this one bit forces a full rebind.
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
        // Unknown ids return false. A value of the wrong type fails the cast in this branch.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Navigation) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Navigation Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 is only in the 0x14 mask, so a new Navigation re-reads picture and colors
            // but leaves the countdown text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new TimerModule re-reads both fields and
            // re-registers observers on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for timer.timeS1 and 1 for
        // timer.timeM1.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerTimeS1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerTimeM1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerTimeS1(androidx.databinding.ObservableField<java.lang.String> TimerTimeS1, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set raises) sets the seconds
        // bit. Any other property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTimeM1(androidx.databinding.ObservableField<java.lang.String> TimerTimeM1, int fieldId) {
        // Applies the same rule to the minutes field, setting bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set during this pass stay for
            // a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerTimeS1Get = null;
        java.lang.String modulePicture = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeS1 = null;
        java.lang.String timerTimeM1Get = null;
        java.lang.String moduleColorActive = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeM1 = null;
        com.prirevik.fd.bean.Navigation module = mModule;
        com.prirevik.fd.bean.TimerModule timer = mTimer;
        java.lang.String moduleColor = null;

        // 0x14 means the module changed or everything was invalidated. A null Navigation leaves
        // the three strings null, and those nulls are still passed on below.
        if ((dirtyFlags & 0x14L) != 0) {
                if (module != null) {
                    // read module.picture
                    modulePicture = module.getPicture();
                    // read module.color_active
                    moduleColorActive = module.getColor_active();
                    // read module.color
                    moduleColor = module.getColor();
                }
        }
        // 0x1b covers either timer field, the timer itself or a full invalidation, so a
        // module-only change (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


                // Example: set() on the seconds field gives 0x1, which matches 0x19 but not 0x1a.
                // Only timeS1 is then read, and only ftvSecds is updated.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (timer != null) {
                            // read timer.timeS1
                            timerTimeS1 = timer.getTimeS1();
                        }
                        // Runs even when the timer is null. Registering null drops the observer on
                        // the previous seconds field.
                        updateRegistration(0, timerTimeS1);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (timer != null) {
                            // read timer.timeM1
                            timerTimeM1 = timer.getTimeM1();
                        }
                        updateRegistration(1, timerTimeM1);
                }


                // The value is read after registration, so a set() that lands between the two
                // steps still sets bit 0x1 and brings another pass.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (timerTimeS1 != null) {
                        // read timer.timeS1.get()
                        timerTimeS1Get = timerTimeS1.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (timerTimeM1 != null) {
                        // read timer.timeM1.get()
                        timerTimeM1Get = timerTimeM1.get();
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // canceltext, icetSearch and righttext receive color_active, rightImg receives color,
            // and uiSearchBar receives picture.
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.canceltext, moduleColorActive);
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.icetSearch, moduleColorActive);
            com.prirevik.fd.utils.BindingAdpUtils.imageColorWithRes(this.rightImg, moduleColor);
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.righttext, moduleColorActive);
            com.prirevik.fd.utils.BindingAdpUtils.titleImageBackground(this.uiSearchBar, modulePicture);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // ftvMinus gets the minutes string and ftvSecds, below, gets the seconds string. A
            // null string is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvMinus, timerTimeM1Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvSecds, timerTimeS1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer.timeS1
        flag 1 (0x2L): timer.timeM1
        flag 2 (0x4L): module
        flag 3 (0x8L): timer
        flag 4 (0x10L): null
    flag mapping end*/
}
