/*
 * Binds one lucky-draw goods row: a thumbnail, two prices, a points label shown in one of two
 * included layouts, a row click and an add button. Setting the vm, or a change in its fillLine
 * LiveData, raises bits in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed. fillLine decides which
 * included points layout is visible, so after each such pass exactly one of includePointFillLine
 * and includePointWrapLine shows. The two included bindings share this binding's lifecycle owner,
 * invalidation and pending-binding check, and they are bound last in every pass.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.SingleClickListener;

public class ItemLuckyDrawGoodsLayoutBindingImpl extends ItemLuckyDrawGoodsLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, holds two copies of include_clearance_point_layout, stored in slots 5 and
     * 6. goods_image_layout has no expression and is found by id into slot 7, which is why
     * mapBindings is given 8 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_clearance_point_layout", "include_clearance_point_layout"},
            new int[] {5, 6},
            new int[] {R.layout.include_clearance_point_layout,
                R.layout.include_clearance_point_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_image_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLuckyDrawGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-entry array indexed by the slot
        // numbers above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLuckyDrawGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is includePointWrapLine, 1 is vm.fillLine
        // and 2 is includePointFillLine, matching the cases in onFieldChange. Slot 6 becomes
        // includePointFillLine and slot 5 becomes includePointWrapLine.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) bindings[6]
            , (com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.goodsImage.setTag(null);
        setContainedBinding(this.includePointFillLine);
        setContainedBinding(this.includePointWrapLine);
        this.ivBtnAdd.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        // Stores this binding on the root view so that later lookups of that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first pass fills every view, including the add
        // button listener, which is attached only on that bit.
        invalidateAll();
    }

    /**
     * 0x10 replaces any pending bits; it lies inside both masks 0x1a and 0x18 and is the only bit
     * that attaches the add button listener. The includes keep their own flags, so they are
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includePointWrapLine.invalidateAll();
        includePointFillLine.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePointWrapLine.hasPendingBindings()) {
            return true;
        }
        if (includePointFillLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawGoodsRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is tested by both the fillLine block (0x1a) and the data block (0x18), so a new vm
     * refreshes every vm-dependent view. The views change on the scheduled rebind, not during this
     * call.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawGoodsRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets the included layouts observe their own LiveData under the same
     * lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePointWrapLine.setLifecycleOwner(lifecycleOwner);
        includePointFillLine.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed field changes; the slot number picks which bit to raise, and a true
     * result asks for a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePointWrapLine((com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmFillLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludePointFillLine((com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is recorded; a change to a single property of the
     * included binding is not recorded here.
     */
    private boolean onChangeIncludePointWrapLine(com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding IncludePointWrapLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2, which only the 0x1a visibility block reads, so a fillLine update re-runs the
     * visibility choice without re-reading vm.data.
     */
    private boolean onChangeVmFillLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFillLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePointFillLine(com.prirevik.fd.databinding.IncludeClearancePointLayoutBinding IncludePointFillLine, int fieldId) {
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
        // Bits: 0x1 wrap include, 0x2 vm.fillLine, 0x4 fill include, 0x8 vm, 0x10 full rebind.
        // They are copied and cleared under the lock, so a change that arrives while views update
        // raises fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFillLineGetValue = null;
        java.lang.Boolean vmFillLineUnboxVmFillLineGetValue = false;
        boolean vmFillLineUnboxVmFillLineGetValueInversionDbJavaLangBooleanFalse = false;
        java.lang.String vmDataShopPriceExchange = null;
        com.prirevik.fd.bean.ClearanceGoodsModel vmData = null;
        SingleClickListener vmGoodsClickGetValue = null;
        java.lang.String vmDataGoodsThumb = null;
        java.lang.String vmDataPointExchangedPrice = null;
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawGoodsRecyclerVM vm = mVm;
        java.lang.String vmDataPointsExchange = null;
        int vmFillLineGetValueViewVISIBLEViewGONE = 0;
        int vmFillLineGetValueInversionViewVISIBLEViewGONE = 0;

        // Runs for a new vm, a fillLine change or a full invalidation. Example: if fillLine holds
        // true, the fill include gets VISIBLE and the wrap include gets GONE. If vm, the LiveData
        // or its value is null, safeUnbox yields false and the wrap include shows instead.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.fillLine
                    vmFillLineGetValue = vm.getFillLine();
                }
                // Registering slot 1 on every pass keeps the observer on whichever LiveData the
                // current vm returns and drops the old one when the vm changes; a null value just
                // removes the observation.
                updateLiveDataRegistration(1, vmFillLineGetValue);


                if (vmFillLineGetValue != null) {
                    // read vm.fillLine.getValue()
                    vmFillLineUnboxVmFillLineGetValue = vmFillLineGetValue.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.fillLine.getValue())
                vmFillLineUnboxVmFillLineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFillLineUnboxVmFillLineGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmFillLineUnboxVmFillLineGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.fillLine.getValue())
                vmFillLineUnboxVmFillLineGetValueInversionDbJavaLangBooleanFalse = !vmFillLineUnboxVmFillLineGetValue;
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmFillLineUnboxVmFillLineGetValueInversionDbJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vmFillLineUnboxVmFillLineGetValue ? View.VISIBLE : View.GONE
                vmFillLineGetValueViewVISIBLEViewGONE = ((vmFillLineUnboxVmFillLineGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmFillLineUnboxVmFillLineGetValueInversionDbJavaLangBooleanFalse ? View.VISIBLE : View.GONE
                vmFillLineGetValueInversionViewVISIBLEViewGONE = ((vmFillLineUnboxVmFillLineGetValueInversionDbJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new vm or a full invalidation. A null vm or null data leaves every string and
        // the row listener null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                    // read vm.goodsClick()
                    vmGoodsClickGetValue = vm.goodsClick();
                }


                if (vmData != null) {
                    // read vm.data.shopPriceExchange
                    vmDataShopPriceExchange = vmData.getShop_price_exchange();
                    // read vm.data.goodsThumb
                    vmDataGoodsThumb = vmData.getGoods_thumb();
                    // read vm.data.pointExchangedPrice
                    vmDataPointExchangedPrice = vmData.getPointExchangedPrice();
                    // read vm.data.pointsExchange
                    vmDataPointsExchange = vmData.getPointsExchange();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility goes on each include's root view, because an included binding is not
            // itself a view.
            this.includePointFillLine.getRoot().setVisibility(vmFillLineGetValueViewVISIBLEViewGONE);
            this.includePointWrapLine.getRoot().setVisibility(vmFillLineGetValueInversionViewVISIBLEViewGONE);
        }
        // Both includes get the same points string, so whichever one is visible shows it. The row
        // listener comes from vm.goodsClick(); when vm is null it is null, which clears the row's
        // click handling.
        if ((dirtyFlags & 0x18L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.loadImageDefault(this.goodsImage, vmDataGoodsThumb, (java.lang.Integer) null);
            this.includePointFillLine.setPoint(vmDataPointsExchange);
            this.includePointWrapLine.setPoint(vmDataPointsExchange);
            // marketPrice shows shop_price_exchange and shopPrice shows pointExchangedPrice, both
            // passed through setCommonShopPrice.
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.marketPrice, vmDataShopPriceExchange);
            this.mboundView0.setOnClickListener(vmGoodsClickGetValue);
            com.prirevik.fd.utils.BindingAdpUtils.setCommonShopPrice(this.shopPrice, vmDataPointExchangedPrice);
        }
        // The add button listener never depends on vm, so it is attached only on a full
        // invalidation; the vm is looked up when the tap happens instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBtnAdd.setOnClickListener(mCallback1);
        }
        // The included bindings run their pending work after setPoint above, so the new points
        // text reaches their views in this same pass.
        executeBindingsOn(includePointWrapLine);
        executeBindingsOn(includePointFillLine);
    }
    // callback impl1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawGoodsRecyclerVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no vm set, a tap on the add button does nothing; otherwise addToCart runs on the vm
        // current at tap time, not the one at bind time.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.addToCart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
