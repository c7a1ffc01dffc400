/*
 * Concrete binding for the payment phone-number error dialog: it resolves the root FrameLayout and
 * three child views, wires two click listeners that forward to the view model, and sets the
 * change-payment label. All pending work is recorded in mDirtyFlags. setVm and invalidateAll set
 * bits, requestRebind schedules executeBindings, and executeBindings takes and clears the bits
 * under the instance lock, then applies only the updates those bits select. Clicks read mVm at the
 * moment of the click, so a model set later still receives them.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogKlarnaPaymentPhoneNumberErrorTipsBindingImpl extends DialogKlarnaPaymentPhoneNumberErrorTipsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_content_tips has an id but no binding tag, so it is looked up by id and stored at
        // slot 3 of the four-slot array. The root, the modify button and the change-payment view
        // fill slots 0 to 2 through their tags.
        sViewsWithIds.put(R.id.tv_content_tips, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback213;

    public DialogKlarnaPaymentPhoneNumberErrorTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots because the layout has four referenced views; mapBindings returns them in the
        // slot order that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogKlarnaPaymentPhoneNumberErrorTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field of the model is watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // The binding tags were needed only by mapBindings, so they are cleared once the views are
        // resolved.
        this.btnModify.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangePaymentMethodBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback213 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings installs both listeners and
        // the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already selects every view update this
                // binding makes, so any other pending bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.vm, which tells the caller that the variable is
        // not declared in this layout.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records the model change, but executeBindings has no branch for it. A new
            // model therefore alters no view and is only read when a click arrives.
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
            // Snapshotting and clearing under the lock means a setter running on another thread
            // during the bind re-marks its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM vm = mVm;

        // Only the full-rebind bit reaches this block. For example, after setVm alone dirtyFlags
        // is 0x1, and 0x1 & 0x2 is 0, so nothing is re-applied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnModify.setOnClickListener(mCallback213);
            this.tvChangePaymentMethodBtn.setOnClickListener(mCallback214);
            // The label is the app_checkout_change_payment string followed by a space and ">".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePaymentMethodBtn, tvChangePaymentMethodBtn.getResources().getString(R.string.app_checkout_change_payment) + " >");
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm to a local and calls the model only when it is non-null, so a click
        // before setVm, or after setVm(null), is dropped.
        switch(sourceId) {
            case 2: {
                com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onChangePaymentMethodClick();
                }
                break;
            }
            case 1: {
                com.prirevik.fd.module.payment.klarna.KlarnaPhoneNumberCheckVM vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onModifyClick();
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
