/*
 * Keeps the hour, minute and second text views in step with the three ObservableField<String>
 * values of a TimerModule. setModule and the observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * re-reads only the fields whose bits are set. It re-registers listeners on the current field
 * objects and writes their strings to the matching views. Bits 0 to 2 track changes inside timeH1,
 * timeM1 and timeS1, bit 3 marks a new module, and bit 4 marks a full invalidation.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class TimerLayoutBindingImpl extends TimerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used here; the constructor reads the views by index alone, with the
        // container at 0 and the three text views at 1 to 3.
        sViewsWithIds = null;
    }

    public TimerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the container and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per ObservableField, matching slots 0, 1 and 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.flashSaleHour.setTag(null);
        this.flashSaleMinute.setTag(null);
        this.flashSaleSecond.setTag(null);
        this.timerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // all three views are refreshed.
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
            // Only BR.module is accepted, and any other id returns false so the caller knows it
            // was not applied. The cast throws ClassCastException if a non-TimerModule object
            // arrives under this id.
            if (BR.module == variableId) {
                setModule((com.prirevik.fd.bean.TimerModule) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.TimerModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x8 marks a new module and is part of all three masks. All three fields are
            // therefore read afresh, and the listeners move to the new module's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.module);
        // notifyPropertyChanged lets observers of the module property react, and requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for timeH1, 1 for timeM1, 2 for
        // timeS1. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleTimeH1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleTimeM1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModuleTimeS1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleTimeH1(androidx.databinding.ObservableField<java.lang.String> ModuleTimeH1, int fieldId) {
        // An ObservableField reports its own changes with BR._all. Returning true asks for a
        // rebind, and bit 0x1 limits that rebind to the hour view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleTimeM1(androidx.databinding.ObservableField<java.lang.String> ModuleTimeM1, int fieldId) {
        // Same as the hour case, but with bit 0x2 for the minute view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleTimeS1(androidx.databinding.ObservableField<java.lang.String> ModuleTimeS1, int fieldId) {
        // Same again, with bit 0x4 for the second view.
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
            // The flags are copied and cleared under the lock. A change arriving while the views
            // are written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.TimerModule module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleTimeH1 = null;
        androidx.databinding.ObservableField<java.lang.String> moduleTimeM1 = null;
        java.lang.String moduleTimeM1Get = null;
        androidx.databinding.ObservableField<java.lang.String> moduleTimeS1 = null;
        java.lang.String moduleTimeS1Get = null;
        java.lang.String moduleTimeH1Get = null;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new module or a change inside
            // timeH1. For example, when only the minute field fires, dirtyFlags is 0x2, so this
            // test fails and the hour field is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                if (module != null) {
                    // read module.timeH1
                    moduleTimeH1 = module.getTimeH1();
                }
                // Registering slot 0 with the current field moves the listener to it. When module
                // or field is null, the listener is dropped, so a replaced module's field stops
                // triggering rebinds.
                updateRegistration(0, moduleTimeH1);

                // A null field leaves the hour text null.
                if (moduleTimeH1 != null) {
                    // read module.timeH1.get()
                    moduleTimeH1Get = moduleTimeH1.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (module != null) {
                    // read module.timeM1
                    moduleTimeM1 = module.getTimeM1();
                }
                updateRegistration(1, moduleTimeM1);

                if (moduleTimeM1 != null) {
                    // read module.timeM1.get()
                    moduleTimeM1Get = moduleTimeM1.get();
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (module != null) {
                    // read module.timeS1
                    moduleTimeS1 = module.getTimeS1();
                }
                updateRegistration(2, moduleTimeS1);

                if (moduleTimeS1 != null) {
                    // read module.timeS1.get()
                    moduleTimeS1Get = moduleTimeS1.get();
                }
            }
        }
        // The views are written under the same masks as the reads, so a view is set only when its
        // string was just read.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleHour, moduleTimeH1Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleMinute, moduleTimeM1Get);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleSecond, moduleTimeS1Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.timeH1
        flag 1 (0x2L): module.timeM1
        flag 2 (0x4L): module.timeS1
        flag 3 (0x8L): module
        flag 4 (0x10L): null
    flag mapping end*/
}
