/*
 * Binds a multiple-coupon list item's views to a NewZoneNewCouponMultipleRecyclerVM. Calling setVm
 * or a change in the observed isLogin LiveData sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings later reads those bits to decide which views to refresh. Bit 0x1 means isLogin
 * changed, 0x2 means a new view model was set, and 0x4 means refresh everything, including the
 * direction-dependent flag image. Login state toggles visibility: the flag image shows when logged
 * in and two other views show when not. The model's coupon, cover, category and expired strings
 * fill four text views.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemNewZoneNewCouponMultipleLayoutBindingImpl extends ItemNewZoneNewCouponMultipleLayoutBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to add to the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView5;
    @NonNull
    private final com.prirevik.fd.widget.textview.RotateTextView mboundView6;

    public ItemNewZoneNewCouponMultipleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views into an array indexed 0 to 6. Index 2 becomes the inherited
        // couponValue and the rest fill the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneNewCouponMultipleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is vm.isLogin, registered in
        // executeBindings and dispatched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.couponValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.RtlImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.RtlImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.textview.RotateTextView) bindings[6];
        this.mboundView6.setTag(null);
        View view = root;
        setRootTag(view);
        // invalidateAll sets only bit 0x4. Each mask tested in executeBindings (0x7, 0x6 and 0x4)
        // contains 0x4, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. Nothing
                // is lost, because 0x4 passes every mask those bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag-setting call until executeBindings resets the flags to
            // zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm id is accepted; any other id returns false so the caller knows nothing
            // was set.
            if (BR.vm == variableId) {
                setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM Vm) {
        // The field is stored before bit 0x2 is raised, so the scheduled pass reads the new view
        // model. A null vm is allowed and yields null texts and a logged-out layout.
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
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        // Only the BR._all notification marks bit 0x1 and asks for a rebind; any other field id
        // returns false.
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
        // The flags are copied and cleared under the lock. Bits set by calls that arrive while
        // views are being updated survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelExpired = null;
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponMultipleRecyclerVM vm = mVm;
        boolean commonUtilIsRtl = false;
        android.graphics.drawable.Drawable commonUtilIsRtlFlagDrawable = null;
        int vmIsLoginBoxingBooleanTrueViewGONEViewVISIBLE = 0;
        boolean vmIsLoginValue = false;
        int vmIsLoginBoxingBooleanTrueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        com.prirevik.fd.bean.NewZoneModel vmModel = null;
        java.lang.String vmModelCover = null;
        java.lang.String vmModelCategory = null;
        java.lang.String vmModelCoupon = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isLogin
                    vmIsLogin = vm.isLogin();
                }
                // Slot 0 is re-registered on each pass that touches mask 0x7, so the LiveData of
                // the current vm is the one being observed.
                updateLiveDataRegistration(0, vmIsLogin);


                if ((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin())
                    vmIsLoginValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLogin != null ? vmIsLogin.getValue() : null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmIsLoginValue) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin()) ? View.GONE : View.VISIBLE
                    vmIsLoginBoxingBooleanTrueViewGONEViewVISIBLE = ((vmIsLoginValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin()) ? View.VISIBLE : View.GONE
                    vmIsLoginBoxingBooleanTrueViewVISIBLEViewGONE = ((vmIsLoginValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
            // Mask 0x6 means the model texts refresh only on a new vm or full invalidation.
            // Example: a login change alone gives 0x1 & 0x6 = 0, so the texts stay as they were.
            // The model itself is read directly, not observed.
            if (((dirtyFlags & 0x6L) != 0)) {


                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }


                    if (vmModel != null) {
                        // read vm.model.coupon
                        vmModelCoupon = vmModel.getCoupon();
                        // read vm.model.cover
                        vmModelCover = vmModel.getCover();
                        // read vm.model.category
                        vmModelCategory = vmModel.getCategory();
                        // read vm.model.expired
                        vmModelExpired = vmModel.getExpired();
                    }
            }
            // The layout direction is read only on full invalidation (0x4), not on each vm or
            // login change.
            if (((dirtyFlags & 0x4L) != 0)) {



                    // read CommonUtil.isRtl(root.getContext())
                    commonUtilIsRtl = com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext());
                if((dirtyFlags & 0x4L) != 0) {
                        if(commonUtilIsRtl) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }


                if ((dirtyFlags & 0x4L) != 0) {
                    // read CommonUtil.isRtl(root.getContext()) ? @drawable/new_zone_coupon_multiple_rtl_flag : @drawable/new_zone_coupon_multiple_flag
                    commonUtilIsRtlFlagDrawable = (commonUtilIsRtl) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.new_zone_coupon_multiple_rtl_flag)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.new_zone_coupon_multiple_flag));
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two visibility values are always opposite. Logged in shows the flag image and
            // hides views 5 and 6; logged out does the reverse.
            this.mboundView1.setVisibility(vmIsLoginBoxingBooleanTrueViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmIsLoginBoxingBooleanTrueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(vmIsLoginBoxingBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, vmModelCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmModelCategory);
            // mboundView6 receives both the expired text here and the login-driven visibility
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmModelExpired);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, commonUtilIsRtlFlagDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
