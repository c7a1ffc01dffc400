/*
 * Binds a section-title row from one model: its title text and, when showSpace is true, a top
 * margin of 10dp converted to pixels. setData marks bit 0x1 and the constructor's invalidateAll
 * marks the static bit 0x2. executeBindings takes and clears the bits under the lock, and if
 * either bit is set it reapplies both the margin and the text.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ItemCouponExchangeTitleLayoutBindingImpl extends ItemCouponExchangeTitleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are placed by resource id; mapBindings fills the two slots, with the root
        // layout at 0 and the title at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView titleView;

    public ItemCouponExchangeTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCouponExchangeTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets only the static bit 0x2. Because executeBindings masks with 0x3, even this first
        // pass runs both updates, and null data gives no margin and no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the data id is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.prirevik.fd.bean.CouponExchangeItemTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prirevik.fd.bean.CouponExchangeItemTitleModel Data) {
        this.mData = Data;
        synchronized(this) {
            // With bit 0x1 set, the next pass recomputes the margin and the title together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a setData that runs during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CouponExchangeItemTitleModel data = mData;
        boolean dataShowSpace = false;
        java.lang.String dataTitle = null;
        int dataShowSpaceTitleViewAndroidDimenDesignWidth21dpTitleViewAndroidDimenDesignWidth21dp = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves showSpace false and the title null.
                if (data != null) {
                    // read data.showSpace
                    dataShowSpace = data.getShowSpace();
                    // read data.title
                    dataTitle = data.getTitle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataShowSpace) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read data.showSpace ? 10dp : 0
                dataShowSpaceTitleViewAndroidDimenDesignWidth21dpTitleViewAndroidDimenDesignWidth21dp = ((dataShowSpace) ? (com.prirevik.fd.utils.CommonUtil.dip2px(getRoot().getContext(), 10f)) : (0));
        }

        // Example: showSpace true sets the top margin to dip2px(context, 10f) pixels, and false
        // resets it to 0, so a reused row drops a margin it had earlier.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setLayoutMarginTop(this.titleView, dataShowSpaceTitleViewAndroidDimenDesignWidth21dpTitleViewAndroidDimenDesignWidth21dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
    // dirty flag: 0x1L data, 0x2L static bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
