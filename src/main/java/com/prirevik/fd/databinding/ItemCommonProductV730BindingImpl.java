/*
 * Binds a product list row: a Goods, a placeholder model, two Boolean layout flags and a click
 * listener are pushed onto the image, price, sales, label and placeholder views of a
 * ConstraintLayout. Setters and observable callbacks only record bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes a snapshot of those bits, clears them under the object lock,
 * and recomputes only the view properties whose inputs changed. Four observables reached through
 * goods and placeholderModel are registered again during rebinds, so their later changes come back
 * in through onFieldChange. A click on the product image travels through mCallback1 to
 * _internalCallbackOnClick, which hands the current goods to the current listener.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.CommonPlaceholderModel;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.utils.CommonUtil;

/**
 * Extends ItemCommonProductV730Binding, which holds the view fields and the m-prefixed variable
 * fields used below. It implements the callback listener interface so that mCallback1 can route
 * image clicks back into _internalCallbackOnClick.
 */
public class ItemCommonProductV730BindingImpl extends ItemCommonProductV730Binding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts, which is also why pending state
     * depends on this binding's own flags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slots 13 to 19 in the
     * array filled by mapBindings, so the constructor can still hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 13);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 14);
        sViewsWithIds.put(R.id.tv_empty_space, 15);
        sViewsWithIds.put(R.id.rv_color_container, 16);
        sViewsWithIds.put(R.id.v_more_color_area, 17);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 18);
        sViewsWithIds.put(R.id.group_placeholder_container, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCommonProductV730BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total number of view slots, indices 0 through 19, that mapBindings fills from
        // the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductV730BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields this binding can register, matching ids 0
        // to 3 in onFieldChange. The cast order must follow the superclass parameter order, and
        // each index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tag each bound view carried so mapBindings could locate it.
        this.goodsImg.setTag(null);
        this.ivPlaceholderBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscountLabel.setTag(null);
        this.tvGoodsCanUseCouponInfo.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSales.setTag(null);
        this.tvXyActivityDetailTips.setTag(null);
        this.vPlaceholderAdd2cart.setTag(null);
        this.vPlaceholderColor.setTag(null);
        this.vPlaceholderLabel.setTag(null);
        this.vPlaceholderPrice.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Starting with only the invalidate-all bit makes the first executeBindings set every view
        // property, including the click listener and drawable sizes guarded by 0x200 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask that writes a view
                // includes 0x200. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so callers can detect it.
        // A value of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.placeholderModel == variableId) {
            setPlaceholderModel((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else if (BR.isSquareListType == variableId) {
            setIsSquareListType((java.lang.Boolean) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else if (BR.isHasActivityListBackground == variableId) {
            setIsHasActivityListBackground((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        // Each setter keeps the same order: store the value, set its bit under the lock, notify
        // property observers, then request a rebind. The views change later in executeBindings,
        // not here.
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    public void setIsSquareListType(@Nullable java.lang.Boolean IsSquareListType) {
        this.mIsSquareListType = IsSquareListType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSquareListType);
        super.requestRebind();
    }
    public void setGoods(@Nullable Goods Goods) {
        // Goods (0x40) appears in most masks because nearly every view expression reads it. The
        // old goods' observables stay registered until executeBindings registers ids 0, 1 and 3
        // against the new goods' fields.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        // No mask in executeBindings contains 0x80, so this rebind changes no view. The new
        // listener takes effect because the click callback reads mClick when the click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setIsHasActivityListBackground(@Nullable java.lang.Boolean IsHasActivityListBackground) {
        this.mIsHasActivityListBackground = IsHasActivityListBackground;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isHasActivityListBackground);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: ids 0, 1 and 3
        // are fields of goods, and id 2 belongs to placeholderModel.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGoodsKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePlaceholderModelAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeGoodsKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> GoodsIsClearanceSaleOrDullOfSale, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField sends on set) marks the
        // bit. Returning true makes the base class schedule a rebind, while any other property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsKOff(androidx.databinding.ObservableField<java.lang.Integer> GoodsKOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsKShopPrice(androidx.databinding.ObservableField<java.lang.String> GoodsKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every expression in this pass sees the same
        // values even if a setter runs meanwhile.
        CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        Boolean isSquareListType = mIsSquareListType;
        Goods goods = mGoods;
        BaseAdapter.ClickListener click = mClick;
        Boolean isHasActivityListBackground = mIsHasActivityListBackground;
        float placeholderModelAlphaChangeObsGet = 0f;
        String isSquareListTypeDimensionRatio = null;
        boolean goodsIsShoe = false;
        boolean goodsIsHot = false;
        boolean goodsXyContentNotNull = false;
        boolean goodsIsClearanceSaleOrDullOfSaleGet = false;
        boolean goodsIsNew = false;
        ImageView.ScaleType goodsImgScaleType = null;
        String goodsXyContent = null;
        String goodsKShopPriceGet = null;
        String goodsMonthSales = null;

        // 0x214 covers invalidate-all, placeholderModel and its alphaChangeObs. Registering id 2
        // again moves the listener to the current model's observable, and a null model or
        // observable leaves alpha at 0.
        if ((dirtyFlags & 0x214L) != 0) {
            ObservableFloat placeholderModelAlphaChangeObs = null;
            if (placeholderModel != null) {
                placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
            }
            updateRegistration(2, placeholderModelAlphaChangeObs);
            if (placeholderModelAlphaChangeObs != null) {
                placeholderModelAlphaChangeObsGet = placeholderModelAlphaChangeObs.get();
            }
        }
        // Example: a null isSquareListType unboxes to false and gives the ratio "h, 1:1.37", while
        // true gives "h, 1:1".
        if ((dirtyFlags & 0x220L) != 0) {
            boolean isSquareListTypeBoolean = ViewDataBinding.safeUnbox(isSquareListType);
            if (isSquareListTypeBoolean) {
                    // Bits above 0x200 are never inputs. They are set only in this local copy to
                    // record which side of a condition was taken, so later blocks can tell whether
                    // a value they need was computed in this pass.
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            isSquareListTypeDimensionRatio = isSquareListTypeBoolean ? "h, 1:1" : "h, 1:1.37";
        }
        // 0x36b gathers every input bit that any goods-derived value below depends on.
        if ((dirtyFlags & 0x36bL) != 0) {
            if ((dirtyFlags & 0x260L) != 0) {
                if (goods != null) {
                    goodsIsShoe = goods.isShoe();
                }
                if (goodsIsShoe) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= goodsIsShoe ? 0x80000000000000L : 0x40000000000000L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    // Shoes keep their aspect ratio with FIT_CENTER, and all other goods are
                    // stretched to fill the view with FIT_XY.
                    goodsImgScaleType = goodsIsShoe ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY;
                }
            }
            if ((dirtyFlags & 0x240L) != 0) {
                if (goods != null) {
                    goodsXyContent = goods.getXyContent();
                    goodsIsHot = goods.isHot();
                    goodsMonthSales = goods.getMonthSales();
                }
                if (goodsIsHot) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= goodsIsHot ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= goodsIsHot ? 0x20000000000000L : 0x10000000000000L;
                }
                goodsXyContentNotNull = goodsXyContent != null;
                dirtyFlags |= goodsXyContentNotNull ? 0x2000000000L : 0x1000000000L;
            }
            // The clearance state is observable (id 0), so its registration is refreshed whenever
            // goods, the background flag or the observable itself is dirty. A null field or a null
            // value unboxes to false.
            if ((dirtyFlags & 0x341L) != 0) {
                ObservableField<Boolean> goodsIsClearanceSaleOrDullOfSale = null;
                if (goods != null) {
                    goodsIsClearanceSaleOrDullOfSale = goods.isClearanceSaleOrDullOfSale();
                }
                updateRegistration(0, goodsIsClearanceSaleOrDullOfSale);
                goodsIsClearanceSaleOrDullOfSaleGet = ViewDataBinding.safeUnbox(goodsIsClearanceSaleOrDullOfSale != null
                        ? goodsIsClearanceSaleOrDullOfSale.get() : null);
                dirtyFlags |= goodsIsClearanceSaleOrDullOfSaleGet ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                // isNew may return null, and safeUnbox turns that into false.
                goodsIsNew = ViewDataBinding.safeUnbox(goods != null ? goods.isNew() : null);
                if (goodsIsNew) {
                        dirtyFlags |= 0x2000L | 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x100000000000000L;
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= goodsIsNew ? 0x200000000000L : 0x100000000000L;
                }
            }
            // Because kShopPrice is registered as id 3, a later set on it leaves only the 0x248
            // group dirty, so only the price text is written again.
            if ((dirtyFlags & 0x248L) != 0) {
                ObservableField<String> goodsKShopPrice = null;
                if (goods != null) {
                    goodsKShopPrice = goods.getKShopPrice();
                }
                updateRegistration(3, goodsKShopPrice);
                if (goodsKShopPrice != null) {
                    goodsKShopPriceGet = goodsKShopPrice.get();
                }
            }
        }
        boolean isHasActivityListBackgroundBoolean = false;
        float rootLayoutPadding = 0f;
        // The padding is 6 with the activity background and 0 otherwise.
        // ViewBindingAdapter.setPadding applies it to all four sides.
        if ((dirtyFlags & 0x300L) != 0) {
            isHasActivityListBackgroundBoolean = ViewDataBinding.safeUnbox(isHasActivityListBackground);
            if ((dirtyFlags & 0x4000000L) != 0) {
                dirtyFlags |= isHasActivityListBackgroundBoolean ? 0x2000000L : 0x1000000L;
            }
            dirtyFlags |= isHasActivityListBackgroundBoolean ? 0x800000000L : 0x400000000L;
            rootLayoutPadding = isHasActivityListBackgroundBoolean ? 6f : 0f;
        }
        boolean isSquareListTypeNotBoolean = false;
        // 0x800 is set only for shoes, so the square-list negation is computed only for them.
        // Otherwise it stays false, which is all the shoe-background rule needs.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean isSquareListTypeBoolean = ViewDataBinding.safeUnbox(isSquareListType);
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= isSquareListTypeBoolean ? 0x200000L : 0x100000L;
            }
            isSquareListTypeNotBoolean = !isSquareListTypeBoolean;
        }
        boolean goodsIsFlashSale = false;
        Drawable tvDiscountLabelBackground = null;
        if ((dirtyFlags & 0x100100000401000L) != 0) {
            // is_flash_sale() is read only when the clearance value was false (0x400000). When
            // clearance is true, a later block forces the flash-sale flag on anyway.
            if ((dirtyFlags & 0x400000L) != 0 && goods != null) {
                goodsIsFlashSale = goods.is_flash_sale();
            }
            if ((dirtyFlags & 0x100100000001000L) != 0) {
                if (goods != null) {
                    goodsIsHot = goods.isHot();
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    dirtyFlags |= goodsIsHot ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= goodsIsHot ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    dirtyFlags |= goodsIsHot ? 0x20000000000000L : 0x10000000000000L;
                }
                // 0x100000000000 marks goods that are not new: a hot one gets the hot background
                // and any other gets the discount background. New goods get the new background
                // further down.
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    tvDiscountLabelBackground = AppCompatResources.getDrawable(tvDiscountLabel.getContext(),
                            goodsIsHot ? R.drawable.shape_list_goods_discount_label_hot_bg
                            : R.drawable.shape_list_goods_discount_label_discount_bg);
                }
            }
        }
        // Example: an xyContent of "" has length 0, so the tips view is GONE. A null xyContent
        // never sets 0x2000000000, so it also ends up GONE.
        boolean goodsXyContentNotEmpty = (dirtyFlags & 0x2000000000L) != 0
                && (goodsXyContent != null ? goodsXyContent.length() : 0) > 0;
        Drawable goodsImgBackground = null;
        // Only shoes shown in the non-square list get a drawable. Every other case binds a null
        // background, which removes any background set before.
        if ((dirtyFlags & 0x260L) != 0) {
            // shoes in the non-square list get the dedicated background
            boolean goodsIsShoeAndNotSquare = goodsIsShoe && isSquareListTypeNotBoolean;
            dirtyFlags |= goodsIsShoeAndNotSquare ? 0x80000000L : 0x40000000L;
            if (goodsIsShoeAndNotSquare) {
                goodsImgBackground = AppCompatResources.getDrawable(goodsImg.getContext(), R.drawable.item_shoes_bg_adapter);
            }
        }
        // In the end the flag is true when clearance-or-dull is true or is_flash_sale() returned
        // true. It decides the red price colour further down.
        if ((dirtyFlags & 0x341L) != 0) {
            if (goodsIsClearanceSaleOrDullOfSaleGet) {
                goodsIsFlashSale = true;
            }
            dirtyFlags |= goodsIsFlashSale ? 0x8000000L : 0x4000000L;
        }
        else {
            goodsIsFlashSale = false;
        }
        int tvXyActivityDetailTipsVisibility = 0;
        if ((dirtyFlags & 0x240L) != 0) {
            if (!goodsXyContentNotNull) {
                goodsXyContentNotEmpty = false;
            }
            if (goodsIsNew) {
                tvDiscountLabelBackground = AppCompatResources.getDrawable(tvDiscountLabel.getContext(),
                        R.drawable.shape_list_goods_discount_label_new_bg);
            }
            if (goodsXyContentNotEmpty) {
                    dirtyFlags |= 0x8000L | 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x4000L | 0x100000000L;
            }
            tvXyActivityDetailTipsVisibility = goodsXyContentNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            tvDiscountLabelBackground = null;
            goodsXyContentNotEmpty = false;
        }
        boolean goodsIsNewOrHot = false;
        if ((dirtyFlags & 0x242L) != 0) {
            goodsIsNewOrHot = goodsIsNew || goodsIsHot;
            dirtyFlags |= goodsIsNewOrHot ? 0x8000000000000L : 0x4000000000000L;
        }
        String tvDiscountLabelText = null;
        boolean goodsKOffAtLeast45 = false;
        // Runs only for goods that are neither new nor hot, the only case where the percentage
        // text or the 45 threshold matters. Example: kOff 50 gives "-50%" and passes the test,
        // kOff 30 gives "-30%" but fails it, and a null kOff unboxes to 0.
        if ((dirtyFlags & 0x4004000000000L) != 0) {
            ObservableField<Integer> goodsKOff = null;
            if (goods != null) {
                goodsKOff = goods.getKOff();
            }
            updateRegistration(1, goodsKOff);
            Integer goodsKOffGet = null;
            if (goodsKOff != null) {
                goodsKOffGet = goodsKOff.get();
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                tvDiscountLabelText = "-" + ((goodsKOffGet != null ? goodsKOffGet.toString() : null) + "%");
            }
            goodsKOffAtLeast45 = (dirtyFlags & 0x4000000000000L) != 0 && ViewDataBinding.safeUnbox(goodsKOffGet) >= 45;
        }
        boolean goodsIsNotNew = (dirtyFlags & 0x80000L) != 0 && !goodsIsNew;
        boolean goodsMonthSalesNull = (dirtyFlags & 0x100000000L) != 0 && goodsMonthSales == null;
        if ((dirtyFlags & 0x4000000L) != 0) {
            isHasActivityListBackgroundBoolean = ViewDataBinding.safeUnbox(isHasActivityListBackground);
            dirtyFlags |= isHasActivityListBackgroundBoolean ? 0x2000000L : 0x1000000L;
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= isHasActivityListBackgroundBoolean ? 0x800000000L : 0x400000000L;
            }
        }
        Drawable tvDiscountLabelDrawableStart = null;
        boolean tvSalesHiddenByContent = false;
        if ((dirtyFlags & 0x240L) != 0) {
            // The hot icon is drawn at the label's start only for hot goods that are not new;
            // otherwise null removes it.
            boolean goodsIsHotAndNotNew = goodsIsHot && goodsIsNotNew;
            tvSalesHiddenByContent = goodsXyContentNotEmpty || goodsMonthSalesNull;
            dirtyFlags |= goodsIsHotAndNotNew ? 0x2000000000000L : 0x1000000000000L;
            dirtyFlags |= tvSalesHiddenByContent ? 0x20000000000L : 0x10000000000L;
            tvDiscountLabelDrawableStart = goodsIsHotAndNotNew
                    ? AppCompatResources.getDrawable(tvDiscountLabel.getContext(), R.drawable.icon_list_hot_label)
                    : null;
        }
        // Text precedence, traced: the "-N%" text is built first, a not-new hot goods replaces it
        // with app_goodstype_hot, and a new goods replaces it again with app_category_new below.
        // So new wins over hot, and hot wins over the percentage.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (goodsIsHot) {
                tvDiscountLabelText = tvDiscountLabel.getResources().getString(R.string.app_goodstype_hot);
            }
        }
        else {
            tvDiscountLabelText = null;
        }
        int tvDiscountLabelVisibility = 0;
        if ((dirtyFlags & 0x242L) != 0) {
            // The label shows for new or hot goods, or for other goods whose kOff is at least 45.
            // In every other case it is GONE.
            boolean showDiscountLabel = goodsKOffAtLeast45 || goodsIsNewOrHot;
            dirtyFlags |= showDiscountLabel ? 0x20000000L : 0x10000000L;
            tvDiscountLabelVisibility = showDiscountLabel ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x242L) != 0) {
            if (goodsIsNew) {
                tvDiscountLabelText = tvDiscountLabel.getResources().getString(R.string.app_category_new);
            }
        }
        else {
            tvDiscountLabelText = null;
        }
        boolean goodsMonthSalesEmpty = (dirtyFlags & 0x10000000000L) != 0
                && (goodsMonthSales != null ? goodsMonthSales.length() : 0) == 0;
        // Red from the activity background needs three things: the goods is not a flash sale
        // (0x4000000), the activity-background flag is true, and
        // CommonUtil.getMarketPriceVisibility(goods) returns 0.
        boolean tvPriceHighlighted = (dirtyFlags & 0x2000000L) != 0 && CommonUtil.getMarketPriceVisibility(goods) == 0;
        if ((dirtyFlags & 0x4000000L) == 0 || !isHasActivityListBackgroundBoolean) {
            tvPriceHighlighted = false;
        }
        int tvSalesVisibility = 0;
        int tvGoodsCanUseCouponInfoMarginStart = 0;
        if ((dirtyFlags & 0x240L) != 0) {
            // Sales hide when the tips text is shown or monthSales is null or empty. Example:
            // monthSales "120" with no tips stays visible and gives the coupon info a start margin
            // of dip2px(5), while a hidden sales view gives margin 0.
            boolean hideSales = tvSalesHiddenByContent || goodsMonthSalesEmpty;
            if (hideSales) {
                    dirtyFlags |= 0x20000L | 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x10000L | 0x40000000000L;
            }
            tvSalesVisibility = hideSales ? View.GONE : View.VISIBLE;
            tvGoodsCanUseCouponInfoMarginStart = hideSales ? 0 : CommonUtil.dip2px(getRoot().getContext(), 5f);
        }
        int tvPriceTextColor = 0;
        // A flash-sale or clearance goods always gets color_ce2021. Otherwise the
        // activity-background rule above decides between color_ce2021 and color_111111.
        if ((dirtyFlags & 0x341L) != 0) {
            if (goodsIsFlashSale) {
                tvPriceHighlighted = true;
            }
            dirtyFlags |= tvPriceHighlighted ? 0x800000000000L : 0x400000000000L;
            tvPriceTextColor = getColorFromResource(this.tvPrice,
                    tvPriceHighlighted ? R.color.color_ce2021 : R.color.color_111111);
        }

        // Views are written only after every value is computed, and each group is guarded by the
        // mask of the inputs it reads, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x260L) != 0) {
            ViewBindingAdapter.setBackground(this.goodsImg, goodsImgBackground);
        }
        // Guarded by 0x200 alone, so these run on the first pass after construction or after
        // invalidateAll, never on a plain variable change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.goodsImg.setOnClickListener(mCallback1);
            BindingAdpUtils.setDrawableStartSize(this.tvDiscountLabel, 10f, 10f);
            BindingAdpUtils.setDrawableStartSize(this.tvXyActivityDetailTips, 9.84f, 12.3f);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.goodsImg.setScaleType(goodsImgScaleType);
            ViewBindingAdapter.setBackground(this.tvDiscountLabel, tvDiscountLabelBackground);
            TextViewBindingAdapter.setDrawableStart(this.tvDiscountLabel, tvDiscountLabelDrawableStart);
            BindingAdpUtils.setLayoutMarginStart(this.tvGoodsCanUseCouponInfo, tvGoodsCanUseCouponInfoMarginStart);
            // The market price text is left to BindingAdpUtils, which receives the whole goods
            // object, including null.
            BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketPrice, goods);
            TextViewBindingAdapter.setText(this.tvSales, goodsMonthSales);
            this.tvSales.setVisibility(tvSalesVisibility);
            TextViewBindingAdapter.setText(this.tvXyActivityDetailTips, goodsXyContent);
            this.tvXyActivityDetailTips.setVisibility(tvXyActivityDetailTipsVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            BindingAdpUtils.layout_constraintDimensionRatio(this.goodsImg, isSquareListTypeDimensionRatio);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            // View.setAlpha exists from API level 11, hence the check against the build SDK level.
            // The same alpha goes to the placeholder background and the four placeholder views, so
            // they fade together.
            if (getBuildSdkInt() >= 11) {

                this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderAdd2cart.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderLabel.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObsGet);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapter.setPadding(this.rootLayout, rootLayoutPadding);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Text and visibility are written together under 0x242, so a change to kOff alone can
            // both rewrite the "-N%" text and flip the label between VISIBLE and GONE.
            TextViewBindingAdapter.setText(this.tvDiscountLabel, tvDiscountLabelText);
            this.tvDiscountLabel.setVisibility(tvDiscountLabelVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, goodsKShopPriceGet);
        }
        if ((dirtyFlags & 0x341L)!= 0) {
            this.tvPrice.setTextColor(tvPriceTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // rootLayout.context
        android.content.Context rootLayoutContext = null;
        // goods
        com.prirevik.fd.bean.Goods goods = mGoods;



        // Both mClick and mGoods are read at click time, so a listener or goods set after the last
        // rebind is still used. With no listener the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            rootLayoutContext = rootLayout.getContext();

            // The root layout's context and the image view are passed along with the goods, which
            // may be null if none was set.
            click.goodsClick(rootLayoutContext, goodsImg, goods);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: goods.isClearanceSaleOrDullOfSale
        0x2L: goods.kOff
        0x4L: placeholderModel.alphaChangeObs
        0x8L: goods.kShopPrice
        0x10L: placeholderModel
        0x20L: isSquareListType
        0x40L: goods
        0x80L: click
        0x100L: isHasActivityListBackground
        0x200L: invalidate all
    */
}
