/*
 * Binds one order-goods row. The layout's views are mapped into a nine-slot array and handed to
 * the parent binding. The goods name and goods number of an OrderGoodsInfo are written into two
 * text views. setModule and invalidateAll only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then writes both texts.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.OrderGoodsInfo;

public class ItemOrderGoodsDetailBindingImpl extends ItemOrderGoodsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 to 8. Slots 0 to 2 (the root, goodsName and goodsNumTv)
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.goods_img, 4);
        sViewsWithIds.put(R.id.goods_style_tv, 5);
        sViewsWithIds.put(R.id.goods_flag, 6);
        sViewsWithIds.put(R.id.comment_btn, 7);
        sViewsWithIds.put(R.id.separate_line, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 is the root ConstraintLayout, 1 and 2 are the two text views this
        // class writes, and 3 to 8 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.goodsName.setTag(null);
        this.goodsNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass writes both texts even if setModule is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops a pending 0x1, which is harmless because
                // executeBindings treats either bit alike.
                mDirtyFlags = 0x2L;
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
        // Only the module id is accepted; any other id returns false. A value that is not an
        // OrderGoodsInfo throws ClassCastException at the cast.
        if (BR.module == variableId) {
            setModule((OrderGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable OrderGoodsInfo Module) {
        // Stores the value, raises bit 0x1, notifies observers of this binding, then schedules a
        // rebind. The text views change only when executeBindings runs.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setModule arriving during this pass raises a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleGoods_name = null;
        com.prirevik.fd.bean.model.OrderGoodsInfo module = mModule;
        java.lang.String moduleGoods_number = null;

        // Mask 0x3 covers both bits, so a module change (0x1) and a full rebind (0x2) each re-read
        // the module.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null module both strings stay null, so both text views are given null
                // text.
                if (module != null) {
                    // read module.goods_name
                    moduleGoods_name = module.getGoods_name();
                    // read module.goods_number
                    moduleGoods_number = module.getGoods_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumTv, moduleGoods_number);
        }
    }
    // bit 0x1: module changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
