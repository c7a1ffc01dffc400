/*
 * Implements the product card binding by mapping the inflated views into fields and keeping a bit
 * set of dirty inputs. On each executeBindings pass it pushes the Goods item's shop price,
 * span-count flag and favourite state into the views, along with the placeholder model's alpha.
 * Four observables inside those objects are registered in slots 0 to 3, so their changes set their
 * own dirty bits and trigger another pass. Three click listeners are created once and routed
 * through _internalCallbackOnClick to whatever click listener is set at the moment of the click.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the generated callback listener so each OnClickListener can pass its numeric id back
 * to _internalCallbackOnClick.
 */
public class ItemCommonProductsLayoutBindingImpl extends ItemCommonProductsLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 10 to 26 of the bindings array for views that have an id but no
        // expression. Slots 1 to 9 are found through their layout binding tags, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsImg, 10);
        sViewsWithIds.put(R.id.ll_time_down, 11);
        sViewsWithIds.put(R.id.ftv_time, 12);
        sViewsWithIds.put(R.id.tv_flashsale, 13);
        sViewsWithIds.put(R.id.iv_time_flag, 14);
        sViewsWithIds.put(R.id.tv_marketprice, 15);
        sViewsWithIds.put(R.id.tv_marketprice2, 16);
        sViewsWithIds.put(R.id.tv_marketprice3, 17);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 18);
        sViewsWithIds.put(R.id.color_container, 19);
        sViewsWithIds.put(R.id.goodsFlags, 20);
        sViewsWithIds.put(R.id.iv_goods_colorful_flag, 21);
        sViewsWithIds.put(R.id.bottom_line, 22);
        sViewsWithIds.put(R.id.cl_placeholder_container, 23);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 24);
        sViewsWithIds.put(R.id.group_list_2_placeholder, 25);
        sViewsWithIds.put(R.id.group_list_3_placeholder, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback109;
    /**
     * mCallback109 (id 1) serves the card root, mCallback110 (id 2) the favourite flag and
     * mCallback111 (id 3) the favourite icon. They are built once in the constructor and attached
     * only on a pass with bit 0x80 set.
     */
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;
    // holder for activeMaskBits and dirty flags for data-bound expressions
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 27-slot array, indices 0 to 26, which the private
     * constructor then unpacks.
     */
    public ItemCommonProductsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots later passed to updateRegistration. Each cast picks
        // a view from its slot; for example, bindings[22] is bottomLine and bindings[1] is
        // tvPrice.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.prirevik.fd.widget.FDImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (com.prirevik.fd.widget.FDImageView) bindings[4]
            , (com.prirevik.fd.widget.FDImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find slots 1 to 9, leaving each view's
        // tag free for other code.
        this.ivFavorite.setTag(null);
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
        // Stores this binding on the root, so a later bind on the same view can return it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mCallback109 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Forces a complete first pass: bit 0x80 enables every section of executeBindings,
        // including attaching the listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 is2Or3SpanCount, 0x2 alphaChangeObs, 0x4 kShopPrice, 0x8 isFavObs,
     * 0x10 module, 0x20 placeholderModel, 0x40 click, 0x80 everything. Assigning 0x80 instead of
     * OR-ing is enough, because every mask tested in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from construction, since mDirtyFlags starts at -1 and is then set to 0x80. It stays
     * true until executeBindings swaps the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry by BR id, for example for an adapter that doesn't know this class. A value of
     * the wrong type throws ClassCastException at the cast, and an unknown id returns false
     * without changing anything.
     */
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
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own @Bindable property. requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        // Bit 0x40 appears in no mask in executeBindings, because the listeners read mClick when a
        // click happens. A new listener therefore takes effect without redrawing any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, where localFieldId is the slot given to
     * updateRegistration (0 span, 1 alpha, 2 shop price, 3 favourite). Returning true makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // ObservableBoolean, ObservableFloat and ObservableField report a set() with BR._all, so
        // any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock. A change arriving during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local. Each block below runs only when a bit in its mask
        // is set.
        com.prirevik.fd.bean.Goods Module = mModule;
        com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel = mPlaceholderModel;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click = mClick;
        androidx.databinding.ObservableBoolean ModuleIs2Or3SpanCount = null;
        int ModuleIs2Or3SpanCountTvPrice = 0;
        androidx.databinding.ObservableBoolean ModuleIsFavObs = null;
        float placeholderModelAlphaChangeObsFloat0 = 0f;
        java.lang.String ModuleKShopPriceGet = null;
        int ModuleIs2Or3SpanCountTvPrice2 = 0;
        androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice = null;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObs = null;
        android.graphics.drawable.Drawable ModuleIsFavObsObsTrueIvGoodsFavFlagAndroidDrawableNewUncollectIconIvGoodsFavFlagAndroidDrawableNewCollectedIcon = null;
        boolean moduleIs2Or3SpanCountTvPrice = false;
        boolean moduleIsFavObsGet = false;

        // 0x9d combines 0x80, the module bit 0x10 and the observable bits 0x1, 0x4 and 0x8. All
        // Goods work is skipped when only the placeholder model or the click listener changed.
        if ((dirtyFlags & 0x9dL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (Module != null) {
                        // read module.is2Or3SpanCount
                        ModuleIs2Or3SpanCount = Module.is2Or3SpanCount();
                    }
                    // Moves slot 0's listener onto the current observable and drops it from any
                    // earlier item's observable. A null module registers null, which leaves the
                    // slot empty.
                    updateRegistration(0, ModuleIs2Or3SpanCount);


                    if (ModuleIs2Or3SpanCount != null) {
                        // read module.is2Or3SpanCount.get()
                        moduleIs2Or3SpanCountTvPrice = ModuleIs2Or3SpanCount.get();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(moduleIs2Or3SpanCountTvPrice) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read module.is2Or3SpanCount.get() ? 8 : 0
                        ModuleIs2Or3SpanCountTvPrice2 = ((moduleIs2Or3SpanCountTvPrice) ? (8) : (0));
                        // read module.is2Or3SpanCount.get() ? 0 : 8
                        ModuleIs2Or3SpanCountTvPrice = ((moduleIs2Or3SpanCountTvPrice) ? (0) : (8));

            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (Module != null) {
                        // read module.kShopPrice
                        ModuleKShopPrice = Module.getKShopPrice();
                    }
                    // Slot 2 tracks kShopPrice. If the module or the field is null,
                    // ModuleKShopPriceGet stays null and both price views receive null text.
                    updateRegistration(2, ModuleKShopPrice);


                    if (ModuleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        ModuleKShopPriceGet = ModuleKShopPrice.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (Module != null) {
                        // read module.isFavObs
                        ModuleIsFavObs = Module.isFavObs();
                    }
                    // Slot 3 tracks isFavObs. A null module or observable leaves moduleIsFavObsGet
                    // false, so the uncollected icon is chosen.
                    updateRegistration(3, ModuleIsFavObs);


                    if (ModuleIsFavObs != null) {
                        // read module.isFavObs.get()
                        moduleIsFavObsGet = ModuleIsFavObs.get();
                    }
                if((dirtyFlags & 0x98L) != 0) {
                    if(moduleIsFavObsGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read module.isFavObs.get() ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
                        ModuleIsFavObsObsTrueIvGoodsFavFlagAndroidDrawableNewUncollectIconIvGoodsFavFlagAndroidDrawableNewCollectedIcon = ((moduleIsFavObsGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), R.drawable.new_collected_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), R.drawable.new_uncollect_icon)));
            }
        }
        // 0xa2 is 0x80, placeholderModel 0x20 or its alphaChangeObs 0x2. With no model or
        // observable, the alpha stays 0f and the placeholder views become fully transparent.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (PlaceholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObs = PlaceholderModel.getAlphaChangeObs();
                }
                updateRegistration(1, placeholderModelAlphaChangeObs);


                if (placeholderModelAlphaChangeObs != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObsFloat0 = placeholderModelAlphaChangeObs.get();
                }
        }
        // Listeners are attached only on a full pass. They never need replacing, because each one
        // looks up module and click when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivFavorite.setOnClickListener(mCallback111);
            this.ivGoodsFavFlag.setOnClickListener(mCallback110);
            this.mboundView0.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Shows new_collected_icon when isFavObs is true and new_uncollect_icon otherwise.
            // Both are loaded through AppCompatResources, so vector drawables also resolve on
            // older platforms.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodsFavFlag, ModuleIsFavObsObsTrueIvGoodsFavFlagAndroidDrawableNewUncollectIconIvGoodsFavFlagAndroidDrawableNewCollectedIcon);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // View.setAlpha exists from API 11, hence the guard. On lower levels the alpha is not
            // applied.
            if(getBuildSdkInt() >= 11) {

                this.ivPlaceholderBg.setAlpha(placeholderModelAlphaChangeObsFloat0);
                this.vPlaceholderColor.setAlpha(placeholderModelAlphaChangeObsFloat0);
                this.vPlaceholderMarketPrice.setAlpha(placeholderModelAlphaChangeObsFloat0);
                this.vPlaceholderPrice.setAlpha(placeholderModelAlphaChangeObsFloat0);
                this.vPlaceholderShopPrice.setAlpha(placeholderModelAlphaChangeObsFloat0);
            }
        }
        // Both price views get the same text. Which one is visible is decided by the span-count
        // block at the end.
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ModuleKShopPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, ModuleKShopPriceGet);
        }
        // Runs only on a new module or a full pass (0x90), not when one of the item's observables
        // fires, since the helper receives the whole Goods object.
        if ((dirtyFlags & 0x90L) != 0) {
            // The struck price is the module's market price, shown when above the price (as the other cards bind it).
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.tvMarketprice, Module);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // With is2Or3SpanCount true, tvPrice gets 0 (VISIBLE) and tvPrice2 gets 8 (GONE), and
            // false swaps them. A null module or observable counts as false, so tvPrice2 is the
            // one shown.
            this.tvPrice.setVisibility(ModuleIs2Or3SpanCountTvPrice);
            this.tvPrice2.setVisibility(ModuleIs2Or3SpanCountTvPrice2);
        }
    }
    /**
     * sourceId matches the callback ids: 1 card root, 2 favourite flag, 3 favourite icon. module
     * and click are read from the fields at click time, so the latest setters win. With no click
     * listener nothing happens, while a null module is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // module
        com.prirevik.fd.bean.Goods module = mModule;
        // click
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener click = mClick;



        switch(sourceId) {
            case 1: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Passes goodsImg instead of the clicked root, giving the listener the product
                    // image view.
                    click.goodsClick(getRoot().getContext(), goodsImg, module);
                }
                break;
            }
            case 2: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The only case that forwards the clicked view itself, here the favourite
                    // flag.
                    click.onFavoriteFlagClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
            case 3: {
                // click
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onDelFavoriteClick(getRoot().getContext(), module);
                }
                break;
            }
        }
    }
}
