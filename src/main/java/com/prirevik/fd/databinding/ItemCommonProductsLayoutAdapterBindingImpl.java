/*
 * Binds a Goods item and a placeholder model to the product list item views, using a bitmask of
 * dirty inputs so each pass only rewrites the views whose inputs changed. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears that mask under lock, then reads the Goods and placeholder observables. It registers
 * those observables so that later set() calls come back through onFieldChange. It then applies
 * visibility, price text, text colors, drawables and placeholder alpha. Three click callbacks are
 * built once in the constructor. They send taps on the goods image, the favorite flag and the
 * favorite icon through _internalCallbackOnClick to whatever ClickListener is current at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCommonProductsLayoutAdapterBindingImpl extends ItemCommonProductsLayoutAdapterBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds lists the views that
     * have an id but no binding expression, each with its slot in the bindings array. These are
     * slots 12 to 27. Slots 0 to 11 hold the root and the views that carry expressions, and those
     * are located through their layout tags instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index the constructor reads. For example, R.id.bottom_line
        // goes into slot 23, which becomes bottomLine, and R.id.color_container goes into slot 19,
        // which becomes colorContainer.
        sViewsWithIds.put(R.id.ll_time_down, 12);
        sViewsWithIds.put(R.id.ftv_time, 13);
        sViewsWithIds.put(R.id.iv_time_flag, 14);
        sViewsWithIds.put(R.id.tv_marketprice, 15);
        sViewsWithIds.put(R.id.tv_marketprice2, 16);
        sViewsWithIds.put(R.id.tv_marketprice3, 17);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 18);
        sViewsWithIds.put(R.id.color_container, 19);
        sViewsWithIds.put(R.id.goodsFlags, 20);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 21);
        sViewsWithIds.put(R.id.iv_goods_colorful_flag, 22);
        sViewsWithIds.put(R.id.bottom_line, 23);
        sViewsWithIds.put(R.id.cl_placeholder_container, 24);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 25);
        sViewsWithIds.put(R.id.group_list_2_placeholder, 26);
        sViewsWithIds.put(R.id.group_list_3_placeholder, 27);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per clickable view. Their ids are what _internalCallbackOnClick
     * switches on: 1 for goodsImg, 2 for ivGoodsFavFlag and 3 for ivFavorite.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and fills an array of 28 entries, one per slot
     * from 0 to 27. It uses sViewsWithIds for the views found by id.
     */
    public ItemCommonProductsLayoutAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsLayoutAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it matches cases 0 to 4 in onFieldChange.
        // The casts take each view from its slot in the order the parent constructor declares. For
        // example, slot 1 becomes goodsImg and slot 9 becomes vPlaceholderColor.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.prirevik.fd.widget.FDImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (com.prirevik.fd.widget.FDImageView) bindings[6]
            , (com.prirevik.fd.widget.FDImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.prirevik.fd.widget.FDImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that were used to find the expression views during mapping, so those
        // views carry no leftover tag.
        this.goodsImg.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivGoodsFavFlag.setTag(null);
        this.ivPlaceholderBg.setTag(null);
        // Slot 0 is the layout root. It is kept here only to clear its tag and is never written to
        // again.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlashsale.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.vPlaceholderColor.setTag(null);
        this.vPlaceholderMarketPrice.setTag(null);
        this.vPlaceholderPrice.setTag(null);
        this.vPlaceholderShopPrice.setTag(null);
        // Stores this binding on root so that a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Resets the mask to the invalidate-all bit, so the first executeBindings evaluates every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.placeholderModel == variableId) {
            setPlaceholderModel((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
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
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // only schedules executeBindings, so the views keep their old values until that pass runs.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIs2Or3SpanCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleIsClearanceSaleOrDullOfSale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlaceholderModelAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleIsFavObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which the observable types report when set() is called; any other
     * fieldId returns false. It sets bit 0x1, which leads to the price visibility being written
     * through mask 0x121.
     */
    private boolean onChangeModuleIs2Or3SpanCount(androidx.databinding.ObservableBoolean ModuleIs2Or3SpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the two price text colors through mask 0x122.
     */
    private boolean onChangeModuleIsClearanceSaleOrDullOfSale(androidx.databinding.ObservableField<java.lang.Boolean> ModuleIsClearanceSaleOrDullOfSale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the placeholder alpha through mask 0x144, without any module bit being
     * involved.
     */
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the write mask 0x128, so a price change rewrites the text of tvPrice
     * and tvPrice2 and nothing else.
     */
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only the write mask 0x130, so only the favorite flag icon is replaced.
     */
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under lock. A change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost. Each mask below joins one source bit
        // with 0x20 (module) and 0x100 (all). For example, 0x121 is is2Or3SpanCount plus module
        // plus all.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass works from one snapshot even if a
        // setter runs at the same time.
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        int moduleIs2Or3SpanCountModuleViewVisibilityAndroidxDatabindingViewGoneViewVisible = 0;
        java.lang.String moduleKShopPrice = null;
        boolean moduleIs2Or3SpanCount = false;
        float placeholderModelAlphaChangeObs = 0;
        android.graphics.drawable.Drawable moduleIsFavObsModuleIvGoodsFavFlagAndroidDrawableNewCollectedIconViewGetContextIvGoodsFavFlagAndroidDrawableNewUncollectIcon = null;
        androidx.databinding.ObservableBoolean moduleIs2Or3SpanCountModule = null;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObsPlaceholderModel = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPriceModule = null;
        androidx.databinding.ObservableBoolean moduleIsFavObsModule = null;
        boolean moduleIsFavObsModule1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> moduleIsClearanceSaleOrDullOfSaleModule = null;
        boolean moduleIsNew = false;
        boolean moduleIsClearanceSaleOrDullOfSaleModuleDullOfSale = false;
        int moduleIsClearanceSaleOrDullOfSaleTvPrice2TextColorColorAndroidColorColor_ff111111ColorRedTvPrice2TextColorColor_ff111111ColorRed = 0;
        int moduleIsClearanceSaleOrDullOfSaleTvPriceTextColorColorAndroidColorColor_ff111111ColorRedTvPriceTextColorColor_ff111111ColorRed = 0;
        int moduleIs2Or3SpanCountModuleTvPriceVisibilityAndroidxDatabindingViewGoneViewVisible = 0;
        android.graphics.drawable.Drawable moduleIsClearanceSaleOrDullOfSaleModuleInverseDullOfSaleTvFlashsaleContextGetDrawableRDrawableGoodsDiscountLabelBgTvFlashsaleModuleViewTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelDiscountBgTvFlashsaleModuleViewTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelNewBgTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelBg = null;

        // 0x13b joins every module-related bit. A pass that only has placeholder bits set skips
        // this entire block.
        if ((dirtyFlags & 0x13bL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                if (module != null) {
                    // read module.is2Or3SpanCount
                    moduleIs2Or3SpanCountModule = module.is2Or3SpanCount();
                }
                // Runs even when the observable is null, which removes the listener from the
                // previous Goods' field in slot 0. Without this, a recycled item would keep
                // reacting to an older model.
                updateRegistration(0, moduleIs2Or3SpanCountModule);


                // With no module or no observable the flag stays false, so tvPrice ends up GONE
                // and tvPrice2 VISIBLE.
                if (moduleIs2Or3SpanCountModule != null) {
                    // read module.is2Or3SpanCount.get()
                    moduleIs2Or3SpanCount = moduleIs2Or3SpanCountModule.get();
                }
            // The branch bits from 0x2000 upward are set only on the local copy. No mask tested
            // later contains them, so they do not alter which views are written.
            if((dirtyFlags & 0x121L) != 0) {
                if(moduleIs2Or3SpanCount) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // read module.is2Or3SpanCount ? View.GONE : View.VISIBLE
                moduleIs2Or3SpanCountModuleViewVisibilityAndroidxDatabindingViewGoneViewVisible = ((moduleIs2Or3SpanCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read module.is2Or3SpanCount ? View.VISIBLE : View.GONE
                moduleIs2Or3SpanCountModuleTvPriceVisibilityAndroidxDatabindingViewGoneViewVisible = ((moduleIs2Or3SpanCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x122L) != 0) {


                if (module != null) {
                    // read module.isClearanceSaleOrDullOfSale
                    moduleIsClearanceSaleOrDullOfSaleModule = module.isClearanceSaleOrDullOfSale();
                }
                // Slot 1 links later changes of this field to onFieldChange case 1.
                updateRegistration(1, moduleIsClearanceSaleOrDullOfSaleModule);


                // safeUnbox turns a null Boolean into false. A missing value therefore selects
                // color_ff111111 for both prices, and true selects color_red.
                if (moduleIsClearanceSaleOrDullOfSaleModule != null) {
                    // read module.isClearanceSaleOrDullOfSale.get()
                    moduleIsClearanceSaleOrDullOfSaleModuleDullOfSale = androidx.databinding.ViewDataBinding.safeUnbox(moduleIsClearanceSaleOrDullOfSaleModule.get());
                }
            if((dirtyFlags & 0x122L) != 0) {
                if(moduleIsClearanceSaleOrDullOfSaleModuleDullOfSale) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read module.isClearanceSaleOrDullOfSale ? @color/color_red : @color/color_ff111111
                moduleIsClearanceSaleOrDullOfSaleTvPrice2TextColorColorAndroidColorColor_ff111111ColorRedTvPrice2TextColorColor_ff111111ColorRed = ((moduleIsClearanceSaleOrDullOfSaleModuleDullOfSale) ? (getColorFromResource(tvPrice2, R.color.color_red)) : (getColorFromResource(tvPrice2, R.color.color_ff111111)));
                // read module.isClearanceSaleOrDullOfSale ? @color/color_red : @color/color_ff111111
                moduleIsClearanceSaleOrDullOfSaleTvPriceTextColorColorAndroidColorColor_ff111111ColorRedTvPriceTextColorColor_ff111111ColorRed = ((moduleIsClearanceSaleOrDullOfSaleModuleDullOfSale) ? (getColorFromResource(tvPrice, R.color.color_red)) : (getColorFromResource(tvPrice, R.color.color_ff111111)));
            }

            // isNew is read through a plain getter, not an observable, and mask 0x120 has only the
            // module and all bits. Changing isNew on the same Goods therefore does not update the
            // tvFlashsale background until the module is set again.
            if ((dirtyFlags & 0x120L) != 0) {


                if (module != null) {
                    // read module.isNew
                    moduleIsNew = androidx.databinding.ViewDataBinding.safeUnbox(module.isNew());
                }
            // A true isNew picks shape_list_goods_discount_label_new_bg. False or null picks
            // shape_list_goods_discount_label_discount_bg.
            if((dirtyFlags & 0x120L) != 0) {
                if(moduleIsNew) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read module.isNew ? @drawable/shape_list_goods_discount_label_new_bg : @drawable/shape_list_goods_discount_label_discount_bg
                moduleIsClearanceSaleOrDullOfSaleModuleInverseDullOfSaleTvFlashsaleContextGetDrawableRDrawableGoodsDiscountLabelBgTvFlashsaleModuleViewTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelDiscountBgTvFlashsaleModuleViewTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelNewBgTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelBg = ((moduleIsNew) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFlashsale.getContext(), R.drawable.shape_list_goods_discount_label_new_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFlashsale.getContext(), R.drawable.shape_list_goods_discount_label_discount_bg)));
            }

            // kShopPrice fills both price views. With no module or no field the local stays null,
            // and setText shows empty text.
            if ((dirtyFlags & 0x128L) != 0) {


                if (module != null) {
                    // read module.kShopPrice
                    moduleKShopPriceModule = module.getKShopPrice();
                }
                updateRegistration(3, moduleKShopPriceModule);


                if (moduleKShopPriceModule != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPrice = moduleKShopPriceModule.get();
                }
            }


            // Slot 4 ties set() calls on isFavObs to the favorite icon refresh. A missing field
            // counts as false and shows new_uncollect_icon.
            if ((dirtyFlags & 0x130L) != 0) {


                if (module != null) {
                    // read module.isFavObs
                    moduleIsFavObsModule = module.isFavObs();
                }
                updateRegistration(4, moduleIsFavObsModule);


                if (moduleIsFavObsModule != null) {
                    // read module.isFavObs.get()
                    moduleIsFavObsModule1 = moduleIsFavObsModule.get();
                }
            if((dirtyFlags & 0x130L) != 0) {
                if(moduleIsFavObsModule1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read module.isFavObs ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
                moduleIsFavObsModuleIvGoodsFavFlagAndroidDrawableNewCollectedIconViewGetContextIvGoodsFavFlagAndroidDrawableNewUncollectIcon = ((moduleIsFavObsModule1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), R.drawable.new_collected_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), R.drawable.new_uncollect_icon)));
            }
        }

        // Sits outside the module block, so a new placeholder model or alpha (mask 0x144) is
        // handled when no module bit is set. With no model the alpha stays 0, which makes all five
        // placeholder views fully transparent.
        if ((dirtyFlags & 0x144L) != 0) {


                if (placeholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObsPlaceholderModel = placeholderModel.getAlphaChangeObs();
                }
                updateRegistration(2, placeholderModelAlphaChangeObsPlaceholderModel);


                if (placeholderModelAlphaChangeObsPlaceholderModel != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObs = placeholderModelAlphaChangeObsPlaceholderModel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x121L) != 0) {

            // The two price views are shown alternately. is2Or3SpanCount true shows tvPrice and
            // hides tvPrice2; false does the reverse.
            this.tvPrice.setVisibility(moduleIs2Or3SpanCountModuleTvPriceVisibilityAndroidxDatabindingViewGoneViewVisible);
            this.tvPrice2.setVisibility(moduleIs2Or3SpanCountModuleViewVisibilityAndroidxDatabindingViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full invalidation. The callback objects are final
            // and look up mClick on each tap, so they never need to be reattached.
            this.goodsImg.setOnClickListener(mCallback1);
            this.ivFavorite.setOnClickListener(mCallback3);
            this.ivGoodsFavFlag.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodsFavFlag, moduleIsFavObsModuleIvGoodsFavFlagAndroidDrawableNewCollectedIconViewGetContextIvGoodsFavFlagAndroidDrawableNewUncollectIcon);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // setAlpha is only called when the build SDK level is 11 or higher. On an older level
            // the placeholder views keep their current alpha.
            if(getBuildSdkInt() >= 11) {

                    this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObs);
                    this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObs);
                    this.vPlaceholderMarketPrice.setAlpha(placeholderModelAlphaChangeObs);
                    this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObs);
                    this.vPlaceholderShopPrice.setAlpha(placeholderModelAlphaChangeObs);
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Only tvFlashsale's background depends on isNew. Its text is not bound here.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFlashsale, moduleIsClearanceSaleOrDullOfSaleModuleInverseDullOfSaleTvFlashsaleContextGetDrawableRDrawableGoodsDiscountLabelBgTvFlashsaleModuleViewTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelDiscountBgTvFlashsaleModuleViewTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelNewBgTvFlashsaleContextGetDrawableRDrawableShapeListGoodsDiscountLabelBg);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, moduleKShopPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, moduleKShopPrice);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Both colors come from the same isClearanceSaleOrDullOfSale value but are resolved
            // through each view's own context.
            this.tvPrice.setTextColor(moduleIsClearanceSaleOrDullOfSaleTvPriceTextColorColorAndroidColorColor_ff111111ColorRedTvPriceTextColorColor_ff111111ColorRed);
            this.tvPrice2.setTextColor(moduleIsClearanceSaleOrDullOfSaleTvPrice2TextColorColorAndroidColorColor_ff111111ColorRedTvPrice2TextColorColor_ff111111ColorRed);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // A tap on the favorite flag also passes the tapped view, which lets the
                    // listener act on that specific icon.
                    click.onFavoriteFlagClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // A tap on the favorite icon calls onDelFavoriteClick with only the context
                    // and the model, not the view.
                    click.onDelFavoriteClick(getRoot().getContext(), module);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods module = mModule;
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;


                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    // A tap on the goods image passes goodsImg as the view, which is the same view
                    // that was tapped.
                    click.goodsClick(getRoot().getContext(), goodsImg, module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.is2Or3SpanCount
        flag 1 (0x2L): module.isClearanceSaleOrDullOfSale
        flag 2 (0x4L): placeholderModel.alphaChangeObs
        flag 3 (0x8L): module.kShopPrice
        flag 4 (0x10L): module.isFavObs
        flag 5 (0x20L): module
        flag 6 (0x40L): placeholderModel
        flag 7 (0x80L): click
        flag 8 (0x100L): null (invalidate all)
        flag 9 (0x200L): tvPrice color, module.isClearanceSaleOrDullOfSale false
        flag 10 (0x400L): tvPrice color, module.isClearanceSaleOrDullOfSale true
        flag 11 (0x800L): module.isNew false
        flag 12 (0x1000L): module.isNew true
        flag 13 (0x2000L): tvPrice2 visibility, module.is2Or3SpanCount false
        flag 14 (0x4000L): tvPrice2 visibility, module.is2Or3SpanCount true
        flag 15 (0x8000L): module.isFavObs false
        flag 16 (0x10000L): module.isFavObs true
        flag 17 (0x20000L): tvPrice2 color, module.isClearanceSaleOrDullOfSale false
        flag 18 (0x40000L): tvPrice2 color, module.isClearanceSaleOrDullOfSale true
        flag 19 (0x80000L): tvPrice visibility, module.is2Or3SpanCount false
        flag 20 (0x100000L): tvPrice visibility, module.is2Or3SpanCount true
    flag mapping end*/
}
