/*
 * Concrete binding for myreward_sale_goods_item_layout that shows a Goods item. The thumbnail is
 * loaded into goodsImg, and the market price text is set from the whole Goods through
 * BindingAdpUtils. The shop price text colour depends on an observable Boolean flag on the Goods.
 * Three dirty bits are used: 0x1 for that flag, 0x2 for the module and 0x10 for full invalidation.
 * setModule sets 0x2 and requests a rebind. executeBindings registers the flag's ObservableField
 * as local field 0, so later changes reach onFieldChange and set 0x1. The colour is recomputed on
 * any of the three bits (mask 0x13), but the image and market price only on 0x2 or 0x10 (mask
 * 0x12).
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class MyrewardSaleGoodsItemLayoutBindingImpl extends MyrewardSaleGoodsItemLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only container_view is found by id, in slot 4. The root (slot 0), image (1), shop price
        // (2) and market price (3) are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public MyrewardSaleGoodsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root, the three tagged views and container_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyrewardSaleGoodsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, for the flag field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the tagged views.
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It is included in both masks in
                // executeBindings, so everything is rebound.
                mDirtyFlags = 0x10L;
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
        // Any id other than the three listed returns false and stores nothing.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickArea == variableId) {
            setClickArea((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 is in both masks (0x13 and 0x12), so a new module refreshes the colour, the
            // image and the market price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    /**
     * Like setPosition, this only stores the value.
     */
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> ModuleIsClearanceSaleOrDullOfSale, int fieldId) {
        // Only a BR._all change marks bit 0x1. Returning true tells the base class the binding is
        // now dirty.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes made during binding set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean moduleIsClearanceSaleOrDullOfSale = null;
        int textViewShopPriceJavaLangObjectNullViewColorColorRedViewColorColorFf111111 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> moduleIsClearanceSaleOrDullOfSale1 = null;
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleGoodsThumb = null;

        // Runs for a flag change (0x1), a module change (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                // A null module leaves the ObservableField null.
                if (module != null) {
                    // read module.isClearanceSaleOrDullOfSale
                    moduleIsClearanceSaleOrDullOfSale1 = module.isClearanceSaleOrDullOfSale();
                }
            // Points local field 0 at the current module's ObservableField, so later get/set
            // changes on it set bit 0x1.
            updateRegistration(0, moduleIsClearanceSaleOrDullOfSale1);


            // A null module or null field leaves the Boolean null. safeUnbox turns null into
            // false, which selects color_ff111111. For example, get() returning true gives
            // color_red, while null or false gives color_ff111111.
            if (moduleIsClearanceSaleOrDullOfSale1 != null) {
                // read module.isClearanceSaleOrDullOfSale.get()
                moduleIsClearanceSaleOrDullOfSale = moduleIsClearanceSaleOrDullOfSale1.get();
            }


            // read (module.isClearanceSaleOrDullOfSale.get()) ? @color/color_red : @color/color_ff111111
            textViewShopPriceJavaLangObjectNullViewColorColorRedViewColorColorFf111111 = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsClearanceSaleOrDullOfSale) ? getColorFromResource(shopPrice, R.color.color_red) : getColorFromResource(shopPrice, R.color.color_ff111111);
        }
        // Mask 0x12 means a flag-only change (0x1) skips the image and market price.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null module leaves moduleGoodsThumb null, and that null is passed on to
                // imageLoaderNoCircle.
                if (module != null) {
                    // read module.goods_thumb
                    moduleGoodsThumb = module.getGoods_thumb();
                }

            // setMarketPriceWithGoodsInfo receives the whole module, which may be null.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        // Uses the same mask as the computation, so the colour is applied exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x13L) != 0) {

            this.shopPrice.setTextColor(textViewShopPriceJavaLangObjectNullViewColorColorRedViewColorColorFf111111);
        }
    }
}
