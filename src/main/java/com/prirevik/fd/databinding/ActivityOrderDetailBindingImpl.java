package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_countdown_tips", "include_native_title_bar_adapter"},
            new int[] {8, 26},
            new int[] {R.layout.layout_order_countdown_tips, R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_jump_img, 1);
        sViewsWithIds.put(R.id.address_parent, 2);
        sViewsWithIds.put(R.id.bill_addr_id_text, 3);
        sViewsWithIds.put(R.id.bill_usr_name_text, 4);
        sViewsWithIds.put(R.id.btn_worry_free_return, 5);
        sViewsWithIds.put(R.id.btn_worry_free_return_shipped, 6);
        sViewsWithIds.put(R.id.cl_bottom_container, 7);
        sViewsWithIds.put(R.id.group_countdown, 9);
        sViewsWithIds.put(R.id.iv_address_icon, 10);
        sViewsWithIds.put(R.id.iv_copy_order_sn, 11);
        sViewsWithIds.put(R.id.iv_question_mark, 12);
        sViewsWithIds.put(R.id.iv_tips_icon, 13);
        sViewsWithIds.put(R.id.iv_triangle, 14);
        sViewsWithIds.put(R.id.ll_bind_email_tips, 15);
        sViewsWithIds.put(R.id.map_flag_iv, 16);
        sViewsWithIds.put(R.id.order_addr_text, 17);
        sViewsWithIds.put(R.id.order_countryinfo_text, 18);
        sViewsWithIds.put(R.id.order_goods_recyclerview, 19);
        sViewsWithIds.put(R.id.order_info_parent, 20);
        sViewsWithIds.put(R.id.order_pay_btn, 21);
        sViewsWithIds.put(R.id.order_recycler_goods_parent, 22);
        sViewsWithIds.put(R.id.order_status_jump_img, 23);
        sViewsWithIds.put(R.id.order_text, 24);
        sViewsWithIds.put(R.id.receivedbtn, 25);
        sViewsWithIds.put(R.id.tracking2content_text, 27);
        sViewsWithIds.put(R.id.tv_balance_price, 28);
        sViewsWithIds.put(R.id.tv_balance_title, 29);
        sViewsWithIds.put(R.id.tv_bind_tips, 30);
        sViewsWithIds.put(R.id.tv_bonus_price, 31);
        sViewsWithIds.put(R.id.tv_bonus_title, 32);
        sViewsWithIds.put(R.id.tv_delivery_title, 33);
        sViewsWithIds.put(R.id.tv_double_points, 34);
        sViewsWithIds.put(R.id.tv_edit_address, 35);
        sViewsWithIds.put(R.id.tv_get_points_tips, 36);
        sViewsWithIds.put(R.id.tv_insurance_price, 37);
        sViewsWithIds.put(R.id.tv_insurance_title, 38);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_content, 39);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_details_title, 40);
        sViewsWithIds.put(R.id.tv_japan_pay_tips_title, 41);
        sViewsWithIds.put(R.id.tv_japan_payment_tips_complete, 42);
        sViewsWithIds.put(R.id.tv_order_date, 43);
        sViewsWithIds.put(R.id.tv_order_number, 44);
        sViewsWithIds.put(R.id.tv_order_status_title, 45);
        sViewsWithIds.put(R.id.tv_payment_discount_price, 46);
        sViewsWithIds.put(R.id.tv_payment_discount_title, 47);
        sViewsWithIds.put(R.id.tv_payment_title, 48);
        sViewsWithIds.put(R.id.tv_points_price, 49);
        sViewsWithIds.put(R.id.tv_points_title, 50);
        sViewsWithIds.put(R.id.tv_promotion_discount_price, 51);
        sViewsWithIds.put(R.id.tv_promotion_discount_title, 52);
        sViewsWithIds.put(R.id.tv_reorder_goods, 53);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_price, 54);
        sViewsWithIds.put(R.id.tv_shipping_fee_discount_title, 55);
        sViewsWithIds.put(R.id.tv_shipping_price, 56);
        sViewsWithIds.put(R.id.tv_shipping_title, 57);
        sViewsWithIds.put(R.id.tv_special_payment_ticket, 58);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 59);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 60);
        sViewsWithIds.put(R.id.tv_subtotal_price, 61);
        sViewsWithIds.put(R.id.tv_subtotal_title, 62);
        sViewsWithIds.put(R.id.tv_total_price, 63);
        sViewsWithIds.put(R.id.tv_total_summary_price, 64);
        sViewsWithIds.put(R.id.tv_total_title, 65);
        sViewsWithIds.put(R.id.v_address_separate_line, 66);
        sViewsWithIds.put(R.id.v_delivery_payment_separate_line, 67);
        sViewsWithIds.put(R.id.v_japan_separate_line, 68);
        sViewsWithIds.put(R.id.v_line, 69);
        sViewsWithIds.put(R.id.v_order_info_separate_line, 70);
        sViewsWithIds.put(R.id.v_separate_line, 71);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.prirevik.fd.widget.RtlImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.prirevik.fd.widget.RtlImageView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.widget.MarqueeTextView) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[37]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[46]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[48]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[49]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[50]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[51]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[52]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[53]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[54]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[55]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[56]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[57]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[58]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[59]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[60]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[61]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[71]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.clCountdownContainer);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        clCountdownContainer.invalidateAll();
        titleBar.invalidateAll();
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clCountdownContainer.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClCountdownContainer((com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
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
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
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
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clCountdownContainer
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
