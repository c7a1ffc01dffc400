/*
 * Binds a layout of 54 views to two variables. An Integer becomes the text of ftvNum. A
 * CommonPlaceholderModel's ObservableFloat alpha decides whether groupPlaceholderContainer is
 * shown. The setters and the observable's change callback only OR bits into mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. The constructor locates every view once and ends
 * with invalidateAll, so the first pass writes both bound views.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogCommonAdd2CartAdapterBindingImpl extends DialogCommonAdd2CartAdapterBinding  {

    /**
     * Null because this layout maps no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array that mapBindings fills. Slots 0 to 3 are
     * absent because those views are found by their binding tags, not by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, so every instance shares the same ID-to-slot table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_placeholder, 4);
        sViewsWithIds.put(R.id.outside_view, 5);
        sViewsWithIds.put(R.id.tv_shop_price, 6);
        sViewsWithIds.put(R.id.tv_market_price, 7);
        sViewsWithIds.put(R.id.color_size, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.picture_line, 10);
        sViewsWithIds.put(R.id.nsv_content_container, 11);
        sViewsWithIds.put(R.id.rv_goods_picture_container, 12);
        sViewsWithIds.put(R.id.goods_name, 13);
        sViewsWithIds.put(R.id.tv_detail_title, 14);
        sViewsWithIds.put(R.id.iv_detail_arrow, 15);
        sViewsWithIds.put(R.id.group_detail_entrance, 16);
        sViewsWithIds.put(R.id.cl_picture, 17);
        sViewsWithIds.put(R.id.v_bg, 18);
        sViewsWithIds.put(R.id.goodsImgTemp, 19);
        sViewsWithIds.put(R.id.goodsImg, 20);
        sViewsWithIds.put(R.id.color_line, 21);
        sViewsWithIds.put(R.id.tv_color_title, 22);
        sViewsWithIds.put(R.id.rv_goods_color_container, 23);
        sViewsWithIds.put(R.id.tv_size_title, 24);
        sViewsWithIds.put(R.id.ftv_fits, 25);
        sViewsWithIds.put(R.id.ftv_elasticity, 26);
        sViewsWithIds.put(R.id.iv_elasticity, 27);
        sViewsWithIds.put(R.id.rv_goods_size_container, 28);
        sViewsWithIds.put(R.id.size_detail_tv, 29);
        sViewsWithIds.put(R.id.size_detail_rv, 30);
        sViewsWithIds.put(R.id.scroll_flag, 31);
        sViewsWithIds.put(R.id.tv_size_describe, 32);
        sViewsWithIds.put(R.id.cl_quantity, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.tv_quantity, 35);
        sViewsWithIds.put(R.id.tv_sku_tips, 36);
        sViewsWithIds.put(R.id.view_h_1, 37);
        sViewsWithIds.put(R.id.view_h_2, 38);
        sViewsWithIds.put(R.id.view_h_3, 39);
        sViewsWithIds.put(R.id.view_h_4, 40);
        sViewsWithIds.put(R.id.view_w_1, 41);
        sViewsWithIds.put(R.id.view_w_2, 42);
        sViewsWithIds.put(R.id.ftv_add, 43);
        sViewsWithIds.put(R.id.ftv_sub, 44);
        sViewsWithIds.put(R.id.v_padding_bottom, 45);
        sViewsWithIds.put(R.id.v_placeholder_bg, 46);
        sViewsWithIds.put(R.id.shipping_fee_info, 47);
        sViewsWithIds.put(R.id.tv_goods_sold_out_tips, 48);
        sViewsWithIds.put(R.id.v_separate_line, 49);
        sViewsWithIds.put(R.id.tv_btn_checkout, 50);
        sViewsWithIds.put(R.id.v_loading_placeholder, 51);
        sViewsWithIds.put(R.id.v_add_loading, 52);
        // Slot 53 is the highest index used, which is why the constructor asks mapBindings for an
        // array of 54.
        sViewsWithIds.put(R.id.group_add_loading, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and puts each view in its slot. For example, the view
     * with R.id.goods_name lands in slot 13, and the private constructor then casts each slot to
     * its view type.
     */
    public DialogCommonAdd2CartAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private DialogCommonAdd2CartAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching registration slot 0 used for
        // alphaChangeObs. A slot whose view is not of the cast type throws ClassCastException
        // here, at construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[43]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.prirevik.fd.widget.RtlImageView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[50]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (android.widget.TextView) bindings[48]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[35]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[24]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[36]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[52]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        // Clears the binding tags that located these views, including the root in slot 0.
        // setRootTag then records this binding on the root view so a later bind on the same view
        // can find it.
        this.ftvNum.setTag(null);
        this.functionLayout.setTag(null);
        this.groupPlaceholderContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Dropping other pending bits is harmless because 0x8 is in both
        // masks, 0xa and 0xd, so one pass refreshes both bound views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings. No included bindings exist, so
     * nothing else has to be checked.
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
     * Returns false for variable IDs this layout does not declare, so the caller can tell whether
     * the value was taken. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addNum == variableId) {
            setAddNum((java.lang.Integer) variable);
        }
        else if (BR.placeholderModel == variableId) {
            setPlaceholderModel((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x2 under the lock, because executeBindings may read and
     * clear the flags concurrently. notifyPropertyChanged informs listeners on this binding, and
     * requestRebind schedules the pass that updates ftvNum.
     */
    @Override
    public void setAddNum(@Nullable java.lang.Integer AddNum) {
        this.mAddNum = AddNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addNum);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 only. The listener on the new model's alphaChangeObs is attached later, in
     * executeBindings through updateRegistration, not here.
     */
    @Override
    public void setPlaceholderModel(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel PlaceholderModel) {
        this.mPlaceholderModel = PlaceholderModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.placeholderModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field. Returning true lets the base class request a rebind, and
     * any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholderModelAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        // Only a whole-object notification marks bit 0x1. Other field IDs return false, so no
        // rebind follows.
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
        // Taking and clearing the flags under one lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer addNum = mAddNum;
        com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObs = null;
        float placeholderModelAlphaChangeObsGet = 0f;
        java.lang.String addNumJavaLangString = null;
        int placeholderModelAlphaChangeObsGetGroupPlaceholderContainerAndroidVisibilityGone = 0;
        boolean placeholderModelAlphaChangeObsGetEquals = false;

        // 0xa is addNum (0x2) or full refresh (0x8). The concatenation turns 5 into "5" and a null
        // addNum into the text "null".
        if ((dirtyFlags & 0xaL) != 0) {

            // read ("") + (addNum)
            addNumJavaLangString = ("") + (addNum);
        }
        // 0xd is alphaChangeObs (0x1), placeholderModel (0x4) or full refresh (0x8), so the
        // visibility is recomputed when the model is swapped or its float changes.
        if ((dirtyFlags & 0xdL) != 0) {



                if (placeholderModel != null) {
                    // read placeholderModel.alphaChangeObs
                    placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
                }
                // Moves the slot-0 listener to the current observable, or clears it when the model
                // is null. After that, changes to a previously bound model's float no longer reach
                // this binding.
                updateRegistration(0, placeholderModelAlphaChangeObs);


                // With a null model or a null observable the float stays 0f, so the group is
                // hidden.
                if (placeholderModelAlphaChangeObs != null) {
                    // read placeholderModel.alphaChangeObs.get()
                    placeholderModelAlphaChangeObsGet = placeholderModelAlphaChangeObs.get();
                }


                // read placeholderModel.alphaChangeObs.get() <= 0f
                placeholderModelAlphaChangeObsGetEquals = (placeholderModelAlphaChangeObsGet) <= (0f);
            if((dirtyFlags & 0xdL) != 0) {
                // For example, an alpha of 0.3 gives VISIBLE, while 0f or -1f gives GONE.
                if(placeholderModelAlphaChangeObsGetEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read placeholderModel.alphaChangeObs.get() <= 0f ? View.GONE : View.VISIBLE
                placeholderModelAlphaChangeObsGetGroupPlaceholderContainerAndroidVisibilityGone = ((placeholderModelAlphaChangeObsGetEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The same mask as the computation above, so the text is written only in passes where it
        // was rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvNum, addNumJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility set on a ConstraintLayout Group applies to every view the group
            // references.
            this.groupPlaceholderContainer.setVisibility(placeholderModelAlphaChangeObsGetGroupPlaceholderContainerAndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholderModel.alphaChangeObs
        flag 1 (0x2L): addNum
        flag 2 (0x4L): placeholderModel
        flag 3 (0x8L): null
        flag 4 (0x10L): placeholderModel.alphaChangeObs.get() <= 0f ? View.GONE : View.VISIBLE
        flag 5 (0x20L): placeholderModel.alphaChangeObs.get() <= 0f ? View.GONE : View.VISIBLE
    flag mapping end*/
}
