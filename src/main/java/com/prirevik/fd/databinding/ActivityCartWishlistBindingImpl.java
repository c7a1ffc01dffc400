/*
 * Fills the cart and wishlist countdown from a TimerModule: three observable string fields supply
 * hours, minutes and seconds, and a fixed total label is taken from resources. A long of dirty
 * flags records what changed. setTimer, a change in any of the three fields reported through
 * onFieldChange, and invalidateAll each set a bit. executeBindings copies and clears the flags
 * under the lock, then re-reads and re-registers only the fields whose own bit or the timer bit is
 * set, and writes the matching text views. Listener registrations are renewed whenever the timer
 * changes, so they follow the current timer's fields.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCartWishlistBindingImpl extends ActivityCartWishlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression map to slots 5 to 21; slots 1 to 4 hold the four text
        // views with expressions, which are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_container, 5);
        sViewsWithIds.put(R.id.tab_title_container, 6);
        sViewsWithIds.put(R.id.go_back_iv, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.layout_bottom_container, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.cl_count_down_tips_container, 11);
        sViewsWithIds.put(R.id.tv_count_down_tips, 12);
        sViewsWithIds.put(R.id.cl_count_down_time, 13);
        sViewsWithIds.put(R.id.dot_top1, 14);
        sViewsWithIds.put(R.id.dot_bottom1, 15);
        sViewsWithIds.put(R.id.dot_top2, 16);
        sViewsWithIds.put(R.id.dot_bottom2, 17);
        sViewsWithIds.put(R.id.separate_line, 18);
        sViewsWithIds.put(R.id.cl_info_container, 19);
        sViewsWithIds.put(R.id.tv_total_price, 20);
        sViewsWithIds.put(R.id.tv_btn_checkout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCartWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the bound text views at 1 to 4, and the plain views at 5 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCartWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for timeH1, 1 for timeS1 and 2 for timeM1, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prirevik.fd.widget.NoSlidingRtlViewPager) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.TextSwitcherTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // These views were found by tag during mapping, and their tags are cleared once the views
        // are held.
        this.flashSaleHour.setTag(null);
        this.flashSaleMinute.setTag(null);
        this.flashSaleSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but it belongs to every read mask in executeBindings, so a
                // full pass still re-reads all three timer fields and sets the total title.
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
        // Any id other than BR.timer returns false and changes nothing.
        if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        // A null timer is accepted: on the next pass the three field reads yield null, and null
        // text is written to the hour, minute and second views.
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 to 0x1 (hours), 1 to 0x2 (seconds) and 2 to 0x4
        // (minutes); an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerTimeH1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerTimeS1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTimerTimeM1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerTimeH1(androidx.databinding.ObservableField<java.lang.String> TimerTimeH1, int fieldId) {
        // Only fieldId BR._all sets the bit and returns true; any other id leaves the flags alone.
        // The seconds and minutes handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTimeS1(androidx.databinding.ObservableField<java.lang.String> TimerTimeS1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerTimeM1(androidx.databinding.ObservableField<java.lang.String> TimerTimeM1, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerTimeH1Get = null;
        java.lang.String timerTimeS1Get = null;
        java.lang.String timerTimeM1Get = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeH1 = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeS1 = null;
        androidx.databinding.ObservableField<java.lang.String> timerTimeM1 = null;
        com.prirevik.fd.bean.TimerModule timer = mTimer;

        // 0x1f covers all five bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the hours bit 0x1 plus the timer bit 0x8 and the full-refresh bit 0x10. For
            // example, after setTimer only 0x8 is set, which hits 0x19, 0x1a and 0x1c, so all
            // three fields are re-read. After a seconds change only 0x2 is set, so only the 0x1a
            // block and the seconds text run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (timer != null) {
                        // read timer.timeH1
                        timerTimeH1 = timer.getTimeH1();
                    }
                    // Runs even when the timer or the field is null, so listener slot 0 always
                    // tracks the current field, including when there is none.
                    updateRegistration(0, timerTimeH1);
                    if (timerTimeH1 != null) {
                        timerTimeH1Get = timerTimeH1.get();
                    }
            }
            // 0x1a is the seconds bit 0x2 plus the timer and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (timer != null) {
                        // read timer.timeS1
                        timerTimeS1 = timer.getTimeS1();
                    }
                    updateRegistration(1, timerTimeS1);
                    if (timerTimeS1 != null) {
                        timerTimeS1Get = timerTimeS1.get();
                    }
            }
            // 0x1c is the minutes bit 0x4 plus the timer and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (timer != null) {
                        // read timer.timeM1
                        timerTimeM1 = timer.getTimeM1();
                    }
                    updateRegistration(2, timerTimeM1);
                    if (timerTimeM1 != null) {
                        timerTimeM1Get = timerTimeM1.get();
                    }
            }
        }
        // Each write reuses its read mask, so a view is set only in a pass that read its value;
        // otherwise the local would still be null and would blank the view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleHour, timerTimeH1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleMinute, timerTimeM1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleSecond, timerTimeS1Get);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh, since it depends on no variable; the text is the
            // app_total string followed by a colon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTitle, tvTotalTitle.getResources().getString(R.string.app_total) + ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer.timeH1
        flag 1 (0x2L): timer.timeS1
        flag 2 (0x4L): timer.timeM1
        flag 3 (0x8L): timer
        flag 4 (0x10L): null
    flag mapping end*/
}
