/*
 * Copies a countdown model's hour, minute and second strings into three text views of a coupon
 * item, and on a full refresh sets a semi-bold font path on the coupon code and value text.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and then touches only
 * the views whose masks match. The constructor maps the views, clears their tags and calls
 * invalidateAll before any pass runs, so the first pass always applies the fonts.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUnifiedCouponLayout0706BindingImpl extends ItemUnifiedCouponLayout0706Binding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Listed ids fill slots 6 to 17 of the bindings array. Slot 0 is the root, and slots 1 to
        // 5 hold the tagged views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_bg, 6);
        sViewsWithIds.put(R.id.iv_coupon_select_button, 7);
        sViewsWithIds.put(R.id.space_bg_top_extra, 8);
        sViewsWithIds.put(R.id.tv_coupon_limit, 9);
        sViewsWithIds.put(R.id.coupon_price, 10);
        sViewsWithIds.put(R.id.iv_coupon_expire_soon_flag, 11);
        sViewsWithIds.put(R.id.tv_coupon_type, 12);
        sViewsWithIds.put(R.id.tv_coupon_time_text, 13);
        sViewsWithIds.put(R.id.cl_coupon_countdown_container, 14);
        sViewsWithIds.put(R.id.tv_end_in_title, 15);
        sViewsWithIds.put(R.id.tv_colon_hours_minute, 16);
        sViewsWithIds.put(R.id.tv_colon_minute_second, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ItemUnifiedCouponLayout0706BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 18 slots, one for each index cast in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUnifiedCouponLayout0706BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which matches cases 0 to 2 in onFieldChange.
        // The casts must follow the superclass parameter order: for example, slot 14 is the
        // countdown container and slot 1 the coupon value text.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.prirevik.fd.widget.MirrorImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the five bound views removes the binding markers the
        // layout placed on them.
        this.boundRoot.setTag(null);
        this.tvCountdownHours.setTag(null);
        this.tvCountdownMinute.setTag(null);
        this.tvCountdownSecond.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvCouponValue.setTag(null);
        // Links this binding to root so that a later bind on the same view finds it.
        setRootTag(root);
        // Sets the first-pass flags before any variable is assigned, so the fonts and texts are
        // written on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with 0x20. Every mask
                // tested in executeBindings contains 0x20, so the next pass re-reads all three
                // time fields and applies the fonts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here leaves variableSet false, so the caller learns that the variable
        // is unused. A value of the wrong type fails with a ClassCastException at the cast.
        if (BR.counterModule == variableId) {
            setCounterModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else if (BR.couponBean == variableId) {
            setCouponBean((com.prirevik.fd.bean.model.UserCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounterModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule CounterModule) {
        this.mCounterModule = CounterModule;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x29, 0x2a and 0x2c, so a new module makes the next pass
            // fetch and re-register all three of its time fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.counterModule);
        super.requestRebind();
    }
    @Override
    public void setCouponBean(@Nullable com.prirevik.fd.bean.model.UserCouponBean couponBean) {
        this.mCouponBean = couponBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the updateRegistration slots used in executeBindings. Any other
        // id reports no change and causes no rebind.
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
        // Only a whole-value (_all) notification marks the field dirty, and returning true asks
        // the base class to rebind. For example, when hours change, bit 0x1 is set; in the next
        // pass only mask 0x29 contains it, so only tvCountdownHours is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeMinute, int fieldId) {
        // Sets bit 0x2, which only mask 0x2a contains, so only the minute text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeSecond, int fieldId) {
        // Sets bit 0x4, which only mask 0x2c contains, so only the seconds text is refreshed.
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
        synchronized(this) {
            // Reading and zeroing inside one lock means a bit set by a change during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeHours = null;
        java.lang.String counterModuleTimeMinuteGet = null;
        java.lang.String counterModuleTimeHoursGet = null;
        // Snapshot of the module for this pass. If it is null, every read below stays null and the
        // three countdown views are given null text.
        com.prirevik.fd.bean.FDTimeCounterModule counterModule = mCounterModule;
        java.lang.String counterModuleTimeSecondGet = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeMinute = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeSecond = null;

        // 0x2f is the union of the three field masks 0x29, 0x2a and 0x2c.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (counterModule != null) {
                            // read counterModule.timeHours
                            counterModuleTimeHours = counterModule.getTimeHours();
                        }
                        // Registration runs even when the field is null, so slot 0 always tracks
                        // the current module's field and a replaced module's old field stops
                        // notifying this binding.
                        updateRegistration(0, counterModuleTimeHours);

                        if (counterModuleTimeHours != null) {
                            // read counterModule.timeHours.get()
                            counterModuleTimeHoursGet = counterModuleTimeHours.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (counterModule != null) {
                            // read counterModule.timeMinute
                            counterModuleTimeMinute = counterModule.getTimeMinute();
                        }
                        // Slot 1 follows the same rule for the minute field, keyed to bit 0x2.
                        updateRegistration(1, counterModuleTimeMinute);

                        if (counterModuleTimeMinute != null) {
                            // read counterModule.timeMinute.get()
                            counterModuleTimeMinuteGet = counterModuleTimeMinute.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (counterModule != null) {
                            // read counterModule.timeSecond
                            counterModuleTimeSecond = counterModule.getTimeSecond();
                        }
                        // Slot 2 follows the same rule for the seconds field, keyed to bit 0x4.
                        updateRegistration(2, counterModuleTimeSecond);

                        if (counterModuleTimeSecond != null) {
                            // read counterModule.timeSecond.get()
                            counterModuleTimeSecondGet = counterModuleTimeSecond.get();
                        }
                }
        }
        // Views are written only after all reads. Each write has its own mask, so a seconds tick
        // leaves the hour and minute text untouched.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownHours, counterModuleTimeHoursGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownMinute, counterModuleTimeMinuteGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownSecond, counterModuleTimeSecondGet);
        }
        // Only invalidateAll sets 0x20, so the font path is applied on each full invalidation and
        // never on a countdown tick.
        if ((dirtyFlags & 0x20L) != 0) {

            // The font path comes from the text_font_semi_bold string, read through each view's
            // own resources.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvCouponCode, this.tvCouponCode.getResources().getString(R.string.text_font_semi_bold));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvCouponValue, this.tvCouponValue.getResources().getString(R.string.text_font_semi_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counterModule.timeHours
        flag 1 (0x2L): counterModule.timeMinute
        flag 2 (0x4L): counterModule.timeSecond
        flag 3 (0x8L): counterModule
        flag 5 (0x20L): null
    flag mapping end*/
}
