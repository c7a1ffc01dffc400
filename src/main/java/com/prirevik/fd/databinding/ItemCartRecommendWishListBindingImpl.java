/*
 * Concrete binding for the wish-list item: it maps the inflated views, records what changed in a
 * bit set of dirty flags, and on each rebind pushes the goods item's image ratio, shoe background,
 * discount-or-new tag, shop price text and price color into the views. setGoods and setClick mark
 * their own flag and request a rebind. The three ObservableFields read from the goods (getKOff,
 * isClearanceSaleOrDullOfSale, getKShopPrice) are registered as local fields 0 to 2, so their
 * changes also mark flags. executeBindings takes and clears the flags under the object lock, then
 * recomputes only the values whose flags are set. A click on the root calls
 * _internalCallbackOnClick, which hands the current goods to the click listener.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCartRecommendWishListBindingImpl extends ItemCartRecommendWishListBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no bound value; each value is that view's slot in
        // the bindings array (5 to 7), after the slots for the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 5);
        sViewsWithIds.put(R.id.tv_market_price, 6);
        sViewsWithIds.put(R.id.iv_btn_add, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback310;

    public ItemCartRecommendWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: slot 0 is the root, slots 1 to 4 are the views with bound
        // values, and slots 5 to 7 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCartRecommendWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the cases 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag below then
        // stores this binding on the root.
        this.goodsImg.setTag(null);
        this.ivGoodsShoesBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlashsale.setTag(null);
        this.tvShopPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback310 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone rather than ORing it in: every mask that executeBindings
                // tests against the stored flags contains 0x20, and the higher bits are only set
                // locally during a pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a change until the executeBindings that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that this binding has no such
        // variable.
        if (BR.goods == variableId) {
            setGoods((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.prirevik.fd.bean.Goods Goods) {
        this.mGoods = Goods;
        // The lock keeps this update from racing executeBindings, which takes and clears
        // mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so a new listener changes no view; the
            // listener is read only at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is getKOff, 1
        // is isClearanceSaleOrDullOfSale, 2 is getKShopPrice.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGoodsIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsKOff(androidx.databinding.ObservableField<java.lang.Integer> GoodsKOff, int fieldId) {
        // An ObservableField reports a new value with BR._all, so only that id marks the flag;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> GoodsIsClearanceSaleOrDullOfSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsKShopPrice, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh flags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean goodsIsFlashSale = false;
        java.lang.Boolean goodsIsNew = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGoodsIsNew = false;
        androidx.databinding.ObservableField<java.lang.Boolean> goodsIsClearanceSaleOrDullOfSale = null;
        java.lang.Boolean goodsIsClearanceSaleOrDullOfSaleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGoodsIsClearanceSaleOrDullOfSaleGet = false;
        int tvShopPriceTextColor = 0;
        boolean goodsIsShoe = false;
        int goodsIsShoeViewVisibleViewInvisible = 0;
        java.lang.String ratio = null;
        androidx.databinding.ObservableField<java.lang.String> goodsKShopPrice = null;
        java.lang.String goodsKShopPriceGet = null;
        com.prirevik.fd.bean.Goods goods = mGoods;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        androidx.databinding.ObservableField<java.lang.Integer> goodsKOff = null;
        java.lang.Integer goodsKOffGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxGoodsKOff = 0;
        boolean goodsIsHighDiscount = false;
        boolean goodsKOffPositive = false;
        int goodsKOffPositiveViewVisibleViewGone = 0;
        boolean goodsIsHighDiscountOrNew = false;
        int goodsIsHighDiscountOrNewViewVisibleViewGone = 0;
        int goodsIsFlashSaleVisibility = 0;
        java.lang.String goodsKOffText = null;
        java.lang.String tvFlashsaleText = null;

        // 0x2f covers every stored flag except click (0x10), so a listener change alone skips all
        // reads of the goods.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 means the goods, its getKOff field or a full rebind changed; the flash-sale and
            // isNew values feed both the tag text and the tag visibility.
            if((dirtyFlags & 0x29L) != 0) {

                    if (goods != null) {
                        // read goods.is_flash_sale()
                        goodsIsFlashSale = goods.is_flash_sale();
                        // read goods.isNew()
                        goodsIsNew = goods.isNew();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    // These are local branch bits: 0x2000 selects the flash-sale visibility rule
                    // (discount above 0), and 0x1000 selects the other rule (discount at least 45,
                    // or new).
                    if(goodsIsFlashSale) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(goods.isNew())
                    androidxDatabindingViewDataBindingSafeUnboxGoodsIsNew = androidx.databinding.ViewDataBinding.safeUnbox(goodsIsNew);
                if((dirtyFlags & 0x29L) != 0) {
                    // 0x40000 (not new) is the bit that makes the "-N%" text get built further
                    // down.
                    if(androidxDatabindingViewDataBindingSafeUnboxGoodsIsNew) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {

                    if (goods != null) {
                        // read goods.isClearanceSaleOrDullOfSale()
                        goodsIsClearanceSaleOrDullOfSale = goods.isClearanceSaleOrDullOfSale();
                    }
                    // Re-registers slot 1 on each pass, so the binding follows the current goods'
                    // field; a null field drops the old registration.
                    updateRegistration(1, goodsIsClearanceSaleOrDullOfSale);


                    if (goodsIsClearanceSaleOrDullOfSale != null) {
                        // read goods.isClearanceSaleOrDullOfSale().get()
                        goodsIsClearanceSaleOrDullOfSaleGet = goodsIsClearanceSaleOrDullOfSale.get();
                    }


                    // read ViewDataBinding.safeUnbox(goods.isClearanceSaleOrDullOfSale().get())
                    androidxDatabindingViewDataBindingSafeUnboxGoodsIsClearanceSaleOrDullOfSaleGet = androidx.databinding.ViewDataBinding.safeUnbox(goodsIsClearanceSaleOrDullOfSaleGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGoodsIsClearanceSaleOrDullOfSaleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // clearance or dull sale prices are shown in red
                    tvShopPriceTextColor = androidxDatabindingViewDataBindingSafeUnboxGoodsIsClearanceSaleOrDullOfSaleGet ? getColorFromResource(tvShopPrice, R.color.color_red) : getColorFromResource(tvShopPrice, R.color.color_ff111111);
            }
            if((dirtyFlags & 0x28L) != 0) {

                    if (goods != null) {
                        // read goods.isShoe()
                        goodsIsShoe = goods.isShoe();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(goodsIsShoe) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read goods.isShoe() ? View.VISIBLE : View.INVISIBLE
                    goodsIsShoeViewVisibleViewInvisible = goodsIsShoe ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // shoes use a square image, other goods a 1:1.33 one
                    ratio = goodsIsShoe ? "h, 1:1" : "h, 1:1.33";
            }
            if((dirtyFlags & 0x2cL) != 0) {

                    if (goods != null) {
                        // read goods.getKShopPrice()
                        goodsKShopPrice = goods.getKShopPrice();
                    }
                    // Slot 2 follows the shop price field; a set() on it alone sets only 0x4,
                    // which of the later view updates matches only the price text.
                    updateRegistration(2, goodsKShopPrice);


                    if (goodsKShopPrice != null) {
                        // read goods.getKShopPrice().get()
                        goodsKShopPriceGet = goodsKShopPrice.get();
                    }
            }
        }

        // Reached only when one of the two flash-sale branch bits was set above; the discount is
        // read once here and serves both rules.
        if ((dirtyFlags & 0x3000L) != 0) {


                if (goods != null) {
                    // read goods.getKOff()
                    goodsKOff = goods.getKOff();
                }
                // Uses the same slot 0 as the registration before the "-N%" text, so both follow
                // the same observable.
                updateRegistration(0, goodsKOff);


                if (goodsKOff != null) {
                    // read goods.getKOff().get()
                    goodsKOffGet = goodsKOff.get();
                }


                // read ViewDataBinding.safeUnbox(goods.getKOff().get())
                androidxDatabindingViewDataBindingSafeUnboxGoodsKOff = androidx.databinding.ViewDataBinding.safeUnbox(goodsKOffGet);
            if((dirtyFlags & 0x1000L) != 0) {

                    // read ViewDataBinding.safeUnbox(goods.getKOff().get()) >= 45
                    goodsIsHighDiscount = (androidxDatabindingViewDataBindingSafeUnboxGoodsKOff) >= (45);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(goodsIsHighDiscount) {
                            // 0x4000 (below 45) triggers the isNew read below, because the OR then
                            // depends on it.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {

                    // read ViewDataBinding.safeUnbox(goods.getKOff().get()) > 0
                    goodsKOffPositive = (androidxDatabindingViewDataBindingSafeUnboxGoodsKOff) > (0);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(goodsKOffPositive) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(goods.getKOff().get()) > 0) ? View.VISIBLE : View.GONE
                    goodsKOffPositiveViewVisibleViewGone = goodsKOffPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Repeats the isNew read for the below-45 case; its result feeds the OR that follows.
        if((dirtyFlags & 0x4000L) != 0) {

                if (goods != null) {
                    // read goods.isNew()
                    goodsIsNew = goods.isNew();
                }


                // read ViewDataBinding.safeUnbox(goods.isNew())
                androidxDatabindingViewDataBindingSafeUnboxGoodsIsNew = androidx.databinding.ViewDataBinding.safeUnbox(goodsIsNew);
            if((dirtyFlags & 0x29L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGoodsIsNew) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if((dirtyFlags & 0x1000L) != 0) {

                // read (ViewDataBinding.safeUnbox(goods.getKOff().get()) >= 45) ? true : ViewDataBinding.safeUnbox(goods.isNew())
                goodsIsHighDiscountOrNew = goodsIsHighDiscount ? true : androidxDatabindingViewDataBindingSafeUnboxGoodsIsNew;
            if((dirtyFlags & 0x1000L) != 0) {
                if(goodsIsHighDiscountOrNew) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read goodsIsHighDiscountOrNew ? View.VISIBLE : View.GONE
                goodsIsHighDiscountOrNewViewVisibleViewGone = goodsIsHighDiscountOrNew ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x29L) != 0) {

                // flash sale goods show the tag when discounted, others when highly discounted or new
                goodsIsFlashSaleVisibility = goodsIsFlashSale ? goodsKOffPositiveViewVisibleViewGone : goodsIsHighDiscountOrNewViewVisibleViewGone;
        }
        // Built only when the goods is not new, because new goods show the app_category_new string
        // instead.
        if((dirtyFlags & 0x40000L) != 0) {

                if (goods != null) {
                    // read goods.getKOff()
                    goodsKOff = goods.getKOff();
                }
                updateRegistration(0, goodsKOff);


                if (goodsKOff != null) {
                    // read goods.getKOff().get()
                    goodsKOffGet = goodsKOff.get();
                }


                // read "-" + goods.getKOff().get() + "%"
                goodsKOffText = "-" + goodsKOffGet + "%";
        }

        if ((dirtyFlags & 0x29L) != 0) {

                // read ViewDataBinding.safeUnbox(goods.isNew()) ? @string/app_category_new : goodsKOffText
                tvFlashsaleText = androidxDatabindingViewDataBindingSafeUnboxGoodsIsNew ? tvFlashsale.getResources().getString(R.string.app_category_new) : goodsKOffText;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.prirevik.fd.utils.BindingAdpUtils.constraintDimensionRatio(this.goodsImg, ratio);
            this.ivGoodsShoesBg.setVisibility(goodsIsShoeViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback310);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashsale, tvFlashsaleText);
            this.tvFlashsale.setVisibility(goodsIsFlashSaleVisibility);
        }
        // The price text updates on a goods change, a shop price field change or a full rebind.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPrice, goodsKShopPriceGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            this.tvShopPrice.setTextColor(tvShopPriceTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // goods
        com.prirevik.fd.bean.Goods goods = mGoods;



        // mClick and mGoods are read when the click happens, so the latest variables are used;
        // goods may be null and is passed on as it is.
        clickJavaLangObjectNull = (click) != (null);
        clickJavaLangObjectNull1 = clickJavaLangObjectNull;
        if (clickJavaLangObjectNull1) {






            // callback: click.goodsClick(root context, goodsImg, goods)
            click.goodsClick(this.getRoot().getContext(), this.goodsImg, goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.kOff
        flag 1 (0x2L): goods.isClearanceSaleOrDullOfSale
        flag 2 (0x4L): goods.kShopPrice
        flag 3 (0x8L): goods
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): goods.isShoe false (ratio)
        flag 7 (0x80L): goods.isShoe true (ratio)
        flag 8 (0x100L): goods.isShoe false (visibility)
        flag 9 (0x200L): goods.isShoe true (visibility)
        flag 10 (0x400L): kOff >= 45 || isNew false
        flag 11 (0x800L): kOff >= 45 || isNew true
        flag 12 (0x1000L): goods.is_flash_sale false
        flag 13 (0x2000L): goods.is_flash_sale true
        flag 14 (0x4000L): kOff >= 45 false
        flag 15 (0x8000L): kOff >= 45 true
        flag 16 (0x10000L): goods.isClearanceSaleOrDullOfSale false
        flag 17 (0x20000L): goods.isClearanceSaleOrDullOfSale true
        flag 18 (0x40000L): goods.isNew false
        flag 19 (0x80000L): goods.isNew true
        flag 20 (0x100000L): kOff > 0 false
        flag 21 (0x200000L): kOff > 0 true
    flag mapping end*/
}
