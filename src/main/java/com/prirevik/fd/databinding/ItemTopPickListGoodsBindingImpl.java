/*
 * Binds one goods row of a top-pick list. It copies fields of a Goods object into the row's image,
 * text and visibility views, styles the hot-flag image from the activity view model, and sends
 * taps on the row and on the cart-bag icon to the goods view model. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The shop price is an
 * observable field, so a change to it alone sets bit 0x1 through onFieldChange and refreshes just
 * the price text.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback listener so that both click listeners made in the constructor call back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class ItemTopPickListGoodsBindingImpl extends ItemTopPickListGoodsBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; mapBindings places the view with each
        // id at the given slot of the bindings array, here slots 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 11);
        sViewsWithIds.put(R.id.tv_flashsale, 12);
    }
    /**
     * The root ConstraintLayout is kept here because it takes the whole-row click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This unnamed ImageView at slot 7 has its visibility follow whether the month sales text is
     * non-empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * This listener has source id 2 and goes on the cart-bag icon; mCallback78 has source id 1 and
     * goes on the root.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback78;

    public ItemTopPickListGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views of the layout into slots 0 to 12 and passes them on as one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTopPickListGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only goodsBean.kShopPrice is observed, as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags drops the layout markers that mapBindings used to find each view.
        this.ivCartBag.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.ivHotFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSaleDescribe.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvShopPrice.setTag(null);
        this.tvSubtitle.setTag(null);
        this.vShoesBg.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback79 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update block in executeBindings tests bit 0x10, so one pass after this
                // refreshes every view and attaches both listeners.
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
        // Unknown ids leave this false, so the caller learns that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.activityVm == variableId) {
            setActivityVm((com.prirevik.fd.module.toppick.TopPickViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.toppick.TopPickGoodsViewModel) variable);
        }
        else if (BR.goodsBean == variableId) {
            setGoodsBean((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityVm(@Nullable com.prirevik.fd.module.toppick.TopPickViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            // Bit 0x2 selects only the hot-flag background blocks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }
    public void setVm(@Nullable com.prirevik.fd.module.toppick.TopPickGoodsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4, so a new view model changes no view; it
            // takes effect when a click handler reads mVm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setGoodsBean(@Nullable com.prirevik.fd.bean.Goods GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread every goods field and re-register the
            // shop-price observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the kShopPrice observable registered in executeBindings; any
                // other id reports no change.
                return onChangeGoodsBeanKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsBeanKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsBeanKShopPrice, int fieldId) {
        // Only BR._all, which an ObservableField sends when its value is set, marks the price
        // dirty; returning true asks the base class for a rebind.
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
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsBeanKShopPriceGet = null;
        android.graphics.drawable.GradientDrawable activityVmHotFlagBackground = null;
        com.prirevik.fd.module.toppick.TopPickViewModel activityVm = mActivityVm;
        com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
        int vShoesBgVisibleInvisibleGone = 0;
        com.prirevik.fd.bean.Goods goodsBean = mGoodsBean;
        java.lang.String goodsBeanGoodsThumb = null;
        java.lang.String goodsBeanName = null;
        java.lang.String goodsBeanSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> goodsBeanKShopPrice = null;
        int rvGoodsSaleDescribeVisibleInvisibleGone = 0;
        java.lang.String goodsBeanMonthSales = null;

        // Example: after setGoodsBean the flags are 0x8, which passes this test and the inner 0x18
        // test, so every goods field is read; after only a price change they are 0x1, which skips
        // the inner block and refreshes just the price.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {


                // With a null goods bean every string stays null, isShoe counts as false and month
                // sales count as empty.
                if (goodsBean != null) {
                    // read goodsBean.name
                    goodsBeanName = goodsBean.getName();
                    // read goodsBean.subtitle
                    goodsBeanSubtitle = goodsBean.getSubtitle();
                    // read goodsBean.goods_thumb
                    goodsBeanGoodsThumb = goodsBean.getGoods_thumb();
                    // read goodsBean.getMonthSales()
                    goodsBeanMonthSales = goodsBean.getMonthSales();
                }


                // read goodsBean.isShoe()
                boolean goodsBeanIsShoe = false;
                if (goodsBean != null) {
                    // read goodsBean.isShoe()
                    goodsBeanIsShoe = goodsBean.isShoe();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsBeanIsShoe) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Non-shoe goods use INVISIBLE, not GONE, so the shoe background still keeps its
                // space in the layout.
                vShoesBgVisibleInvisibleGone = goodsBeanIsShoe ? android.view.View.VISIBLE : android.view.View.INVISIBLE;


                // read goodsBean.getMonthSales().length() > 0
                boolean goodsBeanMonthSalesNotEmpty = false;

                // read goodsBean.getMonthSales().length() > 0
                goodsBeanMonthSalesNotEmpty = (goodsBeanMonthSales != null ? goodsBeanMonthSales.length() : 0) > 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsBeanMonthSalesNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Null or empty month sales hide the sales text, the hot-flag image and
                // mboundView7 with GONE, so none of them takes space.
                rvGoodsSaleDescribeVisibleInvisibleGone = goodsBeanMonthSalesNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }


                if (goodsBean != null) {
                    // read goodsBean.kShopPrice
                    goodsBeanKShopPrice = goodsBean.getKShopPrice();
                }
                // Registering local field 0 moves the observer to the current price field; a null
                // field drops the old observation, so a replaced goods bean stops driving the
                // price.
                updateRegistration(0, goodsBeanKShopPrice);


                if (goodsBeanKShopPrice != null) {
                    // read goodsBean.kShopPrice.get()
                    goodsBeanKShopPriceGet = goodsBeanKShopPrice.get();
                }
        }
        // Only a new activity view model or full invalidation rereads the hot-flag background, and
        // a null view model leaves it null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (activityVm != null) {
                    // read activityVm.getHotFlagBackground()
                    activityVmHotFlagBackground = activityVm.getHotFlagBackground();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This runs for a new goods bean or full invalidation; the market price adapter gets
            // the whole goods object instead of a single field.
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.ivGoodsImg, goodsBeanGoodsThumb);
            this.ivHotFlag.setVisibility(rvGoodsSaleDescribeVisibleInvisibleGone);
            this.mboundView7.setVisibility(rvGoodsSaleDescribeVisibleInvisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSaleDescribe, goodsBeanMonthSales);
            this.tvGoodsSaleDescribe.setVisibility(rvGoodsSaleDescribeVisibleInvisibleGone);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketPrice, goodsBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, goodsBeanSubtitle);
            this.vShoesBg.setVisibility(vShoesBgVisibleInvisibleGone);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers,
        // because the two callback fields are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivCartBag.setOnClickListener(mCallback79);
            this.mboundView0.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setBackgroundDrawable(this.ivHotFlag, activityVmHotFlagBackground);
        }
        // The shop price text refreshes for a new goods bean, a price change or full invalidation;
        // a null bean or price field yields null text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, goodsBeanKShopPriceGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from the cart-bag listener and 1 from the root listener.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm.onAdd2CartClick(goodsBean)
                com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
                com.prirevik.fd.bean.Goods goodsBean = mGoodsBean;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The fields are copied to locals first, so the null check and the call use the
                // same view model even if a setter runs meanwhile.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // With no view model the tap is ignored; goodsBean may still be null and is
                    // passed on as it is.
                    vm.onAdd2CartClick(goodsBean);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm.onGoodsClick(goodsBean)
                com.prirevik.fd.module.toppick.TopPickGoodsViewModel vm = mVm;
                com.prirevik.fd.bean.Goods goodsBean = mGoodsBean;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The whole-row tap passes the goods bound at tap time, not the one bound at
                    // the last rebind.
                    vm.onGoodsClick(goodsBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean.kShopPrice
        flag 1 (0x2L): activityVm
        flag 2 (0x4L): vm
        flag 3 (0x8L): goodsBean
        flag 4 (0x10L): null
        flag 5 (0x20L): goodsBean.getMonthSales() not empty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): goodsBean.getMonthSales() not empty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): goodsBean.isShoe() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): goodsBean.isShoe() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
