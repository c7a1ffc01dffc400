/*
 * Renders one navigator anchor: the title goes to the text view, and the selection state picks the
 * text colour, the font path and whether the underline shows. Each setter marks bit 0x1
 * (selection) or 0x2 (title) in mDirtyFlags under the lock and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. No observable
 * fields are registered, so apart from invalidateAll, only the two setters mark anything dirty.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;

public class IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl extends IncludeGoodsDetailNavigatorAnchorLayoutBinding {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings relies on view tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the anchor text view and 2 the underline
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeGoodsDetailNavigatorAnchorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding listens to no observable objects.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.anchorLine.setTag(null);
        this.detailAnchor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks, 0x5 and 0x6, so a full invalidation redraws every
                // view.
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
        if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5 only, so a selection change leaves the title text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6 only, so a new title does not reload the colour or the font.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observable slots, and returning false requests
        // no rebind.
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
        java.lang.Boolean isSelect = mIsSelect;
        int isSelectViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        java.lang.String isSelectTextFont = null;
        int isSelectTextColor = 0;
        boolean safeUnboxIsSelect = false;

        // safeUnbox turns a null isSelect into false, so an unset state renders as unselected. For
        // example, true gives color_111111, the semi-bold font string and a VISIBLE underline.
        // Null or false gives color_666666, the regular font string and GONE, which also frees the
        // underline's layout space.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
                safeUnboxIsSelect = ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsSelect) {
                        // These bits record the chosen branch in the local copy only; mDirtyFlags
                        // is already cleared and is left untouched.
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (isSelect) ? (R.string.text_font_semi_bold) : (R.string.text_font_regular)
                isSelectTextFont = detailAnchor.getResources().getString((safeUnboxIsSelect) ? (R.string.text_font_semi_bold) : (R.string.text_font_regular));
                // read (isSelect) ? (@color/color_111111) : (@color/color_666666)
                isSelectTextColor = getColorFromResource(detailAnchor, (safeUnboxIsSelect) ? (R.color.color_111111) : (R.color.color_666666));
                // read (isSelect) ? (View.VISIBLE) : (View.GONE)
                isSelectViewVISIBLEViewGONE = ((safeUnboxIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.anchorLine.setVisibility(isSelectViewVISIBLEViewGONE);
            this.detailAnchor.setTextColor(isSelectTextColor);
            // Visibility, colour and font are reset together on every 0x5 pass, so all three
            // always reflect the same selection state.
            BindingAdpUtils.fontPath(this.detailAnchor, isSelectTextFont);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null title is also passed to setText, which leaves the anchor text empty.
            TextViewBindingAdapter.setText(this.detailAnchor, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
