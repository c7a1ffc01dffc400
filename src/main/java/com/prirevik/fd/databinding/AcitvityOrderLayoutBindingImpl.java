/*
 * Binds the order detail layout. It maps 25 views by id onto the parent binding's fields and
 * accepts one variable, the module adapter. A static table pairs each view id with its slot in the
 * array that mapBindings fills, with slot 0 being the root. The private constructor casts each
 * slot to its view type in that same order. Dirty flags record a pending rebind: invalidateAll
 * sets one and requests the rebind, hasPendingBindings reports it, and executeBindings reads and
 * clears it without writing any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class AcitvityOrderLayoutBindingImpl extends AcitvityOrderLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 25 must match the order
        // of the casts in the constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bill_addr_id_text, 1);
        sViewsWithIds.put(R.id.bill_usr_name_text, 2);
        sViewsWithIds.put(R.id.cl_bottom_container, 3);
        sViewsWithIds.put(R.id.ll_bind_email_tips, 4);
        sViewsWithIds.put(R.id.ll_japan_pay_tips, 5);
        sViewsWithIds.put(R.id.map_flag_iv, 6);
        sViewsWithIds.put(R.id.order_addr_text, 7);
        sViewsWithIds.put(R.id.order_countryinfo_text, 8);
        sViewsWithIds.put(R.id.order_goods_recyclerview, 9);
        sViewsWithIds.put(R.id.order_info_parent, 10);
        sViewsWithIds.put(R.id.order_pay_btn, 11);
        sViewsWithIds.put(R.id.order_recycler_goods_parent, 12);
        sViewsWithIds.put(R.id.order_status_jump_img, 13);
        sViewsWithIds.put(R.id.receivedbtn, 14);
        sViewsWithIds.put(R.id.tracking2content_text, 15);
        sViewsWithIds.put(R.id.tv_bind_tips, 16);
        sViewsWithIds.put(R.id.tv_get_points_tips, 17);
        sViewsWithIds.put(R.id.tv_order_date, 18);
        sViewsWithIds.put(R.id.tv_order_number, 19);
        sViewsWithIds.put(R.id.tv_order_status, 20);
        sViewsWithIds.put(R.id.tv_special_payment_ticket, 21);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 22);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 23);
        sViewsWithIds.put(R.id.tv_total_price, 24);
        sViewsWithIds.put(R.id.v_line, 25);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public AcitvityOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root at slot 0 plus the 25 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcitvityOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.MarqueeTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the root view. Its tag is cleared, then setRootTag records this binding on the
        // root, and invalidateAll marks the first rebind as pending.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, replacing any bits set earlier rather than adding to them,
                // so the initial all-ones value is gone after construction.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The same lock guards every read and write of the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.module is accepted. Any other id returns false and leaves the binding unchanged.
        // A value that is not a ModuleAdapter makes the cast throw ClassCastException.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.module.order.orderdetail.OrderAty.ModuleAdapter Module) {
        // Keeps the adapter exactly as given. Null is accepted.
        this.mModule = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and triggers
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any flag set after this point marks a new
        // pending rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
