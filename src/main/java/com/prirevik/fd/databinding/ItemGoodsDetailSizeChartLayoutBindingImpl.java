/*
 * Binds one size-chart row to a GoodsDetailSizeDetailVM. It copies the name and value of
 * vm.getModel() into two text views, and it hides endLine when the model's end flag is true. setVm
 * and invalidateAll only record bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the same lock and does the view work. No observable fields are
 * tracked, so changes inside the model show only after setVm or invalidateAll runs again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsDetailSizeChartLayoutBindingImpl extends ItemGoodsDetailSizeChartLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.line has an id but no expression, so it takes slot 4 of the five-slot array that
        // mapBindings fills. The root sits in slot 0 and the three bound views in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;

    public ItemGoodsDetailSizeChartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailSizeChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Slots 1, 4 and 2 go to the superclass,
        // and slots 1 and 2 are read back here as endLine and name.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Each mapped view has its tag cleared, and setRootTag then ties the root view to this
        // binding.
        this.endLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings applies every expression, even before any
        // vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. Because 0x2 lies inside the 0x3 mask, the next pass
                // rewrites all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only id this binding accepts, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the vm as replaced. notifyPropertyChanged tells listeners of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration here, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a setter running during this
        // pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailSizeDetailVM vm = mVm;
        com.prirevik.fd.bean.SizeDetailModel vmModel = null;
        java.lang.String vmModelName = null;
        java.lang.String vmModelValue = null;
        boolean vmModelEnd = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmModelEndViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // If vm or its model is null, both strings stay null and vmModelEnd stays false.
                // Both texts are then cleared and endLine is shown.
                if (vm != null) {
                    // read vm.getModel()
                    vmModel = vm.getModel();
                }


                if (vmModel != null) {
                    // read vm.model.name
                    vmModelName = vmModel.getName();
                    // read vm.model.end
                    vmModelEnd = vmModel.getEnd();
                    // read vm.model.value
                    vmModelValue = vmModel.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmModelEnd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.model.end)
                androidxDatabindingViewDataBindingSafeUnboxVmModelEndViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(vmModelEnd)? View.GONE : View.VISIBLE;
        }
        // Example: getEnd() true gives View.GONE for endLine, and false gives View.VISIBLE. The
        // value comes from the ternary computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.endLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmModelEndViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
