/*
 * Builds the concrete binding for item_payment_method_v3 by locating its 22 identified views plus
 * the root in a single mapBindings pass. It passes them to the parent's fields and records the
 * binding on the root view. Nothing is bound from variables or observed fields, so the dirty flag
 * is the only state. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemPaymentMethodV3BindingImpl extends ItemPaymentMethodV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the 22 view ids slots 1 to 22 in the bindings array, leaving slot 0 for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_payment_method_layout, 1);
        sViewsWithIds.put(R.id.iv_payment_icon, 2);
        sViewsWithIds.put(R.id.tv_payment_method_name, 3);
        sViewsWithIds.put(R.id.iv_cod_tips_detail, 4);
        sViewsWithIds.put(R.id.tv_reduce_detail_end, 5);
        sViewsWithIds.put(R.id.tv_reduce_detail_bottom, 6);
        sViewsWithIds.put(R.id.tv_recommend_points, 7);
        sViewsWithIds.put(R.id.tv_payment_description, 8);
        sViewsWithIds.put(R.id.tv_cod_tips_title, 9);
        sViewsWithIds.put(R.id.tv_cod_tips_fee, 10);
        sViewsWithIds.put(R.id.group_cod_info, 11);
        sViewsWithIds.put(R.id.iv_payment_select_button, 12);
        sViewsWithIds.put(R.id.payment_ideal_choose_pic_layout, 13);
        sViewsWithIds.put(R.id.payment_ideal_choose_pic_text, 14);
        sViewsWithIds.put(R.id.ideal_pay_bic_select_layout, 15);
        sViewsWithIds.put(R.id.ideal_pay_bic, 16);
        sViewsWithIds.put(R.id.tv_paypal_not_support_tips, 17);
        sViewsWithIds.put(R.id.cl_blik_code_layout, 18);
        sViewsWithIds.put(R.id.tv_get_code_tips, 19);
        sViewsWithIds.put(R.id.input_verify_code, 20);
        sViewsWithIds.put(R.id.tv_input_code_tips, 21);
        sViewsWithIds.put(R.id.v_special_line, 22);
    }

    public ItemPaymentMethodV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots: the 22 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order rather than slot order.
        // clBlikCodeLayout is the first parameter but reads bindings[18], where
        // R.id.cl_blik_code_layout was put. clRoot reads slot 0, the root itself. The leading 0
        // means there are no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.prirevik.fd.widget.VerificationCodeInput) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[22]
            );
        // Removes the root's existing tag before setRootTag stores this binding on that view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the binding counts as pending as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks a pending rebind, and a single bit is enough because no
                // variable owns its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so the answer reflects the latest completed change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports success without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view is updated. The flag's initial value
            // has all 64 bits set, so hasPendingBindings returns true from the end of the
            // superclass constructor until this first runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
