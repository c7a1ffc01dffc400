/*
 * Binds one Goods to a flash-sale card: the thumbnail into the image, the market price through a
 * helper, the selling price from the observable kShopPrice, and a root click that calls the click
 * handler. setModule, setPosition and setClick set bits 0x2, 0x4 and 0x10, notify and request a
 * rebind. A change inside kShopPrice, watched as local field 0, sets 0x1. executeBindings takes
 * the flags, re-registers the current kShopPrice observable and updates only the views whose bits
 * are set. A tap goes through mCallback36 to _internalCallbackOnClick, which reads module,
 * position and click at tap time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class ItemHomeFlashSaleHorizontalItemV1BindingImpl extends ItemHomeFlashSaleHorizontalItemV1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the unbound views are found by id, at slots 4 to 6. The image and two price views
        // in slots 1 to 3 are found by their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.container_view, 4);
        sViewsWithIds.put(R.id.ftv_favourable, 5);
        sViewsWithIds.put(R.id.shadow_tv, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback36;

    public ItemHomeFlashSaleHorizontalItemV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeFlashSaleHorizontalItemV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for module.kShopPrice.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        this.flashSaleMarketPrice.setTag(null);
        this.flashSaleSellingPrice.setTag(null);
        this.goodsImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first pass can attach
        // it; source id 1 comes back in _internalCallbackOnClick.
        mCallback36 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 meets all three masks in executeBindings (0x23, 0x22 and 0x20), so a full
                // invalidation refreshes every view and attaches the listener.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods module) {
        this.mModule = module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // No mask in executeBindings includes 0x4; the position is read only when a tap
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setIsLast(@Nullable java.lang.Boolean isLast) {
        this.mIsLast = isLast;
    }
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click) {
        this.mClick = click;
        synchronized(this) {
            // Like position, bit 0x10 reaches no view; the handler is read from mClick on each
            // tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleKShopPrice((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleKShopPrice(ObservableField<java.lang.String> ModuleKShopPrice, int fieldId) {
        // Only BR._all, the id that ObservableField.set notifies with, counts here; returning true
        // makes the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.Goods module = mModule;
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        java.lang.String moduleGoodsThumb = null;
        java.lang.Integer position = mPosition;
        java.lang.String moduleKShopPriceGet = null;
        ObservableField<java.lang.String> moduleKShopPriceJavaLangStringModuleKShopPrice = null;

        // 0x23 covers kShopPrice, module and full invalidation. Example: a kShopPrice change alone
        // gives 0x1, so the 0x22 test skips reading goods_thumb, and it also skips the view block
        // that would use it.
        if ((dirtyFlags & 0x23L) != 0) {
                if (module != null) {
                    if ((dirtyFlags & 0x22L) != 0) {
                        // read module.goods_thumb
                        moduleGoodsThumb = module.getGoods_thumb();
                    }
                    // read module.kShopPrice
                    moduleKShopPriceJavaLangStringModuleKShopPrice = module.getKShopPrice();
                }
                // Runs even when module is null, so a listener left on a previous module's
                // kShopPrice is dropped and that object no longer triggers rebinds.
                updateRegistration(0, moduleKShopPriceJavaLangStringModuleKShopPrice);

                if (moduleKShopPriceJavaLangStringModuleKShopPrice != null) {
                    // read module.kShopPrice.get()
                    moduleKShopPriceGet = moduleKShopPriceJavaLangStringModuleKShopPrice.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Receives the whole Goods, possibly null, so it reruns on any module change.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.flashSaleMarketPrice, module);
            com.prirevik.fd.utils.BindingAdpUtils.imageLoaderNoCircle(this.goodsImg, moduleGoodsThumb);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // With a null module or a null kShopPrice, the text is set to null.
            TextViewBindingAdapter.setText(this.flashSaleSellingPrice, moduleKShopPriceGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation; the callback reads the current fields on each
            // tap, so later variable changes need no reattachment.
            this.mboundView0.setOnClickListener(mCallback36);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copy fields into locals
        com.prirevik.fd.bean.Goods module = mModule;
        java.lang.Integer position = mPosition;
        com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent click = mClick;
        // is click != null
        boolean clickJavaLangObjectNull = false;

        // A tap does nothing when no click handler is set.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Passes the tapped view and the boxed position, which may be null.
            click.onFlashSaleClick(module, callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): position
        flag 3 (0x8L): isLast
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
