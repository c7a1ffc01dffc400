/*
 * Shows one Goods in an outfit card: the thumbnail image, the market price, and a shop price text
 * taken from the bean's observable kShopPrice field. A click on the card root is routed to
 * GoodsClickEventV5.onOutfitClick. The dirty bits are 0x1 for a kShopPrice change, 0x2 for a new
 * module, 0x4 for a new click handler and 0x8 for a full invalidation. The setters and
 * onFieldChange set these bits under the object lock, and executeBindings copies and clears them
 * before deciding which views to update.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsDetailOutfitItemV5BindingImpl extends ItemGoodsDetailOutfitItemV5Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by resource id. The image, both price texts and the root are
        // found by slot index.
        sViewsWithIds.put(R.id.container_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback33;

    public ItemGoodsDetailOutfitItemV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, image 1, shop price 2, market price 3 and container 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailOutfitItemV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the kShopPrice ObservableField.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The listener is built before invalidateAll so that the 0x8 pass has mCallback33 ready to
        // attach to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. It is included in every mask in
                // executeBindings, so all views are refreshed.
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
        // Any variable id other than module or click returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x2 is part of the 0xb and 0xa masks, so a new Goods refreshes the image, both
            // prices and the price registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so a new handler changes no view. The
            // listener reads mClick at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the one used in updateRegistration(0, ...), so only the shop
                // price field arrives here.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // ObservableField.set notifies with BR._all, and that sets bit 0x1 so the price text is
        // refreshed. Any other property id is ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGoods_thumb = null;
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 click = mClick;
        java.lang.String moduleKShopPriceGet = null;

        // 0xb is 0x1 | 0x2 | 0x8, which covers a price change, a new module and a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    // Moves the observer to the current Goods' price field, or removes it when
                    // moduleKShopPrice is null, so a previous bean's field stops triggering
                    // rebinds.
                    updateRegistration(0, moduleKShopPrice);


                    // A null module or a null field leaves the shop price text null.
                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
            // 0xa is 0x2 | 0x8. The thumbnail does not depend on kShopPrice, so a price change
            // alone skips it.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (module != null) {
                        // read module.goods_thumb
                        moduleGoods_thumb = module.getGoods_thumb();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoods_thumb);
            // Receives the whole Goods, which may be null when no module has been set.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        // The listener is attached only on a full invalidation, since the listener object itself
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback33);
        }
        // Runs for any of bits 0x1, 0x2 and 0x8, so a price change alone updates just this text.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click
        com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no handler set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            // Passes the clicked view and the Goods current at click time, which may be null.
            click.onOutfitClick(callbackArg_0, module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
