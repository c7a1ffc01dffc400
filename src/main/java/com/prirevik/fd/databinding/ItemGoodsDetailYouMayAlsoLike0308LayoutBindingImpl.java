/*
 * Binds one product tile to a Goods module. executeBindings loads the thumbnail, fills the market
 * price, and shows kShopPrice in shopPrice, coloured by the module's clearance flag. Both module
 * values, kShopPrice and isClearanceSaleOrDullOfSale, are ObservableFields, registered in local
 * slots 0 and 1. A change to one of them sets only its own dirty bit through onFieldChange. Clicks
 * on mboundView4 go through mCallback140 to _internalCallbackOnClick, which reads mClickEvent and
 * mModule at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl extends ItemGoodsDetailYouMayAlsoLike0308LayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // container_view and iv_ad_brand_mark have ids but no expressions, so they take slots 5
        // and 6 of the seven-slot array. The root is slot 0 and the bound views are slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 5);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback140;

    public ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailYouMayAlsoLike0308LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the local observable slots used by updateRegistration. Slot 4, the
        // clickable image, is kept here as mboundView4 rather than passed up.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new OnClickListener(this, 1);
        // mCallback140 is built before this call because the 0x20 bit set here makes the first
        // executeBindings attach it to mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask, and it is the only bit that reattaches the click
                // listener.
                mDirtyFlags = 0x20L;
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
        // Matches BR ids in turn, and any id not listed returns false.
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

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x25, 0x26 and 0x24, so a new module refreshes the price text,
            // the colour, the image and the market price. It also re-registers both observable
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no bit is set and no rebind is requested. Neither executeBindings
        // nor the click callback reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setClickEvent(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x10 belongs to no mask in executeBindings, so the pass it triggers updates no view.
            // The new listener still takes effect on the next click, because the callback reads
            // mClickEvent directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the updateRegistration calls, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) set bit 0x1.
        // Returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> ModuleIsClearanceSaleOrDullOfSale, int fieldId) {
        // Same as above, for the clearance flag, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 means kShopPrice changed, 0x2 the clearance flag changed, 0x4 a module was set,
     * 0x10 a clickEvent was set, 0x20 a full invalidate. Example: kShopPrice.set(...) alone yields
     * 0x1. That matches 0x25 but neither 0x26 nor 0x24, so only the shopPrice text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String kShopPriceValue = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoodsThumb = null;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickEvent = mClickEvent;
        int isClearanceSaleOrDullOfSaleModuleShopPriceAndroidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSaleGetViewFDFFontTextViewContextColorCompatIdColorRedViewFDFFontTextViewContextColorCompatIdColorFf111111 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> moduleIsClearanceSaleOrDullOfSale = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSale = false;

        if ((dirtyFlags & 0x25L) != 0) {

                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Runs even when the field is null. It drops the listener on any field held in
                // slot 0 before, and it listens to a non-null new field.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    kShopPriceValue = moduleKShopPrice.get();
                }
        }
        // Colour block: a true flag picks R.color.color_red for shopPrice, and false, a null field
        // or a null value picks R.color.color_ff111111. Both colours are resolved through
        // shopPrice's view.
        if ((dirtyFlags & 0x26L) != 0) {

                if (module != null) {
                    // read module.isClearanceSaleOrDullOfSale
                    moduleIsClearanceSaleOrDullOfSale = module.isClearanceSaleOrDullOfSale();
                }
                // Same as above, for slot 1, with the clearance flag.
                updateRegistration(1, moduleIsClearanceSaleOrDullOfSale);


                if (moduleIsClearanceSaleOrDullOfSale != null) {
                    // read module.isClearanceSaleOrDullOfSale.get()
                    androidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSale = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsClearanceSaleOrDullOfSale.get());
                }
            if((dirtyFlags & 0x26L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(module.isClearanceSaleOrDullOfSale.get())
                androidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSale = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSale);
                // read androidx.databinding.ViewDataBinding.safeUnbox(module.isClearanceSaleOrDullOfSale.get()) ? @color/color_red : @color/color_ff111111
                isClearanceSaleOrDullOfSaleModuleShopPriceAndroidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSaleGetViewFDFFontTextViewContextColorCompatIdColorRedViewFDFFontTextViewContextColorCompatIdColorFf111111 = ((androidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSale) ? (getColorFromResource(shopPrice, R.color.color_red)) : (getColorFromResource(shopPrice, R.color.color_ff111111)));
        }
        // Runs only for a new module or a full invalidate. Changes to either observable field do
        // not reload the image or the market price, and a null module passes null to both helpers.
        if ((dirtyFlags & 0x24L) != 0) {

                if (module != null) {
                    // read module.goods_thumb
                    moduleGoodsThumb = module.getGoods_thumb();
                }


                // read BindingAdpUtils.imageLoaderNoCircle(goodsImg, module.goods_thumb)
                com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
                // read BindingAdpUtils.setMarketPriceWithGoodsInfo(marketPrice, module)
                com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        // The listener is set only on a full invalidate: once after construction, and again after
        // each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback140);
        }
        // kShopPriceValue is null when the module, its field or the field's value is null.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, kShopPriceValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.shopPrice.setTextColor(isClearanceSaleOrDullOfSaleModuleShopPriceAndroidxDatabindingViewDataBindingSafeUnboxModuleIsClearanceSaleOrDullOfSaleGetViewFDFFontTextViewContextColorCompatIdColorRedViewFDFFontTextViewContextColorCompatIdColorFf111111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickEvent != null
        boolean clickEventJavaLangObjectNull = false;
        // clickEvent
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener clickEvent = mClickEvent;
        // module
        com.prirevik.fd.bean.Goods module = mModule;



        // With no clickEvent the click is ignored. The module is passed as it is and may be null.
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {


            // Hands over the clicked view, the root view's context and the current module.
            clickEvent.cartClick(callbackArg_0, getRoot().getContext(), module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
