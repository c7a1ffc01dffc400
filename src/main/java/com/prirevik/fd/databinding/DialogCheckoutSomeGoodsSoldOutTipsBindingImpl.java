/*
 * Connects the sold-out tips dialog to a CheckoutSomeGoodsSoldOutVM through three click listeners
 * and one computed label. The constructor unpacks the bindings array, builds listeners with source
 * ids 1 to 3 and calls invalidateAll. On the full-refresh bit 0x2, executeBindings then attaches
 * the listeners and sets the return-to-cart text. Clicks come back through
 * _internalCallbackOnClick, which reads mVm at that moment, so setVm needs no view update.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.CommonUtil;

public class DialogCheckoutSomeGoodsSoldOutTipsBindingImpl extends DialogCheckoutSomeGoodsSoldOutTipsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle and tvContent are reached by id at indices 4 and 5; indices 1 to 3 are the views
        // this binding touches, and 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback332;
    private final View.OnClickListener mCallback331;
    private final View.OnClickListener mCallback333;

    public DialogCheckoutSomeGoodsSoldOutTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCheckoutSomeGoodsSoldOutTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is btnPay, 3 ivClose, 5 tvContent, 2 tvReturnToCart and 4 tvTitle, in the order
        // the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnPay.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReturnToCart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback331 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback333 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it overwrites the all-ones start value.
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
            setVm((com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 only records the new view model; executeBindings ignores it because the click
            // handler fetches mVm itself.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String returnCartText = null;
        com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            // The label is the resource string followed by a space and ">", so a string Back would
            // show as Back >.
            returnCartText = CommonUtil.getText(R.string.app_checkout_return_cart) + " >";
        }
        // Without the 0x2 bit, returnCartText stays null, so this guard must match the one above
        // or the label would be set to null.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPay.setOnClickListener(mCallback331);
            this.ivClose.setOnClickListener(mCallback333);
            this.tvReturnToCart.setOnClickListener(mCallback332);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnToCart, returnCartText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.module.checkout.dialogvm.CheckoutSomeGoodsSoldOutVM vm = mVm;
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);



        // A null view model turns every click into a no-op; for example, tapping tvReturnToCart
        // delivers sourceId 2 and calls onReturn2CartClick only when vm is set.
        switch(sourceId) {
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.onReturn2CartClick();
                }
                break;
            }
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.onPayClick();
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {
                    vm.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
