/*
 * Binds a Goods value and a click-event handler to a layout's views, and keeps those views current
 * as the Goods observables change. Setters and observable callbacks OR bits into mDirtyFlags under
 * the object lock and then ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Bits 0x1 to 0x8 track the four observables, 0x10 the
 * Goods, 0x20 the handler, and 0x40 the full first pass, which also wires the three click
 * listeners. Clicks reach _internalCallbackOnClick, which reads the current Goods and handler at
 * the moment of the click.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implements the callback Listener interface; its _internalCallbackOnClick handles the source ids
 * 1 to 3 given to the three callback objects.
 */
public class ItemWeekhotLineLayoutBindingImpl extends ItemWeekhotLineLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sViewsWithIds null, mapBindings gets no id lookup table, so all ten slots are
        // filled from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * The three callbacks are created once in the constructor and never replaced, because they
     * read mModule and mClick only when a click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public ItemWeekhotLineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 10-slot array: slot 0 is the root LinearLayout, and
        // slots 1 to 9 are the views passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWeekhotLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in
        // updateRegistration and onFieldChange. The casts fix which slot holds which view; for
        // example, slot 9 is add2cartImg and slot 1 is googsImg.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // Each mapped view's tag is cleared once its slot is known, because the tag only served to
        // locate it.
        this.add2cartImg.setTag(null);
        this.goodsNameTextview.setTag(null);
        this.goodsOffTextview.setTag(null);
        this.googsImg.setTag(null);
        this.l1.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.prirevik.fd.widget.FDFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shopPrice.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback114 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        // Source id 1 serves the root view, 2 serves l1 and 3 serves add2cartImg; each id selects
        // the matching case in _internalCallbackOnClick.
        mCallback112 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Schedules the first, full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and replaces the all-ones start value. Any
                // earlier bits are covered anyway, because 0x40 alone passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // to this layout. A value of the wrong type for module or click throws ClassCastException
        // at the cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        // Bit 0x10 is in every data mask of executeBindings, so a new Goods refreshes all data
        // views and re-registers all four observables. A null Goods leaves every read null or
        // false, so the save icon falls back to mysaved.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent Click) {
        // Bit 0x20 is in no mask tested by executeBindings, so a new handler changes no view. The
        // click cases pick it up on the next click, because they read mClick then.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is kSaveFlag, 1 kOff, 2
        // kfavCount and 3 kShopPrice. Returning true marks the binding dirty; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKSaveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModuleKfavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKSaveFlag(androidx.databinding.ObservableBoolean ModuleKSaveFlag, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is what ObservableBoolean and
        // ObservableField report when set; other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        // Bit 0x2 reruns only the blocks masked with 0x52, which read kOff and set
        // goodsOffTextview.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKfavCount(androidx.databinding.ObservableField<java.lang.String> ModuleKfavCount, int fieldId) {
        // Bit 0x4 reruns only the 0x54 blocks, which read kfavCount and set the text of
        // mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Bit 0x8 reruns only the 0x58 blocks, which read kShopPrice and set shopPrice.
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
        // The bits are taken and cleared in one locked step. Changes that arrive while views
        // update then set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or false default when its read block is skipped. It is only
        // read by a view block guarded by the same mask, so a stale default is never applied.
        java.lang.Integer moduleKOffGet = null;
        java.lang.String moduleGoods_thumb = null;
        java.lang.String moduleKfavCountGet = null;
        com.prirevik.fd.bean.Goods module = mModule;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxModuleKSaveFlagGetAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMysavedAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMysaved = null;
        com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;
        boolean moduleKSaveFlagGet = false;
        java.lang.String moduleKShopPriceGet = null;
        java.lang.String moduleName = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        androidx.databinding.ObservableBoolean moduleKSaveFlag = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleKOff = null;
        androidx.databinding.ObservableField<java.lang.String> moduleKfavCount = null;

        // 0x5f covers the four observables, the Goods and the full pass, so a dirtyFlags of 0x20
        // alone (a new click handler) skips every read. Example: 0x2 runs only the 0x52 read and
        // view blocks, while 0x10 runs them all.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs when kSaveFlag changed, when the Goods changed, or on the full pass.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (module != null) {
                        // read module.kSaveFlag
                        moduleKSaveFlag = module.getKSaveFlag();
                    }
                    // Registration runs even when moduleKSaveFlag is null, which drops the watch
                    // on a previous Goods' observable.
                    updateRegistration(0, moduleKSaveFlag);


                    if (moduleKSaveFlag != null) {
                        // read module.kSaveFlag.get()
                        moduleKSaveFlagGet = moduleKSaveFlag.get();
                    }
                // The drawable chosen below follows moduleKSaveFlagGet. True gives fav_saved;
                // false, including when the Goods or kSaveFlag is null, gives mysaved. Either one
                // is loaded with mboundView7's context.
                if((dirtyFlags & 0x51L) != 0) {
                    if(moduleKSaveFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read module.kSaveFlag.get()? @drawable/fav_saved : @drawable/mysaved
                    androidxDatabindingViewDataBindingSafeUnboxModuleKSaveFlagGetAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMysavedAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMysaved = moduleKSaveFlagGet ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.fav_saved) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.mysaved);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (module != null) {
                        // read module.kOff
                        moduleKOff = module.getKOff();
                    }
                    // Field 1 watches kOff; its Integer may stay null, and setOff1 receives it as
                    // it is.
                    updateRegistration(1, moduleKOff);


                    if (moduleKOff != null) {
                        // read module.kOff.get()
                        moduleKOffGet = moduleKOff.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (module != null) {
                        // read module.kfavCount
                        moduleKfavCount = module.getKfavCount();
                    }
                    updateRegistration(2, moduleKfavCount);


                    if (moduleKfavCount != null) {
                        // read module.kfavCount.get()
                        moduleKfavCountGet = moduleKfavCount.get();
                    }
            }
            // goods_thumb and name come from plain getters with no observable, so they refresh
            // only on a new Goods or on the full pass (0x50).
            if ((dirtyFlags & 0x50L) != 0) {


                    if (module != null) {
                        // read module.goods_thumb
                        moduleGoods_thumb = module.getGoods_thumb();
                        // read module.name
                        moduleName = module.getName();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (module != null) {
                        // read module.kShopPrice
                        moduleKShopPrice = module.getKShopPrice();
                    }
                    updateRegistration(3, moduleKShopPrice);


                    if (moduleKShopPrice != null) {
                        // read module.kShopPrice.get()
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        // Listeners are set only on the full pass. Because the callbacks read mModule and mClick
        // at click time, they need no rewiring when either changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // add2cartImg gets its listener through BindingAdpUtils.singleClick, while the other
            // two views use setOnClickListener directly.
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartImg, this.mCallback114);
            this.l1.setOnClickListener(mCallback113);
            this.mboundView0.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTextview, moduleName);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoader(this.googsImg, moduleGoods_thumb);
            // setMarketPriceWithGoodsInfo receives the whole Goods, which may be null, rather than
            // a single field.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setOff1(this.goodsOffTextview, moduleKOffGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The read block and this view block both use mask 0x51, so the drawable local has
            // always been assigned when it is used here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxModuleKSaveFlagGetAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMysavedAndroidDrawableMboundView7AndroidContextContextAndroidDrawableMysaved);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moduleKfavCountGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case first copies mModule and mClick into locals, so one click uses a consistent
        // pair even if a setter runs meanwhile. With no handler set, the click is ignored. Case 1
        // passes googsImg to the handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prirevik.fd.bean.Goods module = mModule;
                // click
                com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.goodsClick(this.getRoot().getContext(), this.googsImg, module);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prirevik.fd.bean.Goods module = mModule;
                // click
                com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.saveClick(this.getRoot().getContext(), module);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.prirevik.fd.bean.Goods module = mModule;
                // click
                com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistModel.WeeklyHotPlistClickEvent click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Only the cart case passes the clicked view (callbackArg_0) on to the
                    // handler.
                    click.cartClick(callbackArg_0, this.getRoot().getContext(), module);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kSaveFlag
        flag 1 (0x2L): module.kOff
        flag 2 (0x4L): module.kfavCount
        flag 3 (0x8L): module.kShopPrice
        flag 4 (0x10L): module
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): module.kSaveFlag.get()? @drawable/fav_saved : @drawable/mysaved
        flag 8 (0x100L): module.kSaveFlag.get()? @drawable/fav_saved : @drawable/mysaved
    flag mapping end*/
}
