/*
 * Connects one coupon list row's views to a NewZoneNewCouponRecyclerVM. The constructor maps the
 * inflated views, creates four click callbacks and marks everything dirty. Later, setVm and
 * LiveData changes set bits in mDirtyFlags through onFieldChange and its helpers, and
 * executeBindings takes a snapshot of those bits and refreshes only the views whose inputs
 * changed. Bits 0x1 to 0x20 track the included count-down binding and the vm's countDownVM,
 * bannerUrl, resizeHeight, resizeWidth and isLogin LiveData; 0x40 tracks the vm itself and 0x80 a
 * full rebind. The included count-down binding shares this binding's lifecycle owner, invalidation
 * and pending state, and clicks are sent to the vm by source id.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the click Listener so that each of the four OnClickListener instances, created with
 * its own source id, calls back into _internalCallbackOnClick.
 */
public class ItemNewZoneNewCouponLayoutBindingImpl extends ItemNewZoneNewCouponLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: the view in slot 3, the coupon container, holds an included
        // count-down layout whose binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"include_count_down_layout"},
            new int[] {9},
            new int[] {R.layout.include_count_down_layout});
        // No views outside the tagged ones and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView operationText;
    @NonNull
    private final androidx.constraintlayout.widget.Group operationGroup;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mClaimNowCallback;
    @Nullable
    private final android.view.View.OnClickListener mCouponListCallback;
    @Nullable
    private final android.view.View.OnClickListener mBannerCallback;
    @Nullable
    private final android.view.View.OnClickListener mOperationTextCallback;

    public ItemNewZoneNewCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a ten-element array, the same size given to IncludedLayouts,
        // and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneNewCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per observed source, matching slots 0 to 5 in
        // onFieldChange. The array indices fix which view lands in which field: for example,
        // bindings[2] is bannerImage and bindings[9] is the included count-down binding.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.databinding.IncludeCountDownLayoutBinding) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.bannerImage.setTag(null);
        this.claimNow.setTag(null);
        // Registers the included count-down binding as a child of this one.
        setContainedBinding(this.countDownContent);
        this.countDownTips.setTag(null);
        this.couponContainerLayout.setTag(null);
        // rootLayout, operationText and operationGroup are kept here as private fields because the
        // parent class takes only the other views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operationText = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.operationText.setTag(null);
        this.operationGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.operationGroup.setTag(null);
        this.recyclerView.setTag(null);
        this.topSpace.setTag(null);
        setRootTag(root);
        // listeners
        mClaimNowCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCouponListCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mBannerCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mOperationTextCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flag value with 0x80, so the first executeBindings
        // refreshes every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask that executeBindings tests directly (0xfe, 0xc2,
                // 0xc0, 0xcc, 0xc4, 0xd8, 0xe2, 0xe0), so every branch runs; 0x80 on its own also
                // gates the listener setup.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated as well, because it is only rebound through executeBindingsOn
        // at the end of executeBindings.
        countDownContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included count-down binding
        // still has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countDownContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, so the caller can tell it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 lies in masks 0xc2, 0xc0, 0xcc, 0xc4, 0xd8, 0xe2 and 0xe0, so a new vm makes
            // every block re-read its LiveData, re-register the observers and fetch the adapter
            // again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        countDownContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration: 1 countDownVM, 2
        // bannerUrl, 3 resizeHeight, 4 resizeWidth and 5 isLogin, while slot 0 is the included
        // binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownContent((com.prirevik.fd.databinding.IncludeCountDownLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCountDownVM((androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM>) object, fieldId);
            case 2 :
                return onChangeVmBannerUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmResizeHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmResizeWidth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in the included binding sets 0x1; only BR._all counts as a change, and other
     * field ids return false, as in every helper below.
     */
    private boolean onChangeCountDownContent(IncludeCountDownLayoutBinding CountDownContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 lies in masks 0xc2 and 0xe2, so the count-down tips text, the child's vm and the
     * count-down visibility are all recomputed.
     */
    private boolean onChangeVmCountDownVM(androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM> VmCountDownVM, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x4 lies in masks 0xc4 and 0xcc: banner visibility, banner image, container background and
     * top space.
     */
    private boolean onChangeVmBannerUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmBannerUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x8 lies in masks 0xcc and 0xd8, so a height change redoes both the banner resize and the
     * top space.
     */
    private boolean onChangeVmResizeHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResizeHeight, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 lies only in mask 0xd8 (besides 0xfe), so a width change only redoes the banner resize.
     */
    private boolean onChangeVmResizeWidth(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmResizeWidth, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x20 lies in masks 0xe0 and 0xe2: claim button text and visibility, operation group
     * visibility and count-down visibility.
     */
    private boolean onChangeVmIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLogin, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock means changes that arrive
        // during this pass set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM vm = mVm;
        boolean vmIsLoginGetValue = false;
        java.lang.Boolean vmIsLoginValue = null;
        com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM vmCountDownVMGetValue = null;
        boolean vmCountDownVMGetValueNotNull = false;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM> vmCountDownVM = null;
        java.lang.String countDownTipsText = null;
        com.prirevik.fd.kotlin.module.newzone.fragment.adapter.NewZoneNewCouponAdapter vmAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBannerUrl = null;
        java.lang.String vmBannerUrlGetValue = null;
        boolean vmBannerUrlNotEmpty = false;
        android.graphics.drawable.Drawable couponContainerLayoutBackground = null;
        int bannerImageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResizeHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmResizeWidth = null;
        java.lang.Integer vmResizeHeightGetValue = null;
        java.lang.Integer vmResizeWidthGetValue = null;
        int vmResizeHeightGetValueInt = 0;
        int vmResizeWidthGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLogin = null;
        java.lang.String claimNowText = null;
        int claimNowVisibility = 0;
        int operationGroupVisibility = 0;
        int topSpaceHeight = 0;
        int countDownContentVisibility = 0;

        // 0xfe is every bit except 0x1, so a change only in the included binding skips all vm
        // reads and falls through to executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {


            // With a null vm, vmCountDownVM stays null: slot 1 is unregistered and the tips text
            // falls back to the have-received string.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.countDownVM
                        vmCountDownVM = vm.getCountDownVM();
                    }
                updateLiveDataRegistration(1, vmCountDownVM);


                    if (vmCountDownVM != null) {
                        // read vm.countDownVM.getValue()
                        vmCountDownVMGetValue = vmCountDownVM.getValue();
                    }


                    // read vm.countDownVM.getValue() != null
                    vmCountDownVMGetValueNotNull = (vmCountDownVMGetValue) != (null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmCountDownVMGetValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.countDownVM.getValue() != null ? app_cart_expires_in_tips : app_new_zone_coupon_have_received
                    countDownTipsText = countDownTips.getResources().getString((vmCountDownVMGetValueNotNull) ? (R.string.app_cart_expires_in_tips) : (R.string.app_new_zone_coupon_have_received));
            }
                // The adapter is read directly rather than observed, so it only changes when the
                // vm is replaced or everything is invalidated.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
                }
            // Besides the URL bits, 0xcc also contains 0x8, because the top space depends on both
            // the banner URL and resizeHeight.
            if((dirtyFlags & 0xccL) != 0) {



                    if (vm != null) {
                        // read vm.bannerUrl
                        vmBannerUrl = vm.getBannerUrl();
                    }
                updateLiveDataRegistration(2, vmBannerUrl);


                    if (vmBannerUrl != null) {
                        // read vm.bannerUrl.getValue()
                        vmBannerUrlGetValue = vmBannerUrl.getValue();
                    }


                    // read !TextUtils.isEmpty(vm.bannerUrl.getValue())
                    vmBannerUrlNotEmpty = !android.text.TextUtils.isEmpty(vmBannerUrlGetValue);
                // Example: a null or empty URL gives a GONE banner and the bg_white background,
                // while a non-empty URL gives a VISIBLE banner and the rounded-top background.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmBannerUrlNotEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x2000 marks the banner-shown case and drives the top-space block further down;
                // 0x1000 marks the hidden case.
                if((dirtyFlags & 0xccL) != 0) {
                    if(vmBannerUrlNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {

                        // read vmBannerUrlNotEmpty ? rounder_corner_top_solid_white_20dp_bg : bg_white
                        couponContainerLayoutBackground = ((vmBannerUrlNotEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(couponContainerLayout.getContext(), R.drawable.rounder_corner_top_solid_white_20dp_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(couponContainerLayout.getContext(), R.drawable.bg_white)));
                    // read vmBannerUrlNotEmpty ? VISIBLE : GONE
                    bannerImageVisibility = ((vmBannerUrlNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Height and width are read together because BindingAdpUtils.resize takes both;
            // safeUnbox turns a null value into 0.
            if((dirtyFlags & 0xd8L) != 0) {



                    if (vm != null) {
                        // read vm.resizeHeight
                        vmResizeHeight = vm.getResizeHeight();
                        // read vm.resizeWidth
                        vmResizeWidth = vm.getResizeWidth();
                    }
                updateLiveDataRegistration(3, vmResizeHeight);
                updateLiveDataRegistration(4, vmResizeWidth);


                    if (vmResizeHeight != null) {
                        // read vm.resizeHeight.getValue()
                        vmResizeHeightGetValue = vmResizeHeight.getValue();
                    }

                    if (vmResizeWidth != null) {
                        // read vm.resizeWidth.getValue()
                        vmResizeWidthGetValue = vmResizeWidth.getValue();
                    }


                    // read vm.resizeHeight.getValue()
                    vmResizeHeightGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeHeightGetValue);
                    // read vm.resizeWidth.getValue()
                    vmResizeWidthGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeWidthGetValue);
            }
            // safeUnbox turns a null isLogin value into false, so an unknown login state is
            // handled like a logged-out one.
            if((dirtyFlags & 0xe2L) != 0) {



                    if (vm != null) {
                        // read vm.isLogin
                        vmIsLogin = vm.isLogin();
                    }
                updateLiveDataRegistration(5, vmIsLogin);


                    if (vmIsLogin != null) {
                        // read vm.isLogin.getValue()
                        vmIsLoginValue = vmIsLogin.getValue();
                    }


                    // read Boolean.valueOf(vm.isLogin.getValue())
                    vmIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmIsLoginGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0x80000 records the logged-in case and is the only trigger for the count-down
                // re-read below.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(vmIsLoginGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Logged in gives the check-now text, a GONE claim button and a VISIBLE operation
                // group; logged out gives the claim-now text and the reverse visibilities.
                if((dirtyFlags & 0xe0L) != 0) {

                        // read vmIsLoginGetValue ? app_new_zone_coupon_check_now : app_new_zone_coupon_clam_now
                    claimNowText = ((vmIsLoginGetValue) ? (claimNow.getResources().getString(R.string.app_new_zone_coupon_check_now)) : (claimNow.getResources().getString(R.string.app_new_zone_coupon_clam_now)));
                    // read Boolean.valueOf(vm.isLogin.getValue()) ? GONE : VISIBLE
                    claimNowVisibility = ((vmIsLoginGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Boolean.valueOf(vm.isLogin.getValue()) ? VISIBLE : GONE
                    operationGroupVisibility = ((vmIsLoginGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // logged in: the count down state is needed for the count down visibility
        if((dirtyFlags & 0x80000L) != 0) {



                // The earlier read runs only under 0xc2, so countDownVM is re-read here. If only
                // isLogin changed (0x20), the value would otherwise still be null and the
                // count-down would stay hidden.
                if (vm != null) {
                    // read vm.countDownVM
                    vmCountDownVM = vm.getCountDownVM();
                }
            updateLiveDataRegistration(1, vmCountDownVM);


                if (vmCountDownVM != null) {
                    // read vm.countDownVM.getValue()
                    vmCountDownVMGetValue = vmCountDownVM.getValue();
                }


                // read vm.countDownVM.getValue() != null
                vmCountDownVMGetValueNotNull = (vmCountDownVMGetValue) != (null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(vmCountDownVMGetValueNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // banner shown: the top space follows the banner height
        if((dirtyFlags & 0x2000L) != 0) {



                // The earlier height read runs only under 0xd8, so if only bannerUrl changed the
                // height is re-read here. Example: a height of 300 with dip2px(20f) returning 60
                // gives a top space of 240.
                if (vm != null) {
                    // read vm.resizeHeight
                    vmResizeHeight = vm.getResizeHeight();
                }
            updateLiveDataRegistration(3, vmResizeHeight);


                if (vmResizeHeight != null) {
                    // read vm.resizeHeight.getValue()
                    vmResizeHeightGetValue = vmResizeHeight.getValue();
                }


                // read vm.resizeHeight.getValue()
                vmResizeHeightGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmResizeHeightGetValue);
                // read vm.resizeHeight.getValue() - context.dip2px(20f)
                topSpaceHeight = (vmResizeHeightGetValueInt) - (com.prirevik.fd.utils.CommonUtil.dip2px(getRoot().getContext(),20.0f));
        }
        // With the banner hidden, the top space becomes dip2px(10f); with it shown, the
        // height-based value from the block above is kept.
        if((dirtyFlags & 0xccL) != 0) {

                // read !vmBannerUrlNotEmpty ? context.dip2px(10f) : banner height - context.dip2px(20f)
                if (!vmBannerUrlNotEmpty) {
                    topSpaceHeight = com.prirevik.fd.utils.CommonUtil.dip2px(getRoot().getContext(),10.0f);
                }
        }
        else {
                topSpaceHeight = 0;
        }
        // The count-down shows only when logged in and countDownVM holds a value; forcing the flag
        // to false when logged out carries that rule into the visibility.
        if((dirtyFlags & 0xe2L) != 0) {

                // read vm.isLogin.getValue() && vm.countDownVM.getValue() != null
                if (!vmIsLoginGetValue) {
                    vmCountDownVMGetValueNotNull = false;
                }
            if((dirtyFlags & 0xe2L) != 0) {
                if(vmCountDownVMGetValueNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read vm.isLogin.getValue() && vm.countDownVM.getValue() != null ? VISIBLE : GONE
                countDownContentVisibility = ((vmCountDownVMGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change and read mVm only when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bannerImage.setOnClickListener(mBannerCallback);
            this.claimNow.setOnClickListener(mClaimNowCallback);
            this.couponContainerLayout.setOnClickListener(mCouponListCallback);
            this.operationText.setOnClickListener(mOperationTextCallback);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.bannerImage.setVisibility(bannerImageVisibility);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageNoDefault(this.bannerImage, vmBannerUrlGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.couponContainerLayout, couponContainerLayoutBackground);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // Applies the observed width and height to the banner, using 0 for any null value.
            com.prirevik.fd.utils.BindingAdpUtils.resize(this.bannerImage, vmResizeWidthGetValueInt, vmResizeHeightGetValueInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNow, claimNowText);
            this.claimNow.setVisibility(claimNowVisibility);
            this.operationGroup.setVisibility(operationGroupVisibility);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            this.countDownContent.getRoot().setVisibility(countDownContentVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The child gets the raw countDownVM value even when logged out; only its visibility
            // depends on login.
            this.countDownContent.setVm(vmCountDownVMGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownTips, countDownTipsText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.recyclerView.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // Only the height is set here; the width argument is null.
            com.prirevik.fd.utils.BindingAdpUtils.setLayoutParams(this.topSpace, (java.lang.Integer) null, topSpaceHeight);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(countDownContent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mVm at click time and does nothing if it is null; source ids 3 and 4
        // both call operationClick.
        switch(sourceId) {
            case 1: {
                com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM vm = mVm;
                boolean vmNull = false;

                vmNull = (vm) != (null);
                if(vmNull) {

                    vm.bannerClick();
                }
                break;
            }
            case 2: {
                com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM vm = mVm;
                boolean vmNull = false;

                vmNull = (vm) != (null);
                if(vmNull) {

                    vm.couponListContentClick();
                }
                break;
            }
            case 3: {
                com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM vm = mVm;
                boolean vmNull = false;

                vmNull = (vm) != (null);
                if(vmNull) {

                    vm.operationClick();
                }
                break;
            }
            case 4: {
                com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneNewCouponRecyclerVM vm = mVm;
                boolean vmNull = false;

                vmNull = (vm) != (null);
                if(vmNull) {

                    vm.operationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
