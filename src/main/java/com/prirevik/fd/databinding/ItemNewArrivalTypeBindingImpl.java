/*
 * Pushes a Goods record into the new-arrival item row and forwards taps on the row to the click
 * listener. Each setter stores its variable, ORs a bit into mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. The module's KShopPrice ObservableField is watched through slot 0,
 * so setting it raises bit 0x1 without a new module. The row listener is installed on a full
 * invalidate, and it reads the current module and listener at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ItemNewArrivalTypeBindingImpl extends ItemNewArrivalTypeBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback387;

    public ItemNewArrivalTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewArrivalTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout and index 5 is a price text view with no public
        // field; the local field count is 1 because only the KShopPrice field is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        // These views were found through their layout tags; the tags are cleared once each view is
        // held in a field.
        this.exclusiveFlagImg.setTag(null);
        this.flashSaleFlagIv.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback387 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x8
        // alone; the first pass still updates everything because 0x8 lies in every mask it tests
        // (0xb, 0xa, 0x8).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Maps the generic variable ids that adapters use onto the typed setters, and returns
        // false for any id this layout does not declare.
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

    /**
     * Bit 0x2 lies inside masks 0xb and 0xa, so the next pass rereads every value taken from the
     * module and moves the price observation to the new module.
     */
    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask that executeBindings uses to update views; the listener is read again
     * on each tap, so a new one takes effect without a view change.
     */
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, and it holds the module's KShopPrice observable.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // An ObservableField reports a set as BR._all; returning true after bit 0x1 is set tells
        // the base class to schedule a rebind.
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
        // Copying and zeroing the flags under the lock lets changes made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String moduleKShopPriceGet = null;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        java.lang.String moduleGetGoods_thumb = null;
        int moduleIsAppExclusiveViewVISIBLEViewGONE = 0;
        boolean moduleIsAppExclusive = false;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        boolean moduleIs_flash_sale = false;
        int moduleIs_flash_saleViewVISIBLEViewGONE = 0;
        java.lang.String moduleGetName = null;

        // 0xb joins bits 0x1 (price field), 0x2 (module) and 0x8 (full invalidate); a change to
        // the click listener alone (0x4) skips every read.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                    // read module.isAppExclusive()
                    moduleIsAppExclusive = (module != null) ? module.isAppExclusive() : false;
                    // read module.getGoods_thumb()
                    moduleGetGoods_thumb = (module != null) ? module.getGoods_thumb() : null;
                    // read module.is_flash_sale()
                    moduleIs_flash_sale = (module != null) ? module.is_flash_sale() : false;
                    // read module.getName()
                    moduleGetName = (module != null) ? module.getName() : null;
                // Bits 0x10 to 0x80 are set only on the local copy, to record which visibility
                // branch was taken; nothing later in this method reads them.
                if((dirtyFlags & 0xaL) != 0) {
                    if (moduleIsAppExclusive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if (moduleIs_flash_sale) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read module.isAppExclusive() ? View.VISIBLE : View.GONE
                    moduleIsAppExclusiveViewVISIBLEViewGONE = ((moduleIsAppExclusive) ? (View.VISIBLE) : (View.GONE));
                    // read module.is_flash_sale() ? View.VISIBLE : View.GONE
                    moduleIs_flash_saleViewVISIBLEViewGONE = ((moduleIs_flash_sale) ? (View.VISIBLE) : (View.GONE));
            }

                // read module.getKShopPrice()
                moduleKShopPrice = (module != null) ? module.getKShopPrice() : null;
                // Moves the slot-0 observation to the current module's price field, or drops it
                // when the module or field is null, so a price change on an old module no longer
                // dirties this binding.
                updateRegistration(0, moduleKShopPrice);

                // read module.getKShopPrice().get()
                moduleKShopPriceGet = (moduleKShopPrice != null) ? moduleKShopPrice.get() : null;
        }
        // Only a module change or a full invalidate reaches these views; a price-only change (0x1)
        // leaves them as they are. Example: isAppExclusive true and is_flash_sale false give an
        // exclusive flag that is VISIBLE and a flash-sale flag that is GONE, and a null module
        // makes both GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            this.exclusiveFlagImg.setVisibility(moduleIsAppExclusiveViewVISIBLEViewGONE);
            this.flashSaleFlagIv.setVisibility(moduleIs_flash_saleViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, moduleGetGoods_thumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleGetName);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        // The callback object never changes, so it is attached only on a full invalidate; later
        // module or click updates do not need it attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback387);
        }
        // The unnamed price text follows the observable price, so it updates on 0x1 alone; a null
        // module or field gives null text.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moduleKShopPriceGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The module and listener are copied into locals first, so both come from the tap moment.
        // sourceId is not checked because mCallback387 is the only callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // goodsImg is passed as the view argument, whichever part of the row was tapped.
            click.goodsClick(getRoot().getContext(), this.goodsImg, module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.KShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): module.isAppExclusive ? View.VISIBLE : View.GONE
        flag 5 (0x20L): module.isAppExclusive ? View.VISIBLE : View.GONE
        flag 6 (0x40L): module.is_flash_sale ? View.VISIBLE : View.GONE
        flag 7 (0x80L): module.is_flash_sale ? View.VISIBLE : View.GONE
    flag mapping end*/
}
