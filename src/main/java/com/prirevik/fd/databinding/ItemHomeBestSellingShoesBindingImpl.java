/*
 * Binds one Goods item to a best-selling shoe tile: the product image, the shop price text and its
 * colour, and a discount label whose text, background, leading icon and visibility come from the
 * item's new flag, hot flag and off percentage. Setting the module, or a change in one of three
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, adds branch bits of its own while computing values, and writes only to
 * views whose inputs changed. The low bits mean: 0x1 off percentage, 0x2 clearance flag, 0x4 shop
 * price, 0x8 module replaced, 0x40 full invalidate.
 */
package com.prirevik.fd.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemHomeBestSellingShoesBindingImpl extends ItemHomeBestSellingShoesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots 4 and 5 of the
        // six-entry bindings array; slots 0 to 3 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 4);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any binding pass, and executeBindings resets it to zero after each snapshot.
     */
    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1L;

    public ItemHomeBestSellingShoesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of six views, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeBestSellingShoesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching local ids
        // 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (FDFontTextView) bindings[3]
            , (FDFontTextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views during mapping.
        this.clwItemBestSelling.setTag(null);
        this.goodsImg.setTag(null);
        this.shopPrice.setTag(null);
        this.tvDiscountLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even before a module is set; with
        // a null module the label ends up GONE, the price text null and the price colour black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings, so this alone forces every view to update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the three known variable ids to their typed setters and returns false for any
        // other id, so a caller can tell the value was not consumed.
        if (BR.module == variableId) {
            setModule((Goods) variable);
        }
        else if (BR.position == variableId) {
            // The casts throw ClassCastException if a value of the wrong type is passed for a
            // known id.
            setPosition((Integer) variable);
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
     * Replacing the module sets 0x8, which is in every recompute mask, so all module-derived
     * values are rebuilt on the next pass and the clearance and price registrations are renewed.
     */
    public void setModule(@Nullable Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike setModule it sets no dirty bit and requests no rebind, and
     * executeBindings never reads it.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Same as setPosition: the listener is stored but not used by executeBindings.
     */
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is kOff, 1 the
        // clearance flag, 2 the shop price. Returning true makes the base class schedule a rebind.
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
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks 0x1; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> Module, int fieldId) {
        // Same rule as onChangeModuleKOff, marking 0x2 for the clearance flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
        // Same rule again, marking 0x4 for the shop price.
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
        // Snapshot and clear under the lock, so a change recorded while this pass runs sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch below sees the same module even if setModule replaces it
        // mid-pass.
        Goods module = mModule;
        int shopPriceTextColor = 0;
        boolean moduleIsHot = false;
        boolean moduleIsNew = false;
        java.lang.String moduleKShopPriceGetValue = null;
        java.lang.String moduleGoodsThumb = null;
        Drawable discountLabelBackground = null;
        Drawable discountLabelDrawableStart = null;
        java.lang.String hotOrOffText = null;
        java.lang.String discountLabelText = null;
        boolean moduleIsNewModuleIsHot = false;
        boolean discountLabelVisible = false;
        boolean moduleIsHotNotNew = false;
        int discountLabelVisibility = 0;

            // 0x4f covers the four change bits plus full invalidate. Each sub-block uses a
            // narrower mask, so for example a price change (0x4) re-reads only kShopPrice.
            if ((dirtyFlags & 0x4fL) != 0) {

                    // Runs on module replacement, a clearance flag change or a full invalidate.
                    if ((dirtyFlags & 0x4aL) != 0) {
                        ObservableField<java.lang.Boolean> moduleIsClearanceSaleOrDullOfSale = null;
                            if (module != null) {
                                // read module.isClearanceSaleOrDullOfSale()
                                moduleIsClearanceSaleOrDullOfSale = module.isClearanceSaleOrDullOfSale();
                            }
                        // Listens to the clearance observable as local field 1, so its later set
                        // calls come back through onFieldChange as 0x2; a null argument drops any
                        // earlier listener for that slot.
                        updateRegistration(1, moduleIsClearanceSaleOrDullOfSale);

                        // read module.isClearanceSaleOrDullOfSale().get()
                        boolean safeUnboxModuleIsClearanceSaleOrDullOfSale = ViewDataBinding.safeUnbox(
                                moduleIsClearanceSaleOrDullOfSale != null ? moduleIsClearanceSaleOrDullOfSale.get() : null);

                        if ((dirtyFlags & 0x4aL) != 0) {
                            if(safeUnboxModuleIsClearanceSaleOrDullOfSale) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        // A null module or null value unboxes to false, so the price falls back to
                        // black.
                        if(safeUnboxModuleIsClearanceSaleOrDullOfSale) {
                            shopPriceTextColor = getColorFromResource(this.shopPrice, R.color.color_red);
                        }
                        else {
                            shopPriceTextColor = getColorFromResource(this.shopPrice, R.color.black);
                        }
                    }

                    // The image URL and hot flag are re-read only when the module itself changes
                    // or on a full invalidate, not on observable changes.
                    if ((dirtyFlags & 0x48L) != 0) {

                            if (module != null) {
                                // read module.isHot()
                                moduleIsHot = module.isHot();
                                // read module.getGoods_thumb()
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

                    // isNew is a nullable Boolean and safeUnbox maps null to false. For a not-new
                    // item the bits 0x20000 and 0x800000 are set, and 0x200000 as well under a
                    // module change; these enable the hot-versus-off blocks further down, which a
                    // new item skips.
                    if ((dirtyFlags & 0x49L) != 0) {
                        java.lang.Boolean moduleIsNewValue = null;

                            if(module != null) {
                                // read module.isNew()
                                moduleIsNewValue = module.isNew();
                            }
                        // read ViewDataBinding.safeUnbox(module.isNew())
                        moduleIsNew = ViewDataBinding.safeUnbox(moduleIsNewValue);

                        if((dirtyFlags & 0x49L) != 0) {
                            if(moduleIsNew) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if((dirtyFlags & 0x48L) != 0) {
                            if(moduleIsNew) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                    }

                    // Runs on a price change, module replacement or full invalidate; registers
                    // kShopPrice as local field 2, and a null module or field leaves the text
                    // null.
                    if ((dirtyFlags & 0x4cL) != 0) {
                        ObservableField<java.lang.String> moduleKShopPrice = null;

                                if (module != null) {
                                    // read module.kShopPrice
                                    moduleKShopPrice = module.getKShopPrice();
                                }
                            updateRegistration(2, moduleKShopPrice);

                            if (moduleKShopPrice != null) {
                                // read module.kShopPrice.get()
                                moduleKShopPriceGetValue = moduleKShopPrice.get();
                            }
                    }
            }

            // 0xa20000 groups the not-new branch bits, so isHot is re-read here whenever a not-new
            // item was evaluated, even if the module itself did not change.
            if ((dirtyFlags & 0xa20000L) != 0) {

                    if (module != null) {
                        // read module.isHot()
                        moduleIsHot = module.isHot();
                    }

                    // 0x80/0x100 choose the discount or hot background, 0x400 marks hot for the
                    // icon test, and 0x800 marks not hot for the off-percentage text.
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

                    // Default background for a not-new item: the hot style if hot, otherwise the
                    // discount style.
                    if ((dirtyFlags & 0x200000L) != 0) {
                        // read module.isHot() ? @drawable/shape_list_goods_discount_label_hot_bg : @drawable/shape_list_goods_discount_label_discount_bg
                        discountLabelBackground = AppCompatResources.getDrawable(tvDiscountLabel.getContext(),
                                moduleIsHot ? R.drawable.shape_list_goods_discount_label_hot_bg
                                : R.drawable.shape_list_goods_discount_label_discount_bg);
                    }
            }

            if ((dirtyFlags & 0x49L) != 0) {
                    // read module.isNew() || module.isHot()
                    moduleIsNewModuleIsHot = moduleIsNew ? true : moduleIsHot;
                    if((dirtyFlags & 0x49L) != 0) {
                            if(moduleIsNewModuleIsHot) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                    }
            }

            // A new item gets the new-style background whatever its hot flag, replacing the choice
            // made above.
            if ((dirtyFlags & 0x48L) != 0) {
                    if (moduleIsNew) {
                        // read module.isNew() ? @drawable/shape_list_goods_discount_label_new_bg
                        discountLabelBackground = AppCompatResources.getDrawable(tvDiscountLabel.getContext(),
                                R.drawable.shape_list_goods_discount_label_new_bg);
                    }
            }
            else {
                    discountLabelBackground = null;
            }

            // 0x2000 (neither new nor hot) and 0x800 (not new, not hot) both need kOff, so it is
            // read and registered as local field 0 only for such items; a later kOff change then
            // comes back as 0x1.
            if ((dirtyFlags & 0x2800L) != 0) {
                    ObservableField<java.lang.Integer> moduleKOff = null;

                        if(module != null) {
                            // read module.kOff
                            moduleKOff = module.getKOff();
                        }
                    updateRegistration(0, moduleKOff);

                    java.lang.Integer moduleKOffGetValue = null;
                        if (moduleKOff != null) {
                            // read module.kOff.get()
                            moduleKOffGetValue = moduleKOff.get();
                        }
                        // Builds the label text from the percentage, for example kOff 30 gives
                        // "-30%".
                        if ((dirtyFlags & 0x800L) != 0) {
                            // read "-" + module.kOff.get() + "%"
                            hotOrOffText = "-" + ((moduleKOffGetValue != null ? moduleKOffGetValue.toString() : null) + "%");
                        }
                        // The threshold is 45: kOff 50 shows the label and 44 hides it; a null
                        // kOff unboxes to 0 and hides it.
                        if ((dirtyFlags & 0x2000L) != 0) {
                            // read (module.kOff.get()) >= (45)
                            discountLabelVisible = ViewDataBinding.safeUnbox(moduleKOffGetValue) >= 45;
                        }
            }

            // Together with the next block this yields isHot && !isNew: 0x400 is set only for a
            // hot item, and a not-hot item is forced to false.
            if ((dirtyFlags & 0x400L) != 0) {
                    moduleIsHotNotNew = !moduleIsNew;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    if (!moduleIsHot) {
                            moduleIsHotNotNew = false;
                    }
                    if((dirtyFlags & 0x48L) != 0) {
                            if(moduleIsHotNotNew) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                    }
                    // read module.isHot() && !module.isNew() ? @drawable/icon_list_hot_label : null
                    if (moduleIsHotNotNew) {
                        // Only a hot, not-new item gets the hot icon as its leading drawable;
                        // otherwise the null value clears any earlier icon.
                        discountLabelDrawableStart = AppCompatResources.getDrawable(tvDiscountLabel.getContext(), R.drawable.icon_list_hot_label);
                    }
            }

            // For a not-new hot item the hot string replaces the percentage text; a new item never
            // uses hotOrOffText, so it is nulled.
            if ((dirtyFlags & 0x800000L) != 0) {
                    if (moduleIsHot) {
                        // read @string/app_goodstype_hot
                        hotOrOffText = tvDiscountLabel.getResources().getString(R.string.app_goodstype_hot);
                    }
            }
            else {
                    hotOrOffText = null;
            }

            // Final visibility rule: new or hot always shows the label; otherwise the kOff >= 45
            // result from above decides.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (moduleIsNewModuleIsHot) {
                            discountLabelVisible = true;
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                            if(discountLabelVisible) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                    }
                    // read module.isNew() || module.isHot() || module.kOff.get() >= 45 ? VISIBLE : GONE
                    discountLabelVisibility = discountLabelVisible ? View.VISIBLE : View.GONE;
            }

            // Example: a not-new, not-hot item with kOff 50 takes bits 0x20000, 0x800000, 0x800
            // and 0x2000 and gets the text "-50%", the discount background, no icon and VISIBLE; a
            // new item shows the new string whatever its hot flag.
            if ((dirtyFlags & 0x49L) != 0) {
                    // read module.isNew() ? @string/app_category_new : (module.isHot() ? @string/app_goodstype_hot : "-" + module.kOff.get() + "%")
                    discountLabelText = moduleIsNew ? tvDiscountLabel.getResources().getString(R.string.app_category_new) : hotOrOffText;
            }

        // View writes come last, and each is guarded by the same mask that computed its value, so
        // views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdpUtils.bestSellingImageUrl(this.goodsImg, moduleGoodsThumb);
            ViewBindingAdapter.setBackground(this.tvDiscountLabel, discountLabelBackground);
            TextViewBindingAdapter.setDrawableStart(this.tvDiscountLabel, discountLabelDrawableStart);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.shopPrice.setTextColor(shopPriceTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountLabel, discountLabelText);
            this.tvDiscountLabel.setVisibility(discountLabelVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The fixed 10 by 10 leading-drawable size is applied only on a full invalidate
            // (0x40), after the drawable was set earlier in the same pass.
            BindingAdpUtils.setDrawableStartSize(this.tvDiscountLabel, 10f, 10f);
        }
    }
}
