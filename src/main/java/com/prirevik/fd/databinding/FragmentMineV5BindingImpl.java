/*
 * Binds a fragment layout to an AccountViewModel: four LiveData values from the model drive a
 * coupon count label, a points label, two guide groups and a shared guide background, and three
 * buttons pass their clicks to the model. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they hit. The LiveData slots 0 to 3
 * registered in executeBindings must match the cases of onFieldChange and the count of four passed
 * to the superclass constructor.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentMineV5BindingImpl extends FragmentMineV5Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds maps view ids to slots 9 to 19 of the bindings array so
     * mapBindings can place the views it finds by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg_iv, 9);
        sViewsWithIds.put(R.id.rv_account_content, 10);
        sViewsWithIds.put(R.id.points_tips_bg_guid, 11);
        sViewsWithIds.put(R.id.iv_triangle, 12);
        sViewsWithIds.put(R.id.ftv_guide_points, 13);
        sViewsWithIds.put(R.id.iv_arrow_guide, 14);
        sViewsWithIds.put(R.id.ftv_guide_tips, 15);
        sViewsWithIds.put(R.id.ftv_guid_group_count_title, 16);
        sViewsWithIds.put(R.id.view_position, 17);
        sViewsWithIds.put(R.id.iv_arrow_guide2, 18);
        sViewsWithIds.put(R.id.ftv_guide_tips2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array: slot 0 is the root, slots 1 to 8 are the views this
        // class updates, and slots 9 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData slot used in
        // executeBindings; each cast fixes a slot's view type, so a layout change that alters a
        // view's class fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            );
        // Clears the tags on slots 0 to 8 once mapBindings has used them to fill the array.
        this.ftvGuidGroupCount.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvGetEarnBtn.setTag(null);
        this.tvGetItBtn.setTag(null);
        this.tvShippingBtn.setTag(null);
        this.tvTipsPoints.setTag(null);
        this.viewGuideBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback267, 2 for mCallback268 and 3 for mCallback269 above.
        mCallback267 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback268 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Sets 0x40, which every mask below except 0x1080 contains, so the first executeBindings
        // runs every block and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone already selects every update block,
                // so other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and again whenever a
            // setter or an observed LiveData marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to their typed setters, where a value of the wrong type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.account.AccountViewModel) variable);
        }
        else if (BR.mainVm == variableId) {
            setMainVm((com.prirevik.fd.module.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every LiveData mask (0x51, 0x52, 0x54, 0x55, 0x58) but not in the
            // listener block's 0x40, so a new model re-reads and re-registers all four LiveData
            // while the listeners stay; they read mVm at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMainVm(@Nullable com.prirevik.fd.module.main.MainViewModel MainVm) {
        // Only stores the reference; unlike setVm it sets no dirty bit and requests no rebind, so
        // this call alone refreshes no view.
        this.mMainVm = MainVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 points guide, 1 user
        // data, 2 coupon guide, 3 coupon count; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPointsGuideLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUserDataBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean>) object, fieldId);
            case 2 :
                return onChangeVmShowCouponGuideLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUserCouponCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPointsGuideLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPointsGuideLD, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCouponGuideLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowCouponGuideLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCouponCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserCouponCountLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowPointsGuideLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPointsGuideLD = null;
        boolean vmShowPointsGuideLDGetValueJavaLangBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowPointsGuideLDGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowCouponGuideLDGetValue = false;
        java.lang.Boolean vmShowCouponGuideLDGetValue = null;
        boolean vmShowCouponGuideLDGetValueJavaLangObjectNull = false;
        boolean vmShowCouponGuideLDGetValueJavaLangBooleanFalse = false;
        boolean vmShowGuideBg = false;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> vmUserDataBeanLD = null;
        com.prirevik.fd.bean.UserDataBean.UserInfoBean vmUserDataBeanLDGetValueUserInfo = null;
        boolean vmUserDataBeanLDGetValueUserInfoJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUserCouponCountLD = null;
        java.lang.Integer vmUserCouponCountLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowCouponGuideLD = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmUserCouponCountLDGetValue = 0;
        int vmUserDataBeanLDGetValueUserInfoPoints = 0;
        int vmUserPoints = 0;
        com.prirevik.fd.kotlin.module.account.AccountViewModel Vm = mVm;
        boolean vmShowPointsGuideLDGetValueJavaLangObjectNull = false;
        com.prirevik.fd.bean.UserDataBean vmUserDataBeanLDGetValue = null;

        // 0x5f is the union of the four LiveData bits, 0x10 and 0x40; when none is set, every
        // model read is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs when the points guide LiveData, the model or everything is dirty: 0x1 | 0x10 |
            // 0x40 = 0x51.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Vm != null) {
                        // read Vm.showPointsGuideLD
                        vmShowPointsGuideLD = Vm.getShowPointsGuideLD();
                    }

                    // Points slot 0's observer at the current LiveData so its changes reach
                    // onChangeVmShowPointsGuideLD; with a null model the null LiveData drops any
                    // earlier registration.
                    updateLiveDataRegistration(0, vmShowPointsGuideLD);


                    if (vmShowPointsGuideLD != null) {
                        // read Vm.showPointsGuideLD.getValue()
                        vmShowPointsGuideLDGetValue = vmShowPointsGuideLD.getValue();
                    }


                    // Records whether the value is non-null; 0x1000 then lets the guide-background
                    // step below re-read it, and 0x800 marks the null case.
                    vmShowPointsGuideLDGetValueJavaLangObjectNull = (vmShowPointsGuideLDGetValue) != (null);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(vmShowPointsGuideLDGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (Vm != null) {
                        // read Vm.userDataBeanLD
                        vmUserDataBeanLD = Vm.getUserDataBeanLD();
                    }

                    updateLiveDataRegistration(1, vmUserDataBeanLD);


                    if (vmUserDataBeanLD != null) {
                        // read Vm.userDataBeanLD.getValue()
                        vmUserDataBeanLDGetValue = vmUserDataBeanLD.getValue();
                    }


                    // Each link may be null: a null LiveData, value or user info leaves userInfo
                    // null, which the 0x52 step below turns into 0 points.
                    if (vmUserDataBeanLDGetValue != null) {
                        // read Vm.userDataBeanLD.getValue().getUserInfo()
                        vmUserDataBeanLDGetValueUserInfo = vmUserDataBeanLDGetValue.getUserInfo();
                    }


                    vmUserDataBeanLDGetValueUserInfoJavaLangObjectNull = (vmUserDataBeanLDGetValueUserInfo) == (null);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(vmUserDataBeanLDGetValueUserInfoJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    if ((dirtyFlags & 0x52L) != 0) {

                            if (vmUserDataBeanLDGetValueUserInfo != null) {
                                // read Vm.userDataBeanLD.getValue().getUserInfo().getPoints()
                                vmUserDataBeanLDGetValueUserInfoPoints = vmUserDataBeanLDGetValueUserInfo.getPoints();
                            }
                    }
            }
            // The unboxed coupon value, with null read as false, sets 0x100 when true or 0x80 when
            // false; 0x80 is what makes the guide-background step consult the points guide.
            if ((dirtyFlags & 0x55L) != 0) {

                    if (Vm != null) {
                        // read Vm.showCouponGuideLD
                        vmShowCouponGuideLD = Vm.getShowCouponGuideLD();
                    }

                    updateLiveDataRegistration(2, vmShowCouponGuideLD);


                    if (vmShowCouponGuideLD != null) {
                        // read Vm.showCouponGuideLD.getValue()
                        vmShowCouponGuideLDGetValue = vmShowCouponGuideLD.getValue();
                    }

                    // read safeUnbox(Vm.showCouponGuideLD.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowCouponGuideLDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowCouponGuideLDGetValue);
                    if((dirtyFlags & 0x55L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShowCouponGuideLDGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // Narrower than 0x55 because it lacks 0x1, so the coupon group's null check
                    // runs only when the coupon LiveData, the model or everything is dirty.
                    if ((dirtyFlags & 0x54L) != 0) {

                            // read Vm.showCouponGuideLD.getValue() != null
                            vmShowCouponGuideLDGetValueJavaLangObjectNull = (vmShowCouponGuideLDGetValue) != (null);
                            if((dirtyFlags & 0x54L) != 0) {
                                if(vmShowCouponGuideLDGetValueJavaLangObjectNull) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                    }
            }
            // The count is unboxed with null read as 0, so a missing count shows as 0.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (Vm != null) {
                        // read Vm.userCouponCountLD
                        vmUserCouponCountLD = Vm.getUserCouponCountLD();
                    }

                    updateLiveDataRegistration(3, vmUserCouponCountLD);


                    if (vmUserCouponCountLD != null) {
                        // read Vm.userCouponCountLD.getValue()
                        vmUserCouponCountLDGetValue = vmUserCouponCountLD.getValue();
                    }

                    // read safeUnbox(Vm.userCouponCountLD.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmUserCouponCountLDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUserCouponCountLDGetValue);
            }
        }

        // the points guide is only read when the coupon guide is not shown
        if ((dirtyFlags & 0x1080L) != 0) {

                // Re-reads the points LiveData because this pass may have skipped it: with dirty
                // 0x4 and a coupon value of false, the 0x51 block does not run, 0x80 is set above
                // and the points value is read here instead.
                if (Vm != null) {
                    // read Vm.showPointsGuideLD
                    vmShowPointsGuideLD = Vm.getShowPointsGuideLD();
                }

                updateLiveDataRegistration(0, vmShowPointsGuideLD);


                if (vmShowPointsGuideLD != null) {
                    // read Vm.showPointsGuideLD.getValue()
                    vmShowPointsGuideLDGetValue = vmShowPointsGuideLD.getValue();
                }

                // Unboxed only for 0x80; when the coupon guide is true the background shows
                // anyway, so the points value stays false and is not used.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read safeUnbox(Vm.showPointsGuideLD.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowPointsGuideLDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPointsGuideLDGetValue);
                }
        }

        if ((dirtyFlags & 0x54L) != 0) {
                // True only for a non-null true value; both null and false give false, and null is
                // never unboxed.
                vmShowCouponGuideLDGetValueJavaLangBooleanFalse = ((vmShowCouponGuideLDGetValueJavaLangObjectNull) ? (vmShowCouponGuideLDGetValue.booleanValue()) : (false));
        }
        // Worked case: a true coupon value gives true; a false coupon value gives the unboxed
        // points value, so false coupon plus null points hides the background.
        if ((dirtyFlags & 0x55L) != 0) {
                // the guide background shows for either guide
                vmShowGuideBg = ((androidxDatabindingViewDataBindingSafeUnboxVmShowCouponGuideLDGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVmShowPointsGuideLDGetValue));
        }
        if ((dirtyFlags & 0x51L) != 0) {
                vmShowPointsGuideLDGetValueJavaLangBooleanFalse = ((vmShowPointsGuideLDGetValueJavaLangObjectNull) ? (vmShowPointsGuideLDGetValue.booleanValue()) : (false));
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // Falls back to 0 when user info is null, for example while the user data LiveData
                // holds no value.
                vmUserPoints = ((vmUserDataBeanLDGetValueUserInfoJavaLangObjectNull) ? (0) : (vmUserDataBeanLDGetValueUserInfoPoints));
        }

        // Only a coupon count, model or full change reaches here; the label gets the unboxed int
        // through BindingAdpUtils.convertInt2Str.
        if ((dirtyFlags & 0x58L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.ftvGuidGroupCount, androidxDatabindingViewDataBindingSafeUnboxVmUserCouponCountLDGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The points guide group follows only the 0x51 value and does not depend on the coupon
            // group.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView5, vmShowPointsGuideLDGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView8, vmShowCouponGuideLDGetValueJavaLangBooleanFalse);
        }
        // Listeners are set only on a full invalidate (0x40), never on setVm alone.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvGetEarnBtn.setOnClickListener(mCallback267);
            this.tvGetItBtn.setOnClickListener(mCallback269);
            this.tvShippingBtn.setOnClickListener(mCallback268);
        }
        // Updates the points label with the 0-defaulted value whenever the user data, model or
        // everything is dirty.
        if ((dirtyFlags & 0x52L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvTipsPoints, vmUserPoints);
        }
        // Uses the same 0x55 mask as the coupon read, so a change to the points guide alone (0x1)
        // does not recompute the background here.
        if ((dirtyFlags & 0x55L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.show(this.viewGuideBg, vmShowGuideBg);
        }

    }
    /**
     * Receives clicks from the three listeners built in the constructor; it reads mVm at click
     * time, so a click before a model is set, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        com.prirevik.fd.kotlin.module.account.AccountViewModel Vm = mVm;



        // Every source id makes the same call with the clicked view, so the model must tell the
        // buttons apart by that view; an id outside 1 to 3 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                // Vm != null
                if (VmJavaLangObjectNull) {



                    Vm.onClickEvent(callbackArg_0);
                }
                break;
            }
        }
    }
}
