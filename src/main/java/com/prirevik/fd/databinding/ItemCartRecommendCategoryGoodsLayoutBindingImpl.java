/*
 * Binds a CartRecommendCategoryGoodsVM to the category-goods item: the goods thumbnail and its
 * aspect ratio, the shoes background visibility, the price text and colour, and a click on the
 * whole item. setVm and the observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads vm.goods and its
 * nested fields, and re-registers its observers. It then writes only the views whose masks overlap
 * the bits it took. Clicks read mVm when they happen, not when the views are bound.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCartRecommendCategoryGoodsLayoutBindingImpl extends ItemCartRecommendCategoryGoodsLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id. iv_btn_add lands in slot 4 of the
        // bindings array, which is why ivBtnAdd is not among the views whose tags are cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_btn_add, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The only click listener here, attached to the root layout. It calls back into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemCartRecommendCategoryGoodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the shoes background, 2
        // the goods image, 3 the price text and 4 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCartRecommendCategoryGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observer slots, used in executeBindings: 0 for the goods LiveData, 1 for
        // the clearance flag field and 2 for the price field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.goodsImg.setTag(null);
        this.ivGoodsShoesBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which writes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in every mask tested in executeBindings, so it alone
                // forces all views to be written. It is also the only bit that attaches the root
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so callers can tell the variable does not
        // belong to this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 reaches the image, colour and price blocks but not the listener block. The
            // listener needs no rebind, because the callback reads mVm itself.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot an observer was registered under in executeBindings. An unknown
        // slot reports no change.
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
        // Only whole-object notifications (BR._all) mark bit 0x1. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> VmGoodsIsClearanceSaleOrDullOfSale, int fieldId) {
        // Same rule for the clearance field, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> VmGoodsKShopPrice, int fieldId) {
        // Same rule for the price field, which marks bit 0x4.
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
            // Takes and clears the pending bits in one locked step. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM vm = mVm;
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

        // Mask 0x1f covers flags 0 to 4, and any of them requires vm.goods and its value to be
        // re-read first. Example: if only the price field fires, the bits are 0x4. That passes
        // here and at 0x1d but fails 0x19 and 0x1b, so only the price text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.goods
                    vmGoods = vm.getGoods();
                }
                // Points slot 0 at the current LiveData, or drops it when vmGoods is null.
                // LiveData changes arrive only once a lifecycle owner has been set on this
                // binding.
                updateLiveDataRegistration(0, vmGoods);


                if (vmGoods != null) {
                    // read vm.goods.value
                    vmGoodsApplyValue = vmGoods.getValue();
                }

            // Mask 0x19 means vm.goods, vm or a full invalidation. With a null Goods, isShoe stays
            // false, which gives the 1:1.33 ratio, an invisible shoes background and a null
            // thumbnail.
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
            // Mask 0x1b adds the clearance bit 0x2 to the goods, vm and full bits.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (vmGoodsApplyValue != null) {
                        // read vm.goods.value.isClearanceSaleOrDullOfSale
                        vmGoodsApplyValueisClearanceSaleOrDullOfSale = vmGoodsApplyValue.isClearanceSaleOrDullOfSale();
                    }
                    // Slot 1 follows the clearance field of the current Goods. Passing null
                    // removes the observer from an earlier Goods, so its changes stop marking bit
                    // 0x2.
                    updateRegistration(1, vmGoodsApplyValueisClearanceSaleOrDullOfSale);


                    if (vmGoodsApplyValueisClearanceSaleOrDullOfSale != null) {
                        // read vm.goods.value.isClearanceSaleOrDullOfSale.get()
                        vmGoodsValueIsClearanceSaleOrDullOfSaleGet = vmGoodsApplyValueisClearanceSaleOrDullOfSale.get();
                    }


                    // a missing value counts as false
                    vmGoodsValueIsClearanceSaleOrDullOfSaleUnboxed = ViewDataBinding.safeUnbox(vmGoodsValueIsClearanceSaleOrDullOfSaleGet);
                // The colour is chosen right after this: true picks color_red, while false or a
                // missing value picks color_111111. Both resources are resolved through
                // tvShopPrice.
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
            // Mask 0x1d adds the price bit 0x4. A null Goods or a null field leaves the text null.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vmGoodsApplyValue != null) {
                        // read vm.goods.value.kShopPrice
                        vmGoodsKShopPrice = vmGoodsApplyValue.getKShopPrice();
                    }
                    // Slot 2 tracks the price field the same way slot 1 tracks the clearance
                    // field.
                    updateRegistration(2, vmGoodsKShopPrice);


                    if (vmGoodsKShopPrice != null) {
                        // read vm.goods.value.kShopPrice.get()
                        vmGoodsKShopPriceGet = vmGoodsKShopPrice.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shoes get the ratio string "h, 1:1" and other goods "h, 1:1.33". The thumbnail is
            // then passed with a null Integer argument.
            com.prirevik.fd.utils.BindingAdpUtils.constraintDimensionRatio(this.goodsImg, vmGoodsGoodsShoesApplyValueisShoe ? "h, 1:1" : "h, 1:1.33");
            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.goodsImg, vmGoodsApplyValueGoods_thumb, (java.lang.Integer)null);
            // INVISIBLE rather than GONE keeps the background's space in the layout for goods that
            // are not shoes.
            this.ivGoodsShoesBg.setVisibility(vmGoodsGoodsShoesApplyValueVISIBLEVISIBLEInvisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation, because the listener object never changes.
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Text and colour are under separate masks, so a price change alone rewrites the text
            // and keeps the colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, vmGoodsKShopPriceGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.tvShopPrice.setTextColor(vmGoodsApplyValuescolortvShopPricecolorRedcolor111111);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment.CartRecommendCategoryGoodsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, because this layout has a single callback. If no view model is
        // set when the click happens, it does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClick();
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
