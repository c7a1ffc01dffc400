/*
 * Binds a goods card. The views come from the inflated tree, four variables are kept, and two
 * observed fields of the Goods model are watched, so each rebind updates only the views whose
 * dirty bits are set. Setters and the observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits in one locked step, re-reads the module
 * and applies the results. One click listener on the root forwards each tap, with the current
 * variables, to the click handler.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemHomeMiddleGoodsV1BindingImpl extends ItemHomeMiddleGoodsV1Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 4 and 5 are listed. The root (slot 0) and the image and two price views (slots 1
     * to 3) are found by mapBindings from their binding tags, hence an array size of 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.viplayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeMiddleGoodsV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMiddleGoodsV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observed-field slots used by updateRegistration(0, ...) and (1, ...).
        // shopPrice comes from slot 2 and marketPrice from slot 3.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags are cleared only on views that carried a binding tag; containerView and viplayout
        // were found by id.
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the first executeBindings installs it on
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x40, 0x44, 0x45,
                // 0x46), so a full invalidate refreshes every view and the listener.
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickArea == variableId) {
            setClickArea((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in masks 0x44, 0x45 and 0x46, so one call refreshes the image, market price,
     * shop price text and its color.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Bits 0x8, 0x10 and 0x20 from this and the next two setters match no mask in executeBindings,
     * so they change no view. The values are read only at tap time.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickArea(@Nullable java.lang.Integer ClickArea) {
        this.mClickArea = ClickArea;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickArea);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is module.kShopPrice, 1 is
        // module.isClearanceSaleOrDullOfSale. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModuleIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // ObservableField reports a set() with BR._all. That marks bit 0x1, which only mask 0x45
        // (shop price text) tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> ModuleIsClearanceSaleOrDullOfSale, int fieldId) {
        // Bit 0x2 is tested only by mask 0x46, so a flag change recolors the shop price without
        // touching its text.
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
        // Because the flags are copied and cleared under the lock, a setter running during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxModuleIsClearanceSaleOrDullOfSale = false;
        java.lang.String kShopPriceModuleGetKShopPrice = null;
        int moduleIsClearanceSaleOrDullOfSaleColorRedColorFf111111 = 0;
        java.lang.String goodsModuleGetGoods_thumb = null;
        int moduleIsClearanceSaleOrDullOfSaleColorRes = 0;
        java.lang.Boolean moduleIsClearanceSaleOrDullOfSaleGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> moduleIsClearanceSaleOrDullOfSale = null;

        if ((dirtyFlags & 0x44L) != 0) {



                if (module != null) {
                    // read module.goods_thumb
                    goodsModuleGetGoods_thumb = module.getGoods_thumb();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {


                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }
                // Re-registering slot 0 moves the listener to the current module's field, or drops
                // it when that field is null, so edits to a replaced module no longer arrive.
                updateRegistration(0, moduleKShopPrice);


                if (moduleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    kShopPriceModuleGetKShopPrice = moduleKShopPrice.get();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {


                if (module != null) {
                    // read module.isClearanceSaleOrDullOfSale
                    moduleIsClearanceSaleOrDullOfSale = module.isClearanceSaleOrDullOfSale();
                }
                updateRegistration(1, moduleIsClearanceSaleOrDullOfSale);


                // safeUnbox turns a null Boolean into false. A field holding TRUE gives color_red;
                // a null module, field or value gives color_ff111111.
                if (moduleIsClearanceSaleOrDullOfSale != null) {
                    // read module.isClearanceSaleOrDullOfSale.get()
                    moduleIsClearanceSaleOrDullOfSaleGet = moduleIsClearanceSaleOrDullOfSale.get();
                }


                // read safeUnbox(module.isClearanceSaleOrDullOfSale.get())
                safeUnboxModuleIsClearanceSaleOrDullOfSale = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsClearanceSaleOrDullOfSaleGet);
            if((dirtyFlags & 0x46L) != 0) {
                if(safeUnboxModuleIsClearanceSaleOrDullOfSale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(module.isClearanceSaleOrDullOfSale.get()) ? @color/color_red : @color/color_ff111111
                moduleIsClearanceSaleOrDullOfSaleColorRes = safeUnboxModuleIsClearanceSaleOrDullOfSale ? R.color.color_red : R.color.color_ff111111;
                // The resource id is resolved to a color int through shopPrice's resources before
                // being applied.
                moduleIsClearanceSaleOrDullOfSaleColorRedColorFf111111 = getColorFromResource(shopPrice, moduleIsClearanceSaleOrDullOfSaleColorRes);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, goodsModuleGetGoods_thumb);
            // The market price gets the whole module, so it refreshes only on a module change or
            // full invalidate, not on kShopPrice or flag changes.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set once, since it reads the variables when tapped.
            this.boundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, kShopPriceModuleGetKShopPrice);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.shopPrice.setTextColor(moduleIsClearanceSaleOrDullOfSaleColorRedColorFf111111);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // position
        java.lang.Integer position = mPosition;
        // clickArea
        java.lang.Integer clickArea = mClickArea;



        // Fields are copied to locals so the null check and the call see the same values. The
        // handler gets the root's context, the image view and the possibly null position and
        // clickArea.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.middleGoodsClick(getRoot().getContext(), goodsImg, module, position, clickArea);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kShopPrice
        flag 1 (0x2L): module.isClearanceSaleOrDullOfSale
        flag 2 (0x4L): module
        flag 3 (0x8L): position
        flag 4 (0x10L): clickArea
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): !safeUnbox(module.isClearanceSaleOrDullOfSale.get()) ? @color/color_red : @color/color_ff111111
        flag 8 (0x100L): safeUnbox(module.isClearanceSaleOrDullOfSale.get()) ? @color/color_red : @color/color_ff111111
    flag mapping end*/
}
