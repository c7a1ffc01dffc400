/*
 * Binds the sport exchange dialog views with no data expressions. mapBindings fills 9 slots: slot
 * 0 is the root ConstraintLayout, found by its tag, and slots 1 to 8 are found by id. The
 * constructor passes the named views to the parent, keeps the root privately, clears its tag and
 * calls invalidateAll. mDirtyFlags is shared under this object's lock: invalidateAll sets 0x1 and
 * requests a rebind, and executeBindings only clears it.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogSportExchangeBindingImpl extends DialogSportExchangeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 1 to 8. For example, R.id.iv_close is slot 8, which becomes ivClose,
        // the first view passed to the parent.
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_d_coin, 3);
        sViewsWithIds.put(R.id.tv_points, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
        sViewsWithIds.put(R.id.v_sure_bottom, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private  long mDirtyFlags = -1L;

    public DialogSportExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSportExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The root is kept here because the parent has no field for it. Its binding tag is cleared
        // once it has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass even though executeBindings only resets the flags for this layout.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the same lock as invalidateAll, so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
