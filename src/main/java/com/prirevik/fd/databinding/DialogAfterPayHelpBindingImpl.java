/*
 * Binds an AfterpayHelpDialogVM to the help dialog. It finds ten views once, keeps the root and
 * one ImageView privately, and wires a single click listener onto that image. executeBindings acts
 * only on flag 1 in mDirtyFlags, which invalidateAll sets, and that flag attaches the listener.
 * setVm sets flag 0, which requests a pass but changes no view. A click reads mVm at that moment
 * and calls close on it if it is not null.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.AfterpayHelpDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public class DialogAfterPayHelpBindingImpl extends DialogAfterPayHelpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id, while slot 0 (the root) and slot 1 (the image) come first,
        // which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.after_pay_layout, 2);
        sViewsWithIds.put(R.id.after_pay_text, 3);
        sViewsWithIds.put(R.id.after_pay_paments_layout, 4);
        sViewsWithIds.put(R.id.after_pay_account_layout, 5);
        sViewsWithIds.put(R.id.after_pay_checkout_layout, 6);
        sViewsWithIds.put(R.id.after_pay_checkout_favourite, 7);
        sViewsWithIds.put(R.id.after_pay_title, 8);
        sViewsWithIds.put(R.id.after_pay_logo, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback7;

    public DialogAfterPayHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAfterPayHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the matching parameter expects. A slot holding another
        // view type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (FDFontTextView) bindings[3]
            , (FDFontTextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only bit executeBindings checks, so this is what makes the next
                // pass attach the click listener. It also overwrites the all-ones starting value
                // of mDirtyFlags.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((AfterpayHelpDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AfterpayHelpDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, flags 0x0 become 0x1. Since 0x1 & 0x2 is zero, the pass this requests
            // leaves the listener as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step lets a later invalidation
            // queue a new pass instead of being merged into this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read here but nothing below uses it; clicks fetch mVm themselves.
        AfterpayHelpDialogVM vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm.close()
        AfterpayHelpDialogVM vmCloseAndroidViewViewOnClickListener = null;
        // vm
        AfterpayHelpDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reading mVm into a local once means a concurrent setVm cannot turn the value null
        // between this check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // goto vm.close()
            vmCloseAndroidViewViewOnClickListener = vm;
            if (vmCloseAndroidViewViewOnClickListener != null) {
                vmCloseAndroidViewViewOnClickListener.close();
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
