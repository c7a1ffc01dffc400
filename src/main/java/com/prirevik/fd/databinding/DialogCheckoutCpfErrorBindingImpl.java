/*
 * Connects a dialog layout's views to a CheckoutCpfErrorVM. The constructor collects the views
 * into a bindings array, passes the typed ones to the parent class, and builds two click listeners
 * that route back into _internalCallbackOnClick. Binding state lives in the mDirtyFlags bit set,
 * guarded by synchronizing on this: invalidateAll and setVm set bits and ask for a rebind, and
 * executeBindings later reads and clears them. Setting the view model only records it, because the
 * click handler reads mVm at click time instead of copying it into views.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogCheckoutCpfErrorBindingImpl extends DialogCheckoutCpfErrorBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id land at bindings indices 5 and 6, inside the array of 7 that
        // the constructor unpacks by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.text_cpf_error, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback163;

    public DialogCheckoutCpfErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCheckoutCpfErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the bindings indices: 3 is btnPay, 2 editContent, 4
        // ivClose, 6 the error text, 1 tvContent and 5 the title.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btnPay.setTag(null);
        this.editContent.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means the whole layout needs setting up; assigning it replaces the
                // all-ones start value, so executeBindings sees exactly the full-refresh bit.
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
            setVm((com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings tests only 0x2, so this
            // alone updates no view.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing the flags under the lock means a setVm that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPay.setOnClickListener(mCallback163);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.editContent, editContent.getResources().getString(R.string.text_font_regular));
            this.ivClose.setOnClickListener(mCallback164);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvContent, tvContent.getResources().getString(R.string.text_font_regular));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM vm = mVm;
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        switch(sourceId) {
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.onCloseClick();
                }
                break;
            }
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
