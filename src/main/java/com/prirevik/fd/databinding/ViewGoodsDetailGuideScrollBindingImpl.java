/*
 * Completes the guide-scroll binding. The static table gives each of the fourteen ids a slot from
 * 1 to 14, and mapBindings fills a 15-slot array with the root ConstraintLayout in slot 0. The
 * private constructor casts each slot to the field the abstract constructor expects. There are no
 * variables or observed fields, so the dirty flag only marks a pending rebind, which
 * executeBindings clears without touching any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ViewGoodsDetailGuideScrollBindingImpl extends ViewGoodsDetailGuideScrollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order, which differs from the constructor's name order. For
        // example, group_guide_h gets slot 11 and is passed first, while tv_skip gets slot 13 and
        // is passed last. Changing a number here requires moving the matching cast too.
        sViewsWithIds.put(R.id.iv_guide_bg, 1);
        sViewsWithIds.put(R.id.iv_guide_scroller_bar_v, 2);
        sViewsWithIds.put(R.id.iv_guide_arrow_v, 3);
        sViewsWithIds.put(R.id.space_scroll_bar_hand, 4);
        sViewsWithIds.put(R.id.iv_guide_hand_v, 5);
        sViewsWithIds.put(R.id.iv_guide_scroller_bar_h, 6);
        sViewsWithIds.put(R.id.iv_guide_arrow_h, 7);
        sViewsWithIds.put(R.id.space_scroll_bar_hand_h, 8);
        sViewsWithIds.put(R.id.iv_guide_hand_h, 9);
        sViewsWithIds.put(R.id.group_guide_v, 10);
        sViewsWithIds.put(R.id.group_guide_h, 11);
        sViewsWithIds.put(R.id.tv_scroll_tips, 12);
        sViewsWithIds.put(R.id.tv_skip, 13);
        sViewsWithIds.put(R.id.group_guide_tv, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGoodsDetailGuideScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus slots 1 to 14 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewGoodsDetailGuideScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] comes first because groupGuideH is first by name. Each cast must match the
        // view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mboundView0 is the root. Its tag is cleared so setRootTag can mark it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and hasPendingBindings stays true until executeBindings
                // runs.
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
        // Any variableId is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no observable change ever reaches this method.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
