/*
 * Binds one Goods item to a best-selling card: the goods thumbnail, a market price worked out from
 * the whole Goods object, and the shop price read from the item's observable price field. Setters
 * and field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the views whose bits are set.
 * Position and click listener are stored but not read by executeBindings.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemHomeBestSellingV4BindingImpl extends ItemHomeBestSellingV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no bound expression go to slots 4 and 5 of the bindings
        // array, after the root in slot 0 and the bound views in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeBestSellingV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-slot array, so the count must be the
        // highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeBestSellingV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable fields this binding can listen to; only the
        // shop price field is used, as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once found.
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x10 alone, and that bit is in
        // both masks 0x12 and 0x13, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left only by a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        // Bit 0x2 marks the module as changed; requestRebind schedules executeBindings rather than
        // running it now.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Position and click listener only store the value; they set no dirty bit and request no
     * rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setClickEvent(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id handled; bit 0x1 is in
        // mask 0x13 but not 0x12, so only the shop price text is refreshed.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleKShopPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoodsThumb = null;

        if ((dirtyFlags & 0x13L) != 0) {

                if (module != null) {
                    // read module.goods_thumb
                    moduleGoodsThumb = module.getGoods_thumb();
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Registering a null field drops the listener on the previous module's price
                // field, so a reused card stops following the old item.
                updateRegistration(0, moduleKShopPrice);

                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        // Mask 0x12 covers a module change or full invalidation; a price-field change alone (0x1)
        // skips the thumbnail and market price.
        if ((dirtyFlags & 0x12L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
