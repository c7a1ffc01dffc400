/*
 * Binds one free-gift cart row by reading a FreeGiftRecyclerVM's model and writing the goods
 * thumbnail, shop price and a threshold message into the views. Setting the vm or calling
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only what they cover. The message is chosen in
 * stages, each recorded as an extra bit in a local copy of the flags: a non-empty limitPrice wins,
 * otherwise limitItems picks a singular or plural item string.
 */
package com.prirevik.fd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.utils.CommonUtil;

public class ItemFreeGiftLayoutBindingImpl extends ItemFreeGiftLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // goods_image_layout has an id but no binding expression, so it is mapped into slot 4 of
        // the five-slot array that mapBindings fills; slots 0 to 3 come from the layout's binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_image_layout, 4);
    }

    /**
     * Root of the row, kept only so its layout tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the price or item-count threshold message; the base class has no public field for
     * it.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;

    /**
     * Walks root to collect the layout's views into an array of five, which the private
     * constructor hands out by index.
     */
    public ItemFreeGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Indexes must match the layout: 1 is the goods image, 4 the image frame, 2 the shop price, 0
     * the root and 3 the message text. The local field count of 0 means no observable is ever
     * registered.
     */
    private ItemFreeGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
        );
        // Clears the tag each bound view carried from the layout, now that mapBindings has used it
        // to find the view.
        this.goodsImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shopPrice.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; it or 0x1 satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is known, and any other id returns false so the caller can tell the variable
        // is not in this layout. A value of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x1 marks the vm as changed; the rebind request schedules executeBindings rather
            // than running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist (field count 0), so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter racing with this pass sets fresh
            // bits that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.cartwishlist.freegift.FreeGiftRecyclerVM vm = mVm;
        java.lang.String vmModelGoodsThumb = null;
        com.prirevik.fd.bean.KCartGoodsInfo vmModel = null;
        java.lang.String vmModelLimitPrice = null;
        java.lang.String vmModelShopPrice = null;
        boolean vmModelLimitPriceBoolean = false;
        java.lang.String limitPriceMessage = null;
        int vmModelLimitItems = 0;
        boolean vmModelLimitItemsInteger1 = false;
        java.lang.String cartForOrderOverItem5 = null;
        java.lang.String cartForOrderOverItem6 = null;
        java.lang.String limitPriceMessage1 = null;

        // Runs when either the vm changed or everything is invalidated; a null vm or model leaves
        // all values null, and limitPrice then counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                if (vmModel != null) {
                    // read vm.model.shop_price
                    vmModelShopPrice = vmModel.getShop_price();
                    // read vm.model.limitPrice
                    vmModelLimitPrice = vmModel.getLimitPrice();
                    // read vm.model.goods_thumb
                    vmModelGoodsThumb = vmModel.getGoods_thumb();
                }


                // read !TextUtils.isEmpty(vm.model.limitPrice)
                vmModelLimitPriceBoolean = !android.text.TextUtils.isEmpty(vmModelLimitPrice);
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits go only into the local copy: 0x8 selects the price message and 0x4
                // the item-count message, so only one of the two strings is built.
                if(vmModelLimitPriceBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                    // read String.format(@string/cart_for_order_over_price, formatDollarRule(vm.model.limitPrice))
                    limitPriceMessage = java.lang.String.format(CommonUtil.getText(R.string.cart_for_order_over_price), CommonUtil.formatDollarRule(vmModelLimitPrice));
        }
        // The model is read again here; with no vm or model, limitItems stays 0.
        if ((dirtyFlags & 0x4L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }


                    if (vmModel != null) {
                        // read vm.model.limitItems
                        vmModelLimitItems = vmModel.getLimitItems();
                    }


                    // read vm.model.limitItems > 1
                    vmModelLimitItemsInteger1 = (vmModelLimitItems)>(1);
                // 0x20 picks the plural string when limitItems exceeds 1 and 0x10 the singular
                // one. For example, 3 takes 0x20, while 1 or 0 take 0x10.
                if((dirtyFlags & 0x4L) != 0) {
                    if(vmModelLimitItemsInteger1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read String.format(@string/cart_for_order_over_item, vm.model.limitItems)
                cartForOrderOverItem5 = java.lang.String.format(CommonUtil.getText(R.string.cart_for_order_over_item), vmModelLimitItems);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.format(@string/cart_for_order_over_items, vm.model.limitItems)
                cartForOrderOverItem6 = java.lang.String.format(CommonUtil.getText(R.string.cart_for_order_over_items), vmModelLimitItems);
        }

        // Picks whichever item string was built; when limitPrice was non-empty this block is
        // skipped and limitPriceMessage1 stays null.
        if ((dirtyFlags & 0x4L) != 0) {

                // read vm.model.limitItems > 1 ? String.format(@string/cart_for_order_over_items, vm.model.limitItems) : String.format(@string/cart_for_order_over_item, vm.model.limitItems)
                limitPriceMessage1 = ((vmModelLimitItemsInteger1) ? (cartForOrderOverItem6) : (cartForOrderOverItem5));
        }

        // Final choice: a limitPrice of "5" uses the price message, while an empty limitPrice with
        // limitItems 2 uses the plural item message.
        if ((dirtyFlags & 0x3L) != 0) {

            // read !TextUtils.isEmpty(vm.model.limitPrice) ? price message : items message
            limitPriceMessage = ((vmModelLimitPriceBoolean) ? (limitPriceMessage) : (limitPriceMessage1));

            // Image and price go through the project adapters in BindingAdpUtils, with no
            // placeholder resource passed for the image.
            BindingAdpUtils.loadImageDefault(this.goodsImage, (java.lang.String) vmModelGoodsThumb, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, limitPriceMessage);
            BindingAdpUtils.setCommonShopPrice(this.shopPrice, vmModelShopPrice);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
