/*
 * Wires the payment-success header layout to the view fields of its base binding. On a full bind
 * it applies one font to three buttons and writes the points tip text in parentheses. The
 * constructor resolves views into a 33-slot array, hands them to the superclass by slot, clears
 * the tags of the views that carry expressions, and calls invalidateAll. That sets dirty bit 0x1
 * and requests a rebind, and executeBindings later takes and clears the flags and applies the
 * values. No variables or observable fields are bound, so bit 0x1 is the only trigger for view
 * updates.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemPaymentSuccessHeaderLayoutBindingImpl extends ItemPaymentSuccessHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent, so
        // mapBindings fills them from the views' binding tags instead, and those are the tags the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_info_layout, 5);
        sViewsWithIds.put(R.id.tv_success_title, 6);
        sViewsWithIds.put(R.id.tv_order_number_title, 7);
        sViewsWithIds.put(R.id.tv_order_number_detail, 8);
        sViewsWithIds.put(R.id.tv_amount_title, 9);
        sViewsWithIds.put(R.id.tv_amount_detail, 10);
        sViewsWithIds.put(R.id.tv_points_title, 11);
        sViewsWithIds.put(R.id.tv_points_detail, 12);
        sViewsWithIds.put(R.id.group_points, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_consignee_title, 15);
        sViewsWithIds.put(R.id.tv_consignee_detail, 16);
        sViewsWithIds.put(R.id.tv_phone_number_title, 17);
        sViewsWithIds.put(R.id.tv_phone_number_detail, 18);
        sViewsWithIds.put(R.id.tv_address_title, 19);
        sViewsWithIds.put(R.id.tv_address_detail, 20);
        sViewsWithIds.put(R.id.v_line_2, 21);
        sViewsWithIds.put(R.id.tv_coupon_tips, 22);
        sViewsWithIds.put(R.id.group_coupon_tips, 23);
        sViewsWithIds.put(R.id.v_mid, 24);
        sViewsWithIds.put(R.id.cl_special_payment_tips_container, 25);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 26);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 27);
        sViewsWithIds.put(R.id.group_special_tips_container, 28);
        sViewsWithIds.put(R.id.cl_button_container, 29);
        sViewsWithIds.put(R.id.group_special_button, 30);
        sViewsWithIds.put(R.id.iv_banner, 31);
        sViewsWithIds.put(R.id.tv_you_may_like_title, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPaymentSuccessHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 33 so indices 0 to 32 cover the root, the four tagged views and the
        // 28 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemPaymentSuccessHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and then the views in the superclass's parameter order, which
        // is not slot order. A wrong index here either fails the cast or binds the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            );
        // Clears the binding tags on the three buttons, the root and the points tip once
        // mapBindings has used them to locate these views.
        this.btnCheckOrder.setTag(null);
        this.btnCheckOrderBlack.setTag(null);
        this.btnGetTicket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPointsGetTips.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the fonts and the tip text would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this only the full-refresh bit 0x1 is set,
                // replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value held before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is registered and this returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so bits raised while the views are being
            // updated stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each button reads the font path string through its own resources and hands it to
                // BindingAdpUtils.fontPath.
                com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnCheckOrder, this.btnCheckOrder.getResources().getString(R.string.text_font_gothicb));
                com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnCheckOrderBlack, this.btnCheckOrderBlack.getResources().getString(R.string.text_font_gothicb));
                com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnGetTicket, this.btnGetTicket.getResources().getString(R.string.text_font_gothicb));
                // Wraps the resource text in parentheses: a tip string of Points earned would show
                // as (Points earned).
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsGetTips, ("(" + tvPointsGetTips.getResources().getString(R.string.app_get_points_tips) + ")"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
