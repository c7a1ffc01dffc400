/*
 * Binds a Goods item and a placeholder model to the shoes product card and routes two clicks to a
 * listener. Each setter or observable change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those flags, clears them and updates only the views whose inputs
 * changed, following the flag table at the bottom. Four observables inside the models (span-count
 * flag, shop price, favorite flag, placeholder alpha) are registered in local slots 0 to 3, so
 * their changes reach onFieldChange and set bits 0x1 to 0x8. Clicks on the image and the favorite
 * icon go through two callback objects to _internalCallbackOnClick, which reads the current
 * listener and module at that moment.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener interface so both click callback objects can forward clicks
 * here together with their source id.
 */
public class ItemCommonProductsShoesLayoutAdapterBindingImpl extends ItemCommonProductsShoesLayoutAdapterBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views that only carry an id at these indices of the bindings array
        // (10 to 23); indices 0 to 9 hold the other views the constructor reads, and each index is
        // cast back to its field type there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_down, 10);
        sViewsWithIds.put(R.id.ftv_time, 11);
        sViewsWithIds.put(R.id.tv_flashsale, 12);
        sViewsWithIds.put(R.id.tv_marketprice, 13);
        sViewsWithIds.put(R.id.tv_marketprice2, 14);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 15);
        sViewsWithIds.put(R.id.iv_goods_colorful_flag, 16);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 17);
        sViewsWithIds.put(R.id.color_container, 18);
        sViewsWithIds.put(R.id.goodsFlags, 19);
        sViewsWithIds.put(R.id.cl_placeholder_container, 20);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 21);
        sViewsWithIds.put(R.id.group_list_2_placeholder, 22);
        sViewsWithIds.put(R.id.group_list_3_placeholder, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Two click callbacks created once in the constructor with source ids 1 and 2; the first full
     * bind attaches them to goodsImg and ivGoodsFavFlag.
     */
    private final android.view.View.OnClickListener mCallback181;

    public ItemCommonProductsShoesLayoutAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 24-slot array with the layout's views, using
        // sViewsWithIds for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsShoesLayoutAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observable slots handled in onFieldChange;
        // each argument is the view at the bindings index the layout assigns to that field.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.prirevik.fd.widget.FDImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (com.prirevik.fd.widget.FDImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.prirevik.fd.widget.FDImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured;
        // mboundView0 is the root ConstraintLayout at index 0.
        this.goodsImg.setTag(null);
        this.ivGoodsFavFlag.setTag(null);
        this.ivPlaceholderBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.vPlaceholderColor.setTag(null);
        this.vPlaceholderMarketPrice.setTag(null);
        this.vPlaceholderPrice.setTag(null);
        this.vPlaceholderShopPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback180 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full pass: every section mask (0xbd, 0x91,
                // 0x94, 0x98, 0xa2) contains 0x80, so all derived values are recomputed and the
                // click listeners are attached. This also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // before the next frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after setModule and before the rebind runs, mDirtyFlags holds 0x10, so
            // this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller that binds by id can
        // tell; a value of the wrong type fails with ClassCastException at the cast.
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
        // The field is set before the flag because executeBindings reads mModule only after taking
        // the flags. Bit 0x10 is in masks 0x91, 0x94 and 0x98, so span-count visibility, price
        // text and the favorite icon are all recomputed.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Bit 0x20 reaches only mask 0xa2, which rereads the alpha observable and applies it again
        // to the placeholder views.
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No section mask in executeBindings contains 0x40; the listener is read when a click
            // arrives, so this only forces a rebind pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 span count,
        // 1 alpha, 2 shop price, 3 favorite. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIs2Or3SpanCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaceholderModelAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleIsFavObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIs2Or3SpanCount(androidx.databinding.ObservableBoolean ModuleIs2Or3SpanCount, int fieldId) {
        // The observable wrappers report a change of their own value with BR._all; any other field
        // id is ignored and returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x91, so just the price-view visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xa2, so an alpha change touches the placeholder
                    // views and none of the product views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x94, so the price text is read again while
                    // visibility is left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls only in mask 0x98, so only the favorite icon is drawn again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so every section below works from the same values even if
        // a setter runs during the pass.
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        java.lang.String moduleKShopPriceModuleGetKShopPriceGet = null;
        int moduleIs2Or3SpanCountViewVISIBLEViewGONE = 0;
        boolean moduleIsFavObs = false;
        boolean moduleIs2Or3SpanCount = false;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvGoodsFavFlagContextIsFavObsGetNewCollectedIconNewUncollectIcon = null;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObs = null;
        androidx.databinding.ObservableBoolean moduleIs2Or3SpanCount1 = null;
        float placeholderModelAlphaChangeObsGet = 0;
        int moduleIs2Or3SpanCountViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean moduleIsFavObs1 = null;

        // Outer gate over all the module-derived sections; each inner test narrows to that
        // section's own bits.
        if ((dirtyFlags & 0xbdL) != 0) {


            // 0x91 covers the first full bind, a replaced module, or a change of the span-count
            // observable.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (module != null) {
                        // read module.is2Or3SpanCount()
                        moduleIs2Or3SpanCount1 = module.is2Or3SpanCount();
                    }
                    // Slot 0 is registered again on the current module's observable, so its later
                    // changes reach onFieldChange even after the module is replaced; a null module
                    // leaves the value null and the flag false.
                    updateRegistration(0, moduleIs2Or3SpanCount1);


                    if (moduleIs2Or3SpanCount1 != null) {
                        // read module.is2Or3SpanCount().get()
                        moduleIs2Or3SpanCount = moduleIs2Or3SpanCount1.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(moduleIs2Or3SpanCount) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // Exactly one price view is visible: true gives tvPrice VISIBLE and
                        // tvPrice2 GONE, while false, including a null module or observable, gives
                        // the reverse.
                        moduleIs2Or3SpanCountViewVISIBLEViewGONE = ((moduleIs2Or3SpanCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        moduleIs2Or3SpanCountViewGONEViewVISIBLE = ((moduleIs2Or3SpanCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x94 covers the first full bind, a replaced module, or a change of the shop-price
            // observable; a missing module or observable leaves the text null.
            if ((dirtyFlags & 0x94L) != 0) {


                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    updateRegistration(2, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceModuleGetKShopPriceGet = moduleKShopPrice.get();
                    }
            }
            // 0x98 covers the first full bind, a replaced module, or a change of the favorite
            // observable. The icon is loaded with ivGoodsFavFlag's context: new_collected_icon
            // when true, new_uncollect_icon when false or when module or observable is null.
            if ((dirtyFlags & 0x98L) != 0) {


                    if (module != null) {
                        // read module.isFavObs
                        moduleIsFavObs1 = module.isFavObs();
                    }
                    updateRegistration(3, moduleIsFavObs1);


                    if (moduleIsFavObs1 != null) {
                        // read module.isFavObs.get()
                        moduleIsFavObs = moduleIsFavObs1.get();
                    }
                if((dirtyFlags & 0x98L) != 0) {
                    if(moduleIsFavObs) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), isFavObs ? R.drawable.new_collected_icon : R.drawable.new_uncollect_icon)
                    androidxAppcompatResourcesGetDrawableIvGoodsFavFlagContextIsFavObsGetNewCollectedIconNewUncollectIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), moduleIsFavObs ? R.drawable.new_collected_icon : R.drawable.new_uncollect_icon);
            }
        }
        // 0xa2 covers the first full bind, a replaced placeholder model, or a change of its alpha
        // observable; a null model or observable leaves alpha at 0, which makes the placeholder
        // views fully transparent.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (placeholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
                }
                updateRegistration(1, placeholderModelAlphaChangeObs);


                if (placeholderModelAlphaChangeObs != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObsGet = placeholderModelAlphaChangeObs.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a pass that includes 0x80, which invalidateAll sets; the callbacks are
            // fixed objects, so later rebinds do not attach them again.
            this.goodsImg.setOnClickListener(mCallback180);
            this.ivGoodsFavFlag.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Replaces the icon with the drawable chosen above whenever the favorite state or the
            // module may have changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodsFavFlag, androidxAppcompatResourcesGetDrawableIvGoodsFavFlagContextIsFavObsGetNewCollectedIconNewUncollectIcon);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // View.setAlpha exists from API level 11, so on older builds the placeholder views
            // keep their current alpha.
            if(getBuildSdkInt() >= 11) {

                // The background image and the four placeholder blocks get the same alpha, so they
                // fade together.
                this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderMarketPrice.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObsGet);
                this.vPlaceholderShopPrice.setAlpha(placeholderModelAlphaChangeObsGet);
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Both views get the same price string; the visibility block below decides which one
            // the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, moduleKShopPriceModuleGetKShopPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, moduleKShopPriceModuleGetKShopPriceGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.tvPrice.setVisibility(moduleIs2Or3SpanCountViewVISIBLEViewGONE);
            this.tvPrice2.setVisibility(moduleIs2Or3SpanCountViewGONEViewVISIBLE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Listener and module are read at click time, so a click uses whatever setClick and
        // setModule stored last; with no listener the click does nothing, while a null module is
        // still passed on.
        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            // Source id 1 is the goods-image callback; the listener gets the root's context and
            // the goodsImg field itself rather than the clicked-view argument.
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.goodsClick(getRoot().getContext(), goodsImg, module);
                }
                break;
            }
            // Source id 2 is the favorite-icon callback, and here the clicked view is forwarded;
            // any other id matches no case and does nothing.
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.onFavoriteFlagClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.is2Or3SpanCount
        flag 1 (0x2L): placeholderModel.alphaChangeObs
        flag 2 (0x4L): module.kShopPrice
        flag 3 (0x8L): module.isFavObs
        flag 4 (0x10L): module
        flag 5 (0x20L): placeholderModel
        flag 6 (0x40L): click
        flag 7 (0x80L): null
        flag 8 (0x100L): module.is2Or3SpanCount ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): module.is2Or3SpanCount ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): module.isFavObs ? R.drawable.new_collected_icon : R.drawable.new_uncollect_icon
        flag 11 (0x800L): module.isFavObs ? R.drawable.new_collected_icon : R.drawable.new_uncollect_icon
        flag 12 (0x1000L): module.is2Or3SpanCount ? android.view.View.GONE : android.view.View.VISIBLE
        flag 13 (0x2000L): module.is2Or3SpanCount ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
