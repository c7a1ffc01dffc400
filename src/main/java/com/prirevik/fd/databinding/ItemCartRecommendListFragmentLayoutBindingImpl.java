/*
 * Binds a CartRecommendListGoodsVM to the recommend-list goods item: thumbnail and aspect ratio,
 * shoes background visibility, and price text and colour. It wires separate clicks on the goods
 * image and the add button. Changes to vm or its observables only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits under the lock, re-reads vm.goods and its
 * nested fields, moves its three observers to the current objects, and writes the views whose
 * masks match. Both click paths read mVm when the click happens.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCartRecommendListFragmentLayoutBindingImpl extends ItemCartRecommendListFragmentLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups: all five views carry binding expressions and are found by their
        // binding tags. That is why ivBtnAdd's tag is also cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Attached to the goods image. It calls back with source id 1, which opens the goods through
     * vm.clickEvent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to the add button. It calls back with source id 2, which calls vm.onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemCartRecommendListFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: 0 is the root ConstraintLayout, 1 the shoes background, 2 the goods
        // image, 3 the price text and 4 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCartRecommendListFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the goods LiveData, 1 for the clearance flag field and 2 for
        // the price field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // Clears the binding tags on all five views once they have been located.
        this.goodsImg.setTag(null);
        this.ivBtnAdd.setTag(null);
        this.ivGoodsShoesBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind, which writes the views and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask in executeBindings. It is the only bit that
                // attaches the two click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id except BR.vm is reported as not set. A value of the wrong type for vm fails the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListGoodsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 refreshes the image, price and colour. The listeners are left alone because
            // the callbacks look up mVm on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from the updateRegistration calls in executeBindings. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoods((androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods>) object, fieldId);
            case 1 :
                return onChangeVmGoodsIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGoods(androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> VmGoods, int fieldId) {
        // ObservableField and LiveData notify with BR._all, and only that id sets bit 0x1 here.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> VmGoodsIsClearanceSaleOrDullOfSale, int fieldId) {
        // The clearance field follows the same rule and sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> VmGoodsKShopPrice, int fieldId) {
        // The price field follows the same rule and sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits atomically. Anything that changes while this method runs
            // marks new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListGoodsVM vm = mVm;
        int vmGoodsApplyValuescolortvShopPricecolorRedcolor111111 = 0;
        java.lang.String vmGoodsKShopPriceGet = null;
        int vmGoodsGoodsShoesApplyValueVISIBLEVISIBLEInvisible = 0;
        androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> vmGoods = null;
        java.lang.String vmGoodsApplyValueGoods_thumb = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmGoodsApplyValueisClearanceSaleOrDullOfSale = null;
        java.lang.Boolean vmGoodsValueIsClearanceSaleOrDullOfSaleGet = null;
        boolean vmGoodsValueIsClearanceSaleOrDullOfSaleUnboxed = false;
        boolean vmGoodsGoodsShoesApplyValueisShoe = false;
        androidx.databinding.ObservableField<java.lang.String> vmGoodsKShopPrice = null;
        com.prirevik.fd.bean.Goods vmGoodsApplyValue = null;

        // Mask 0x1f spans flags 0 to 4. Example: a clearance change alone gives 0x2, which passes
        // here and at 0x1b but not at 0x19 or 0x1d, so only the price colour is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.goods
                    vmGoods = vm.getGoods();
                }
                // Re-targets slot 0 at the LiveData currently returned by vm, or unregisters it
                // when that is null. Updates arrive only after a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, vmGoods);


                if (vmGoods != null) {
                    // read vm.goods.value
                    vmGoodsApplyValue = vmGoods.getValue();
                }

            // Mask 0x19 is vm.goods, vm or a full invalidation. When Goods is null, isShoe
            // defaults to false, so the ratio is 1:1.33, the shoes background is invisible and the
            // thumbnail is null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmGoodsApplyValue != null) {
                        // read vm.goods.value.goods_thumb
                        vmGoodsApplyValueGoods_thumb = vmGoodsApplyValue.getGoods_thumb();
                        // read vm.goods.value.isShoe
                        vmGoodsGoodsShoesApplyValueisShoe = vmGoodsApplyValue.isShoe();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmGoodsGoodsShoesApplyValueisShoe) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.goods.value.isShoe ? VISIBLE : INVISIBLE
                    vmGoodsGoodsShoesApplyValueVISIBLEVISIBLEInvisible = ((vmGoodsGoodsShoesApplyValueisShoe) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x1b adds the clearance bit to the goods, vm and full bits.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (vmGoodsApplyValue != null) {
                        // read vm.goods.value.isClearanceSaleOrDullOfSale
                        vmGoodsApplyValueisClearanceSaleOrDullOfSale = vmGoodsApplyValue.isClearanceSaleOrDullOfSale();
                    }
                    // Moves slot 1 to the current Goods' clearance field. Null unregisters it, so
                    // an earlier Goods' field no longer triggers rebinds.
                    updateRegistration(1, vmGoodsApplyValueisClearanceSaleOrDullOfSale);


                    if (vmGoodsApplyValueisClearanceSaleOrDullOfSale != null) {
                        // read vm.goods.value.isClearanceSaleOrDullOfSale.get()
                        vmGoodsValueIsClearanceSaleOrDullOfSaleGet = vmGoodsApplyValueisClearanceSaleOrDullOfSale.get();
                    }


                    // a missing value counts as false
                    vmGoodsValueIsClearanceSaleOrDullOfSaleUnboxed = ViewDataBinding.safeUnbox(vmGoodsValueIsClearanceSaleOrDullOfSaleGet);
                // The colour picked next is color_red when the flag is true, and color_111111 when
                // it is false or missing. Both are looked up through tvShopPrice.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(vmGoodsValueIsClearanceSaleOrDullOfSaleUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.goods.value.isClearanceSaleOrDullOfSale.get() ? @color/color_red : @color/color_111111
                    vmGoodsApplyValuescolortvShopPricecolorRedcolor111111 = ((vmGoodsValueIsClearanceSaleOrDullOfSaleUnboxed) ? (getColorFromResource(tvShopPrice, R.color.color_red)) : (getColorFromResource(tvShopPrice, R.color.color_111111)));
            }
            // Mask 0x1d adds the price bit. A missing Goods or field leaves vmGoodsKShopPriceGet
            // null, and that null is written as the text.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vmGoodsApplyValue != null) {
                        // read vm.goods.value.kShopPrice
                        vmGoodsKShopPrice = vmGoodsApplyValue.getKShopPrice();
                    }
                    // Moves slot 2 to the current price field in the same way as slot 1.
                    updateRegistration(2, vmGoodsKShopPrice);


                    if (vmGoodsKShopPrice != null) {
                        // read vm.goods.value.kShopPrice.get()
                        vmGoodsKShopPriceGet = vmGoodsKShopPrice.get();
                    }
            }
        }
        // The listener objects are fixed at construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.goodsImg.setOnClickListener(mCallback5);
            this.ivBtnAdd.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes "h, 1:1" for shoes and "h, 1:1.33" otherwise, then the thumbnail with a null
            // Integer argument.
            com.prirevik.fd.utils.BindingAdpUtils.constraintDimensionRatio(this.goodsImg, vmGoodsGoodsShoesApplyValueisShoe ? "h, 1:1" : "h, 1:1.33");
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.goodsImg, vmGoodsApplyValueGoods_thumb, (java.lang.Integer)null);
            // INVISIBLE keeps the background's layout space when the goods are not shoes.
            this.ivGoodsShoesBg.setVisibility(vmGoodsGoodsShoesApplyValueVISIBLEVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Price text and colour use different masks, so each updates only when its own inputs
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, vmGoodsKShopPriceGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.tvShopPrice.setTextColor(vmGoodsApplyValuescolortvShopPricecolorRedcolor111111);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given to mCallback5 and mCallback6 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListGoodsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.clickEvent
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener vmClickEvent = null;
                // vm.goods.value
                com.prirevik.fd.bean.Goods vmGoodsValue = null;
                // vm.clickEvent != null
                boolean vmClickEventJavaLangObjectNull = false;
                // vm.goods
                androidx.lifecycle.MutableLiveData<com.prirevik.fd.bean.Goods> vmGoods = null;
                // vm.goods != null
                boolean vmGoodsJavaLangObjectNull = false;



                // A click with no view model set does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The goods click is forwarded only when vm.clickEvent is non-null.
                    vmClickEvent = vm.getClickEvent();

                    vmClickEventJavaLangObjectNull = (vmClickEvent) != (null);
                    if (vmClickEventJavaLangObjectNull) {


                        // The goods LiveData must also be non-null, but its current value may be
                        // null and is still passed on.
                        vmGoods = vm.getGoods();

                        vmGoodsJavaLangObjectNull = (vmGoods) != (null);
                        if (vmGoodsJavaLangObjectNull) {

                            vmGoodsValue = vmGoods.getValue();

                            // Passes the root's context, the goods image view and the goods value
                            // current at click time.
                            vmClickEvent.goodsClick(getRoot().getContext(), goodsImg, vmGoodsValue);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListGoodsVM vm = mVm;



                // The add-button path needs only a non-null view model.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.goods
        flag 1 (0x2L): vm.goods.value.isClearanceSaleOrDullOfSale
        flag 2 (0x4L): vm.goods.value.kShopPrice
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.goods.value.isShoe ? VISIBLE : INVISIBLE
        flag 6 (0x40L): vm.goods.value.isShoe ? VISIBLE : INVISIBLE
        flag 7 (0x80L): vm.goods.value.isClearanceSaleOrDullOfSale.get() ? @color/color_red : @color/color_111111
        flag 8 (0x100L): vm.goods.value.isClearanceSaleOrDullOfSale.get() ? @color/color_red : @color/color_111111
        flag 9 (0x200L): vm.goods.value.isShoe ? "h, 1:1" : "h, 1:1.33"
        flag 10 (0x400L): vm.goods.value.isShoe ? "h, 1:1" : "h, 1:1.33"
    flag mapping end*/
}
