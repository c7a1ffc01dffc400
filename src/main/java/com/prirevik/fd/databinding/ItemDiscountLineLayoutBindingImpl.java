/*
 * Binds one discount goods row. It reads the name, thumbnail and item from the Goods module,
 * watches four observable fields on that item (saved flag, discount, favourite count, shop price)
 * and sends three kinds of tap to the click handler. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads only values whose bits are set and writes them to views. The bits are: 0x1 saved flag, 0x2
 * discount, 0x4 favourite count, 0x8 shop price, 0x10 module, 0x20 click, 0x40 full refresh.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.kotlin.module.discount.DiscountPL;

public class ItemDiscountLineLayoutBindingImpl extends ItemDiscountLineLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map, so mapBindings finds all ten views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The saved-state icon, switched between two drawables by the item's saved flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Shows the item's observable favourite count text.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Each listener carries a source id for _internalCallbackOnClick: 1 is the root, 2 is l1, 3 is
     * the cart image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ItemDiscountLineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, slots 0 to 9, matching the indexes cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDiscountLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: registration slots 0 to 3 for kSaveFlag, kOff, kfavCount and
        // kShopPrice of the current item.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.add2cartImg.setTag(null);
        this.goodsNameTextview.setTag(null);
        this.goodsOffTextview.setTag(null);
        this.googsImg.setTag(null);
        this.l1.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.prirevik.fd.widget.FDFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // The listener objects are created once and never replaced; only full-refresh passes
        // attach them to views.
        mCallback117 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Forces a first pass that attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40 (0x5f, 0x51, 0x52, 0x54, 0x50, 0x58,
                // 0x40), so this single bit re-reads all values and reattaches all listeners.
                mDirtyFlags = 0x40L;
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
            setClick((com.prirevik.fd.kotlin.module.discount.DiscountPL.DiscountClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable Goods Module) {
        // No updateRegistration here: bit 0x10 is in each field mask, so the next pass re-reads
        // the new item's observables and moves the four registrations to them.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable DiscountPL.DiscountClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings, so a new handler rebinds nothing;
            // clicks simply read mClick when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the updateRegistration index used for each field in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKSaveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModuleKfavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKSaveFlag(androidx.databinding.ObservableBoolean ModuleKSaveFlag, int fieldId) {
        // Observable fields report set() with BR._all; only that id marks bit 0x1 and schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKfavCount(androidx.databinding.ObservableField<java.lang.String> ModuleKfavCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        java.lang.String moduleGoodsThumb = null;
        java.lang.String moduleKfavCountGet = null;
        java.lang.String moduleKShopPriceGet = null;
        androidx.databinding.ObservableBoolean moduleKSaveFlag = null;
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.kotlin.module.discount.DiscountPL.DiscountClickEvent click = mClick;
        androidx.databinding.ObservableField<java.lang.String> moduleKfavCount = null;
        java.lang.String moduleName = null;
        java.lang.Integer moduleKOffGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        boolean moduleKSaveFlagGet = false;
        android.graphics.drawable.Drawable moduleKSaveFlagDrawable = null;

        // 0x5f covers every bit except 0x20, so a click-only change skips all value reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means the saved flag, the item or a full refresh changed.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (module != null) {
                        // read module.kSaveFlag
                        moduleKSaveFlag = module.getKSaveFlag();
                    }
                    // Registers even when the field is null, which detaches the listener from the
                    // previous item's field.
                    updateRegistration(0, moduleKSaveFlag);


                    // A null item or null flag leaves moduleKSaveFlagGet false, so the icon falls
                    // back to mysaved; true gives fav_saved.
                    if (moduleKSaveFlag != null) {
                        // read module.kSaveFlag.get()
                        moduleKSaveFlagGet = moduleKSaveFlag.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(moduleKSaveFlagGet) {
                            // Bits 0x100 and 0x80 record the chosen branch, true or false, on the
                            // local copy only.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read module.kSaveFlag.get() ? @drawable/fav_saved : @drawable/mysaved
                    moduleKSaveFlagDrawable = ((moduleKSaveFlagGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.fav_saved)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.mysaved)));
            }

            if ((dirtyFlags & 0x52L) != 0) {

                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    updateRegistration(1, moduleKOff);


                    // A null item or field leaves moduleKOffGet null, and that null is passed on
                    // to setOff1 unchanged.
                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffGet = moduleKOff.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (module != null) {
                        // read module.kfavCount
                        moduleKfavCount = module.getKfavCount();
                    }
                    updateRegistration(2, moduleKfavCount);


                    if (moduleKfavCount != null) {
                        // read module.kfavCount.get()
                        moduleKfavCountGet = moduleKfavCount.get();
                    }
            }
            // Name and thumbnail are plain getters with no observer, so only a new item or a full
            // refresh (0x50) re-reads them.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (module != null) {
                        // read module.goods_thumb
                        moduleGoodsThumb = module.getGoods_thumb();
                        // read module.name
                        moduleName = module.getName();
                    }
            }
            // Example: kShopPrice.set("9.99") sets 0x8; 0x5f and 0x58 pass while 0x51, 0x52, 0x54
            // and 0x50 fail, so only the shop price text is rewritten.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    updateRegistration(3, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        // Listeners depend on no variable, so they are set only when the full-refresh bit is
        // present.
        if ((dirtyFlags & 0x40L) != 0) {

            // The cart image gets its listener through BindingAdpUtils.singleClick; the row and l1
            // use plain setOnClickListener.
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, mCallback119);
            this.l1.setOnClickListener(mCallback118);
            this.mboundView0.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTextview, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.googsImg, moduleGoodsThumb);
            // Receives the whole item, possibly null, instead of a single field, so it is
            // refreshed only under 0x50.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Writes the drawable chosen above; the 0x51 test matches the one that computed it, so
            // a stale null is never applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, moduleKSaveFlagDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Uses the value read under the same 0x54 mask, which may be null when the item or
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moduleKfavCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.kotlin.module.discount.DiscountPL.DiscountClickEvent click = mClick;



        // Reads mModule and mClick at tap time, so the item passed is whichever one is bound when
        // the tap happens.
        switch(sourceId) {
            // Source 2, the l1 row: the tap goes to saveClick with the current item.
            case 2: {
                // null check
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.saveClick(getRoot().getContext(), module);
                }
                break;
            }
            // Source 1, the root row: goodsClick gets the product image view, not the tapped root.
            case 1: {
                // null check
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goodsClick(getRoot().getContext(), googsImg, module);
                }
                break;
            }
            // Source 3, the cart image: cartClick gets the tapped view itself as its first
            // argument.
            case 3: {
                // null check
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.cartClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
