/*
 * Binds a BindingEmailAddressDialogVM to the email dialog. The constructor finds eight views, and
 * the first binding pass gives the close icon and the function button each a click listener.
 * invalidateAll sets flag 1, which attaches those listeners; setVm sets flag 0, which requests a
 * pass that changes no view. Each click goes through _internalCallbackOnClick by its number and
 * calls the vm that mVm holds at that moment, doing nothing while it is null.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.module.order.orderdetail.BindingEmailAddressDialogVM;
import com.prirevik.fd.widget.FDFontTextView;
import com.google.android.material.textfield.TextInputLayout;

public class DialogBindEmailAddressBindingImpl extends DialogBindEmailAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 0 to 2 are the root, the function button and the
        // close icon, giving 8 slots in all.
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.til_email_input, 6);
        sViewsWithIds.put(R.id.aet_email, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;

    public DialogBindEmailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBindEmailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextInputLayout) bindings[6]
            , (FDFontTextView) bindings[5]
            , (FDFontTextView) bindings[1]
            , (FDFontTextView) bindings[4]
            );
        // Clearing the tags of the bound views removes the markers mapBindings used to locate
        // them.
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFunctionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 drives work in executeBindings, so setting it is what makes the next
                // pass attach both listeners. This also replaces the all-ones starting value of
                // mDirtyFlags.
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
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setVm((BindingEmailAddressDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BindingEmailAddressDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, flags 0x0 become 0x1. Since 0x1 & 0x2 is zero, the listeners already
            // attached stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in the same locked step means a rebind request
            // made during this pass sets fresh bits and runs another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing below reads vm; the click paths use mVm directly.
        BindingEmailAddressDialogVM vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback9);
            this.tvFunctionButton.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 comes from the function button and case 2 from the close icon. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.onUpdateEmailAddressClick()
                BindingEmailAddressDialogVM vmOnUpdateEmailAddressClickAndroidViewViewOnClickListener = null;
                // vm
                BindingEmailAddressDialogVM vm = mVm;



                // A single read of mVm into a local keeps the null check and the call on the same
                // object, even if setVm runs on another thread.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // goto vm.onUpdateEmailAddressClick()
                    vmOnUpdateEmailAddressClickAndroidViewViewOnClickListener = vm;
                    if (vmOnUpdateEmailAddressClickAndroidViewViewOnClickListener != null) {
                        vmOnUpdateEmailAddressClickAndroidViewViewOnClickListener.onUpdateEmailAddressClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.onCloseClick()
                BindingEmailAddressDialogVM vmOnCloseClickAndroidViewViewOnClickListener = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                BindingEmailAddressDialogVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // goto vm.onCloseClick()
                    vmOnCloseClickAndroidViewViewOnClickListener = vm;
                    if (vmOnCloseClickAndroidViewViewOnClickListener != null) {
                        vmOnCloseClickAndroidViewViewOnClickListener.onCloseClick();
                    }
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
