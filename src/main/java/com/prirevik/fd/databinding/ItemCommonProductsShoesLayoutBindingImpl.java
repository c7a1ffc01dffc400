/*
 * Binds a product list item. It shows the shop price in two text views of which only one is
 * visible, switches the favourite icon, fades the placeholder views, and routes taps on the item
 * and on the favourite icon to the click listener. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind, and onFieldChange sets a bit when a watched observable
 * changes. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The four observables read from the item and from the placeholder model are
 * re-registered on each relevant pass, so replacing the item moves the subscriptions to the new
 * one.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects can route taps back
 * here by source id.
 */
public class ItemCommonProductsShoesLayoutBindingImpl extends ItemCommonProductsShoesLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 22 of the bindings array, for views that have an id but no
        // binding expression; slots 0 to 8 hold views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsImg, 9);
        sViewsWithIds.put(R.id.ll_time_down, 10);
        sViewsWithIds.put(R.id.ftv_time, 11);
        sViewsWithIds.put(R.id.tv_flashsale, 12);
        sViewsWithIds.put(R.id.tv_marketprice, 13);
        sViewsWithIds.put(R.id.tv_marketprice2, 14);
        sViewsWithIds.put(R.id.iv_goods_colorful_flag, 15);
        sViewsWithIds.put(R.id.iv_goods_add_to_cart, 16);
        sViewsWithIds.put(R.id.color_container, 17);
        sViewsWithIds.put(R.id.goodsFlags, 18);
        sViewsWithIds.put(R.id.cl_placeholder_container, 19);
        sViewsWithIds.put(R.id.iv_placeholder_logo, 20);
        sViewsWithIds.put(R.id.group_list_2_placeholder, 21);
        sViewsWithIds.put(R.id.group_list_3_placeholder, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback98;

    public ItemCommonProductsShoesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects all 23 views into one array; the private
        // constructor then casts them by slot, so slot 19 becomes clPlaceholderContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductsShoesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four local observable fields, matching ids 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.prirevik.fd.widget.FDImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.prirevik.fd.widget.FDImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags of the bound views now that mapBindings has located them.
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
        setRootTag(root);
        // listeners
        mCallback99 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so every view is rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR id to the matching setter; an unknown id stores nothing and returns
        // false, and an object of the wrong type makes the cast throw.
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

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x91, 0x94 and 0x98, so a new item re-reads its span,
            // price and favourite observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xa2, so a new model re-reads only the placeholder
            // alpha.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is in no mask of executeBindings; the tap handlers read mClick when a tap
            // happens, so storing the field is enough.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the span flag, 1 the alpha,
        // 2 the shop price and 3 the favourite state. Returning true makes the library schedule a
        // rebind.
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
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        // Same rule as above, setting bit 0x2 for the placeholder alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Same rule as above, setting bit 0x4 for the shop price text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsFavObs(androidx.databinding.ObservableBoolean ModuleIsFavObs, int fieldId) {
        // Same rule as above, setting bit 0x8 for the favourite state.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModuleIs2Or3SpanCountViewGONEViewVISIBLE = 0;
        java.lang.String ModuleKShopPrice = null;
        boolean ModuleIsFavObs = false;
        android.graphics.drawable.Drawable ModuleIsFavObsIvGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon = null;
        // Fields are copied to locals once, so the whole pass works on the same item, model and
        // listener.
        com.prirevik.fd.bean.Goods Module = mModule;
        boolean ModuleIs2Or3SpanCount = false;
        androidx.databinding.ObservableBoolean ModuleIs2Or3SpanCount1 = null;
        int ModuleIs2Or3SpanCountViewVISIBLEViewGONE = 0;
        float PlaceholderModelAlphaChangeObs = 0f;
        com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel = mPlaceholderModel;
        com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click = mClick;
        androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs1 = null;
        androidx.databinding.ObservableBoolean ModuleIsFavObs1 = null;
        androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice1 = null;

        // 0x9d combines the full-refresh, item, favourite, price and span bits, which are all the
        // inputs that come from the item.
        if ((dirtyFlags & 0x9dL) != 0) {


            // For example, after only setModule the flags are 0x10; 0x10 & 0x91 is non-zero, so
            // this block runs, as do the 0x94 and 0x98 blocks, while the 0xa2 block does not.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (Module != null) {
                        // read module.is2Or3SpanCount
                        ModuleIs2Or3SpanCount1 = Module.is2Or3SpanCount();
                    }
                    // Registering slot 0 replaces any earlier observable; with a null item it
                    // registers null, so the old item's changes stop reaching this binding.
                    updateRegistration(0, ModuleIs2Or3SpanCount1);
                // A null item or observable leaves the flag false, which later hides tvPrice and
                // shows tvPrice2.
                if (ModuleIs2Or3SpanCount1 != null) {
                    // read module.is2Or3SpanCount.get()
                    ModuleIs2Or3SpanCount = ModuleIs2Or3SpanCount1.get();
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(ModuleIs2Or3SpanCount) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read module.is2Or3SpanCount.get() ? View.VISIBLE : View.GONE
                ModuleIs2Or3SpanCountViewVISIBLEViewGONE = ((ModuleIs2Or3SpanCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read module.is2Or3SpanCount.get() ? View.GONE : View.VISIBLE
                ModuleIs2Or3SpanCountViewGONEViewVISIBLE = ((ModuleIs2Or3SpanCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x94L) != 0) {
                    if (Module != null) {
                        // read module.kShopPrice
                        ModuleKShopPrice1 = Module.getKShopPrice();
                    }
                    // Slot 2 watches the price text; a null observable or value leaves the text
                    // null, which clears both price views.
                    updateRegistration(2, ModuleKShopPrice1);


                if (ModuleKShopPrice1 != null) {
                    // read module.kShopPrice.get()
                    ModuleKShopPrice = ModuleKShopPrice1.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                if (Module != null) {
                    // read module.isFavObs
                    ModuleIsFavObs1 = Module.isFavObs();
                }
                // Slot 3 watches the favourite state; without an item the state stays false and
                // the uncollected icon is chosen.
                updateRegistration(3, ModuleIsFavObs1);


                if (ModuleIsFavObs1 != null) {
                    // read module.isFavObs.get()
                    ModuleIsFavObs = ModuleIsFavObs1.get();
                }
                if((dirtyFlags & 0x98L) != 0) {
                    if(ModuleIsFavObs) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read module.isFavObs.get() ? @drawable/new_collected_icon : @drawable/new_uncollect_icon
                ModuleIsFavObsIvGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon = ((ModuleIsFavObs) ? (AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), R.drawable.new_collected_icon)) : (AppCompatResources.getDrawable(ivGoodsFavFlag.getContext(), R.drawable.new_uncollect_icon)));
            }

            }

        // 0xa2 covers a full refresh, a new placeholder model and an alpha change.
        if ((dirtyFlags & 0xa2L) != 0) {


            if (PlaceholderModel != null) {
                // read placeholderModel.alphaChangeObs
                PlaceholderModelAlphaChangeObs1 = PlaceholderModel.getAlphaChangeObs();
            }
            // With no model or no observable the alpha stays 0f, which makes the placeholder views
            // fully transparent.
            updateRegistration(1, PlaceholderModelAlphaChangeObs1);


            if (PlaceholderModelAlphaChangeObs1 != null) {
                // read placeholderModel.alphaChangeObs.get()
                PlaceholderModelAlphaChangeObs = PlaceholderModelAlphaChangeObs1.get();
            }
        }
        // Listeners are attached only on a full refresh; they are fixed objects that read the
        // current fields on each tap, so later passes leave them alone.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivGoodsFavFlag.setOnClickListener(mCallback99);
            this.mboundView0.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Sets the collected or uncollected drawable chosen above, which was loaded with the
            // favourite icon's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGoodsFavFlag, ModuleIsFavObsIvGoodsFavFlagAndroidDrawableNewCollectedIconIvGoodsFavFlagAndroidDrawableNewUncollectIcon);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // View.setAlpha needs API 11, so on older devices the views keep their current alpha.
            if(getBuildSdkInt() >= 11) {

                // All five placeholder views share the one alpha value.
                this.ivPlaceholderBg.setAlpha(PlaceholderModelAlphaChangeObs);
                this.vPlaceholderColor.setAlpha(PlaceholderModelAlphaChangeObs);
                this.vPlaceholderMarketPrice.setAlpha(PlaceholderModelAlphaChangeObs);
                this.vPlaceholderPrice.setAlpha(PlaceholderModelAlphaChangeObs);
                this.vPlaceholderShopPrice.setAlpha(PlaceholderModelAlphaChangeObs);
            }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Both price views get the same text; the visibility step below decides which of them
            // is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, ModuleKShopPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, ModuleKShopPrice);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // A true span flag shows tvPrice and hides tvPrice2, and a false or missing flag does
            // the reverse, so exactly one of the two is visible.
            this.tvPrice.setVisibility(ModuleIs2Or3SpanCountViewVISIBLEViewGONE);
            this.tvPrice2.setVisibility(ModuleIs2Or3SpanCountViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each OnClickListener received in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods Module = mModule;
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                // Without a listener the tap does nothing; the item may still be null and is
                // passed on as it is.
                ClickJavaLangObjectNull = (Click != null);
                if (ClickJavaLangObjectNull) {




                    // The tapped icon, the root's context and the current item go to the favourite
                    // handler.
                    Click.onFavoriteFlagClick(callbackArg_0, getRoot().getContext(), Module);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.bean.Goods Module = mModule;
                // click
                com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                // Same null check, for a tap on the whole item.
                ClickJavaLangObjectNull = (Click != null);
                if (ClickJavaLangObjectNull) {




                    // Passes goodsImg rather than the tapped root view, together with the root's
                    // context and the item.
                    Click.goodsClick(getRoot().getContext(), goodsImg, Module);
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
        flag 8 (0x100L), flag 12 (0x1000L): module.is2Or3SpanCount.get() is false
        flag 9 (0x200L), flag 13 (0x2000L): module.is2Or3SpanCount.get() is true
        flag 10 (0x400L): module.isFavObs.get() is false
        flag 11 (0x800L): module.isFavObs.get() is true
    flag mapping end*/
}
