/*
 * Binds a countdown view model's day, hour, minute and second strings to four text views, and
 * hides each part with its separator view when its string is null or empty. Each ObservableField
 * the model exposes is registered under a local field id from 0 to 3, and a change to one sets one
 * dirty bit. Setting the model or invalidating sets a bit that covers all four parts. A later
 * rebind reads and clears the bits in executeBindings, re-reads only the parts whose bits are set
 * and pushes their text and visibility to the views. Day is also hidden when its value is "00".
 */
package com.prirevik.fd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.BaseCountDownVM;
import com.prirevik.fd.widget.FDFontTextView;

public class IncludeCountDownLayoutBindingImpl extends IncludeCountDownLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups, so mapBindings finds every bound view
        // through the tags left in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 0x1 day, 0x2 second, 0x4 hours and 0x8 minute for field changes, 0x10 for a
     * new view model and 0x20 for a full invalidation; bits from 0x40 up are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeCountDownLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root ConstraintLayout at 0 and the seven text views at 1 to 7, in
        // the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeCountDownLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (FDFontTextView) bindings[1]
            , (FDFontTextView) bindings[2]
            , (FDFontTextView) bindings[3]
            , (FDFontTextView) bindings[4]
            , (FDFontTextView) bindings[5]
            , (FDFontTextView) bindings[6]
            , (FDFontTextView) bindings[7]
            );
        this.day.setTag(null);
        this.daySplit.setTag(null);
        this.hour.setTag(null);
        this.hourSplit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minute.setTag(null);
        this.minuteSplit.setTag(null);
        this.second.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before a view model is
        // set; with no model, each part gets null text and is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone falls inside every mask
                // executeBindings tests, so all four parts are recomputed.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.vm belongs to this layout; any other id returns false so the caller knows
            // the variable was not taken.
            if (BR.vm == variableId) {
                setVm((BaseCountDownVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseCountDownVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is inside all four part masks, so a new model, or null, re-reads and
            // re-registers every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        // This schedules executeBindings instead of running it, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 day, 1 second, 2 hours, 3 minute;
        // each handler sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeDay((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmTimeSecond((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmTimeHours((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmTimeMinute((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeDay(ObservableField<String> VmTimeDay, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id dirties the part; returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeSecond(ObservableField<String> VmTimeSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeHours(ObservableField<String> VmTimeHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeMinute(ObservableField<String> VmTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseCountDownVM vm = mVm;

        boolean vmTimeDayNotEmpty = false;
        boolean vmTimeDayNotZero = false;
        String vmTimeDayGet = null;
        String vmTimeSecondGet = null;
        String vmTimeHoursGet = null;
        String vmTimeMinuteGet = null;
        int dayVisibility = 0;
        int secondVisibility = 0;
        int hoursVisibility = 0;
        int minuteVisibility = 0;

        // 0x3f is the union of the six input bits; each block below tests its own field bit plus
        // 0x10 and 0x20, for example 0x31 for day.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> vmTimeDay = null;
                if (vm != null) {
                    vmTimeDay = vm.getTimeDay();
                }
                // Re-registers id 0 on the current field, moving the listener off the old model's
                // field when the model changed; a null field drops the registration.
                updateRegistration(0, vmTimeDay);
                if (vmTimeDay != null) {
                    vmTimeDayGet = vmTimeDay.get();
                }
                // Null and empty strings both count as empty; the branch bit 0x2000 marks a
                // non-empty day so the "00" check below runs only then.
                vmTimeDayNotEmpty = !TextUtils.isEmpty(vmTimeDayGet);
                if (vmTimeDayNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> vmTimeSecond = null;
                if (vm != null) {
                    vmTimeSecond = vm.getTimeSecond();
                }
                updateRegistration(1, vmTimeSecond);
                if (vmTimeSecond != null) {
                    vmTimeSecondGet = vmTimeSecond.get();
                }
                boolean vmTimeSecondNotEmpty = !TextUtils.isEmpty(vmTimeSecondGet);
                if (vmTimeSecondNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                secondVisibility = vmTimeSecondNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> vmTimeHours = null;
                if (vm != null) {
                    vmTimeHours = vm.getTimeHours();
                }
                updateRegistration(2, vmTimeHours);
                if (vmTimeHours != null) {
                    vmTimeHoursGet = vmTimeHours.get();
                }
                boolean vmTimeHoursNotEmpty = !TextUtils.isEmpty(vmTimeHoursGet);
                if (vmTimeHoursNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                hoursVisibility = vmTimeHoursNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> vmTimeMinute = null;
                if (vm != null) {
                    vmTimeMinute = vm.getTimeMinute();
                }
                updateRegistration(3, vmTimeMinute);
                if (vmTimeMinute != null) {
                    vmTimeMinuteGet = vmTimeMinute.get();
                }
                boolean vmTimeMinuteNotEmpty = !TextUtils.isEmpty(vmTimeMinuteGet);
                if (vmTimeMinuteNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                minuteVisibility = vmTimeMinuteNotEmpty ? View.VISIBLE : View.GONE;
            }
        }

        // Day "00" is non-empty, sets 0x2000, fails this test and ends GONE; day "03" passes and
        // is VISIBLE; a null day never sets 0x2000, so vmTimeDayNotZero stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
            vmTimeDayNotZero = !"00".equals(vmTimeDayGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // the day part is shown only when it is set and not "00"
            boolean dayShown = vmTimeDayNotEmpty ? vmTimeDayNotZero : false;
            if (dayShown) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            dayVisibility = dayShown ? View.VISIBLE : View.GONE;
        }

        // The text is set even when the part is hidden, and the separator always takes the day's
        // visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.day, vmTimeDayGet);
            this.day.setVisibility(dayVisibility);
            this.daySplit.setVisibility(dayVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.hour, vmTimeHoursGet);
            this.hour.setVisibility(hoursVisibility);
            this.hourSplit.setVisibility(hoursVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.minute, vmTimeMinuteGet);
            this.minute.setVisibility(minuteVisibility);
            this.minuteSplit.setVisibility(minuteVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.second, vmTimeSecondGet);
            // Seconds have no separator view, so only the value view is hidden when empty.
            this.second.setVisibility(secondVisibility);
        }
    }
}
