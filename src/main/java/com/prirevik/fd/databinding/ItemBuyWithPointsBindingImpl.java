/*
 * Binds one buy-with-points list item to a BuyWithPointsRecyclerVM. setVm stores the model and
 * marks it dirty. executeBindings later pushes the model's goods data, click listener and
 * month-sales visibility into the views. A bitmask in mDirtyFlags, guarded by synchronized(this),
 * records what changed; bit 0x1 means the model changed and bit 0x2 means a full invalidation,
 * which also reapplies the fonts. executeBindings takes and clears the mask in one locked step,
 * then updates only the views whose bits are set. The constructor calls invalidateAll, so the
 * first pass writes every view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.module.rewards.buy.BuyWithPointsRecyclerVM;

public class ItemBuyWithPointsBindingImpl extends ItemBuyWithPointsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 7 is the image container, which is found by its id because no expression writes to
        // it; it fills the RelativeLayout slot of the parent constructor.
        sViewsWithIds.put(R.id.item_goods_image_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView6;

    public ItemBuyWithPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots (indexes 0 to 7), and the
        // private constructor casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBuyWithPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched in this layout, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.goodsLayout.setTag(null);
        this.itemGoodsImage.setTag(null);
        this.itemGoodsPoints.setTag(null);
        this.itemGoodsPrice.setTag(null);
        this.itemGoodsPriceAfter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.prirevik.fd.widget.FDFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment is enough because every update block tests a mask that
                // contains 0x2 (0x3 or 0x2).
                mDirtyFlags = 0x2L;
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
        // vm is the only variable of this layout, so any other id returns false to tell the caller
        // the value was not taken.
        if (BR.vm == variableId) {
            setVm((BuyWithPointsRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BuyWithPointsRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps bits that are already pending, such as 0x2 from an invalidateAll whose
            // pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change made during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataPointExchangedPriceJavaLangObjectNullVmDataPointExchangedPrice = null;
        com.prirevik.fd.base.adapter.SingleClickListener vmClickGoods = null;
        com.prirevik.fd.module.rewards.buy.BuyWithPointsGoodsModel vmData = null;
        java.lang.String vmDataPointExchangedPrice = null;
        java.lang.String vmDataUseMaxPointsTips = null;
        java.lang.String vmDataGoodsThumb = null;
        boolean vmDataMonthSalesLengthInt1Int0 = false;

        com.prirevik.fd.module.rewards.buy.BuyWithPointsRecyclerVM vm = mVm;
        java.lang.String vmDataShopPriceExchange = null;
        int vmDataMonthSalesLengthInt1Int0VmDataMonthSalesISInt = 0;
        java.lang.String vmDataMonthSales = null;
        int vmDataMonthSalesIS = 0;

        // This block runs when the model or everything changed. With a null vm every value stays
        // null, so the texts, image and listener are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm::clickGoods
                    vmClickGoods = vm.clickGoods();
                    // read vm.mData
                    vmData = vm.getMData();
                }


                if (vmData != null) {
                    // read vm.mData.goods_thumb
                    vmDataGoodsThumb = vmData.getGoods_thumb();
                    // read vm.mData.pointExchangedPrice
                    vmDataPointExchangedPrice = vmData.getPointExchangedPrice();
                    // read vm.mData.useMaxPointsTips
                    vmDataUseMaxPointsTips = vmData.getUseMaxPointsTips();
                    // read vm.mData.shop_price_exchange
                    vmDataShopPriceExchange = vmData.getShop_price_exchange();
                    // read vm.mData.monthSales
                    vmDataMonthSales = vmData.getMonthSales();
                }


                // read String.valueOf(vm.mData.pointExchangedPrice)
                vmDataPointExchangedPriceJavaLangObjectNullVmDataPointExchangedPrice = java.lang.String.valueOf(vmDataPointExchangedPrice);
            // A null or empty monthSales gives length 0. For example, "120" has length 3 > 0, so
            // the view is VISIBLE, while null leaves it INVISIBLE but still taking its space.
            if (vmDataMonthSales != null) {
                // read vm.mData.monthSales.length()
                vmDataMonthSalesIS = vmDataMonthSales.length();
            }
            // read (vm.mData.monthSales.length()) > (0)
            vmDataMonthSalesLengthInt1Int0 = (vmDataMonthSalesIS) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmDataMonthSalesLengthInt1Int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (vm.mData.monthSales.length()) > (0) ? View.VISIBLE : View.INVISIBLE
            vmDataMonthSalesLengthInt1Int0VmDataMonthSalesISInt = ((vmDataMonthSalesLengthInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null vm passes a null listener, which removes any earlier click handler.
            this.goodsLayout.setOnClickListener(vmClickGoods);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.itemGoodsImage, vmDataGoodsThumb, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsPoints, vmDataUseMaxPointsTips);
            // String.valueOf takes the Object overload here, so a null pointExchangedPrice reaches
            // setCommonShopPrice as the text "null".
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.itemGoodsPrice, vmDataPointExchangedPriceJavaLangObjectNullVmDataPointExchangedPrice);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.itemGoodsPriceAfter, vmDataShopPriceExchange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDataMonthSales);
            this.mboundView6.setVisibility(vmDataMonthSalesLengthInt1Int0VmDataMonthSalesISInt);
        }
        // The fonts depend on no variable, so they are applied only on full invalidation (bit 0x2)
        // and not on each setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.itemGoodsPoints, this.itemGoodsPoints.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.itemGoodsPrice, this.itemGoodsPrice.getResources().getString(R.string.text_font_semi_bold));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.itemGoodsPriceAfter, this.itemGoodsPriceAfter.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.mboundView6, this.mboundView6.getResources().getString(R.string.text_font_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
