/*
 * Concrete binding for the v2 inquiry item. mapBindings collects 13 views: eleven come through the
 * id table built in the static block, and the root and tvTicketStr through their binding tags; the
 * constructor hands twelve of them to the superclass. The only value it ever writes into a view is
 * the tvTicketStr label, set whenever flag 0x2 from invalidateAll is pending. setModule stores the
 * module without scheduling any update.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KInquiriesV2RecyclerItemLayoutBindingImpl extends KInquiriesV2RecyclerItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the binding array, and these slot numbers must match the
        // indices cast in the private constructor; for example, R.id.edit goes to slot 8 and
        // becomes the edit field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.tv_open_or_close, 3);
        sViewsWithIds.put(R.id.tv_unread, 4);
        sViewsWithIds.put(R.id.tv_ticket_ids, 5);
        sViewsWithIds.put(R.id.ll_ticket_container, 6);
        sViewsWithIds.put(R.id.ll_ticket, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.tv_upload_image_tips, 9);
        sViewsWithIds.put(R.id.rv_uploaded_images, 10);
        sViewsWithIds.put(R.id.iv_add_picture_button, 11);
        sViewsWithIds.put(R.id.tv_confirm_and_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public KInquiriesV2RecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 13 slots, 0 is the root layout, 1 is tvTicketStr, and 2 to 12 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KInquiriesV2RecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the root and tvTicketStr, the two views found by tag rather
        // than by id.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTicketStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the one flag executeBindings checks, so the label is
                // rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.module is accepted; any other id returns false and leaves the object unused.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.kotlin.module.inquiries.InquiriesV2PL.InquiriesRecyclerItemModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.kotlin.module.inquiries.InquiriesV2PL.InquiriesRecyclerItemModule Module) {
        // No flag is set and no rebind is requested, because nothing in executeBindings reads the
        // module.
        this.mModule = Module;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so an invalidateAll that arrives during
        // the update leaves 0x2 set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll reaches this branch, including the call in the constructor.
        // app_suffix_new is formatted with the text of app_customer_ticketid as its one argument.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.tvTicketStr,
                    this.tvTicketStr.getResources().getString(R.string.app_suffix_new,
                    this.tvTicketStr.getResources().getString(R.string.app_customer_ticketid)));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change, and this always returns
        // false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
