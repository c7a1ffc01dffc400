/*
 * Binds one Goods item to the v5 best-selling card: thumbnail, shop price and its colour, and a
 * small label that shows a new text, a hot text with icon, or a "-N%" discount. Three observable
 * fields of the item (discount, clearance flag, shop price) are registered as local fields 0 to 2.
 * Changes to them set bits 0x1, 0x2 and 0x4, a module change sets 0x8, and full invalidation sets
 * 0x40. executeBindings copies and clears those bits, then sets higher bits as it evaluates isNew,
 * isHot and the discount, so each later step runs only on the branch it needs.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemHomeBestSellingV5BindingImpl extends ItemHomeBestSellingV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold the views with ids but no bound expression; slot 0 is the root, and
        // slots 1 to 3 hold the thumbnail, label and price.
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 5);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeBestSellingV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeBestSellingV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the discount, 1 the clearance flag and 2 the shop price,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.goodsImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopPrice.setTag(null);
        this.tvDiscountLabel.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x40, which lies in every low-bit mask tested in
        // executeBindings, so the first pass evaluates everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.base.adapter.BaseAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x8 is in masks 0x4a, 0x48, 0x49 and 0x4c, so a new module refreshes every bound
            // view except the icon sizing, which only 0x40 reaches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Position and click only store the value and request no rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> Module, int fieldId) {
        // The discount bit 0x1 is only in masks 0x4f and 0x49, so a discount change refreshes the
        // label text and visibility but not its background or icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> Module, int fieldId) {
        // 0x2 is in 0x4a and not in the other output masks, so a clearance change only recolours
        // the shop price.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
        // 0x4 is in 0x4c and not in the other output masks, so a price change only resets the shop
        // price text.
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
            // Copying and zeroing under the lock means a setter running during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        // Each local keeps its default when its branch is skipped; each value is pushed to a view
        // only under the same mask that computed it.
        boolean moduleIsHot = false;
        java.lang.Boolean moduleIsClearanceSaleOrDullOfSaleGet = null;
        java.lang.String moduleKShopPriceGet = null;
        java.lang.Boolean moduleIsNew = null;
        boolean safeUnboxModuleIsNew = false;
        androidx.databinding.ObservableField<java.lang.Boolean> moduleIsClearanceSaleOrDullOfSale = null;
        java.lang.Integer moduleKOffGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        java.lang.String moduleGoodsThumb = null;
        int shopPriceTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        boolean safeUnboxModuleIsClearanceSaleOrDullOfSaleGet = false;
        boolean moduleIsNewOrHot = false;
        boolean moduleKOffAtLeast45 = false;
        boolean showDiscountLabel = false;
        boolean showHotIcon = false;
        android.graphics.drawable.Drawable discountLabelBackground = null;
        android.graphics.drawable.Drawable discountLabelDrawableStart = null;
        java.lang.String discountLabelOffOrHotText = null;
        java.lang.String discountLabelText = null;
        int discountLabelVisibility = 0;

        // 0x4f is the union of all low bits, so this block runs whenever anything changed.
        if ((dirtyFlags & 0x4fL) != 0) {

            if ((dirtyFlags & 0x4aL) != 0) {

                    if (module != null) {
                        // read module.isClearanceSaleOrDullOfSale
                        moduleIsClearanceSaleOrDullOfSale = module.isClearanceSaleOrDullOfSale();
                    }
                    // Registering a null field drops the listener left on a previous module's
                    // field.
                    updateRegistration(1, moduleIsClearanceSaleOrDullOfSale);

                    if (moduleIsClearanceSaleOrDullOfSale != null) {
                        // read module.isClearanceSaleOrDullOfSale.get()
                        moduleIsClearanceSaleOrDullOfSaleGet = moduleIsClearanceSaleOrDullOfSale.get();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing flag gives the
                    // normal price colour.
                    safeUnboxModuleIsClearanceSaleOrDullOfSaleGet = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsClearanceSaleOrDullOfSaleGet);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(safeUnboxModuleIsClearanceSaleOrDullOfSaleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // clearance and dull-of-sale prices are shown in red
                    shopPriceTextColor = ((safeUnboxModuleIsClearanceSaleOrDullOfSaleGet) ? (getColorFromResource(shopPrice, R.color.color_red)) : (getColorFromResource(shopPrice, R.color.color_ff111111)));
            }
            // Only a module change or full invalidation reads isHot and the thumbnail here; a
            // field change alone leaves them for the blocks below.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (module != null) {
                        // read module.isHot
                        moduleIsHot = module.isHot();
                        // read module.goods_thumb
                        moduleGoodsThumb = module.getGoods_thumb();
                    }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(moduleIsHot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x400 marks a hot item for the icon step further down, and 0x800 marks a non-hot
                // item so the percent text is built.
                if((dirtyFlags & 0x48L) != 0) {
                    if(moduleIsHot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(moduleIsHot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (module != null) {
                        // read module.isNew
                        moduleIsNew = module.isNew();
                    }
                    // safeUnbox makes a null isNew false, so a missing flag is treated as not new.
                    safeUnboxModuleIsNew = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsNew);
                if((dirtyFlags & 0x49L) != 0) {
                    // A new item sets 0x40000 and 0x1000000. A non-new item sets 0x20000 and
                    // 0x800000, the bits that let later blocks read isHot and choose between the
                    // hot text and the percent text.
                    if(safeUnboxModuleIsNew) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // On a module change, a non-new item also sets 0x200000 so the hot-or-discount
                // background is chosen; a new item gets the new background at the 0x48 step
                // instead.
                if((dirtyFlags & 0x48L) != 0) {
                    if(safeUnboxModuleIsNew) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Only module changes, full invalidation or a price-field change read the price field.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    // Registering a null field drops the listener left on a previous module's
                    // price.
                    updateRegistration(2, moduleKShopPrice);

                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }

        // 0xa20000 is the union of the non-new bits, so isHot is read here even when only the
        // discount changed, which the text and visibility steps need.
        if ((dirtyFlags & 0xa20000L) != 0) {

                if (module != null) {
                    // read module.isHot
                    moduleIsHot = module.isHot();
                }
            // These checks repeat the ones in the 0x48 block because 0x200000 and 0x800000 are
            // only set in the isNew block, which runs after it.
            if((dirtyFlags & 0x200000L) != 0) {
                if(moduleIsHot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(moduleIsHot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(moduleIsHot) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                if ((dirtyFlags & 0x200000L) != 0) {
                    // read module.isHot ? hot background : discount background
                    discountLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDiscountLabel.getContext(), ((moduleIsHot) ? (R.drawable.shape_list_goods_discount_label_hot_bg) : (R.drawable.shape_list_goods_discount_label_discount_bg)));
                }
        }

        if ((dirtyFlags & 0x49L) != 0) {

                // When only the discount changed and the item is new, isHot was never read and
                // stays false, but isNew already makes this true.
                moduleIsNewOrHot = ((safeUnboxModuleIsNew) || (moduleIsHot));
            if((dirtyFlags & 0x49L) != 0) {
                // 0x2000 marks an item that is neither new nor hot, the only case where the
                // discount size decides visibility.
                if(moduleIsNewOrHot) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (safeUnboxModuleIsNew) {
                    // new items use the new-label background
                    discountLabelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDiscountLabel.getContext(), R.drawable.shape_list_goods_discount_label_new_bg);
                }
        }

        // The discount is read only for non-new items: 0x800 (not hot) needs the "-N%" text, and
        // 0x2000 (neither new nor hot) needs the 45% test.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (module != null) {
                    // read module.kOff
                    moduleKOff = module.getKOff();
                }
                updateRegistration(0, moduleKOff);

                if (moduleKOff != null) {
                    // read module.kOff.get()
                    moduleKOffGet = moduleKOff.get();
                }

                if ((dirtyFlags & 0x800L) != 0) {
                    // For a discount of 30 this builds "-30%".
                    discountLabelOffOrHotText = ("-" + ((((moduleKOffGet) != (null)) ? (moduleKOffGet.toString()) : (null)) + "%"));
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // safeUnbox turns a null discount into 0, which is below the threshold; a
                    // discount of 50 passes and 44 does not.
                    moduleKOffAtLeast45 = (androidx.databinding.ViewDataBinding.safeUnbox(moduleKOffGet) >= 45);
                }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // showHotIcon starts as !isNew only when 0x400 (hot, module change) is set;
                // otherwise it stays false and the AND below gives false.
                showHotIcon = !safeUnboxModuleIsNew;
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // the hot icon is shown only for hot items that are not new
                showHotIcon = ((moduleIsHot) && (showHotIcon));
            if((dirtyFlags & 0x48L) != 0) {
                if(showHotIcon) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // When the icon is not shown, the drawable stays null, which clears any icon left
                // from the previous item.
                if (showHotIcon) {
                    discountLabelDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDiscountLabel.getContext(), R.drawable.icon_list_hot_label);
                }
        }

        if ((dirtyFlags & 0x800000L) != 0) {
                // Only non-new items reach here through 0x800000, and a hot item replaces the
                // percent text with the hot string.
                if (moduleIsHot) {
                    discountLabelOffOrHotText = tvDiscountLabel.getResources().getString(R.string.app_goodstype_hot);
                }
        }

        if ((dirtyFlags & 0x49L) != 0) {

                // the label is visible for new or hot items, otherwise only from 45% off
                showDiscountLabel = ((moduleIsNewOrHot) || (moduleKOffAtLeast45));
            if((dirtyFlags & 0x49L) != 0) {
                if(showDiscountLabel) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                discountLabelVisibility = ((showDiscountLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // New items show the new text whatever the discount. A hot, non-new item shows the
                // hot string. For an item that is neither new nor hot, a discount of 50 shows a
                // visible "-50%", while 30 builds "-30%" but the label is GONE.
                discountLabelText = ((safeUnboxModuleIsNew) ? (tvDiscountLabel.getResources().getString(R.string.app_category_new)) : (discountLabelOffOrHotText));
        }

        if ((dirtyFlags & 0x48L) != 0) {

                // Thumbnail, label background and start icon depend only on the module, so a field
                // change alone never touches them.
                com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDiscountLabel, discountLabelBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvDiscountLabel, discountLabelDrawableStart);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The colour is pushed only under 0x4a, the same mask that computed it, so the default
            // 0 never reaches the view.
            this.shopPrice.setTextColor(shopPriceTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountLabel, discountLabelText);
            this.tvDiscountLabel.setVisibility(discountLabelVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only 0x40 reaches this step, so the 10 by 10 icon size is applied on the first pass
            // and after each invalidateAll.
            com.prirevik.fd.utils.BindingAdpUtils.setDrawableStartSize(this.tvDiscountLabel, 10.0f, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
