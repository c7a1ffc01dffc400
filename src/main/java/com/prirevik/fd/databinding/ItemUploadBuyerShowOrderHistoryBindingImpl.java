/*
 * Binds an OrderGoods value to the goods image and count views, using a two-bit dirty mask: bit 0
 * for a new module and bit 1 for a full refresh. The constructor maps all three views by their
 * binding tags and forces a first full pass. setModule sets bit 0 and requests a rebind.
 * executeBindings then reads the thumbnail and number from the module and pushes both together.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ItemUploadBuyerShowOrderHistoryBindingImpl extends ItemUploadBuyerShowOrderHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is reached through its binding tag, not by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemUploadBuyerShowOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the image at 1 and the count text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUploadBuyerShowOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since the module's properties are read plainly and not observed. This is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.goodsCount.setTag(null);
        this.goodsImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies inside the 0x3 mask in executeBindings, so a full refresh rewrites
                // both views.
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.OrderGoods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0 is also inside 0x3. A new module, or a null one, refreshes both the count and
            // the image.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the bits in one locked step, so a setModule racing with this pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.OrderGoods module = mModule;
        java.lang.String moduleGoods_thumb = null;
        java.lang.String moduleGoods_number = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves both values null, and those nulls are still passed to the
                // text and image setters below.
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoods_thumb = module.getGoods_thumb();
                    // read module.goods_number
                    moduleGoods_number = module.getGoods_number();
                }


        }
        // Same 0x3 mask as the read block, so the count and the image are always updated together,
        // from one snapshot of the module.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCount, moduleGoods_number);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, moduleGoods_thumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
