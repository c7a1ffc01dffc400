/*
 * Binds a row of two related products to the variables module1, module2 and mClick; each product
 * has a name, a market price, a shop price and an add-to-cart icon. Setters record which variable
 * changed in mDirtyFlags and request a rebind, and executeBindings refreshes the texts of
 * whichever product changed. The two cart icons get fixed listener objects, built once in the
 * constructor with this binding and the ids 1 and 2. _internalCallbackOnClick handles those ids by
 * reading mMClick and the matching product at the moment of the click.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implementing the Listener interface lets this binding be handed to the OnClickListener objects
 * created in the constructor.
 */
public class ItemBuyerShowRelatedItemsBindingImpl extends ItemBuyerShowRelatedItemsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seventeen ids fill slots 1 to 17 in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 18.
        sViewsWithIds.put(R.id.goods_info_layout1, 1);
        sViewsWithIds.put(R.id.goods_info_layout2, 2);
        sViewsWithIds.put(R.id.related_item_cart_add1, 3);
        sViewsWithIds.put(R.id.related_item_cart_add2, 4);
        sViewsWithIds.put(R.id.related_item_goods_name1, 5);
        sViewsWithIds.put(R.id.related_item_goods_name2, 6);
        sViewsWithIds.put(R.id.related_item_iv1, 7);
        sViewsWithIds.put(R.id.related_item_iv2, 8);
        sViewsWithIds.put(R.id.related_item_layout1, 9);
        sViewsWithIds.put(R.id.related_item_layout2, 10);
        sViewsWithIds.put(R.id.related_item_market_price1, 11);
        sViewsWithIds.put(R.id.related_item_market_price2, 12);
        sViewsWithIds.put(R.id.related_item_shop_price1, 13);
        sViewsWithIds.put(R.id.related_item_shop_price2, 14);
        sViewsWithIds.put(R.id.related_title_tv, 15);
        sViewsWithIds.put(R.id.separate_line, 16);
        sViewsWithIds.put(R.id.top_separate_line, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listener for the second cart icon, source id 2. Like the first, it is created once and
     * never replaced, so later changes to mClick or to the products need no re-wiring.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemBuyerShowRelatedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBuyerShowRelatedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order of sViewsWithIds. Changing that table without changing
        // this list would hand a view to the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and sits in masks 0x9 and 0xa as well as the
                // listener mask. The first pass therefore sets both products' texts and attaches
                // both listeners.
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
        // Unknown ids fall through and return false. A wrong type for a known id fails its cast.
        if (BR.module1 == variableId) {
            setModule1((com.prirevik.fd.bean.Product) variable);
        }
        else if (BR.module2 == variableId) {
            setModule2((com.prirevik.fd.bean.Product) variable);
        }
        else if (BR.mClick == variableId) {
            setMClick((com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule1(@Nullable com.prirevik.fd.bean.Product Module1) {
        this.mModule1 = Module1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module1);
        super.requestRebind();
    }

    public void setModule2(@Nullable com.prirevik.fd.bean.Product Module2) {
        this.mModule2 = Module2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module2);
        super.requestRebind();
    }

    public void setMClick(@Nullable com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4. The click handler reads mMClick when a
            // click happens, so a new mClick takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Product module1 = mModule1;
        com.prirevik.fd.bean.Product module2 = mModule2;
        // The related products' names and prices, as module1 and module2 give them.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemGoodsName1, module1 != null ? module1.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemMarketPrice1, module1 != null ? module1.getMarket_price() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemShopPrice1, module1 != null ? module1.getShop_price() : null);
        }
        // Example: setModule2 alone gives dirtyFlags 0x2. Since 0x2 & 0x9 is 0, product 1's texts
        // stay as they are; since 0x2 & 0xa is non-zero, product 2's texts are set. A null module2
        // sets all three of its texts to null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemGoodsName2, module2 != null ? module2.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemMarketPrice2, module2 != null ? module2.getMarket_price() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemShopPrice2, module2 != null ? module2.getShop_price() : null);
        }
        // Listeners are attached only on full invalidation, because they are fixed objects.
        if ((dirtyFlags & 0x8L) != 0) {
            this.relatedItemCartAdd1.setOnClickListener(mCallback1);
            this.relatedItemCartAdd2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMClick is read into a local once, so the null check and the call use the same
        // reference.
        com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailModel.MyClickEvent mClick = mMClick;
        switch(sourceId) {
            case 1: {
                // With no mClick set, a tap on the icon does nothing. Otherwise the product passed
                // is whatever mModule1 holds at click time, which may be null.
                if ((mClick) != (null)) {
                    mClick.addCartClick(callbackArg_0, mModule1);
                }
                break;
            }
            case 2: {
                if ((mClick) != (null)) {
                    mClick.addCartClick(callbackArg_0, mModule2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module1
        flag 1 (0x2L): module2
        flag 2 (0x4L): mClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
