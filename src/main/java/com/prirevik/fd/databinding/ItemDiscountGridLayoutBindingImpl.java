/*
 * Binds one discount grid item from a Goods: thumbnail, market price, shop price from the goods'
 * kShopPrice field and discount text from its kOff field, and routes taps on the item and its cart
 * icon to a BaseAdapter.ClickListener. Setters and the ObservableField callbacks set bits in
 * mDirtyFlags (0x1 kOff, 0x2 kShopPrice, 0x4 module, 0x8 click, 0x10 full refresh) and request a
 * rebind. executeBindings takes those bits and updates only the views whose inputs changed. The
 * two click listeners are attached on full refreshes and, through _internalCallbackOnClick, read
 * mModule and mClick at tap time.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.base.adapter.BaseAdapter;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.utils.BindingAdpUtils;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemDiscountGridLayoutBindingImpl extends ItemDiscountGridLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts fully set, then the constructor's invalidateAll replaces it with 0x10; every access
     * holds the instance lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FDFontTextView offText;

    @NonNull
    private final ImageView cartIcon;

    /**
     * Dispatches with source id 2, the cart branch of _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener cartClickCallback;

    /**
     * Dispatches with source id 1, the item-level goods click.
     */
    @Nullable
    private final View.OnClickListener goodsClickCallback;

    public ItemDiscountGridLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six views are located in the layout: 0 the root, 1 the image, 2 the discount text, 3
        // shop price, 4 market price, 5 the cart icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDiscountGridLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot count 2: slot 0 observes kOff and slot 1 observes kShopPrice.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.goodsImg.setTag(null);
        this.marketPrice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offText = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.offText.setTag(null);
        this.cartIcon = (android.widget.ImageView) bindings[5];
        this.cartIcon.setTag(null);
        this.shopPrice.setTag(null);
        setRootTag(root);
        // listeners
        cartClickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        goodsClickCallback = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the click listeners, so they are set on the
                // first pass and after each full invalidation.
                mDirtyFlags = 0x10L;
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
        // Accepts module and click; any other id returns false.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.base.adapter.BaseAdapter.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 falls in none of the view masks: a new listener takes effect because the
            // callbacks read mClick when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in executeBindings: 0 for kOff, 1 for kShopPrice.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKOff((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleKShopPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKOff(androidx.databinding.ObservableField<java.lang.Integer> ModuleKOff, int fieldId) {
        // Only whole-field changes count; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(androidx.databinding.ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change during this pass sets a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> moduleKOff = null;
        String moduleKShopPriceGet = null;
        ObservableField<String> moduleKShopPrice = null;
        Integer moduleKOffGet = null;
        Goods module = mModule;
        BaseAdapter.ClickListener click = mClick;
        String moduleGoodsThumb = null;

        // 0x17 covers every bit except 0x8, since a click change alone needs no view update.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (module != null) {
                        moduleKOff = module.getKOff();
                    }
                // Re-registering moves observation to the current module's kOff, so a new Goods
                // stops updates from the old field.
                updateRegistration(0, moduleKOff);

                    if (moduleKOff != null) {
                        moduleKOffGet = moduleKOff.get();
                    }
            }
            // The thumbnail is read only when the module itself changed or on a full refresh, not
            // on field changes.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (module != null) {
                        moduleGoodsThumb = module.getGoods_thumb();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (module != null) {
                        moduleKShopPrice = module.getKShopPrice();
                    }
                // The shop price follows the kShopPrice field, so a price update re-binds without
                // a new Goods.
                updateRegistration(1, moduleKShopPrice);

                    if (moduleKShopPrice != null) {
                        moduleKShopPriceGet = moduleKShopPrice.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdpUtils.imageLoader(this.goodsImg, moduleGoodsThumb);
            // The market price is derived from the whole Goods, so it refreshes only with a new
            // module or a full refresh.
            BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(goodsClickCallback);
            // The cart icon goes through BindingAdpUtils.singleClick while the root gets a plain
            // listener.
            BindingAdpUtils.singleClick(this.cartIcon, cartClickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null module or kOff passes null to setOff.
            BindingAdpUtils.setOff(this.offText, moduleKOffGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.shopPrice, moduleKShopPriceGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read the current fields at tap time and do nothing while no listener is
        // set.
        switch (sourceId) {
            case 1: {
                Goods module = mModule;
                BaseAdapter.ClickListener click = mClick;

                if (click != null) {
                    // The image view, not the tapped root, is passed to goodsClick.
                    click.goodsClick(getRoot().getContext(), goodsImg, module);
                }
                break;
            }
            case 2: {
                Goods module = mModule;
                BaseAdapter.ClickListener click = mClick;

                if (click != null) {
                    // The cart branch passes the tapped view itself.
                    click.cartClick(callbackArg_0, getRoot().getContext(), module);
                }
                break;
            }
        }
    }
}
