/*
 * Fills a lucky-draw prize cell from a Prize. The picture URL goes to luckyPrizeImg through
 * BindingAdpUtils, the selected flag shows or hides the selected overlay, and two text views show
 * docTranslate and convertPointsNum. setPrize stores the prize, sets bit 0x1 under the lock and
 * asks for a rebind. executeBindings takes and clears the bits and, when 0x1 or the
 * full-invalidation bit 0x2 is set, rewrites all four bound views together. The Prize is read
 * through plain getters, so changes made inside an already-set Prize appear only after setPrize or
 * invalidateAll runs again.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Prize;

public class IncludeLuckyItemLayoutBindingImpl extends IncludeLuckyItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions: mapBindings puts lucky_prize_bg in slot 5
        // and lucky_prize_img_layout in slot 6, so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lucky_prize_bg, 5);
        sViewsWithIds.put(R.id.lucky_prize_img_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;

    public IncludeLuckyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the prize image, 2 prizeName, 3 the
        // selected overlay, 4 the docTranslate text view, and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeLuckyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Tags are cleared only on the bound views; the views in slots 5 and 6 are left as found.
        this.luckyPrizeImg.setTag(null);
        this.luckyPrizeSelectedBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view is held here only; the base class exposes no field for it.
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.prizeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so a full invalidation rewrites every bound view.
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
        // Any other id returns false, which tells a generic caller that this layout has no such
        // variable.
        if (BR.prize == variableId) {
            setPrize((com.prirevik.fd.bean.Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrize(@Nullable Prize Prize) {
        this.mPrize = Prize;
        synchronized(this) {
            // Bit 0x1 alone refreshes all four views, because they share mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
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
        com.prirevik.fd.bean.Prize prize = mPrize;
        java.lang.String prizeDocTranslate = null;
        boolean prizeSelected = false;
        java.lang.String prizePicture = null;
        java.lang.CharSequence prizeConvertPointsNum = null;
        int isSelectViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null prize every read is skipped: the texts and picture URL stay null and
                // selected stays false, so the overlay becomes INVISIBLE.
                if (prize != null) {
                    // read prize.docTranslate
                    prizeDocTranslate = prize.getDocTranslate();
                    // read prize.selected
                    prizeSelected = prize.isSelected();
                    // read prize.picture
                    prizePicture = prize.getPicture();
                    // read prize.convertPointsNum
                    prizeConvertPointsNum = prize.getConvertPointsNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(prizeSelected) {
                        // These bits record the chosen branch in the local copy only; mDirtyFlags
                        // is left untouched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (prize.selected)  ? (View.VISIBLE) : (View.INVISIBLE)
                isSelectViewVISIBLEViewINVISIBLE = ((prizeSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a prize with selected true loads its picture, shows the overlay, writes
            // docTranslate to mboundView4 and writes convertPointsNum to prizeName. With a null
            // prize, loadImageWithOriginalSize receives a null URL.
            com.prirevik.fd.utils.BindingAdpUtils.loadImageWithOriginalSize(this.luckyPrizeImg, prizePicture);
            this.luckyPrizeSelectedBg.setVisibility(isSelectViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prizeDocTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeName, prizeConvertPointsNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
