/*
 * Fills a viewed-goods history row from a Goods: the name, the favorite count (shown in
 * tvColorValue) and the market price through BindingAdpUtils.setMarketPriceWithGoodsInfo.
 * setModule sets bit 0x1 and requests a rebind. executeBindings then reads the bean's getters once
 * and writes the three views, writing null texts when no bean is set. The other twenty-one views
 * are located by id and held in fields, with no binding of their own. No observable is registered,
 * so changes inside the same Goods show only after setModule or invalidateAll is called again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemViewHistoryLayoutBindingImpl extends ItemViewHistoryLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 24 hold views found by id. Slot 0 is the root, and slots 1 to 3 are the
        // tagged name, market price and favorite count texts.
        sViewsWithIds.put(R.id.cl_function_container, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.cl_goods_info_container, 7);
        sViewsWithIds.put(R.id.fl_select_flag_container, 8);
        sViewsWithIds.put(R.id.iv_goods_selected_flag, 9);
        sViewsWithIds.put(R.id.v_bg, 10);
        sViewsWithIds.put(R.id.rl_goods_img, 11);
        sViewsWithIds.put(R.id.goods_img, 12);
        sViewsWithIds.put(R.id.tv_flashsale, 13);
        sViewsWithIds.put(R.id.fbl_flag_container, 14);
        sViewsWithIds.put(R.id.tv_sold, 15);
        sViewsWithIds.put(R.id.tv_fav_num, 16);
        sViewsWithIds.put(R.id.shop_price, 17);
        sViewsWithIds.put(R.id.tv_stock_tips, 18);
        sViewsWithIds.put(R.id.cl_size_container, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
        sViewsWithIds.put(R.id.iv_btn_add, 21);
        sViewsWithIds.put(R.id.cl_delete_container, 22);
        sViewsWithIds.put(R.id.iv_delete, 23);
        sViewsWithIds.put(R.id.tv_delete, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewHistoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root, three tagged views and twenty-one id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemViewHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives a field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (android.view.View) bindings[10]
            );
        // The tags that located the root and the three bound texts are cleared once these views
        // are held in fields.
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is full invalidation. Together with the bean's bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.Goods Module) {
        this.mModule = Module;
        synchronized(this) {
            // Marks the bean changed even when the same instance is passed again. The texts
            // refresh on the next scheduled bind, not within this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setModule during the bind keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleFavoriteCount = null;
        java.lang.String moduleName = null;
        com.prirevik.fd.bean.Goods module = mModule;

        // Example: a new binding holds 0x2 from invalidateAll, and 0x2 & 0x3 = 0x2, so all three
        // views are written even before setModule. In that case module is null and the two texts
        // get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.favorite_count
                    moduleFavoriteCount = module.getFavorite_count();
                    // read module.name
                    moduleName = module.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            // Receives the whole bean, null included, so the price text depends on that method's
            // own handling of a missing Goods.
            com.prirevik.fd.utils.BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorValue, moduleFavoriteCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so no field change can mark this row dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
