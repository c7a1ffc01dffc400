/*
 * Binds a Goods item and a click listener to the piecetogether item layout: name, thumbnail,
 * market price, off value, save icon, favourite count and shop price, with three clicks routed to
 * the listener. Setters and observable-field changes raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the flags, rereads only the values whose bits are set,
 * and pushes them to the views. Four observables on the item sit in registration slots 0 to 3, so
 * a change to one refreshes only its own views. Clicks go through numbered callbacks to
 * _internalCallbackOnClick, which reads mClick at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;

public class ItemPiecetogetherLayoutBindingImpl extends ItemPiecetogetherLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so each of the 10 slots is filled from the views' binding tags, which
     * the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    /**
     * Each wrapper carries a source id that comes back to _internalCallbackOnClick: mCallback34 is
     * 1, mCallback35 is 2 and mCallback36 is 3.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public ItemPiecetogetherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPiecetogetherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observable slots that updateRegistration uses for kSaveFlag, kOff,
        // kfavCount and kShopPrice.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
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
        mCallback35 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks are assigned, because the first pass attaches them under bit
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 kSaveFlag, 0x2 kOff, 0x4 kfavCount, 0x8 kShopPrice, 0x10 module,
                // 0x20 click, 0x40 full refresh. Setting only 0x40 is enough, because every mask
                // tested in executeBindings includes it.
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
        // Dispatches by BR id; an unknown id leaves both fields untouched and returns false.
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

    public void setModule(@Nullable Goods Module) {
        // Stores the value before raising bit 0x10, so the pass started by requestRebind reads the
        // new item. Every item-derived mask includes 0x10, so all item views refresh.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setClick(@Nullable BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in no mask in executeBindings. A new listener still takes effect because
            // each click reads mClick when it happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is kSaveFlag, 1 kOff, 2
        // kfavCount, 3 kShopPrice.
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
        // Only a whole-object change (BR._all) raises the bit and reports true. Any other field id
        // returns false and is ignored; the three handlers below follow the same rule.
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
            // Swaps the flags out under the lock, so changes raised during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean moduleKSaveFlagGet = false;
        android.graphics.drawable.Drawable moduleKSaveFlagGetFavSavedMysaved = null;
        java.lang.Integer moduleKOffGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String goodsClassBeanName = null;
        java.lang.String moduleKfavCountGet = null;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String shopPrice = null;
        java.lang.String goodsClassBeanGoodsThumb = null;
        androidx.databinding.ObservableBoolean moduleKSaveFlag = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKfavCount = null;

        // 0x5f is every value bit except 0x20, so a click-only change skips all the reads below.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a kSaveFlag change alone gives dirty 0x1. That matches 0x51 but not 0x50,
            // 0x52, 0x54 or 0x58, so only the save icon is recomputed.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (module != null) {
                        // read module.kSaveFlag
                        moduleKSaveFlag = module.getKSaveFlag();
                    }
                    // Registers slot 0 on the current observable. Passing null, as when module is
                    // null, drops the earlier registration, so an old item can no longer trigger
                    // rebinds.
                    updateRegistration(0, moduleKSaveFlag);


                    // With a null module or a null kSaveFlag, moduleKSaveFlagGet stays false and
                    // the icon falls back to R.drawable.mysaved; only a true flag selects
                    // R.drawable.fav_saved.
                    if (moduleKSaveFlag != null) {
                        // read module.kSaveFlag.get()
                        moduleKSaveFlagGet = moduleKSaveFlag.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(moduleKSaveFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read module.kSaveFlag.get() ? @drawable/fav_saved : @drawable/mysaved
                    moduleKSaveFlagGetFavSavedMysaved = moduleKSaveFlagGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.fav_saved) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.mysaved);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    updateRegistration(1, moduleKOff);


                    // moduleKOffGet stays null when the item or the field is null, and is then
                    // passed to setOff1 as null.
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
            if ((dirtyFlags & 0x50L) != 0) {



                    // Thumbnail and name are plain getters with no registration, so they refresh
                    // only on bits 0x10 or 0x40, never when an observable fires.
                    if (module != null) {
                        // read module.Goods_thumb
                        goodsClassBeanGoodsThumb = module.getGoods_thumb();
                        // read module.Name
                        goodsClassBeanName = module.getName();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    updateRegistration(3, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        shopPrice = moduleKShopPrice.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh. The add-to-cart image goes through
        // BindingAdpUtils.singleClick, while the other two use setOnClickListener directly.
        if ((dirtyFlags & 0x40L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, mCallback36);
            this.l1.setOnClickListener(mCallback35);
            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTextview, goodsClassBeanName);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.googsImg, goodsClassBeanGoodsThumb);
            // Receives the whole Goods item, which may be null, rather than a single field.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, moduleKSaveFlagGetFavSavedMysaved);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moduleKfavCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, shopPrice);
        }
    }
    // sourceId 1: item root, 2: save button, 3: add-to-cart button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick and mModule into locals and does nothing when no listener is
        // set; the item passed on may still be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.bean.Goods module = mModule;
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Passes the thumbnail view googsImg with the item, not the clicked view.
                    click.goodsClick(getRoot().getContext(), googsImg, module);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                com.prirevik.fd.bean.Goods module = mModule;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.saveClick(getRoot().getContext(), module);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
                com.prirevik.fd.bean.Goods module = mModule;
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Only this case forwards the clicked view callbackArg_0 to the listener.
                    click.cartClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
