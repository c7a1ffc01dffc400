/*
 * Drives the account order-entrance block from an AccountViewModel. executeBindings reads two
 * LiveData objects from the model: one holds order counts per status, the other holds review-point
 * info. It writes each count or review text into its label together with an above-zero flag, and
 * attaches six click listeners that all forward the clicked view to vm.onClickEvent. mDirtyFlags
 * connects the parts: setVm, LiveData changes and invalidateAll set bits, then executeBindings
 * takes and clears them and updates only the views those bits cover.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener, so each row's click arrives in _internalCallbackOnClick with
 * the integer source id given to its OnClickListener.
 */
public class ItemAccountOrderEntranceModuleBindingImpl extends ItemAccountOrderEntranceModuleBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 21 in the array
        // built by mapBindings; slots 0 to 10 hold the root and the views whose content or
        // listener this class sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_all_order_title, 11);
        sViewsWithIds.put(R.id.riv_order_arrow, 12);
        sViewsWithIds.put(R.id.riv_unpaid, 13);
        sViewsWithIds.put(R.id.riv_preparing, 14);
        sViewsWithIds.put(R.id.riv_shipped, 15);
        sViewsWithIds.put(R.id.riv_comment, 16);
        sViewsWithIds.put(R.id.v_separate_line, 17);
        sViewsWithIds.put(R.id.iv_full_banner, 18);
        sViewsWithIds.put(R.id.iv_half_banner1, 19);
        sViewsWithIds.put(R.id.iv_half_banner2, 20);
        sViewsWithIds.put(R.id.group_half_banner, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback209;
    /**
     * Each listener is created once in the constructor. The number in a listener's name differs
     * from its source id: for example, mCallback207 carries id 1 and is attached to vAllOrder.
     */
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback208;

    public ItemAccountOrderEntranceModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array from the root, and the casts in the private
        // constructor must follow those slot numbers; for example, slot 10 is tvCommentCount and
        // slot 3 is vUnpaid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAccountOrderEntranceModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for userDataBeanLD and slot 1 for
        // userOrderPointInfoLD, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.prirevik.fd.widget.RtlImageView) bindings[16]
            , (com.prirevik.fd.widget.RtlImageView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[15]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once the views are held; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvPreparingCount.setTag(null);
        this.tvReviewPoints.setTag(null);
        this.tvShippedCount.setTag(null);
        this.tvUnpaidCount.setTag(null);
        this.vAllOrder.setTag(null);
        this.vComment.setTag(null);
        this.vPreparing.setTag(null);
        this.vShipped.setTag(null);
        this.vUnpaid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Source ids map to views as follows: 1 vAllOrder, 2 tvReviewPoints, 3 vUnpaid, 4
        // vPreparing, 5 vShipped, 6 vComment, as attached under bit 0x8; every id ends in the same
        // vm.onClickEvent call.
        mCallback210 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        mCallback211 = new com.prirevik.fd.generated.callback.OnClickListener(this, 5);
        mCallback207 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback212 = new com.prirevik.fd.generated.callback.OnClickListener(this, 6);
        mCallback208 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with bit 0x8 alone; that bit attaches the listeners and,
        // through the 0xd and 0xe masks, also computes every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 by itself already forces both compute
                // blocks and the listener step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones start value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // can tell the variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.account.AccountViewModel) variable);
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
            // Bit 0x4 makes both the order-count block (mask 0xd) and the review block (mask 0xe)
            // read the model again, because a new model may return different LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each handler reacts only to BR._all, the id for a whole-object change, and
                // returns true so the base class schedules a rebind.
                return onChangeVmUserDataBeanLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean>) object, fieldId);
            case 1 :
                return onChangeVmUserOrderPointInfoLD((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserDataBeanLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> VmUserDataBeanLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reruns only the order-count block and leaves the review label
                    // untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserOrderPointInfoLD(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo> VmUserOrderPointInfoLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the review-points block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass and its null checks work on the
        // same object.
        com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
        java.lang.CharSequence vmGetReviewPointsText = null;
        com.prirevik.fd.bean.UserDataBean vmUserDataBeanLDGetValue = null;
        int vmUserOrderPointInfoLDGetValueGetReviewPoints = 0;
        int vmUserDataBeanNo_comment = 0;
        int vmUserDataBeanPreparing = 0;
        int vmUserDataBeanShipped = 0;
        int vmUserDataBeanUnpaid = 0;
        com.prirevik.fd.bean.UserDataBean.OrderNumberBean vmUserDataBeanOrder_number = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean> vmUserDataBeanLD = null;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo> vmUserOrderPointInfoLD = null;
        com.prirevik.fd.bean.UserDataBean.UserOrderPointInfo vmUserOrderPointInfoLDGetValue = null;
        int safeUnboxPreparing = 0;
        int safeUnboxNo_comment = 0;
        int safeUnboxShipped = 0;
        int safeUnboxUnpaid = 0;
        boolean preparingCountPositive = false;
        boolean noCommentCountPositive = false;
        boolean shippedCountPositive = false;
        boolean unpaidCountPositive = false;
        boolean reviewPointsPositive = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: a new order-count value, a new model or a full refresh. For
            // example, if only userDataBeanLD changes, the flags are 0x1, so this block runs and
            // the 0xe block does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.userDataBeanLD
                        vmUserDataBeanLD = vm.getUserDataBeanLD();
                    }
                    // Called even when the LiveData is null, so the slot-0 observer moves to the
                    // current model's LiveData, or is dropped when there is none.
                    updateLiveDataRegistration(0, vmUserDataBeanLD);


                    if (vmUserDataBeanLD != null) {
                        // read vm.userDataBeanLD.getValue()
                        vmUserDataBeanLDGetValue = vmUserDataBeanLD.getValue();
                    }


                    if (vmUserDataBeanLDGetValue != null) {
                        // read vm.userDataBeanLD.getValue().getOrder_number()
                        vmUserDataBeanOrder_number = vmUserDataBeanLDGetValue.getOrder_number();
                    }


                    // If any link in the chain is missing, all four counts stay 0, so the labels
                    // get 0 and every above-zero flag is false.
                    if (vmUserDataBeanOrder_number != null) {
                        // read vm.userDataBeanLD.getValue().getOrder_number().getPreparing()
                        vmUserDataBeanPreparing = vmUserDataBeanOrder_number.getPreparing();
                        // read vm.userDataBeanLD.getValue().getOrder_number().getNo_comment()
                        vmUserDataBeanNo_comment = vmUserDataBeanOrder_number.getNo_comment();
                        // read vm.userDataBeanLD.getValue().getOrder_number().getShipped()
                        vmUserDataBeanShipped = vmUserDataBeanOrder_number.getShipped();
                        // read vm.userDataBeanLD.getValue().getOrder_number().getUnpaid()
                        vmUserDataBeanUnpaid = vmUserDataBeanOrder_number.getUnpaid();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getPreparing())
                    safeUnboxPreparing = androidx.databinding.ViewDataBinding.safeUnbox(vmUserDataBeanPreparing);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getNo_comment())
                    safeUnboxNo_comment = androidx.databinding.ViewDataBinding.safeUnbox(vmUserDataBeanNo_comment);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getShipped())
                    safeUnboxShipped = androidx.databinding.ViewDataBinding.safeUnbox(vmUserDataBeanShipped);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getUnpaid())
                    safeUnboxUnpaid = androidx.databinding.ViewDataBinding.safeUnbox(vmUserDataBeanUnpaid);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getPreparing())) > (0)
                    preparingCountPositive = (safeUnboxPreparing) > (0);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getNo_comment())) > (0)
                    noCommentCountPositive = (safeUnboxNo_comment) > (0);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getShipped())) > (0)
                    shippedCountPositive = (safeUnboxShipped) > (0);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.userDataBeanLD.getValue().getOrder_number().getUnpaid())) > (0)
                    unpaidCountPositive = (safeUnboxUnpaid) > (0);
            }
            // 0xe is 0x2|0x4|0x8: new review-point info, a new model or a full refresh.
            if ((dirtyFlags & 0xel) != 0) {

                    if (vm != null) {
                        // read vm.userOrderPointInfoLD
                        vmUserOrderPointInfoLD = vm.getUserOrderPointInfoLD();
                    }
                    // Handles slot 1 the same way slot 0 is handled above, but for the
                    // review-point LiveData.
                    updateLiveDataRegistration(1, vmUserOrderPointInfoLD);


                    if (vmUserOrderPointInfoLD != null) {
                        // read vm.userOrderPointInfoLD.getValue()
                        vmUserOrderPointInfoLDGetValue = vmUserOrderPointInfoLD.getValue();
                    }


                // Review points default to 0 when the LiveData has no value, so
                // reviewPointsPositive is false; getReviewPointsText is still called with that
                // null value whenever a model is set.
                if (vmUserOrderPointInfoLDGetValue != null) {
                    // read vm.userOrderPointInfoLD.getValue().getReviewPoints()
                    vmUserOrderPointInfoLDGetValueGetReviewPoints = vmUserOrderPointInfoLDGetValue.getReviewPoints();
                }
                if (vm != null) {
                    // read vm.getReviewPointsText(vm.userOrderPointInfoLD.getValue())
                    vmGetReviewPointsText = vm.getReviewPointsText(vmUserOrderPointInfoLDGetValue);
                }


                // read (vm.userOrderPointInfoLD.getValue().getReviewPoints()) > (0)
                reviewPointsPositive = (vmUserOrderPointInfoLDGetValueGetReviewPoints) > (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Each count label gets its number and a flag that is true only above zero; for
            // example, unpaid 3 passes 3 and true, while unpaid 0 or a missing order_number passes
            // 0 and false.
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvCommentCount, safeUnboxNo_comment);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvCommentCount, noCommentCountPositive);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvPreparingCount, safeUnboxPreparing);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvPreparingCount, preparingCountPositive);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvShippedCount, safeUnboxShipped);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvShippedCount, shippedCountPositive);
            com.prirevik.fd.utils.BindingAdpUtils.convertInt2Str(this.tvUnpaidCount, safeUnboxUnpaid);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvUnpaidCount, unpaidCountPositive);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh: they are fixed objects that read mVm
            // at click time, so a model change needs no reattachment.
            this.tvReviewPoints.setOnClickListener(mCallback208);
            this.vAllOrder.setOnClickListener(mCallback207);
            this.vComment.setOnClickListener(mCallback212);
            this.vPreparing.setOnClickListener(mCallback210);
            this.vShipped.setOnClickListener(mCallback211);
            this.vUnpaid.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0xel) != 0) {

            // The text comes from the model's getReviewPointsText and stays null when no model is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewPoints, vmGetReviewPointsText);
            com.prirevik.fd.utils.BindingAdpUtils.show(this.tvReviewPoints, reviewPointsPositive);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mVm at click time and does nothing when it is null, so clicks before
        // setVm are dropped; otherwise the model receives the clicked view itself.
        switch(sourceId) {
            case 1: {
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm
                com.prirevik.fd.kotlin.module.account.AccountViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickEvent(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userDataBeanLD
        flag 1 (0x2L): vm.userOrderPointInfoLD
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
