/*
 * Fills one horizontal view-history item from a goods object and forwards taps on it. Most setters
 * store a value, set its dirty bit and request a rebind. executeBindings then copies and clears
 * the bits under the lock and updates only the views whose inputs changed. The bits are 0x1 for
 * the goods' observed price field, 0x2 for the goods, 0x4 for the position, 0x10 for the click
 * handler and 0x20 for a full invalidate. The price field is watched through local field slot 0,
 * so a new price redraws the selling-price text without a new goods object.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemHomeViewHistoryHorizontalItemBindingImpl extends ItemHomeViewHistoryHorizontalItemBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 4 to 6, while slots 0 to 3 (root, image, selling price, market price) are
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.ftv_favourable, 5);
        sViewsWithIds.put(R.id.shadow_tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemHomeViewHistoryHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeViewHistoryHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot used for the goods' price field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        this.flashSaleMarketPrice.setTag(null);
        this.flashSaleSellingPrice.setTag(null);
        this.goodsImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The root gets this listener on the first pass, and source id 1 comes back to
        // _internalCallbackOnClick, which does not read it.
        mCallback193 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 stands for everything and passes all three masks in executeBindings, so the
                // first pass fills every view and attaches the listener.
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever price field executeBindings last registered, which is why
                // the cast to a string field holds.
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // A set() on an ObservableField notifies with BR._all, so that is the only id that marks
        // the price dirty, and returning true makes the base class request a rebind.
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
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.Integer position = mPosition;
        java.lang.String moduleKShopPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleGetGoodsThumb = null;
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;

        // Mask 0x23 covers price, goods or full invalidate, and any of these means the price field
        // or its value may differ.
        if ((dirtyFlags & 0x23L) != 0) {

                if ((dirtyFlags & 0x22L) != 0) {
                        if (module != null) {
                            // read module.goods_thumb
                            moduleGetGoodsThumb = module.getGoods_thumb();
                        }
                }

                // This read sits outside the 0x22 test because a price-only change (0x1) still
                // needs the current field so it can be re-registered and read.
                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPrice = module.getKShopPrice();
                }

            // Registers the observer on this field and drops it from any earlier one, and a null
            // field leaves nothing watched.
            updateRegistration(0, moduleKShopPrice);

            if (moduleKShopPrice != null) {
                // read module.kShopPrice.get()
                moduleKShopPriceGet = moduleKShopPrice.get();
            }
        }
        // Example: an observed price change leaves dirtyFlags at 0x1. Since 0x1 & 0x22 is 0, the
        // image and market price are left alone, while 0x1 & 0x23 is non-zero, so only the selling
        // price is redrawn.
        if ((dirtyFlags & 0x22L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.flashSaleMarketPrice, module);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGetGoodsThumb);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashSaleSellingPrice, moduleKShopPriceGet);
        }
        // Only a full invalidate reattaches the listener. It reads the current values at tap time,
        // so new setter calls need no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback193);
        }
    }
    private final android.view.View.OnClickListener mCallback193;
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.Integer position = mPosition;
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        boolean clickJavaLangObjectNull = false;

        // With no handler a tap is ignored. Otherwise the goods, tapped view and position passed
        // are those current at the moment of the tap, and the goods and position may be null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onViewHistoryClick(module, callbackArg_0, position);
        }
    }
}
