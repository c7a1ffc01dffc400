/*
 * Connects the credit checkout failure dialog to a CreditCheckoutFailVm and passes its two clicks
 * to it. Construction maps the views into a slot array, builds two click wrappers and marks
 * everything dirty, so the first executeBindings pass installs them on the close icon and the
 * change-method text. Clicks come back through _internalCallbackOnClick, which reads mVm at that
 * moment, so replacing the view model never needs the listeners reinstalled. mDirtyFlags is the
 * state shared by the setters and executeBindings, guarded by the instance lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogCreditCheckoutFailBindingImpl extends DialogCreditCheckoutFailBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only fail_content is found by id, into slot 3; slots 1 and 2 come from the views'
        // binding tags and slot 0 is the root.
        sViewsWithIds.put(R.id.fail_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogCreditCheckoutFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCreditCheckoutFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapping find these views.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangePaymentMethod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // change-method text, 2 for the close icon.
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 bit is harmless to drop because
                // executeBindings binds nothing from vm.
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.payment.credit.v2.CreditCheckoutFailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.payment.credit.v2.CreditCheckoutFailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the vm change, but executeBindings acts only on 0x2, so this pass sets
            // no listeners and later clicks just see the new mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during the pass re-marks its bit
            // for the next pass. Example: after construction this reads 0x2 and installs both
            // listeners; after setVm it reads 0x1 and does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivClose.setOnClickListener(mCallback2);
            this.tvChangePaymentMethod.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.module.payment.credit.v2.CreditCheckoutFailVm vm = mVm;

                // mVm is read once into a local, so a concurrent setVm cannot change it between
                // the check and the call; with no vm the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onChangePaymentMethod();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.module.payment.credit.v2.CreditCheckoutFailVm vm = mVm;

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
    //end
}
