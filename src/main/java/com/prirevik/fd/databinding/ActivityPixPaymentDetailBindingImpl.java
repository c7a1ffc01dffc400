/*
 * Maps the inflated Pix payment detail layout into typed views and keeps a bit set of what
 * changed. On each binding pass it writes the bean's amount and code into two text views and
 * installs three click listeners that forward to the view model. Setters record the new value, set
 * a dirty bit and request a rebind. executeBindings later snapshots and clears the bits under a
 * lock and applies only the matching updates. Clicks arrive in _internalCallbackOnClick with a
 * source id from 1 to 3, and the view model is read at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityPixPaymentDetailBindingImpl extends ActivityPixPaymentDetailBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 6 to 36 of the binding array to views found only by id; slots 0 to 5 hold
        // the root and the five views touched by binding expressions, which is why the array has
        // 37 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_title_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_title_image, 8);
        sViewsWithIds.put(R.id.v_title_bottom_line, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.tv_grand_total_title, 11);
        sViewsWithIds.put(R.id.v_separate1, 12);
        sViewsWithIds.put(R.id.v_select_payment_method_tips_bg, 13);
        sViewsWithIds.put(R.id.tv_select_payment_method_title, 14);
        sViewsWithIds.put(R.id.tv_method_one_title, 15);
        sViewsWithIds.put(R.id.tv_transaction_id_title, 16);
        sViewsWithIds.put(R.id.iv_transaction_id_copy_icon, 17);
        sViewsWithIds.put(R.id.tv_transaction_id_copy_button_txt, 18);
        sViewsWithIds.put(R.id.v_line1, 19);
        sViewsWithIds.put(R.id.tv_next_step_title, 20);
        sViewsWithIds.put(R.id.tv_copy_id_step_one, 21);
        sViewsWithIds.put(R.id.tv_copy_id_step_one_tips, 22);
        sViewsWithIds.put(R.id.tv_copy_id_step_two, 23);
        sViewsWithIds.put(R.id.tv_copy_id_step_two_tips, 24);
        sViewsWithIds.put(R.id.v_methods_separate, 25);
        sViewsWithIds.put(R.id.tv_method_two_title, 26);
        sViewsWithIds.put(R.id.iv_qr_code, 27);
        sViewsWithIds.put(R.id.v_separate2, 28);
        sViewsWithIds.put(R.id.tv_please_note_title, 29);
        sViewsWithIds.put(R.id.tv_point_one, 30);
        sViewsWithIds.put(R.id.tv_pix_tips_one, 31);
        sViewsWithIds.put(R.id.tv_point_two, 32);
        sViewsWithIds.put(R.id.tv_pix_tips_two, 33);
        sViewsWithIds.put(R.id.tv_point_three, 34);
        sViewsWithIds.put(R.id.tv_pix_tips_three, 35);
        sViewsWithIds.put(R.id.v_bottom_bg, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback261;
    /**
     * Listeners with source ids 1, 2 and 3, attached to tvCheckOrder, layerCopyIdContainer and
     * tvRefreshButton during the first full binding pass.
     */
    private final android.view.View.OnClickListener mCallback262;
    private final android.view.View.OnClickListener mCallback263;

    /**
     * Maps the root's view tree into a 37-slot array, then hands that array to the private
     * constructor.
     */
    public ActivityPixPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPixPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; each cast picks one slot,
        // for example tvTotalPrice from slot 1, tvCheckOrder from 2 and tvTransactionIdCode from
        // 3.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the root and the five expression-bound views, slots 0 to 5, after
        // they have been located.
        this.layerCopyIdContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCheckOrder.setTag(null);
        this.tvRefreshButton.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTransactionIdCode.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback261 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback262 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback263 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which is the only pass that installs the listeners and
        // the check order label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning it replaces the field's initial all-ones
                // value, so only that bit is pending after construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, including the vm bit 0x1, which changes nothing
            // on screen by itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel) variable);
        }
        else if (BR.pixDataBean == variableId) {
            setPixDataBean((com.prirevik.fd.bean.PixPaymentResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model; no mask tested in executeBindings includes it, so the
            // rebind requested here leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPixDataBean(@Nullable com.prirevik.fd.bean.PixPaymentResultBean PixDataBean) {
        this.mPixDataBean = PixDataBean;
        synchronized(this) {
            // Bit 0x2 marks the bean; combined with the full-refresh bit 0x4 it forms the 0x6 mask
            // that drives the text updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pixDataBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later changes to the bean's own properties are not shown until
        // setPixDataBean is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel vm = mVm;
        com.prirevik.fd.bean.PixPaymentResultBean pixDataBean = mPixDataBean;
        boolean pixDataBeanNull = false;
        boolean pixDataBeanPixCodeNull = false;
        java.lang.String pixDataBeanAmount = null;
        java.lang.String pixDataBeanPixCode = null;
        java.lang.String pixDataBeanAmount1 = null;
        java.lang.String pixDataBeanPixCode1 = null;
        java.lang.String pixDataBeanTransactionId = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // read pixDataBean == null
                pixDataBeanNull = (pixDataBean) == (null);
            // Branch bits: 0x40 and 0x100 for a null bean, 0x20 and 0x80 for a present one, so the
            // blocks below call getters only on a present bean.
            if((dirtyFlags & 0x6L) != 0) {
                if(pixDataBeanNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0xa0 is 0x20 plus 0x80, so this block runs only when the bean is present.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                if (pixDataBean != null) {
                    // read pixDataBean.amount
                    pixDataBeanAmount = pixDataBean.getAmount();
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (pixDataBean != null) {
                    // read pixDataBean.pixCode
                    pixDataBeanPixCode = pixDataBean.getPixCode();
                }

                // read pixDataBean.pixCode == null
                pixDataBeanPixCodeNull = (pixDataBeanPixCode) == (null);
            // Sets 0x10 for a null code and 0x8 otherwise; the block below then swaps a null code
            // for an empty string.
            if((dirtyFlags & 0x80L) != 0) {
                if(pixDataBeanPixCodeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }
        }
        // Example: a bean whose pixCode is null sets 0x10, so pixDataBeanPixCode1 becomes an empty
        // string rather than null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (pixDataBeanPixCodeNull) {
                pixDataBeanPixCode1 = "";
            }
            else {
                pixDataBeanPixCode1 = pixDataBeanPixCode;
            }
        }
        // Example: setPixDataBean(null) gives flags 0x2, 0x40 and 0x100, so both texts become
        // empty; a bean with amount "12.50" and pixCode "abc" shows "12.50" in tvTotalPrice and
        // "abc" in tvTransactionIdCode. A null amount on a present bean is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (pixDataBeanNull) {
                pixDataBeanAmount1 = "";
                pixDataBeanTransactionId = "";
            }
            else {
                pixDataBeanAmount1 = pixDataBeanAmount;
                pixDataBeanTransactionId = pixDataBeanPixCode1;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layerCopyIdContainer.setOnClickListener(mCallback262);
            this.tvCheckOrder.setOnClickListener(mCallback261);
            // The label is the app_payment_check_order string followed by a space and '>'; like
            // the listeners, it is written only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckOrder, this.tvCheckOrder.getResources().getString(R.string.app_payment_check_order) + " >");
            this.tvRefreshButton.setOnClickListener(mCallback263);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the bean changed or on a full refresh and writes the two values chosen
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, pixDataBeanAmount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionIdCode, pixDataBeanTransactionId);
        }
    }
    /**
     * The three listeners call this with their source id; an id outside 1 to 3 matches no case and
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vmIsNull
                boolean vmIsNull = false;
                // vm
                com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel vm = mVm;


                // mVm is copied into a local once, so the null check and the call use the same
                // object; with no view model set the click is ignored.
                vmIsNull = (vm) != (null);
                if (vmIsNull) {


                    vm.onCheckOrderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vmIsNull
                boolean vmIsNull = false;
                // vm
                com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel vm = mVm;


                // The copy area follows the same pattern; copying the id is left to the view
                // model.
                vmIsNull = (vm) != (null);
                if (vmIsNull) {


                    vm.onCopyIDClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vmIsNull
                boolean vmIsNull = false;
                // vm
                com.prirevik.fd.module.payment.pix.PixPaymentDetailViewModel vm = mVm;


                // The refresh button also only forwards to the view model; this binding redraws
                // nothing in response.
                vmIsNull = (vm) != (null);
                if (vmIsNull) {


                    vm.onRefreshPaymentStatusClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
