/*
 * Binds a Goods item to a grid cell made of a root LinearLayout, a product image, a name, a market
 * price, a discount text, a shop price and a flash-sale flag image. Setters and observable-field
 * callbacks OR a bit into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then refreshes only the views whose inputs changed. The item's two observable
 * fields, kOff and kShopPrice, are registered as local fields 0 and 1, so their changes come back
 * through onFieldChange. Clicks on the root go through one callback object to
 * _internalCallbackOnClick, which reads the current item and handler at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

/**
 * Implements the callback Listener so that the single OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class ItemNewarrivalGridLayoutBindingImpl extends ItemNewarrivalGridLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    /**
     * Bit 0x1 means kOff contents changed, 0x2 means kShopPrice contents changed, 0x4 means the
     * item was replaced, 0x8 means the click handler was replaced and 0x10 means a full refresh.
     * The all-ones start is narrowed to 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewarrivalGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a seven-slot array, and the private
        // constructor casts each slot to its view type and stores it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewarrivalGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the ids 0 and 1 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        this.flashSaleFlagIv.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback311 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 satisfies every mask tested in executeBindings,
                // so any finer bits already pending add nothing.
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
        // An unknown id falls through and reports false, so the caller can tell this layout has no
        // such variable.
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
            // 0x4 is part of every item-driven mask in executeBindings, so a new item refreshes
            // all item views and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because the handler is read only when a click
            // happens; replacing it updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the kOff field registered by updateRegistration(0, ...) and id 1
                // is kShopPrice; any other id is not tracked and returns false.
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        // Only a BR._all change marks the field dirty; any other fieldId returns false and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change that arrives while views are
            // being updated sets a new bit and is handled on the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods Module = mModule;
        java.lang.String moduleKShopPriceGet = null;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click = mClick;
        java.lang.String moduleGoodsThumb = null;
        boolean moduleIs_flash_sale = false;
        int moduleIs_flash_saleViewGONEViewVISIBLE = 0;
        java.lang.Integer moduleKOffJavaLangIntegerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        java.lang.String moduleName = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;

        // 0x17 covers kOff, kShopPrice, the item and a full refresh. If only the click handler
        // (0x8) changed, nothing below is read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (Module != null) {
                        // read module.kOff
                        moduleKOff = Module.getKOff();
                    }
                    // Re-registering on every pass moves the change listener to the kOff field of
                    // the current item.
                    updateRegistration(0, moduleKOff);


                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffJavaLangIntegerGet = moduleKOff.get();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    // With a null item, the thumb and the name stay null and is_flash_sale stays
                    // false, so the flag image becomes GONE; a flash-sale item gives VISIBLE
                    // instead.
                    if (Module != null) {
                        // read module.goods_thumb
                        moduleGoodsThumb = Module.getGoods_thumb();
                        // read module.is_flash_sale
                        moduleIs_flash_sale = Module.is_flash_sale();
                        // read module.name
                        moduleName = Module.getName();
                    }


                    if((dirtyFlags & 0x14L) != 0) {
                        if(moduleIs_flash_sale) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read module.is_flash_sale ? View.VISIBLE : View.GONE
                        moduleIs_flash_saleViewGONEViewVISIBLE = ((moduleIs_flash_sale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is kShopPrice, the item or a full refresh; the price text is the observable
            // field's current value, or null when the item or the field is null.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (Module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = Module.getKShopPrice();
                    }
                    updateRegistration(1, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The image, name, market price and flag update together only when the item itself
            // changed or on a full refresh. setMarketPriceWithGoodsInfo receives the whole item,
            // which may be null.
            this.flashSaleFlagIv.setVisibility(moduleIs_flash_saleViewGONEViewVISIBLE);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, moduleGoodsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, Module);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh (0x10), so it is not re-set on each
            // item change; it reads the current state when clicked.
            this.mboundView0.setOnClickListener(mCallback311);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on a kOff change, an item change or a full refresh; a null item or a null kOff
            // field passes null to setOff.
            com.prirevik.fd.utils.BindingAdpUtils.setOff(this.mboundView2, moduleKOffJavaLangIntegerGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.prirevik.fd.bean.Goods Module = mModule;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click = mClick;
        boolean ClickLinkgetClickNotNull = false;

        // With no click handler set, the click is ignored. Otherwise the handler receives the
        // root's context, the goodsImg view and the item as it is at click time, which may be
        // null.
        ClickLinkgetClickNotNull = (Click) != (null);
        if (ClickLinkgetClickNotNull) {


            Click.goodsClick(getRoot().getContext(), goodsImg, Module);
        }
    }

    /* flag mapping
        flag 0 (0x1L): module.kOff
        flag 1 (0x2L): module.kShopPrice
        flag 2 (0x4L): module
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
