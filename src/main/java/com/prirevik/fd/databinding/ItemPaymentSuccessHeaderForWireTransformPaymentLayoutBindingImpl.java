/*
 * Builds the wire-transfer header binding by collecting the layout's views into a 29-slot array
 * and handing them to the base constructor in its parameter order. It declares no variables and
 * watches no observable fields, so the only state is mDirtyFlags with the single bit 0x1.
 * invalidateAll sets that bit and schedules a rebind. executeBindings then reads and clears the
 * flags under the object lock and sets one font and two texts from string resources. The first
 * pass happens because the constructor itself calls invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl extends ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding {

    /**
     * Null because no included layout has views bound here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are missing: they hold the root,
     * tvPointsGetTips, tvGrandTotalTitle and btnCheckOrder, the views the constructor reads from
     * bindings[0..3] and clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.tv_success_title maps to slot 4, and the constructor passes bindings[4]
        // as tvSuccessTitle.
        sViewsWithIds.put(R.id.tv_success_title, 4);
        sViewsWithIds.put(R.id.tv_order_number_title, 5);
        sViewsWithIds.put(R.id.tv_order_number_detail, 6);
        sViewsWithIds.put(R.id.tv_points_title, 7);
        sViewsWithIds.put(R.id.tv_points_detail, 8);
        sViewsWithIds.put(R.id.group_points, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.tv_grand_total_detail, 11);
        sViewsWithIds.put(R.id.v_button_bg, 12);
        sViewsWithIds.put(R.id.tv_special_payment_tips1, 13);
        sViewsWithIds.put(R.id.tv_special_payment_tips2, 14);
        sViewsWithIds.put(R.id.tv_special_payment_tips3, 15);
        sViewsWithIds.put(R.id.v_space, 16);
        sViewsWithIds.put(R.id.cl_wire_info_layout, 17);
        sViewsWithIds.put(R.id.tv_screen_shot_button, 18);
        sViewsWithIds.put(R.id.tv_wire_transfer_title, 19);
        sViewsWithIds.put(R.id.ll_bank_info_container, 20);
        sViewsWithIds.put(R.id.v_separate_line, 21);
        sViewsWithIds.put(R.id.tv_note_title, 22);
        sViewsWithIds.put(R.id.tv_note_info_1, 23);
        sViewsWithIds.put(R.id.tv_note_info_2, 24);
        sViewsWithIds.put(R.id.tv_note_info_3, 25);
        sViewsWithIds.put(R.id.tv_note_info_4, 26);
        sViewsWithIds.put(R.id.tv_note_info_5, 27);
        sViewsWithIds.put(R.id.tv_you_may_like_title, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 29 is the array size: slots 0 to 28, since the highest index used is 28 for
     * tv_you_may_like_title. A new view with a higher slot needs this count raised, or its index
     * falls outside the array.
     */
    public ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields. Each cast must line up with the base parameter order: for
     * example bindings[3] becomes btnCheckOrder, bindings[17] clWireInfoLayout and bindings[9]
     * groupPoints.
     */
    private ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[27]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[28]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            );
        // The tags on the four views bound at runtime, root included, are cleared once mapBindings
        // has found them, so later code can use the tag for its own purposes.
        this.btnCheckOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGrandTotalTitle.setTag(null);
        this.tvPointsGetTips.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings. Without it the font and the
        // two texts would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so it overwrites the initial all-ones
                // value with the one meaningful flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now, so several invalidations
        // close together lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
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
        // With zero observable fields registered, no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means an invalidateAll that runs during binding
        // sets a fresh bit for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value bound here depends only on resources, so it is reapplied on the first pass
        // and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnCheckOrder, this.btnCheckOrder.getResources().getString(R.string.text_font_gothicb));
            // Adds a colon to the resource string; a value "Total" shows as "Total:".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrandTotalTitle, (this.tvGrandTotalTitle.getResources().getString(R.string.app_common_grand_total)) + ":");
            // Wraps the resource string in parentheses; a value "Earn" shows as "(Earn)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsGetTips, ("(" + (this.tvPointsGetTips.getResources().getString(R.string.app_get_points_tips))) + ")");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
