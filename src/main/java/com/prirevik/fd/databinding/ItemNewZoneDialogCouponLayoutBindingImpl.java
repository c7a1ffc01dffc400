/*
 * Renders one coupon row from a view model whose model is a LiveData item: the coupon text, a
 * validity line with an optional start drawable, and two text colours. setVm and LiveData updates
 * OR bits into mDirtyFlags. executeBindings snapshots and clears these bits, rewrites both texts
 * when any of 0x1, 0x2 or 0x4 is set, and sets the colours only on 0x4, the full-invalidate bit.
 * The colours come from a bridge taken from AppDiffManager, so they are fetched once for each
 * invalidateAll, not for each model change.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemNewZoneDialogCouponLayoutBindingImpl extends ItemNewZoneDialogCouponLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg_image is found by its id rather than a binding tag, so mapBindings uses this table
        // and places it at index 3; the other three views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNewZoneDialogCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, coupon at 1, validity at 2 and background image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneDialogCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // The background image is left out here because it was found by id and has no binding tag
        // to clear.
        this.coupon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.validity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4; 0x4 lies inside 0x7 and is also
        // tested alone, so the first pass sets both the texts and the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // vm is the only variable of this layout; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read vm.getModel() again and move the LiveData observation to
     * it.
     */
    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all; setting 0x1 and returning true makes the base class
     * schedule a rebind that reads the new value.
     */
    private boolean onChangeVmModel(androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel> VmModel, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so updates that arrive during the pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogRecyclerVM vm = mVm;
        java.lang.String vmModelValueCoupon = null;
        java.lang.String vmModelValueValidity = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel> vmModel = null;
        com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponItemModel vmModelValue = null;
        java.lang.String validityText = null;
        android.graphics.drawable.Drawable validityDrawableStart = null;
        boolean vmModelValueValidityNotEmpty = false;
        int couponTextColor = 0;
        int validityTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // read vm.model
                vmModel = (vm != null) ? vm.getModel() : null;
                // Observes the current model LiveData in slot 0, or stops when vm or its model is
                // null; delivery to this binding also needs a lifecycle owner set on it.
                updateLiveDataRegistration(0, vmModel);

                // read vm.model.getValue()
                vmModelValue = (vmModel != null) ? vmModel.getValue() : null;


                // read vm.model.value.coupon
                vmModelValueCoupon = (vmModelValue != null) ? vmModelValue.getCoupon() : null;
                // read vm.model.value.validity
                vmModelValueValidity = (vmModelValue != null) ? vmModelValue.getValidity() : null;



                // read !(TextUtils.isEmpty(vm.model.value.validity))
                vmModelValueValidityNotEmpty = !(android.text.TextUtils.isEmpty(vmModelValueValidity));
            // Bits 0x8 to 0x40 only record the chosen branches on the local copy; of these, only
            // 0x10 (validity not empty) is read later.
            if((dirtyFlags & 0x7L) != 0) {
                if (vmModelValueValidityNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a null or empty validity makes the start drawable null, and any other
            // string loads count_down_flag through the validity view's context.
            if((dirtyFlags & 0x7L) != 0) {
                if (vmModelValueValidityNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !(TextUtils.isEmpty(vm.model.value.validity)) ? @drawable/count_down_flag : null
                validityDrawableStart = ((vmModelValueValidityNotEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.validity.getContext(), R.drawable.count_down_flag)) : (null));
        }
        // Runs only on a full invalidate; each colour is resolved through the root view's context
        // from a resource id the bridge gives.
        if ((dirtyFlags & 0x4L) != 0) {

                // read AppDiffManager.getInstance().getNewZoneActivityBridge()
                com.prirevik.appdiff.bridge.NewZoneActivityBridge newZoneActivityBridge = com.prirevik.appdiff.AppDiffManager.getInstance().getNewZoneActivityBridge();
                int couponTextColorRes = 0;
                int validityTextColorRes = 0;
                if (newZoneActivityBridge != null) {
                    couponTextColorRes = newZoneActivityBridge.tvCouponItemTitleTextColor();
                    validityTextColorRes = newZoneActivityBridge.tvCouponItemContent2TextColor();
                }
                couponTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), couponTextColorRes);
                validityTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), validityTextColorRes);
        }


        // Example: a validity of "3 days" is not empty, so 0x10 is set and the text becomes
        // app_home_coupon_end_time formatted with "3 days".
        if ((dirtyFlags & 0x10L) != 0) {

                // read context.getString(R.string.app_home_coupon_end_time, vm.model.value.validity)
                validityText = getRoot().getContext().getString(R.string.app_home_coupon_end_time, vmModelValueValidity);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // An empty or null validity shows the app_home_guide_titler string instead; in a
                // pass that reaches here, exactly one of this branch and the 0x10 branch sets the
                // text.
                if (!vmModelValueValidityNotEmpty) {
                    // read validity.getResources().getString(R.string.app_home_guide_titler)
                    validityText = this.validity.getResources().getString(R.string.app_home_guide_titler);
                }
        }
        // The coupon text, drawable and validity text are written together, so the drawable
        // matches the text branch of the same pass; a null model shows null coupon text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, vmModelValueCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.validity, validityDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validity, validityText);
        }
        // Colours are applied only on a full invalidate, so a new vm or model value keeps the
        // colours from the last invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                this.coupon.setTextColor(couponTextColor);
                this.validity.setTextColor(validityTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): !(TextUtils.isEmpty(vm.model.value.validity)) ? context.getString(R.string.app_home_coupon_end_time, vm.model.value.validity) : validity.getResources().getString(R.string.app_home_guide_titler)
        flag 4 (0x10L): !(TextUtils.isEmpty(vm.model.value.validity)) ? context.getString(R.string.app_home_coupon_end_time, vm.model.value.validity) : validity.getResources().getString(R.string.app_home_guide_titler)
        flag 5 (0x20L): !(TextUtils.isEmpty(vm.model.value.validity)) ? @drawable/count_down_flag : null
        flag 6 (0x40L): !(TextUtils.isEmpty(vm.model.value.validity)) ? @drawable/count_down_flag : null
    flag mapping end*/
}
