package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_countdown_tips", "include_native_title_bar"},
            new int[] {2, 28},
            new int[] {R.layout.layout_order_countdown_tips, R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_exchange, 1);
        sViewsWithIds.put(R.id.cl_layer_insurance_layout, 3);
        sViewsWithIds.put(R.id.cl_no_address_layout, 4);
        sViewsWithIds.put(R.id.cl_order_items_layout, 5);
        sViewsWithIds.put(R.id.cl_price_detail_container_tile, 6);
        sViewsWithIds.put(R.id.cl_pudo_detail_info_container, 7);
        sViewsWithIds.put(R.id.cl_time_down, 8);
        sViewsWithIds.put(R.id.cl_use_balance_tile, 9);
        sViewsWithIds.put(R.id.cl_use_coupon_tile, 10);
        sViewsWithIds.put(R.id.cl_use_points_tile, 11);
        sViewsWithIds.put(R.id.cl_user_address_layout, 12);
        sViewsWithIds.put(R.id.ftv_shipping_tips, 13);
        sViewsWithIds.put(R.id.group_bottom_return_policy_tips, 14);
        sViewsWithIds.put(R.id.group_loading, 15);
        sViewsWithIds.put(R.id.iv_cod_disable_flag, 16);
        sViewsWithIds.put(R.id.iv_coupon_close, 17);
        sViewsWithIds.put(R.id.iv_insurance_tips_flag2, 18);
        sViewsWithIds.put(R.id.iv_points_tips, 19);
        sViewsWithIds.put(R.id.iv_pudo_loading, 20);
        sViewsWithIds.put(R.id.ll_exchange_coupon_tips, 21);
        sViewsWithIds.put(R.id.ll_time_down, 22);
        sViewsWithIds.put(R.id.nested_sv, 23);
        sViewsWithIds.put(R.id.rv_payment_method, 24);
        sViewsWithIds.put(R.id.switch_balance, 25);
        sViewsWithIds.put(R.id.switch_insurance, 26);
        sViewsWithIds.put(R.id.switch_points, 27);
        sViewsWithIds.put(R.id.tv_cod_disable_tips, 29);
        sViewsWithIds.put(R.id.tv_continue_button, 30);
        sViewsWithIds.put(R.id.tv_exchange_coupon_tips, 31);
        sViewsWithIds.put(R.id.tv_get_points_tips, 32);
        sViewsWithIds.put(R.id.tv_items_num, 33);
        sViewsWithIds.put(R.id.tv_layer_shipping_note, 34);
        sViewsWithIds.put(R.id.tv_pudo_select_button, 35);
        sViewsWithIds.put(R.id.tv_reselect_button, 36);
        sViewsWithIds.put(R.id.tv_use_coupon_bonus, 37);
        sViewsWithIds.put(R.id.v_pudo_select_click_area, 38);
        sViewsWithIds.put(R.id.cl_layer_shipping_layout, 39);
        sViewsWithIds.put(R.id.iv_shipping_tips, 40);
        sViewsWithIds.put(R.id.tv_layer_shipping_fee, 41);
        sViewsWithIds.put(R.id.tv_layer_shipping_free_flag, 42);
        sViewsWithIds.put(R.id.tv_layer_shipping_time, 43);
        sViewsWithIds.put(R.id.tv_layer_shipping_title, 44);
        sViewsWithIds.put(R.id.tv_return_policy_tips, 45);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount, 46);
        sViewsWithIds.put(R.id.tv_shipping_fee_off, 47);
        sViewsWithIds.put(R.id.tv_shipping_fee_origin, 48);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.CompoundButton) bindings[25]
            , (android.widget.CompoundButton) bindings[26]
            , (android.widget.CompoundButton) bindings[27]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.clCountdownContainer);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        clCountdownContainer.invalidateAll();
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clCountdownContainer.hasPendingBindings()) {
            return true;
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.checkout.v2.CheckoutViewModel) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.module.checkout.v2.CheckoutViewModel Module) {
        this.mModule = Module;
    }

    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClCountdownContainer((com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClCountdownContainer(com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding ClCountdownContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(clCountdownContainer);
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clCountdownContainer
        flag 1 (0x2L): titlebar
        flag 2 (0x4L): module
        flag 3 (0x8L): timer
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
