/*
 * Binds a layout whose root ConstraintLayout holds an included guide-scroll layout and eight views
 * with ids. The constructor fills a 10-slot array from the view tree and hands each slot, cast to
 * its view type, to the parent class. One dirty-flag long tracks pending work. Invalidation,
 * lifecycle owner and rebinding are all passed on to the included binding, which is the only thing
 * this binding executes.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ItemGoodsPictureV4BindingImpl extends ItemGoodsPictureV4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count given to mapBindings: slot 0 is the root, and it
        // declares one include that is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_goods_detail_guide_scroll"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.view_goods_detail_guide_scroll});
        // Maps view ids to slots 2 to 9. The super call reads the same slot numbers and casts each
        // one, so the two tables must agree or a cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.vp_content, 2);
        sViewsWithIds.put(com.prirevik.fd.R.id.picture_indicator_layout, 3);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_current_and_max, 4);
        sViewsWithIds.put(com.prirevik.fd.R.id.ll_selected_pic, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.riv_video, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.riv_imgs, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_toast, 8);
        sViewsWithIds.put(com.prirevik.fd.R.id.v_bg_scroll, 9);
    }

    public ItemGoodsPictureV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 10 views and bindings, indexed as
        // the tables above say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPictureV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, which is field
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.databinding.ViewGoodsDetailGuideScrollBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirevik.fd.widget.IndicatorWidget) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (com.prirevik.fd.widget.RtlImageView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher) bindings[8]
            , (android.view.View) bindings[9]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[2]
            );
        this.clVpContent.setTag(null);
        // Registering the include first means its changes reach onFieldChange as field 0, and it
        // exists before invalidateAll calls into it.
        setContainedBinding(this.layoutGuideContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 1 (0x2) marks a full rebind and drops flag 0. The
                // include is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        layoutGuideContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending inside the include even when this binding's own flags are 0.
        if (layoutGuideContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutGuideContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutGuideContainer((com.prirevik.fd.databinding.ViewGoodsDetailGuideScrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutGuideContainer(com.prirevik.fd.databinding.ViewGoodsDetailGuideScrollBinding LayoutGuideContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so changes that arrive during the pass set them again. This
            // layout has no own expressions, so running the include is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutGuideContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutGuideContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
