/*
 * Keeps a coupon item's countdown text in step with an observable time model. Three observable
 * strings (hours, minutes, seconds) are copied into three text views, and the coupon code and
 * value text get a semi-bold font path on each full refresh. Change sources only set bits in
 * mDirtyFlags and request a rebind. executeBindings then swaps the bits out under the lock and
 * updates just the views whose masks match. Construction maps the views, clears their tags and
 * calls invalidateAll, so a first pass is already pending when the instance is returned.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUnifiedCouponLayout6110BindingImpl extends ItemUnifiedCouponLayout6110Binding  {

    /**
     * No included layouts, so mapping creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids here land in slots 6 to 17 of the bindings array. Slot 0 is the root, and slots 1 to
        // 5 are the tagged views that get bound values.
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

    public ItemUnifiedCouponLayout6110BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed to mapBindings matches the highest slot index used below (17) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUnifiedCouponLayout6110BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots handled in onFieldChange. The cast order must
        // follow the superclass constructor: slots 3, 4 and 5 become the hour, minute and second
        // text.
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
        // Removes the layout's binding tags from the root and from the five views that receive
        // values.
        this.boundRoot.setTag(null);
        this.tvCountdownHours.setTag(null);
        this.tvCountdownMinute.setTag(null);
        this.tvCountdownSecond.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvCouponValue.setTag(null);
        // Associates the binding with root so that binding the same view again finds this
        // instance.
        setRootTag(root);
        // Queues the first pass, with 0x20 set, before any variable exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the all-ones initial value. Because 0x20 is inside every
                // mask used in executeBindings, the pending pass reads every field and writes
                // every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one change has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids that are not handled here. A variable of the wrong type throws a
        // ClassCastException at the cast.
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
            // 0x8 is part of masks 0x29, 0x2a and 0x2c, so changing the module re-reads all three
            // time fields and moves the three registrations to the new module's fields.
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
        // Slot ids come from updateRegistration in executeBindings. Unknown ids return false, so
        // no rebind is requested.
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
        // Only a whole-value (_all) change counts. For example, setting a new hour string sets
        // 0x1; only mask 0x29 then matches, so the next pass rewrites tvCountdownHours alone.
        // Returning true lets the base class schedule that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeMinute(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeMinute, int fieldId) {
        // Bit 0x2 falls only inside mask 0x2a, so only the minute view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterModuleTimeSecond(androidx.databinding.ObservableField<java.lang.String> CounterModuleTimeSecond, int fieldId) {
        // Bit 0x4 falls only inside mask 0x2c, so only the seconds view is refreshed.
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
            // Taking and zeroing the bits in one lock keeps a change that arrives mid-pass pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeHours = null;
        java.lang.String counterModuleTimeMinuteGet = null;
        java.lang.String counterModuleTimeHoursGet = null;
        // One read of the module per pass. A null module leaves every value below null, so the
        // countdown views receive null.
        com.prirevik.fd.bean.FDTimeCounterModule counterModule = mCounterModule;
        java.lang.String counterModuleTimeSecondGet = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeMinute = null;
        androidx.databinding.ObservableField<java.lang.String> counterModuleTimeSecond = null;

        // Skips all reads unless a bit from 0x2f, the union of 0x29, 0x2a and 0x2c, is set.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (counterModule != null) {
                            // read counterModule.timeHours
                            counterModuleTimeHours = counterModule.getTimeHours();
                        }
                        // Called even with null, so that slot 0 drops a field from a previous
                        // module and follows only the current one.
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
                        // Slot 1 tracks the current minute field in the same way.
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
                        // Slot 2 tracks the current seconds field in the same way.
                        updateRegistration(2, counterModuleTimeSecond);

                        if (counterModuleTimeSecond != null) {
                            // read counterModule.timeSecond.get()
                            counterModuleTimeSecondGet = counterModuleTimeSecond.get();
                        }
                }
        }
        // Each view is written under its own mask, so one field's tick does not reset the text of
        // the other two.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownHours, counterModuleTimeHoursGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownMinute, counterModuleTimeMinuteGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownSecond, counterModuleTimeSecondGet);
        }
        // Set only by invalidateAll, so countdown ticks never reapply the font path.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each view resolves the text_font_semi_bold string from its own resources before it
            // is passed to fontPath.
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
