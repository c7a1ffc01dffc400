/*
 * Binds one cancel-reason row: it shows vm.getMode().getContent() in the content text view and
 * sends taps on the root LinearLayout to vm.onClick(). Two dirty bits drive the work: setVm sets
 * 0x1 and invalidateAll sets 0x2. executeBindings takes both bits under the lock and clears them.
 * It then sets the text when either bit is set, and attaches the click listener only when 0x2 is
 * set. The edit text and image view found by id go to the base constructor, and nothing here
 * writes to them.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemOrderCancelOtherReasonLayoutBindingImpl extends ItemOrderCancelOtherReasonLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array: others_reason goes to slot 2 and select to
        // slot 3, matching the casts in the private constructor. Slots 0 and 1 are filled from the
        // views' binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.others_reason, 2);
        sViewsWithIds.put(R.id.select, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemOrderCancelOtherReasonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-element array: 0 is the root, 1 the
        // content text view, 2 the edit text, 3 the image view. The count must be one more than
        // the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderCancelOtherReasonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no LiveData or observable
        // fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2, so the first executeBindings attaches the click listener and also sets the
        // text, because the text test uses mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so any pending 0x1 is replaced. Nothing is lost,
                // since 0x2 alone still passes the 0x3 text test.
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
        // Only BR.vm is stored. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setVm right after construction does
            // not skip attaching the listener.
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
            // Taking a copy and clearing it in one locked step means a setVm arriving during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelReason vmMode = null;
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM vm = mVm;
        java.lang.String vmModeContent = null;

        // Mask 0x3 means either vm changed or everything was invalidated. If vm or its mode is
        // null, vmModeContent stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.mode
                    vmMode = vm.getMode();
                }


                if (vmMode != null) {
                    // read vm.mode.content
                    vmModeContent = vmMode.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, vmModeContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener depends on no variable, so it is attached only on a full invalidate
            // (0x2), not on each vm change.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelOtherReasonRVVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm once into a local so the null check and the call see the same object even if
        // setVm runs in between. A tap with no vm does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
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
