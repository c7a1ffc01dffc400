/*
 * Builds the address-list binding by walking the inflated tree once into an eighteen-slot array
 * and handing each typed view to the parent constructor. Slot 0 is the root ConstraintLayout, kept
 * privately as mboundView0, and slots 1 to 17 come from the id table. There are no variables and
 * no observed fields, so invalidateAll, hasPendingBindings and executeBindings only move a dirty
 * flag between 1 and 0.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemAddressListDetailBindingImpl extends ItemAddressListDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 17 with no gaps, because the root owns slot 0. The largest,
        // 17, is why the array size below is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_set_default_container, 1);
        sViewsWithIds.put(R.id.iv_check_mark, 2);
        sViewsWithIds.put(R.id.tv_set_default, 3);
        sViewsWithIds.put(R.id.cl_address_info, 4);
        sViewsWithIds.put(R.id.flow_address_top_info, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_phone_number, 7);
        sViewsWithIds.put(R.id.tv_user_address_detail_info, 8);
        sViewsWithIds.put(R.id.tv_user_address_province_info, 9);
        sViewsWithIds.put(R.id.tv_user_address_country_info, 10);
        sViewsWithIds.put(R.id.iv_current_selected_address, 11);
        sViewsWithIds.put(R.id.v_separate_line, 12);
        sViewsWithIds.put(R.id.tv_default_flag, 13);
        sViewsWithIds.put(R.id.iv_edit_address, 14);
        sViewsWithIds.put(R.id.cl_delete_container, 15);
        sViewsWithIds.put(R.id.iv_delete, 16);
        sViewsWithIds.put(R.id.tv_delete, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is one past the highest slot, 17, so every mapped id has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAddressListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // cl_address_info maps to slot 4, so bindings[4] goes first as clAddressInfo, while
        // bindings[1], the set-default container, goes third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // The root is not one of the parent's public fields, so it is kept here so that its tag
        // can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view reuses this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one pending bit, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take, so a concurrent invalidateAll
            // or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate against the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
