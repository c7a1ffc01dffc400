/*
 * Binds a single-coupon list item to a NewZoneNewCouponSingleRecyclerVM, using the same dirty-bit
 * scheme as the multiple variant. Bit 0x1 marks an isLogin change, 0x2 a new view model, and 0x4 a
 * full refresh. setVm and the observed LiveData set these bits and request a rebind;
 * executeBindings consumes them. Texts come from the model's cover, coupon, expired and category.
 * The login state only hides or shows the direction-dependent flag image.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemNewZoneNewCouponSingleLayoutBindingImpl extends ItemNewZoneNewCouponSingleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three decorative images have ids but no bound expressions. They are placed at array
        // slots 6, 7 and 8 so mapBindings can hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.middle_image, 7);
        sViewsWithIds.put(R.id.right_image, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @NonNull
    private final com.prirevik.fd.widget.RtlImageView mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;

    public ItemNewZoneNewCouponSingleLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 for views with binding expressions and 6 to 8 for the id-only images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneNewCouponSingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class fields take slots 4, 2, 6, 7 and 8. Slots 0, 1, 3 and 5 fill the private
        // mboundView fields below.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (com.prirevik.fd.widget.RtlImageView) bindings[8]
            );
        this.couponOver.setTag(null);
        this.couponValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.RtlImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        View view = root;
        setRootTag(view);
        // Bit 0x4 alone passes the 0x7, 0x6 and 0x4 checks, so the first executeBindings run sets
        // every text, the flag drawable and its visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any pending 0x1 or 0x2 bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than vm returns false without changing state.
            if (BR.vm == variableId) {
                setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM Vm) {
        // The vm is stored before bit 0x2 is raised, so the pending pass reads it. Null leaves the
        // texts null and the login state false.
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
                // Slot 0 is the isLogin LiveData that executeBindings registers.
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        // Only a BR._all notice marks bit 0x1; other field ids are ignored.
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
        // Copying and zeroing under the lock means a flag raised mid-update schedules a new pass
        // rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelCoupon = null;
        boolean vmIsLoginValue = false;
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponSingleRecyclerVM vm = mVm;
        boolean commonUtilIsRtl = false;
        android.graphics.drawable.Drawable commonUtilIsRtlFlagDrawable = null;
        int vmIsLoginBoxingBooleanTrueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        com.prirevik.fd.bean.NewZoneModel vmModel = null;
        java.lang.String vmModelCover = null;
        java.lang.String vmModelCategory = null;
        java.lang.String vmModelExpired = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isLogin
                    vmIsLogin = vm.isLogin();
                }
                // Re-registering slot 0 on each pass keeps observation on the current vm's
                // isLogin.
                updateLiveDataRegistration(0, vmIsLogin);


                if ((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin())
                    vmIsLoginValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLogin != null ? vmIsLogin.getValue() : null);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(vmIsLoginValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin()) ? View.GONE : View.VISIBLE
                    vmIsLoginBoxingBooleanTrueViewGONEViewVISIBLE = ((vmIsLoginValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
            // A login-only change (0x1 & 0x6 = 0) skips the text updates; the model is re-read
            // only for a new vm or a full refresh.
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
                        // read vm.model.expired
                        vmModelExpired = vmModel.getExpired();
                        // read vm.model.category
                        vmModelCategory = vmModel.getCategory();
                    }
            }
            // RTL is checked once per invalidateAll, and the matching drawable is loaded from
            // mboundView3's context.
            if (((dirtyFlags & 0x4L) != 0)) {



                    // read CommonUtil.isRtl(root.getContext())
                    commonUtilIsRtl = com.prirevik.fd.utils.CommonUtil.isRtl(getRoot().getContext());
                if((dirtyFlags & 0x4L) != 0) {
                        if(commonUtilIsRtl) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }


                if ((dirtyFlags & 0x4L) != 0) {
                    // read CommonUtil.isRtl(root.getContext()) ? @drawable/new_zone_coupon_single_rtl_flag : @drawable/new_zone_coupon_single_flag
                    commonUtilIsRtlFlagDrawable = (commonUtilIsRtl) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.new_zone_coupon_single_rtl_flag)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.new_zone_coupon_single_flag));
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponOver, vmModelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValue, vmModelCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModelExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmModelCategory);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, commonUtilIsRtlFlagDrawable);
        }
        // Visibility is the reverse of the multiple layout's flag: GONE when logged in, VISIBLE
        // otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(vmIsLoginBoxingBooleanTrueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
