/*
 * Binds an AddressVerifyDialogVM to the address-verify dialog views. The constructor finds the
 * views once and builds three click listeners; binding passes later attach those listeners and
 * feed the vm's adapter to the RecyclerView. Pending work is kept as bits in mDirtyFlags under a
 * lock: invalidateAll and setVm set bits and request a rebind, then executeBindings takes and
 * clears the bits and updates only what they cover. Each click goes through
 * _internalCallbackOnClick by number and reads mVm at that moment, so it reaches the current vm
 * and does nothing while mVm is null.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter;
import com.prirevik.fd.bean.BaseRecyclerViewModel;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyDialogVM;
import com.prirevik.fd.widget.FDFontTextView;

public class DialogAddressVerifyLayoutBindingImpl extends DialogAddressVerifyLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and take the slots after the tagged
        // ones, so mapBindings returns 6 slots, 0 through 5.
        sViewsWithIds.put(R.id.coupon_container_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final RecyclerView mboundView1;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public DialogAddressVerifyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddressVerifyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout (rlContainer), slot 1 the RecyclerView, slot 2 the
        // confirm text and slot 3 the close icon.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (FDFontTextView) bindings[5]
            , (FDFontTextView) bindings[2]
            );
        // Clearing the tag after lookup removes the marker mapBindings used to find each bound
        // view.
        this.ivClose.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlContainer.setTag(null);
        this.tvCouponUserConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, but executeBindings tests the adapter with mask 0x3, so a
                // full invalidation rebinds the adapter as well as the listeners. Called from the
                // constructor, this also replaces the all-ones starting value of mDirtyFlags.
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
        // Returns false for any other id, so a generic caller can tell that this layout has no
        // such variable.
        if (BR.vm == variableId) {
            setVm((AddressVerifyDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AddressVerifyDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 0 only. From clean flags 0x0 this gives 0x1; 0x1 & 0x3 is nonzero, so the
            // adapter is rebound, while 0x1 & 0x2 is zero, so the listeners are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count passed to the super constructor is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setVm arriving during
            // this pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRecyclerViewAdapter<BaseRecyclerViewModel> vmAdapter = null;
        AddressVerifyDialogVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null vm leaves vmAdapter null, which removes any adapter the RecyclerView
                // held.
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback4);
            this.rlContainer.setOnClickListener(mCallback3);
            this.tvCouponUserConfirm.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(vmAdapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An id that matches no case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                AddressVerifyDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.onSave()
                    vm.onSave();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                AddressVerifyDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.closeClick()
                AddressVerifyDialogVM vmCloseClickAndroidViewViewOnClickListener = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vmCloseClickAndroidViewViewOnClickListener = vm;
                }
                if (vmCloseClickAndroidViewViewOnClickListener != null) {
                    vmCloseClickAndroidViewViewOnClickListener.closeClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm.outerContainerClick()
                AddressVerifyDialogVM vmOuterContainerClickAndroidViewViewOnClickListener = null;
                // vm
                AddressVerifyDialogVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // goto vm.outerContainerClick()
                    vmOuterContainerClickAndroidViewViewOnClickListener = vm;
                    if (vmOuterContainerClickAndroidViewViewOnClickListener != null) {
                        vmOuterContainerClickAndroidViewViewOnClickListener.outerContainerClick();
                    }
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
