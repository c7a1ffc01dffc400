/*
 * Fills one goods cell from a Goods item: the image, name, market price, an exclusive badge, a
 * flash sale badge and a KShopPrice text. A tap on the root is forwarded to the ClickListener.
 * Setters and the observable price callback OR bits into mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the flags under the lock, reads the model once and writes
 * only views whose masks match. A change in the KShopPrice field rebinds just its text, while
 * setModule redoes every Goods-derived view.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemCategoryShoesLayoutBindingImpl extends ItemCategoryShoesLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings fills the seven slots from the views' binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the KShopPrice text and has no public field in the superclass.
     */
    @NonNull
    private final FDFontTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback312;

    public ItemCategoryShoesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoryShoesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the KShopPrice ObservableField that
        // updateRegistration tracks.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        // Removes the tag strings mapBindings used to find each view, leaving setTag free for
        // other code.
        this.exclusiveFlagImg.setTag(null);
        this.flashSaleFlagIv.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.prirevik.fd.widget.FDFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback312 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xa and the 0xb masks, so the next executeBindings
                // writes every view.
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
        // Returns false for any id other than module or click, so the caller can tell the variable
        // is not in this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x2 falls inside both 0xa and 0xb, so a new Goods refreshes its views and also
            // re-registers its KShopPrice field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The tap handler reads mClick when a tap happens, so no mask in executeBindings
            // includes 0x4. A new listener takes effect on the next tap without rewriting views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the KShopPrice field, as registered by updateRegistration(0, ...) in
                // executeBindings, which is why the cast holds.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Only a whole-field change, BR._all, marks the price dirty. ObservableField.set sends
        // this id. Returning true tells the library to schedule a rebind.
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
        int moduleIsFlashSaleViewVISIBLEViewGONE = 0;
        int moduleIsAppExclusiveViewVISIBLEViewGONE = 0;
        boolean moduleIsFlashSale = false;
        java.lang.String moduleGoodsThumb = null;
        java.lang.String moduleKShopPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleName = null;
        boolean moduleIsAppExclusive = false;

        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during the pass
            // sets bits in the cleared field and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // 0xb covers a price change, a module change and invalidate all, and each of these needs
        // KShopPrice re-read.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // A null module keeps the defaults: both badges GONE, and name and thumb null. For
                // example, isAppExclusive true with is_flash_sale false makes exclusiveFlagImg
                // VISIBLE and flashSaleFlagIv GONE.
                if (module != null) {
                    // read module.isAppExclusive
                    moduleIsAppExclusive = module.isAppExclusive();
                    // read module.goods_thumb
                    moduleGoodsThumb = module.getGoods_thumb();
                    // read module.is_flash_sale
                    moduleIsFlashSale = module.is_flash_sale();
                    // read module.name
                    moduleName = module.getName();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (moduleIsAppExclusive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (moduleIsFlashSale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read module.isAppExclusive ? View.VISIBLE : View.GONE
                moduleIsAppExclusiveViewVISIBLEViewGONE = ((moduleIsAppExclusive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read module.is_flash_sale ? View.VISIBLE : View.GONE
                moduleIsFlashSaleViewVISIBLEViewGONE = ((moduleIsFlashSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // Also runs on a price-only change, so the field is re-read from the current
                // module.
                if (module != null) {
                    // read module.KShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Moves the slot 0 listener onto this Goods' field, or onto nothing when it is
                // null. A reused cell then stops reacting to the previous item's price.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.KShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPrice.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.exclusiveFlagImg.setVisibility(moduleIsAppExclusiveViewVISIBLEViewGONE);
            this.flashSaleFlagIv.setVisibility(moduleIsFlashSaleViewVISIBLEViewGONE);
            // Image loading and the market price go through BindingAdpUtils. The price helper gets
            // the whole Goods, which may be null.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, moduleGoodsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, (com.prirevik.fd.bean.Goods) module);
        }
        // Only an invalidate-all pass sets the listener, since mCallback312 is final and never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback312);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a price-only change sets just 0x1. That skips the 0xa block, so only this
            // text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moduleKShopPriceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no listener a tap does nothing. Otherwise the current Goods, possibly null, is
        // passed together with goodsImg and the root's context.
        if (clickJavaLangObjectNull) {
            click.goodsClick(getRoot().getContext(), this.goodsImg, (com.prirevik.fd.bean.Goods) module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.KShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): click
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): module.isAppExclusive ? View.VISIBLE : View.GONE
        flag 5 (0x20L): module.isAppExclusive ? View.VISIBLE : View.GONE
        flag 6 (0x40L): module.is_flash_sale ? View.VISIBLE : View.GONE
        flag 7 (0x80L): module.is_flash_sale ? View.VISIBLE : View.GONE
    flag mapping end*/
}
