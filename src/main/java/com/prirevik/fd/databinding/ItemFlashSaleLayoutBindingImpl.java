/*
 * Binds a flash-sale goods row to a Goods model and a click listener through a bitmask of dirty
 * flags. Setters and observed fields set bits under the instance lock and request a rebind.
 * executeBindings then takes and clears the mask and refreshes only the views whose bits are set.
 * The two observable fields, kOff and kShopPrice, are registered as local fields 0 and 1, so later
 * changes to either one refresh just the discount badge or the shop price. Taps on the row and on
 * the cart picture both go to one callback method, which reads the current listener at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemFlashSaleLayoutBindingImpl extends ItemFlashSaleLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 7 to 9 for views that carry no binding expression; slots 0 to
     * 6 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l1, 7);
        sViewsWithIds.put(R.id.percentage_textview, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback202;

    public ItemFlashSaleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold indices 0 to 9, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFlashSaleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one observer slot each for kOff (0) and kShopPrice (1)
        // as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        this.add2cartImg.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsName.setTag(null);
        this.goodsOffTextview.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback202 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer and replaces the all-ones start value with 0x10
        // alone. Because 0x10 is inside every mask executeBindings tests, the first pass still
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which does no harm
                // because 0x10 alone makes every block run.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is part of masks 0x14, 0x15 and 0x16, so a new Goods rereads the name, image, market
     * price, discount and shop price, and re-registers both observable fields.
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
     * Bit 0x8 is in no mask of executeBindings, so no view is rebound; the new listener still
     * takes effect because _internalCallbackOnClick reads mClick on every tap.
     */
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls, with 0 for kOff and 1 for kShopPrice;
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        // ObservableField.set notifies with BR._all, so a value change lands here; any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so bits that setters add during this pass
        // wait for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer moduleKOffGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        java.lang.String moduleKShopPriceGet = null;
        java.lang.String moduleGoodsThumb = null;
        java.lang.String moduleName = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        int moduleOff = 0;
        boolean ModuleKOffIntGt0 = false;
        int ModuleKOffIntGt0Int8Int0 = 0;

        // 0x17 is the union of the three masks below, so if only the click bit 0x8 is set, no
        // model value is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers kOff, module and invalidate-all. For example, after setModule only 0x4
            // is set, and 0x4 & 0x15 is nonzero, so kOff is read again.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    // Observes this ObservableField under local id 0; a null field removes the
                    // earlier registration, so a replaced Goods stops driving this row.
                    updateRegistration(0, moduleKOff);


                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffGet = moduleKOff.get();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    // With a null module, moduleOff stays 0 and the image and name get null.
                    if (module != null) {
                        // read module.off
                        moduleOff = module.getOff();
                        // read module.goods_thumb
                        moduleGoodsThumb = module.getGoods_thumb();
                        // read module.name
                        moduleName = module.getName();
                    }


                    // read module.off > 0
                    ModuleKOffIntGt0 = (moduleOff) > (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(ModuleKOffIntGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read module.off > 0 ? 0 : 8
                    ModuleKOffIntGt0Int8Int0 = ((ModuleKOffIntGt0) ? (0) : (8));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    // Same registration as for kOff under local id 1, so a kShopPrice change sets
                    // bit 0x2 and refreshes only shopPrice.
                    updateRegistration(1, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        // Listeners are set only on a full invalidate because they read mModule and mClick when
        // tapped rather than holding them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, (android.view.View.OnClickListener)mCallback203);
            this.mboundView0.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.goodsImg, moduleGoodsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            // Visibility follows off while the text set below follows kOff; the two come from
            // different fields and refresh under different masks.
            this.goodsOffTextview.setVisibility(ModuleKOffIntGt0Int8Int0);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs after setVisibility in the same pass; a change to kOff alone (0x1) reaches only
            // this line and leaves visibility untouched.
            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;



        // Source 1 is the row listener and source 2 the cart picture; any other id does nothing.
        switch(sourceId) {
            case 1: {
                {


                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                            // Passes goodsImg as the view, not the tapped row.
                            click.goodsClick(getRoot().getContext(), goodsImg, module);
                    }
                }
                break;
            }
            case 2: {
                {


                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                            // Passes the view that was tapped, here the cart picture.
                            click.cartClick(callbackArg_0, getRoot().getContext(), module);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kOff
        flag 1 (0x2L): module.kShopPrice
        flag 2 (0x4L): module
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): module.off > 0 ? 0 : 8 == false
        flag 6 (0x40L): module.off > 0 ? 0 : 8 == true
    flag mapping end*/
}
