/*
 * Binds a Goods item and a click handler into the add-to-cart popup. Setters record which input
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs are marked. The
 * ObservableBoolean from getKOnFlash is registered as local field 0, so a flash-sale toggle marks
 * bit 0x1 through onFieldChange. Four click listeners are built once with this binding as their
 * Listener and source ids 1 to 4, which match the cases of _internalCallbackOnClick; those cases
 * forward to whatever mClick holds at that moment.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.vc.AddcartDlgVC;

public class KGoodsDetailAdd2cartPwLayoutBindingImpl extends KGoodsDetailAdd2cartPwLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no expression to fixed slots 7 to 16 of the bindings array.
     * Slots 0 to 6 belong to the root and the six views whose tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_pop_layout, 7);
        sViewsWithIds.put(R.id.close_view, 8);
        sViewsWithIds.put(R.id.add2cart_goods_img, 9);
        sViewsWithIds.put(R.id.selected_style_tv, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.add2cart_color_recyclerview, 12);
        sViewsWithIds.put(R.id.add2cart_size_recyclerview, 13);
        sViewsWithIds.put(R.id.add2cart_size_data, 14);
        sViewsWithIds.put(R.id.amount_parent, 15);
        sViewsWithIds.put(R.id.add2cart_amount_btn, 16);
    }
    // views
    @NonNull
    private final View.OnClickListener mCallbackConfirm;
    /**
     * Each of these four listeners is created once in the constructor and attached to its view
     * only when flag 0x8 is set.
     */
    @NonNull
    private final View.OnClickListener mCallbackDismiss;
    @NonNull
    private final View.OnClickListener mCallbackAdd;
    @NonNull
    private final View.OnClickListener mCallbackReduce;

    public KGoodsDetailAdd2cartPwLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private KGoodsDetailAdd2cartPwLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one used for module.getKOnFlash(). Each cast
        // must match the view type found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            );
        // Clears the lookup tags on the seven expression-bearing views. setRootTag then records
        // this binding on the root view, so a later lookup on that view can find it.
        this.add2cartAddBtn.setTag(null);
        this.add2cartConfirmBtn.setTag(null);
        this.add2cartFlashSaleFlag.setTag(null);
        this.add2cartReduceBtn.setTag(null);
        this.add2cartShopPrice.setTag(null);
        this.idPopLayoutParent.setTag(null);
        this.marketPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackConfirm = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        // These source ids must match the switch in _internalCallbackOnClick: 1 is dismiss, 2 is
        // reduce, 3 is add and 4 is confirm.
        mCallbackDismiss = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallbackAdd = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallbackReduce = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Runs after all four listeners exist. The 0x8 it sets is what makes the first pass attach
        // them and fill text, prices and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone satisfies every mask executeBindings tests
                // (0x8, 0xa and 0xb), so any other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including 0x4 from setClick alone. It turns false
            // only after executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set variables by BR id. It returns false for any other id, so the
        // caller can tell that nothing was stored.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x2 falls inside masks 0xa and 0xb. A new Goods therefore refreshes the flag text,
            // both prices and the flag visibility, and re-registers the KOnFlash observable of the
            // new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable AddcartDlgVC.AddcartDlgClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is in no mask that executeBindings tests, so no view is touched. The callbacks
            // read mClick when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered in executeBindings. Changes reported
                // for any other slot are ignored.
                return onChangeModuleKOnFlash((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKOnFlash(androidx.databinding.ObservableBoolean ModuleKOnFlash, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1, and that is what an ObservableBoolean
        // reports when its value is set. Returning true tells the base class that a rebind is
        // needed.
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
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.String addcartFlashSaleFlagAndroidStringAppCategoryTabFlashsaleAddcartFlashSaleFlagAndroidStringAppSurprisegiftTitle = null;
        androidx.databinding.ObservableBoolean moduleKOnFlashField = null;
        boolean ModuleKOnFlash = false;
        boolean moduleIsSurpriseGift = false;
        boolean moduleKOnFlashOrSurpriseGift = false;
        com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent click = mClick;

        // 0xb covers a KOnFlash toggle (0x1), a new module (0x2) and a full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (module != null) {
                    // read module.KOnFlash
                    moduleKOnFlashField = module.getKOnFlash();
                }
                // Called even when the field is null. It drops the observer on a previous module's
                // ObservableBoolean and watches the new one, so toggles on a replaced Goods no
                // longer mark this binding.
                updateRegistration(0, moduleKOnFlashField);

                if (moduleKOnFlashField != null) {
                    // read module.KOnFlash.get()
                    ModuleKOnFlash = moduleKOnFlashField.get();
                }
            // Records which branch the flash value took. 0x100 (not on flash sale) triggers the
            // surprise-gift read further down.
            if((dirtyFlags & 0xbL) != 0) {
                if(ModuleKOnFlash) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The flag text depends only on the module. It is rebuilt for 0x2 or 0x8, but not when
            // a KOnFlash toggle (0x1) is the only change.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (module != null) {
                        // read module.is_surprise_gift()
                        moduleIsSurpriseGift = module.is_surprise_gift();
                    }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(moduleIsSurpriseGift) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The surprise-gift label takes priority: a gift item shows app_surprisegift_title
                // and any other item shows app_category_tab_flashsale, whether or not it is on
                // flash sale right now.
                if(moduleIsSurpriseGift) {
                    addcartFlashSaleFlagAndroidStringAppCategoryTabFlashsaleAddcartFlashSaleFlagAndroidStringAppSurprisegiftTitle = add2cartFlashSaleFlag.getResources().getString(R.string.app_surprisegift_title);
                } else {
                    addcartFlashSaleFlagAndroidStringAppCategoryTabFlashsaleAddcartFlashSaleFlagAndroidStringAppSurprisegiftTitle = add2cartFlashSaleFlag.getResources().getString(R.string.app_category_tab_flashsale);
                }
            }
        }

        // not on flash sale: the flag is still shown for a surprise gift
        if ((dirtyFlags & 0x100L) != 0) {

                // Needed when 0x1 is the only bit set. The gift read above was skipped in that
                // case, and moduleIsSurpriseGift would otherwise stay false. Example: KOnFlash
                // goes from true to false on a gift item. The flags arrive as 0x1, the earlier
                // branch adds 0x100, and this read returns true, so the flag stays VISIBLE.
                if (module != null) {
                    // read module.is_surprise_gift()
                    moduleIsSurpriseGift = module.is_surprise_gift();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(moduleIsSurpriseGift) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        int addcartFlashSaleFlagViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xbL) != 0) {

                // Short-circuits: when the item is on flash sale the gift value is irrelevant. A
                // null module leaves both values false, which hides the flag.
                moduleKOnFlashOrSurpriseGift = ((ModuleKOnFlash) ? (true) : (moduleIsSurpriseGift));

                if(moduleKOnFlashOrSurpriseGift)
                {
                    addcartFlashSaleFlagViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    if((dirtyFlags & 0xbL) != 0) {
                            dirtyFlags |= 0x20L;
                    }
                }
                else
                {
                    addcartFlashSaleFlagViewVISIBLEViewGONE = android.view.View.GONE;
                    if((dirtyFlags & 0xbL) != 0) {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // Listeners are attached only on a full invalidation. Later handler changes reach the
        // views only through the callbacks' click-time lookup of mClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.add2cartAddBtn.setOnClickListener(mCallbackAdd);
            // The confirm button goes through BindingAdpUtils.singleClick, while the other three
            // listeners are set directly on their views.
            com.prirevik.fd.utils.BindingAdpUtils.singleClick(this.add2cartConfirmBtn, mCallbackConfirm);
            this.add2cartReduceBtn.setOnClickListener(mCallbackReduce);
            // A tap on the outer root layout calls click.dismiss() through source id 1.
            this.idPopLayoutParent.setOnClickListener(mCallbackDismiss);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.add2cartFlashSaleFlag, addcartFlashSaleFlagAndroidStringAppCategoryTabFlashsaleAddcartFlashSaleFlagAndroidStringAppSurprisegiftTitle);
            // Both price adapters receive the Goods itself, which may be null. They run only on
            // 0x2 or 0x8, so a KOnFlash toggle by itself does not redraw the prices.
            com.prirevik.fd.utils.BindingAdpUtils.setPriceWithFlashStatus(this.add2cartShopPrice, module);
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Unlike the text, visibility follows KOnFlash toggles because it is guarded by mask
            // 0xb.
            this.add2cartFlashSaleFlag.setVisibility(addcartFlashSaleFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the listener that fired. Each case copies mClick into a local and
        // does nothing when it is null. Only confirm passes the clicked view on to the handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.reduce();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.add();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.prirevik.fd.vc.AddcartDlgVC.AddcartDlgClickEvent click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.confirm(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.KOnFlash
        flag 1 (0x2L): module
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): module.KOnFlash.get() || module.is_surprise_gift is false
        flag 5 (0x20L): module.KOnFlash.get() || module.is_surprise_gift is true
        flag 6 (0x40L): module.is_surprise_gift is false
        flag 7 (0x80L): module.is_surprise_gift is true
        flag 8 (0x100L): module.KOnFlash.get() is false
        flag 9 (0x200L): module.KOnFlash.get() is true
    flag mapping end*/
}
