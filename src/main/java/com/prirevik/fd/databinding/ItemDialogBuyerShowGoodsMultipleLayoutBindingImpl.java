/*
 * Binds a product card in the buyer-show goods dialog to a HomeBuyerShowDialogGoodsRecyclerVM. The
 * vm arrives through setVm or setVariable, each of which marks a dirty bit and requests a rebind.
 * executeBindings then reads the vm's model LiveData, registers it in observer slot 0, and fills
 * the discount badge, prices, name, picture and root click listener from the Goods it holds. When
 * that LiveData emits, onFieldChange marks bit 0x1 and the card is rebuilt from the new value.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemDialogBuyerShowGoodsMultipleLayoutBindingImpl extends ItemDialogBuyerShowGoodsMultipleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: the discount label lands in 1 and the
        // image barrier in 6, while slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftv_favourable, 1);
        sViewsWithIds.put(R.id.goods_market_price, 2);
        sViewsWithIds.put(R.id.goodsName, 3);
        sViewsWithIds.put(R.id.goods_shop_price, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.image_view_barrier, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemDialogBuyerShowGoodsMultipleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDialogBuyerShowGoodsMultipleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is used for the vm's model LiveData.
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh, and it is part of the 0x6 mask, so the root
                // click listener is set again.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records a new vm, and the click listener is rebuilt from it on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is the vm's model LiveData: a new product rebinds the card
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** The card shows the product's picture, name, price and struck price, as the single row does. */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM vm = mVm;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> vmModel = vm == null ? null : vm.getModel();
        // Moves observation of slot 0 to the current vm's LiveData, so only that model's changes
        // reach onFieldChange.
        updateLiveDataRegistration(0, vmModel);
        com.prirevik.fd.bean.Goods goods = vmModel == null ? null : vmModel.getValue();
        Integer kOff = goods == null || goods.getKOff() == null ? null : goods.getKOff().get();
        // The badge shows only when there is a discount value. For a flash sale any value above 0
        // qualifies; otherwise it needs at least 45, so 30 hides it and 45 shows it. A null goods,
        // kOff holder or value hides it.
        boolean showFavourable = kOff != null && (goods.is_flash_sale() ? kOff > 0 : kOff >= 45);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvFavourable, "-" + kOff + "%");
        this.ftvFavourable.setVisibility(showFavourable ? View.VISIBLE : View.GONE);
        com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.goodsMarketPrice, goods);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goods == null ? null : goods.getName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsShopPrice, com.prirevik.fd.utils.CommonUtil.formatDollarRule(goods == null ? null : goods.getShop_price_exchange()));
        com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.imageView, goods == null ? null : goods.getGoods_thumb(), (Integer) null);
        // Text and image are written on every pass, but the listener only when the vm changed or
        // everything was invalidated, so a model-only update (0x1) keeps the old listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(vm == null ? null : vm.goodsClick(false));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
