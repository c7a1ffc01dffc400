package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsFilterLayoutBindingImpl extends ItemGoodsFilterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flash_sale_flag_iv, 1);
        sViewsWithIds.put(R.id.goodsImg, 2);
        sViewsWithIds.put(R.id.marketPrice, 3);
        sViewsWithIds.put(R.id.shopPrice, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemGoodsFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleKShopPriceGet = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (module != null && module.getKShopPrice() != null) {
                // read module.kShopPrice.get()
                moduleKShopPriceGet = module.getKShopPrice().get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
