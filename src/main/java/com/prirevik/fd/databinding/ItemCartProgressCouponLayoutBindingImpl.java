/*
 * Concrete binding for item_cart_progress_coupon_layout. A static table gives each view id a slot
 * from 1 to 34. The public constructor has mapBindings walk the inflated tree once into a 35-entry
 * array whose slot 0 is the root ConstraintLayout. The private constructor then casts each slot to
 * its view type and hands it to the parent. The layout has no variables or expressions, so the
 * dirty flags only record that a rebind is pending, and executeBindings clears them without
 * touching any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemCartProgressCouponLayoutBindingImpl extends ItemCartProgressCouponLayoutBinding  {

    /**
     * Null because no other layouts are included, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array index mapBindings fills for that view, and the private
        // constructor reads the same indices. For example, iv_arrow goes to slot 4 and bindings[4]
        // is cast to RtlImageView and passed as ivArrow. Renumbering one side without the other
        // shifts views into the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_coupon_layout, 1);
        sViewsWithIds.put(R.id.iv_tips_icon, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.progress_coupon_layout, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.left_top_coupon_value, 7);
        sViewsWithIds.put(R.id.left_top_coupon_value_space, 8);
        sViewsWithIds.put(R.id.left_top_coupon_value_status, 9);
        sViewsWithIds.put(R.id.left_dot, 10);
        sViewsWithIds.put(R.id.left_bottom_coupon_value, 11);
        sViewsWithIds.put(R.id.left_up_triangle, 12);
        sViewsWithIds.put(R.id.left_space, 13);
        sViewsWithIds.put(R.id.left_bottom_highlight_coupon_value, 14);
        sViewsWithIds.put(R.id.left_bottom_highlight_coupon_value_group, 15);
        sViewsWithIds.put(R.id.middle_top_coupon_value, 16);
        sViewsWithIds.put(R.id.middle_top_coupon_value_space, 17);
        sViewsWithIds.put(R.id.middle_top_coupon_value_status, 18);
        sViewsWithIds.put(R.id.middle_dot, 19);
        sViewsWithIds.put(R.id.middle_bottom_coupon_value, 20);
        sViewsWithIds.put(R.id.middle_up_triangle, 21);
        sViewsWithIds.put(R.id.middle_space, 22);
        sViewsWithIds.put(R.id.middle_bottom_highlight_coupon_value, 23);
        sViewsWithIds.put(R.id.middle_bottom_highlight_coupon_value_group, 24);
        sViewsWithIds.put(R.id.middle_group, 25);
        sViewsWithIds.put(R.id.right_top_coupon_value, 26);
        sViewsWithIds.put(R.id.right_top_coupon_value_space, 27);
        sViewsWithIds.put(R.id.right_top_coupon_value_status, 28);
        sViewsWithIds.put(R.id.right_dot, 29);
        sViewsWithIds.put(R.id.right_bottom_coupon_value, 30);
        sViewsWithIds.put(R.id.right_up_triangle, 31);
        sViewsWithIds.put(R.id.right_space, 32);
        sViewsWithIds.put(R.id.right_bottom_highlight_coupon_value, 33);
        sViewsWithIds.put(R.id.right_bottom_highlight_coupon_value_group, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartProgressCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the 34 id slots plus slot 0 for the root; a smaller count would leave the higher
        // indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemCartProgressCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked; onFieldChange below matches this
        // by always returning false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Space) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.Space) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (android.widget.Space) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Space) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (android.widget.Space) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root is kept only in this private field; the public fields cover the inner views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root for mapBindings, then setRootTag records this
        // binding on the root view so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pending rebind right after construction so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the lock on this, so a rebind request from one
        // thread and executeBindings on another see a consistent value.
        synchronized(this) {
                // A single bit is enough because the layout has no variables; it just means that
                // everything needs a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After executeBindings sets it to 0, this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and returns true without storing anything, since the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; there are no expressions, so no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
