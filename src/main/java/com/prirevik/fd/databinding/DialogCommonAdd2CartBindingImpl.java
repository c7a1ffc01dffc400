/*
 * Binds an integer count and a placeholder model to a 44-view dialog layout. The count becomes the
 * text of ftvNum, and the model's observable alpha shows groupPlaceholderContainer when it is
 * above zero and hides it otherwise. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * the views whose inputs changed. The alpha observable is registered as local field 0, so its own
 * changes come back through onFieldChange as bit 0x1.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogCommonAdd2CartBindingImpl extends DialogCommonAdd2CartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 3 are absent because the root
     * and the three bound views (functionLayout 1, ftvNum 2, groupPlaceholderContainer 3) are
     * located by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots run from 4 to 43. Together with slots 0 to 3 they fill exactly the 44 entries
        // requested in the public constructor, so adding a view also means raising that count.
        sViewsWithIds.put(R.id.layout_placeholder, 4);
        sViewsWithIds.put(R.id.outside_view, 5);
        sViewsWithIds.put(R.id.nsv_content_container, 6);
        sViewsWithIds.put(R.id.rv_goods_picture_container, 7);
        sViewsWithIds.put(R.id.cl_picture, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.v_bg, 10);
        sViewsWithIds.put(R.id.goodsImg, 11);
        sViewsWithIds.put(R.id.ftv_title, 12);
        sViewsWithIds.put(R.id.ftv_price, 13);
        sViewsWithIds.put(R.id.tv_detail_title, 14);
        sViewsWithIds.put(R.id.iv_detail_arrow, 15);
        sViewsWithIds.put(R.id.group_detail_entrance, 16);
        sViewsWithIds.put(R.id.cl_quantity, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.tv_quantity, 19);
        sViewsWithIds.put(R.id.tv_sku_tips, 20);
        sViewsWithIds.put(R.id.view_h_1, 21);
        sViewsWithIds.put(R.id.view_h_2, 22);
        sViewsWithIds.put(R.id.view_h_3, 23);
        sViewsWithIds.put(R.id.view_h_4, 24);
        sViewsWithIds.put(R.id.view_w_1, 25);
        sViewsWithIds.put(R.id.view_w_2, 26);
        sViewsWithIds.put(R.id.ftv_add, 27);
        sViewsWithIds.put(R.id.ftv_sub, 28);
        sViewsWithIds.put(R.id.tv_color_title, 29);
        sViewsWithIds.put(R.id.rv_goods_color_container, 30);
        sViewsWithIds.put(R.id.tv_size_title, 31);
        sViewsWithIds.put(R.id.tv_size_tips, 32);
        sViewsWithIds.put(R.id.rv_goods_size_container, 33);
        sViewsWithIds.put(R.id.tv_size_describe, 34);
        sViewsWithIds.put(R.id.v_padding_bottom, 35);
        sViewsWithIds.put(R.id.v_placeholder_bg, 36);
        sViewsWithIds.put(R.id.v_separate_line, 37);
        sViewsWithIds.put(R.id.tv_btn_checkout, 38);
        sViewsWithIds.put(R.id.v_loading_placeholder, 39);
        sViewsWithIds.put(R.id.v_add_loading, 40);
        sViewsWithIds.put(R.id.group_add_loading, 41);
        sViewsWithIds.put(R.id.tv_shop_price, 42);
        sViewsWithIds.put(R.id.tv_market_price, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCommonAdd2CartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 44-slot view array that the private
        // constructor unpacks; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private DialogCommonAdd2CartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is only the alpha observable. The
        // casts must follow the parent constructor's parameter order exactly, because a swapped
        // index hands a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[15]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[38]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[29]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[43]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[32]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[31]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.loadinglib.AVLoadingIndicatorView) bindings[40]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Once the three bound views and the root have been mapped, clears the lookup tags they
        // carried.
        this.ftvNum.setTag(null);
        this.functionLayout.setTag(null);
        this.groupPlaceholderContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout values until some
        // setter runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Both masks in executeBindings (0xa and
     * 0xd) contain 0x8, so the next pass rewrites both the count text and the placeholder
     * visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which includes the all-ones start value before the
     * constructor calls invalidateAll.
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
     * Routes a value by its BR id to the typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type throws ClassCastException at the cast.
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
     * Sets bit 0x2, which only the 0xa mask tests, so changing the count never touches the
     * placeholder group.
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
     * Sets bit 0x4, which is part of mask 0xd, so the next pass re-reads alphaChangeObs from the
     * new model and moves the field-0 listener to it.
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
     * Local field 0 is the only observable registered, through updateRegistration in
     * executeBindings. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholderModelAlphaChangeObs((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableFloat reports a set as a whole-object change, which arrives as BR._all. Returning
     * true after marking 0x1 lets the base class request a rebind.
     */
    private boolean onChangePlaceholderModelAlphaChangeObs(androidx.databinding.ObservableFloat PlaceholderModelAlphaChangeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A setter that runs during the pass therefore
     * sets fresh bits for a later pass instead of having them lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer addNum = mAddNum;
        java.lang.String addNumJavaLangObjectNull = null;
        com.prirevik.fd.bean.CommonPlaceholderModel placeholderModel = mPlaceholderModel;
        float placeholderModelAlphaChangeObsGet2Float = 0f;
        boolean placeholderModelAlphaChangeObsGet1;
        androidx.databinding.ObservableFloat placeholderModelAlphaChangeObs = null;
        boolean groupPlaceholderContainerBooleanFalseBooleanTrue = false;
        int groupPlaceholderContainerVISIBLEGroupPlaceholderContainerGONE = 0;

        // Mask 0xa means addNum (0x2) or a full refresh (0x8). For example, setAddNum(3) leaves
        // flags at 0x2; 0x2 & 0xa is nonzero, so the text becomes 3. A null Integer goes through
        // string concatenation without throwing.
        if ((dirtyFlags & 0xaL) != 0) {



                // read addNum
                addNumJavaLangObjectNull = ("") + (addNum);
        }
        // Mask 0xd covers an alpha change (0x1), a new model (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            if (placeholderModel != null) {
                // read placeholderModel.alphaChangeObs
                placeholderModelAlphaChangeObs = placeholderModel.getAlphaChangeObs();
            }

            // Runs even when the observable is null, so any listener on a previous model's
            // observable is dropped and only the current one drives field 0.
            updateRegistration(0, placeholderModelAlphaChangeObs);


            // The float stays 0f when the model or its observable is absent. Worked cases: 0.5
            // gives VISIBLE; 0, -1 or an absent observable gives GONE; NaN fails the <= 0 test and
            // so gives VISIBLE.
            if (placeholderModelAlphaChangeObs != null) {
                // read placeholderModel.alphaChangeObs.get
                placeholderModelAlphaChangeObsGet2Float = placeholderModelAlphaChangeObs.get();
            }


            // read !(placeholderModel.alphaChangeObs.get <= 0)
            placeholderModelAlphaChangeObsGet1 = !((placeholderModelAlphaChangeObsGet2Float) <= (0));
            if((dirtyFlags & 0xdL) != 0) {
                if(placeholderModelAlphaChangeObsGet1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read placeholderModel.alphaChangeObs.get <= 0
            groupPlaceholderContainerBooleanFalseBooleanTrue = !placeholderModelAlphaChangeObsGet1;
            // read placeholderModel.alphaChangeObs.get <= 0 ? View.GONE : View.VISIBLE
            groupPlaceholderContainerVISIBLEGroupPlaceholderContainerGONE = ((groupPlaceholderContainerBooleanFalseBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so a full refresh does not reset an EditText that already shows this value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvNum, addNumJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This write is guarded by the same mask as the computation above, so the 0 default of
            // a skipped branch is never applied as a visibility.
            this.groupPlaceholderContainer.setVisibility(groupPlaceholderContainerVISIBLEGroupPlaceholderContainerGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholderModel.alphaChangeObs
        flag 1 (0x2L): addNum
        flag 2 (0x4L): placeholderModel
        flag 3 (0x8L): null
    flag mapping end*/
}
