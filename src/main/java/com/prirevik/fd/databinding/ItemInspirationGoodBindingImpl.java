/*
 * Binds one goods item, copying the text of the Goods module's kShopPrice observable into a text
 * view that has no id and keeping it current. setVariable or setModule stores the module and sets
 * bit 1, a change signalled by the registered observable sets bit 0, and invalidateAll sets bit 2.
 * executeBindings runs on any of these: it re-reads kShopPrice, re-registers it as local field 0
 * and writes its value. The four id-mapped views are only looked up and exposed.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemInspirationGoodBindingImpl extends ItemInspirationGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_default_bg, 1);
        sViewsWithIds.put(R.id.goods_bg, 2);
        sViewsWithIds.put(R.id.goodsImg, 3);
        sViewsWithIds.put(R.id.tv_market_price, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.prirevik.fd.bean.Goods mModule;

    public ItemInspirationGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at 0, the four id-mapped views at 1 to 4, and at 5 a text
        // view with no id that is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInspirationGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the kShopPrice observable, which executeBindings registers as
        // slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, and 0x4 falls within the 0x7 mask, so the first pass still
                // writes the text.
                mDirtyFlags = 0x4L;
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
        // Only the module id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 1 marks the variable as changed, and OR-ing keeps any kShopPrice change that is
            // still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // module.kShopPrice (field 0) is set once the adapter has refreshed the product's status
        if (localFieldId == 0 && fieldId == BR._all) {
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
        androidx.databinding.ObservableField<java.lang.String> moduleKShopPrice = null;
        java.lang.String moduleKShopPriceGet = null;
        // For example, setModule alone leaves 0x2, and 0x2 & 0x7 is nonzero, so the text is
        // refreshed. With a null module or a null kShopPrice, the registration is dropped and the
        // text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (module != null) {
                moduleKShopPrice = module.getKShopPrice();
            }
            updateRegistration(0, moduleKShopPrice);
            if (moduleKShopPrice != null) {
                moduleKShopPriceGet = moduleKShopPrice.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, moduleKShopPriceGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.kShopPrice
        flag 1 (0x2L): module
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
