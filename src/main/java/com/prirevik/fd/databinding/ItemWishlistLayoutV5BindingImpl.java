/*
 * Binds a wishlist item layout to a Goods object: the constructor locates 22 views by slot, and
 * setModule stores the goods, marks bit 0x1 and schedules a rebind. executeBindings then copies
 * the goods name, its favorite count and a market price into three text views. A 64-bit dirty mask
 * shared under the instance lock records what changed between rebinds: 0x1 means the goods object,
 * 0x2 means invalidate everything. Reads and writes of the mask all happen inside
 * synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;

public class ItemWishlistLayoutV5BindingImpl extends ItemWishlistLayoutV5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; slots 1 to 3 are missing here
        // because those text views are found through layout binding tags instead of IDs.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.shop_price, 14);
        sViewsWithIds.put(R.id.tv_stock_tips, 15);
        sViewsWithIds.put(R.id.cl_size_container, 16);
        sViewsWithIds.put(R.id.iv_like, 17);
        sViewsWithIds.put(R.id.iv_btn_add, 18);
        sViewsWithIds.put(R.id.cl_delete_container, 19);
        sViewsWithIds.put(R.id.iv_delete, 20);
        sViewsWithIds.put(R.id.tv_delete, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWishlistLayoutV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots, enough for the root at slot 0 and every indexed view up to slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemWishlistLayoutV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, and each cast reads the slot given to that
        // view above or by its binding tag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tag that mapBindings used to find these views, so later lookups do
        // not match them again.
        this.goodsName.setTag(null);
        this.marketPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvColorValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing it, so after construction only the
                // invalidate-all bit is set and the next executeBindings rewrites all three views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.module is accepted; any other ID returns false and leaves the binding unchanged.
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
            // Sets bit 0x1 under the lock so a concurrent executeBindings either sees it or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together so that changes made while binding is
            // running stay in the mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleFavorite_count = null;
        java.lang.String moduleName = null;
        com.prirevik.fd.bean.Goods module = mModule;

        // 0x3 covers both the module bit and the invalidate-all bit; for example after setModule
        // the mask is 0x1, 0x1 & 0x3 = 1, and the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null module, both strings stay null and the two text views are set to
                // null text.
                if (module != null) {
                    // read module.favorite_count
                    moduleFavorite_count = module.getFavorite_count();
                    // read module.name
                    moduleName = module.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, moduleName);
            // Receives the whole goods object, which may be null, and it runs on the same
            // condition as the two text updates.
            BindingAdpUtils.setMarketPriceWithGoodsInfo(this.marketPrice, module);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorValue, moduleFavorite_count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
