/*
 * Maps the coupon layout's view tree into one array, then keeps the hours, minutes and seconds
 * texts in step with three observable string fields of the counter module. A bitmask of dirty
 * flags records what changed: bits 0 to 2 for the three fields, bit 3 for the module itself and
 * bit 4 for a full refresh. setCounterModule, invalidateAll and the field-change callbacks only
 * set bits and request a rebind. executeBindings later takes a snapshot of the bits and updates
 * just the views whose mask they hit. It also applies a semi-bold font to the coupon value text.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUnifiedLuckyDrawCouponLayoutBindingImpl extends ItemUnifiedLuckyDrawCouponLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views reached only by id, here slots 5 to
     * 16. Slots 0 to 4 are the views that carry binding expressions, and their tags are cleared in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_bg, 5);
        sViewsWithIds.put(R.id.iv_coupon_bg_right, 6);
        sViewsWithIds.put(R.id.gl_center_horizontal, 7);
        sViewsWithIds.put(R.id.space_bg_top_extra, 8);
        sViewsWithIds.put(R.id.tv_coupon_limit, 9);
        sViewsWithIds.put(R.id.used, 10);
        sViewsWithIds.put(R.id.tv_coupon_type, 11);
        sViewsWithIds.put(R.id.tv_coupon_time_text, 12);
        sViewsWithIds.put(R.id.cl_coupon_countdown_container, 13);
        sViewsWithIds.put(R.id.tv_end_in_title, 14);
        sViewsWithIds.put(R.id.tv_colon_hours_minute, 15);
        sViewsWithIds.put(R.id.tv_colon_minute_second, 16);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUnifiedLuckyDrawCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 through 16, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemUnifiedLuckyDrawCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 3 reserves one observable slot each for timeHours, timeMinute and
        // timeSecond, the ids 0 to 2 that onFieldChange switches on. The casts depend on slot
        // order: for example, bindings[1] is tvCouponValue and bindings[13] is the countdown
        // container.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.prirevik.fd.widget.MirrorImageView) bindings[5]
            , (com.prirevik.fd.widget.MirrorImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the four bound text views once they are mapped, so
        // the tags do not remain on the views after binding.
        this.mboundView0.setTag(null);
        this.tvCountdownHours.setTag(null);
        this.tvCountdownMinute.setTag(null);
        this.tvCountdownSecond.setTag(null);
        this.tvCouponValue.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is set, because the first executeBindings pass reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 (0x10) is part of every mask in executeBindings,
                // so one full pass rewrites all three countdown texts and the font. For example,
                // 0x10 & 0x19 = 0x10, which is non-zero. This also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.counterModule == variableId) {
            setCounterModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else {
            // Returning false for any id other than counterModule tells the caller that this
            // layout does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCounterModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule CounterModule) {
        this.mCounterModule = CounterModule;
        synchronized(this) {
            // Sets bit 3, which lies inside the hours, minutes and seconds masks but not inside
            // 0x10. A new module therefore rereads all three fields but does not reapply the font.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.counterModule);
        // Marks the change first, so the scheduled pass sees bit 3.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for hours, 1
        // for minutes, 2 for seconds. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCounterModuleTimeHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCounterModuleTimeMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCounterModuleTimeSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeHours(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeHours, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableField reports set(), marks
        // hours dirty. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeMinute, int fieldId) {
        // Same rule as hours, but sets bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeSecond, int fieldId) {
        // Same rule as hours, but sets bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeHours = null;
        java.lang.String counterModuleTimeHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeMinute = null;
        java.lang.String counterModuleTimeMinuteGet = null;
        com.prirevik.fd.bean.FDTimeCounterModule counterModule = mCounterModule;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeSecond = null;
        java.lang.String counterModuleTimeSecondGet = null;

        // 0x1f covers bits 0 to 4, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: a change to hours, a new module, or a full refresh. For
            // example, a minutes change sets 0x2, and 0x2 & 0x19 = 0, so hours are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (counterModule != null) {
                        // read counterModule.timeHours
                        counterModuleTimeHours = counterModule.getTimeHours();
                    }
                    // Moves the slot 0 listener to the field now in use, so a replaced module's
                    // old hours field stops triggering rebinds. A null field leaves slot 0 with no
                    // listener.
                    updateRegistration(0, counterModuleTimeHours);

                    // With no module or no field, the text is set to null below.
                    if (counterModuleTimeHours != null) {
                        counterModuleTimeHoursGet = counterModuleTimeHours.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4, the minutes counterpart of the hours block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (counterModule != null) {
                        // read counterModule.timeMinute
                        counterModuleTimeMinute = counterModule.getTimeMinute();
                    }
                    updateRegistration(1, counterModuleTimeMinute);

                    if (counterModuleTimeMinute != null) {
                        counterModuleTimeMinuteGet = counterModuleTimeMinute.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4, the seconds counterpart.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (counterModule != null) {
                        // read counterModule.timeSecond
                        counterModuleTimeSecond = counterModule.getTimeSecond();
                    }
                    updateRegistration(2, counterModuleTimeSecond);

                    if (counterModuleTimeSecond != null) {
                        counterModuleTimeSecondGet = counterModuleTimeSecond.get();
                    }
            }
        }
        // Uses the same masks as the reads above, so each text is written only when its value was
        // actually read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownHours, counterModuleTimeHoursGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownMinute, counterModuleTimeMinuteGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownSecond, counterModuleTimeSecondGet);
        }
        // Only bit 4 reaches this line, so the font is set on the first pass and on invalidateAll,
        // never on a module or field change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvCouponValue, tvCouponValue.getResources().getString(R.string.text_font_semi_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counterModule.timeHours
        flag 1 (0x2L): counterModule.timeMinute
        flag 2 (0x4L): counterModule.timeSecond
        flag 3 (0x8L): counterModule
        flag 4 (0x10L): null
    flag mapping end*/
}
