/*
 * Binds one Goods item row: the module's goods_thumb goes into goodsImg through
 * BindingAdpUtils.imageLoaderNoCircle, and the whole module goes into marketPrice through
 * setMarketPriceWithGoodsInfo. Setters record change bits in mDirtyFlags under the instance lock
 * and then request a rebind. executeBindings later takes and clears those bits and pushes values
 * to the views only when the module bit or the invalidate bit is set. clickArea is stored but sets
 * no bit, so changing it alone never refreshes the row.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class MyrewardSaleGoodsItemLayoutTd270BindingImpl extends MyrewardSaleGoodsItemLayoutTd270Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 3 and 4 of the bindings array;
        // slots 0 to 2 hold the root, goodsImg and marketPrice.
        sViewsWithIds.put(R.id.container_view, 3);
        sViewsWithIds.put(R.id.shopPrice, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyrewardSaleGoodsItemLayoutTd270BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyrewardSaleGoodsItemLayoutTd270BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters: container_view is slot 3,
        // goodsImg 1, marketPrice 2 and shopPrice 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit from the flag mapping, and executeBindings tests 0x5,
                // so the first pass binds even while the module is still null.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than module or clickArea, so a caller can tell the
        // variable does not belong to this binding.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.clickArea == variableId) {
            setClickArea((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Sets 0x1, the module bit, which executeBindings tests through its 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        // No dirty bit, notification or rebind request follows, because executeBindings never
        // reads mClickArea.
        this.mClickArea = ClickArea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during binding sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleGoods_thumb = null;
        com.prirevik.fd.bean.Goods module = mModule;

        // 0x5 is the module bit 0x1 plus the invalidate bit 0x4; after construction the flags are
        // 0x4 and 0x4 & 0x5 = 4, so binding runs, while a call to setClickArea alone leaves the
        // flags at 0 and nothing runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null module the thumbnail stays null, but both adapters below are still
                // called, with null values.
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): clickArea
        flag 2 (0x4L): null
    flag mapping end*/
}
