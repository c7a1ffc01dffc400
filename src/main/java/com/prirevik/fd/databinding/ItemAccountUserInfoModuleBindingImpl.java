/*
 * Binds an account user-info block to an AccountViewModel. Four LiveData values from the view
 * model feed the views: sign-up copywriting, the user data bean, the coupon count and the
 * wish-list count. Together they fill the avatar, name, points, coupon and wish-list counts, a
 * coupon red point and a sign-up tips layer. Seven clickable views send taps back to the view
 * model. Shared state is the mDirtyFlags bit set: setVm, invalidateAll and the four LiveData
 * change handlers set bits under the object lock, and executeBindings snapshots them and refreshes
 * only the views whose mask meets the snapshot. Click listeners are built once in the constructor,
 * attached on the first full pass, and read mVm at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements OnClickListener.Listener so each of the seven listener objects can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemAccountUserInfoModuleBindingImpl extends ItemAccountUserInfoModuleBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps nine resource ids to slots 14 through 22 of the bindings array; these views get no
        // values or listeners here, while slots 0 to 13 are the views whose tags are reset in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_up_tips, 14);
        sViewsWithIds.put(R.id.tv_coupon_title, 15);
        sViewsWithIds.put(R.id.tv_points_title, 16);
        sViewsWithIds.put(R.id.points_tips_flag, 17);
        sViewsWithIds.put(R.id.points_tips_tv, 18);
        sViewsWithIds.put(R.id.iv_traiangle, 19);
        sViewsWithIds.put(R.id.group_check_in_tips, 20);
        sViewsWithIds.put(R.id.tv_wish_list_title, 21);
        sViewsWithIds.put(R.id.v_separate_line, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener wraps this binding with a source id from 1 to 7 (mCallback13 is id 1, up to
     * mCallback19 as id 7); the id selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Pending-change bits: 0x1 copywriting LiveData, 0x2 user data LiveData, 0x4 coupon count, 0x8
     * wish-list count, 0x10 vm replaced, 0x20 full invalidation; the initial -1L is replaced by
     * 0x20 when the constructor calls invalidateAll. Read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;


    public ItemAccountUserInfoModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 23 views under root into an array whose indexes must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemAccountUserInfoModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the LiveData registrations 0 to 3 made
        // in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prirevik.fd.widget.FDImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            );
        // Once located, the root and the thirteen views that receive values or listeners have
        // their view tag reset to null.
        this.ivSettings.setTag(null);
        this.layerSignUpTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsTipsBg.setTag(null);
        this.sivUserAvatar.setTag(null);
        this.tvCouponCount.setTag(null);
        this.tvPointsCount.setTag(null);
        this.tvSignUpGetCouponTips.setTag(null);
        this.tvWishListCount.setTag(null);
        this.userNameTv.setTag(null);
        this.vCoupon.setTag(null);
        this.vCouponTips.setTag(null);
        this.vPoints.setTag(null);
        this.vWishList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.prirevik.fd.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        // Must run after the listeners are created, because the pass it requests attaches them
        // under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone is enough because every view mask (0x31,
                // 0x32, 0x34, 0x38 and the listener check) includes it, so one pass refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings pass that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and stores nothing. A value that is
        // not an AccountViewModel fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so a new vm, or null, makes the next pass
            // re-read and re-register every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any id outside 0 to 3
        // returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUnLoginCopyWritingBeanDataLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.CopyWritingBeanData>) object, fieldId);
            case 1 :
                return onChangeVmUserDataBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean>) object, fieldId);
            case 2 :
                return onChangeVmUserCouponCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmUserWishListCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUnLoginCopyWritingBeanDataLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.CopyWritingBeanData> VmUnLoginCopyWritingBeanDataLD, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; returning true tells the base
        // class a rebind is needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserDataBeanLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> VmUserDataBeanLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 refreshes avatar, points, name and coupon red point together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCouponCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserCouponCountLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 refreshes only tvCouponCount.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserWishListCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserWishListCountLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes only tvWishListCount.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit for the next pass instead of being wiped at its end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm or any value is null: counts and points 0, strings and objects
        // null, flags false.
        int vmUserCouponCountLDGetValueUnbox = 0;
        boolean vmUserDataBeanLDHasUserEmpty = false;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.CopyWritingBeanData> vmUnLoginCopyWritingBeanDataLD = null;
        java.lang.CharSequence signUpGetCouponTipsText = null;
        com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
        int vmUserWishListCountLDGetValueUnbox = 0;
        java.lang.Boolean vmUserDataBeanLDShowCouponRedPoint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUserWishListCountLD = null;
        java.lang.Integer vmUserWishListCountLDGetValue = null;
        java.lang.String vmUserDataBeanLDUserInfoUserName = null;
        boolean vmUserDataBeanLDUserInfoUserNameEmpty = false;
        com.prirevik.fd.bean.CopyWritingBeanData vmUnLoginCopyWritingBeanDataLDGetValue = null;
        java.lang.String vmUnLoginCopyWritingBeanDataLDGetValueCopyWriting = null;
        boolean copyWritingEmpty = false;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> vmUserDataBeanLD = null;
        com.prirevik.fd.bean.UserDataBean vmUserDataBeanLDGetValue = null;
        int vmUserDataBeanLDUserInfoPoints = 0;
        com.prirevik.fd.bean.UserDataBean.UserInfoBean vmUserDataBeanLDUserInfo = null;
        java.lang.String vmUserDataBeanLDUserInfoAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUserCouponCountLD = null;
        java.lang.Integer vmUserCouponCountLDGetValue = null;

        // 0x3f covers the six tracked bits; all reads from vm happen inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only the coupon LiveData emits, so dirtyFlags is 0x4; 0x4 & 0x31, 0x32 and
            // 0x38 are all 0, only the 0x34 branch runs, and only tvCouponCount is rewritten
            // below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.UnLoginCopyWritingBeanDataLD()
                        vmUnLoginCopyWritingBeanDataLD = vm.getUnLoginCopyWritingBeanDataLD();
                    }
                    // Runs even when vm is null, re-pointing slot 0 at the current LiveData or at
                    // null, so a replaced vm's LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, vmUnLoginCopyWritingBeanDataLD);


                    if (vmUnLoginCopyWritingBeanDataLD != null) {
                        // read vm.UnLoginCopyWritingBeanDataLD().getValue()
                        vmUnLoginCopyWritingBeanDataLDGetValue = vmUnLoginCopyWritingBeanDataLD.getValue();
                    }

                    if (vmUnLoginCopyWritingBeanDataLDGetValue != null) {
                        // read vm.UnLoginCopyWritingBeanDataLD().getValue().getCopyWriting()
                        vmUnLoginCopyWritingBeanDataLDGetValueCopyWriting = vmUnLoginCopyWritingBeanDataLDGetValue.getCopyWriting();
                    }


                    // read TextUtils.isEmpty(vm.UnLoginCopyWritingBeanDataLD().getValue().getCopyWriting())
                    copyWritingEmpty = android.text.TextUtils.isEmpty(vmUnLoginCopyWritingBeanDataLDGetValueCopyWriting);

                    if (vm != null) {
                        // read vm.getSignUpGetCouponTipsText(vm.UnLoginCopyWritingBeanDataLD().getValue().getCopyWriting())
                        signUpGetCouponTipsText = vm.getSignUpGetCouponTipsText(vmUnLoginCopyWritingBeanDataLDGetValueCopyWriting);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.UserDataBeanLD()
                        vmUserDataBeanLD = vm.getUserDataBeanLD();
                    }
                    updateLiveDataRegistration(1, vmUserDataBeanLD);


                    if (vmUserDataBeanLD != null) {
                        // read vm.UserDataBeanLD().getValue()
                        vmUserDataBeanLDGetValue = vmUserDataBeanLD.getValue();
                    }


                    // With a null bean, both the red-point Boolean and the user info stay null.
                    if (vmUserDataBeanLDGetValue != null) {
                        // read vm.UserDataBeanLD().getValue().getShowCouponRedPoint()
                        vmUserDataBeanLDShowCouponRedPoint = vmUserDataBeanLDGetValue.getShowCouponRedPoint();
                        // read vm.UserDataBeanLD().getValue().getUserInfo()
                        vmUserDataBeanLDUserInfo = vmUserDataBeanLDGetValue.getUserInfo();
                    }


                    // read vm.UserDataBeanLD().getValue().getUserInfo() == null
                    vmUserDataBeanLDHasUserEmpty = (vmUserDataBeanLDUserInfo) == (null);


                    if((dirtyFlags & 0x32L) != 0) {
                        // Sets bits in the local copy only, for this pass: with user info present,
                        // 0x100 and 0x400 enable the name and points reads below; with no user
                        // info those reads are skipped, leaving the name null and points 0.
                        if(vmUserDataBeanLDHasUserEmpty) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    if (vmUserDataBeanLDUserInfo != null) {
                        // read vm.UserDataBeanLD().getValue().getUserInfo().getAvatar_url()
                        vmUserDataBeanLDUserInfoAvatarUrl = vmUserDataBeanLDUserInfo.getAvatar_url();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.UserCouponCountLD()
                        vmUserCouponCountLD = vm.getUserCouponCountLD();
                    }
                    updateLiveDataRegistration(2, vmUserCouponCountLD);


                    if (vmUserCouponCountLD != null) {
                        // read vm.UserCouponCountLD().getValue()
                        vmUserCouponCountLDGetValue = vmUserCouponCountLD.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, so an unset coupon value passes 0 to
                    // convertInt2Str.
                    vmUserCouponCountLDGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmUserCouponCountLDGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.UserWishListCountLD()
                        vmUserWishListCountLD = vm.getUserWishListCountLD();
                    }
                    updateLiveDataRegistration(3, vmUserWishListCountLD);


                    if (vmUserWishListCountLD != null) {
                        // read vm.UserWishListCountLD().getValue()
                        vmUserWishListCountLDGetValue = vmUserWishListCountLD.getValue();
                    }

                    vmUserWishListCountLDGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmUserWishListCountLDGetValue);
            }
            // Reached only when user info is non-null; a null or "" user_name sets the empty flag,
            // which selects the sign-in tip text below.
            if ((dirtyFlags & 0x100L) != 0) {



                    if (vmUserDataBeanLDUserInfo != null) {
                        // read vm.UserDataBeanLD().getValue().getUserInfo().getUser_name()
                        vmUserDataBeanLDUserInfoUserName = vmUserDataBeanLDUserInfo.getUser_name();
                    }


                    // read TextUtils.isEmpty(vm.UserDataBeanLD().getValue().getUserInfo().getUser_name())
                    vmUserDataBeanLDUserInfoUserNameEmpty = android.text.TextUtils.isEmpty(vmUserDataBeanLDUserInfoUserName);
            }
            if ((dirtyFlags & 0x400L) != 0) {


                    if (vmUserDataBeanLDUserInfo != null) {
                        // read vm.UserDataBeanLD().getValue().getUserInfo().getPoints()
                        vmUserDataBeanLDUserInfoPoints = vmUserDataBeanLDUserInfo.getPoints();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x31L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.layerSignUpTips, !copyWritingEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignUpGetCouponTips, signUpGetCouponTipsText);
        }
        // Listeners are attached only on a full invalidation (0x20), which is the first pass after
        // construction or an explicit invalidateAll; a new vm needs no reattachment because each
        // click reads mVm at that moment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivSettings.setOnClickListener(mCallback13);
            this.pointsTipsBg.setOnClickListener(mCallback18);
            this.sivUserAvatar.setOnClickListener(mCallback14);
            this.userNameTv.setOnClickListener(mCallback15);
            this.vCoupon.setOnClickListener(mCallback16);
            this.vPoints.setOnClickListener(mCallback17);
            this.vWishList.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvCouponCount, vmUserCouponCountLDGetValueUnbox);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvWishListCount, vmUserWishListCountLDGetValueUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.displayAvatar(this.sivUserAvatar, vmUserDataBeanLDUserInfoAvatarUrl);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvPointsCount, vmUserDataBeanLDUserInfoPoints);
            // Example: user info null gives hasUserEmpty true and the app_acc_signin_tip string;
            // user info with user_name "" gives the same string; any non-empty name is shown as
            // given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, vmUserDataBeanLDHasUserEmpty || vmUserDataBeanLDUserInfoUserNameEmpty
                        ? userNameTv.getResources().getString(R.string.app_acc_signin_tip)
                        : vmUserDataBeanLDUserInfoUserName);
            // This Boolean is null whenever the user bean is null.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.vCouponTips, vmUserDataBeanLDShowCouponRedPoint);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id set in the constructor: 1 ivSettings, 2 sivUserAvatar, 3 userNameTv,
        // 4 vCoupon, 5 vPoints, 6 pointsTipsBg, 7 vWishList. Every case passes the clicked view to
        // vm.onClickEvent, so the view model tells sources apart by the view; an unknown id does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click before setVm, or after vm is set to null, is dropped without effect.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from pointsTipsBg, the only listener on a view from the points tips area.
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
        }
    }
}
