/*
 * Binds a Goods object to the recommend-goods item, where the only expression loads the goods
 * thumbnail into goodsImg through BindingAdpUtils.imageLoaderNoCircle. setModule sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the flags under the lock
 * before reading the thumbnail and loading it when either bit is set. mapBindings fills eight
 * slots, with the root RelativeLayout in slot 0 and the image in slot 1.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemRewardRecommendGoodsLayoutBindingImpl extends ItemRewardRecommendGoodsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // goodsImg is absent here because it is found through its binding tag as slot 1; the other
        // six views are found by id in slots 2 to 7.
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.container_view, 3);
        sViewsWithIds.put(R.id.des_name, 4);
        sViewsWithIds.put(R.id.shopPrice, 5);
        sViewsWithIds.put(R.id.marketPrice, 6);
        sViewsWithIds.put(R.id.tv_sold, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starting at all bits set makes hasPendingBindings true until the constructor's invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRewardRecommendGoodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRewardRecommendGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (FDFontTextView) bindings[4]
            , (ImageView) bindings[1]
            , (FDFontTextView) bindings[6]
            , (FDFontTextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (FDFontTextView) bindings[7]
            );
        // Only the image and the root carry binding tags, so only they are cleared once collected.
        this.goodsImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, so the image loader runs at least once even with no
                // Goods set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.module is accepted; any other id returns false, and a non-Goods value fails at
        // the cast.
        if (BR.module == variableId) {
            setModule((Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full rebind request survives a later setModule.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing inside the lock lets a concurrent setModule schedule a new pass
        // instead of having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String moduleGoodsThumb = null;
        Goods module = mModule;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves the thumbnail null, and that null is still passed to the
                // image loader.
                if (module != null) {
                    // read Module.goods_thumb
                    moduleGoodsThumb = module.getGoods_thumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, e.g. flags 0x1 after setModule or 0x2 after invalidateAll both
            // pass mask 0x3.
            BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
        }
    }

}
