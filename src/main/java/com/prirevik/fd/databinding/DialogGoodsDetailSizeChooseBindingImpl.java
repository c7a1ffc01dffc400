/*
 * Connects the views of the goods-detail size dialog layout to the fields of
 * DialogGoodsDetailSizeChooseBinding and applies its fixed styling. The constructor lets
 * mapBindings fill a 24-slot array from the inflated tree, hands the typed views to the
 * superclass, clears the binding tags and calls invalidateAll, which sets the single dirty bit and
 * asks the library to schedule a rebind. executeBindings later copies and clears mDirtyFlags under
 * the object's lock. When bit 0 was set, it sets the button font and builds two backgrounds. No
 * variables or observable fields are declared, so within this class nothing but invalidateAll
 * re-arms that bit after the first pass.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogGoodsDetailSizeChooseBindingImpl extends DialogGoodsDetailSizeChooseBinding  {

    /**
     * Null because mapBindings has no included layouts to bind separately for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the bindings array for views found by ID; slots 0 to 3 are
        // absent here, so mapBindings locates those through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outside_view, 4);
        sViewsWithIds.put(R.id.size_title_tv, 5);
        sViewsWithIds.put(R.id.size_chart_enter_tv, 6);
        sViewsWithIds.put(R.id.v_bottom_line, 7);
        sViewsWithIds.put(R.id.ftv_elasticity, 8);
        sViewsWithIds.put(R.id.iv_elasticity, 9);
        sViewsWithIds.put(R.id.ll_center_size, 10);
        sViewsWithIds.put(R.id.fl_layout, 11);
        sViewsWithIds.put(R.id.tv_sku_amount_tips, 12);
        sViewsWithIds.put(R.id.ll_add_btn, 13);
        sViewsWithIds.put(R.id.ll_bottom_left_container_clearsale, 14);
        sViewsWithIds.put(R.id.clearsale_shopPrice, 15);
        sViewsWithIds.put(R.id.ll_points, 16);
        sViewsWithIds.put(R.id.ftv_points, 17);
        sViewsWithIds.put(R.id.clearsale_marketPrice, 18);
        sViewsWithIds.put(R.id.ll_bottom_left_container, 19);
        sViewsWithIds.put(R.id.shopPrice, 20);
        sViewsWithIds.put(R.id.marketPrice, 21);
        sViewsWithIds.put(R.id.ll_add_loading, 22);
        sViewsWithIds.put(R.id.ftv_stock_tips, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGoodsDetailSizeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, slots 0 to 23, with 4 to 23 filled through sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogGoodsDetailSizeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to track. Each slot is cast to
        // the type of the matching superclass parameter, so a layout change that alters a view's
        // type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FlowLayout) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find these three views, now that each one is held in
        // a field.
        this.addToCartBtn.setTag(null);
        this.ftvSizeDetails.setTag(null);
        this.functionLayout.setTag(null);
        // The root ConstraintLayout in slot 0 is kept in a private field rather than exposed
        // through the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can return this binding when looked
        // up from that view.
        setRootTag(root);
        // Comes last so the first pass of executeBindings is armed only after every view field
        // above has been assigned.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with exactly 0x1 and then requests a
     * rebind; the lock pairs with the one in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings clears the flags.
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
     * No layout variables exist, so the value is dropped and nothing is stored, yet true comes
     * back for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (count 0), so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock. An invalidateAll that lands after this point sets
            // the bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor dirtyFlags is 0x1 and this block runs; a second call with
        // no invalidateAll in between sees 0 and applies nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // Resolves the text_font_gothicb string from the button's own resources and passes it
            // with the button to BindingAdpUtils.fontPath.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.addToCartBtn, this.addToCartBtn.getResources().getString(R.string.text_font_gothicb));
            // Passes 2.0f in one float slot and the color_0c_000000 color, resolved by
            // getColorFromResource against the view's context, with every other argument null.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.ftvSizeDetails
                , (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 2.0f, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, getColorFromResource(this.ftvSizeDetails, R.color.color_0c_000000), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Boolean)null);
            // Same helper for functionLayout with 20.0f in two adjacent float slots and the white
            // color. These values are literals, so changing the styling means editing the
            // arguments here.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.functionLayout
                , (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, 20.0f, 20.0f, (java.lang.Float)null, (java.lang.Float)null, getColorFromResource(this.functionLayout, R.color.white), (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
