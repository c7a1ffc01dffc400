/*
 * Shows three strings from the view model's IndexCoupon LiveData and colors the three text views
 * from resource ids provided by MainActivityBridge. Dirty bits split the work: bits 0x1 (the model
 * value changed) and 0x2 (a new view model) refresh only the texts. Bit 0x4, set only by
 * invalidateAll, also resolves and applies the colors. executeBindings snapshots and clears the
 * bits, reads vm.model, re-registers the slot 0 observer, then writes the texts and, when due, the
 * colors.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemMainDialogCouponLayoutBindingImpl extends ItemMainDialogCouponLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg_image is located by its id rather than a binding tag and lands at index 4; the tagged
        // views fill indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMainDialogCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 is the root RelativeLayout, 1 the title, 2 the first content line, 3
        // the second content line and 4 the background image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMainDialogCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed LiveData, vm.model, in slot 0.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by binding tag are cleared here; bgImage was found by id.
        this.tvCouponItemContent1.setTag(null);
        this.tvCouponItemContent2.setTag(null);
        this.tvCouponItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which lies inside both the 0x4 color mask and the 0x7 text mask,
                // so one pass redoes everything.
                mDirtyFlags = 0x4L;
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
            setVm((com.prirevik.fd.module.main.dialog.MainDialogCouponRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.main.dialog.MainDialogCouponRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers only the text refresh, so replacing the view model keeps the colors
            // applied at the last invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.IndexCoupon>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.IndexCoupon> VmModel, int fieldId) {
        // Only the BR._all id used for LiveData changes marks bit 0x1; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.IndexCoupon vmModelGetValue = null;
        java.lang.String vmModelGetValueValidity = null;
        com.prirevik.fd.module.main.dialog.MainDialogCouponRecyclerVM vm = mVm;
        java.lang.String vmModelGetValueCondition = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.IndexCoupon> vmModel = null;
        java.lang.String vmModelGetValueCoupon = null;
        int tvCouponItemTitleTextColor = 0;
        int tvCouponItemContent1TextColor = 0;
        int tvCouponItemContent2TextColor = 0;
        int tvCouponItemTitleColor = 0;
        int tvCouponItemContent1Color = 0;
        int tvCouponItemContent2Color = 0;

        // Runs on the first pass after construction and after any later invalidateAll; the colors
        // do not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.prirevik.appdiff.AppDiffManager.getInstance().getMainActivityBridge()
                com.prirevik.appdiff.bridge.MainActivityBridge appDiffManagerGetInstanceGetMainActivityBridge = com.prirevik.appdiff.AppDiffManager.getInstance().getMainActivityBridge();
                if (appDiffManagerGetInstanceGetMainActivityBridge != null) {
                    // read the text color resources supplied by the bridge
                    tvCouponItemTitleTextColor = appDiffManagerGetInstanceGetMainActivityBridge.tvCouponItemTitleTextColor();
                    tvCouponItemContent1TextColor = appDiffManagerGetInstanceGetMainActivityBridge.tvCouponItemContent1TextColor();
                    tvCouponItemContent2TextColor = appDiffManagerGetInstanceGetMainActivityBridge.tvCouponItemContent2TextColor();
                }

                // resolve the color resources against the root context
                tvCouponItemTitleColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tvCouponItemTitleTextColor);
                tvCouponItemContent1Color = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tvCouponItemContent1TextColor);
                tvCouponItemContent2Color = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tvCouponItemContent2TextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }
                // Points observer slot 0 at the current model LiveData, or clears it when there is
                // none, so onFieldChange hears only about that instance.
                updateLiveDataRegistration(0, vmModel);

                if (vmModel != null) {
                    // read vm.model.getValue()
                    vmModelGetValue = vmModel.getValue();
                }

                // With no coupon value the three strings stay null and are still passed to setText
                // below, so the views do not keep the previous coupon's text.
                if (vmModelGetValue != null) {
                    // read vm.model.getValue().getValidity()
                    vmModelGetValueValidity = vmModelGetValue.getValidity();
                    // read vm.model.getValue().getCondition()
                    vmModelGetValueCondition = vmModelGetValue.getCondition();
                    // read vm.model.getValue().getCoupon()
                    vmModelGetValueCoupon = vmModelGetValue.getCoupon();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Validity goes to the first content line, condition to the second and the coupon
            // string to the title; TextViewBindingAdapter.setText skips unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponItemContent1, vmModelGetValueValidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponItemContent2, vmModelGetValueCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponItemTitle, vmModelGetValueCoupon);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // For example, after setVm alone dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so this block
            // is skipped while the texts above still update.
            this.tvCouponItemContent1.setTextColor(tvCouponItemContent1Color);
            this.tvCouponItemContent2.setTextColor(tvCouponItemContent2Color);
            this.tvCouponItemTitle.setTextColor(tvCouponItemTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
