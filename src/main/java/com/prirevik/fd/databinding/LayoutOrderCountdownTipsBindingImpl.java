/*
 * Shows a countdown as text in one TextView, built from an FDTimeCounterModule's day, hour, minute
 * and second strings. setTimerModule stores the module, sets dirty bit 0x8 and asks for a rebind.
 * executeBindings then registers observers on the hour, minute and second fields under local ids 0
 * to 2, so a later change to any of them reaches onFieldChange, sets the matching bit and triggers
 * a new pass. Each pass rebuilds the whole string and writes it, and a null module leaves the text
 * null.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class LayoutOrderCountdownTipsBindingImpl extends LayoutOrderCountdownTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table; the TextView is found through its binding tag and lands in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutOrderCountdownTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutOrderCountdownTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one for each registration slot used in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for no particular variable, but it lies inside the 0x1f mask, so
                // a full pass runs.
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
        if (BR.timerModule == variableId) {
            setTimerModule((com.prirevik.fd.bean.FDTimeCounterModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimerModule(@Nullable com.prirevik.fd.bean.FDTimeCounterModule TimerModule) {
        this.mTimerModule = TimerModule;
        synchronized(this) {
            // Setting the module's own bit is enough, since every bit in 0x1f triggers the same
            // full rebuild.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timerModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
                // ObservableField changes arrive with BR._all; a match sets bit 1 << localFieldId,
                // so local field 2 sets 0x4.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.FDTimeCounterModule timerModule = mTimerModule;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeHours = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeMinute = null;
        androidx.databinding.ObservableField<java.lang.String> timerModuleTimeSecond = null;
        java.lang.String timeText = null;

        // Any of the five bits rebuilds everything; there is no per-field branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (timerModule != null) {
                timerModuleTimeHours = timerModule.getTimeHours();
                timerModuleTimeMinute = timerModule.getTimeMinute();
                timerModuleTimeSecond = timerModule.getTimeSecond();
            }
            // With a null module these calls receive null and drop any earlier observer, so an old
            // module's fields stop driving this view.
            updateRegistration(0, timerModuleTimeHours);
            updateRegistration(1, timerModuleTimeMinute);
            updateRegistration(2, timerModuleTimeSecond);
            if (timerModule != null) {
                // [days:]hours:minutes:seconds left
                java.lang.String timerModuleTimeDayGet = timerModule.getTimeDay().get();
                // The day part is left out when it equals "00". Day "00" with hours "05", minutes
                // "07" and seconds "09" gives "05:07:09", while day "02" gives "02:05:07:09". The
                // day field is read but not registered, so a change to it alone does not start a
                // pass.
                timeText = ("00".equals(timerModuleTimeDayGet) ? "" : timerModuleTimeDayGet + ":")
                        + timerModuleTimeHours.get() + ":" + timerModuleTimeMinute.get() + ":" + timerModuleTimeSecond.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null timeText, which comes from a null module, leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerModule.timeHours
        flag 1 (0x2L): timerModule.timeMinute
        flag 2 (0x4L): timerModule.timeSecond
        flag 3 (0x8L): timerModule
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
