/*
 * Binds the remember-card tips dialog to a RememberCardTipsDialogVM by routing two clicks to it.
 * The constructor resolves the views through the static id table, creates two click listeners
 * tagged with source ids 1 and 2, and schedules a first pass. That pass attaches the listeners to
 * the Button and the close image. A click arrives in _internalCallbackOnClick, which reads the
 * current mVm and calls onSaveClick or onCloseClick on it. setVm, invalidateAll and
 * executeBindings share the dirty flags, and every access to them synchronizes on the binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements Listener so that each OnClickListener it creates can call back into it with its
 * source id.
 */
public class DialogRememberCardTipsBindingImpl extends DialogRememberCardTipsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are not in this table: they hold the root LinearLayout, the Button and the
        // close image, and the constructor clears each one's tag. The listed ids take slots 3 to
        // 9, which gives the 10 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_flash_icon, 4);
        sViewsWithIds.put(R.id.tv_flash_title, 5);
        sViewsWithIds.put(R.id.tv_flash_content, 6);
        sViewsWithIds.put(R.id.iv_safety_icon, 7);
        sViewsWithIds.put(R.id.tv_safety_title, 8);
        sViewsWithIds.put(R.id.tv_safety_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A Button that has no field in the parent. It receives the save listener.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    /**
     * Source id 1. It is attached to mboundView1 and routed to onSaveClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback158;

    public DialogRememberCardTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRememberCardTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. ivClose is bindings[2], the flash image is
        // bindings[4], the safety image is bindings[7], and tvTitle at bindings[3] comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The three views in slots 0 to 2 have their tags cleared once they are found.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag lets DataBindingUtil return this binding for the root later.
        setRootTag(root);
        // listeners
        mCallback159 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag for bindings that depend on no variable. That is enough
                // to attach the listeners, because the pass does not use the vm flag 0x1.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted. Any other id returns false and changes nothing. The value is
        // cast to RememberCardTipsDialogVM, so a value of another type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM Vm) {
        // The field is written before the flag, so a pass triggered afterwards sees the new value.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any pending 0x2 bit. For example, after construction the flags are 0x2, so
            // setVm before the first pass makes them 0x3 and that pass attaches the listeners.
            // Once the flags are 0, setVm gives 0x1 and the next pass attaches nothing. Clicks
            // still reach the new vm because the callbacks read mVm.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVm that arrives during the pass is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM vm = mVm;
        // Listeners are set only when 0x2 is dirty: after invalidateAll, not after setVm alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback159);
            this.mboundView1.setOnClickListener(mCallback158);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM vm = mVm;

                // The flag is true when vm is present, so a click made before setVm, or after
                // setVm(null), does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSaveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.prirevik.fd.module.payment.credit.v2.RememberCardTipsDialogVM vm = mVm;

                // Same null guard as case 1, here for the close image.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
