/*
 * Concrete binding for dialog_check_suc_tips that finds the layout's views in one pass and applies
 * its single expression, a font path on btnGetIt. The constructor calls mapBindings to fill a
 * 22-slot array, hands the slots to the abstract parent in its parameter order, clears the marker
 * tags and marks everything dirty. requestRebind then leads to executeBindings, which reads and
 * resets mDirtyFlags under the instance lock and applies the font only when bit 0x1 is set. No
 * variables or observable fields are tracked.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class DialogCheckSucTipsBindingImpl extends DialogCheckSucTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array.
     * Slots 0 and 1 are absent because the root LinearLayout and btnGetIt are found through their
     * binding tags instead. A new id-only view needs a slot here and a larger count in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_overlapping_area, 2);
        sViewsWithIds.put(R.id.cl_dialog_top_content, 3);
        sViewsWithIds.put(R.id.top_image, 4);
        sViewsWithIds.put(R.id.tv_check_suc_title, 5);
        sViewsWithIds.put(R.id.cl_reward_detail, 6);
        sViewsWithIds.put(R.id.tv_win_tips, 7);
        sViewsWithIds.put(R.id.iv_single_reward_points, 8);
        sViewsWithIds.put(R.id.tv_single_reward_points_num, 9);
        sViewsWithIds.put(R.id.group_single_reward_points, 10);
        sViewsWithIds.put(R.id.tv_extra_reward_tips, 11);
        sViewsWithIds.put(R.id.iv_traiangle, 12);
        sViewsWithIds.put(R.id.iv_double_left_reward_points, 13);
        sViewsWithIds.put(R.id.tv_double_left_reward_points_num, 14);
        sViewsWithIds.put(R.id.v_double_mid_line, 15);
        sViewsWithIds.put(R.id.iv_double_right_reward_points, 16);
        sViewsWithIds.put(R.id.iv_double_right_reward_coupon, 17);
        sViewsWithIds.put(R.id.tv_double_right_reward_text, 18);
        sViewsWithIds.put(R.id.group_double_reward_tips, 19);
        sViewsWithIds.put(R.id.tv_check_coupon, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
    }

    public DialogCheckSucTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one more than the highest slot (21) listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogCheckSucTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            );
        // The tags consumed by mapBindings are cleared so these views keep no binding markers.
        // setRootTag then ties the root view to this binding so the binding can be found again
        // from the view.
        this.btnGetIt.setTag(null);
        this.clContentMain.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which applies the font to btnGetIt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, which discards the all-ones starting value of
                // mDirtyFlags. 0x1 is the only bit executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // localFieldCount is 0, so no observable field ever reports a change and this returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a rebind requested while the views are
        // being updated sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only after invalidateAll, since nothing else sets 0x1. The font path is
            // R.string.text_font_semi_bold, resolved through btnGetIt's own resources.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.btnGetIt, this.btnGetIt.getResources().getString(R.string.text_font_semi_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
