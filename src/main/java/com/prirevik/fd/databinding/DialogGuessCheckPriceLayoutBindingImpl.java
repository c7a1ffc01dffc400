/*
 * Connects the dialog_guess_check_price_layout views to DialogGuessCheckPriceLayoutBinding. The
 * constructor fills a six-slot array through mapBindings, passes the typed views up, clears the
 * root's tag and invalidates. The layout declares no variables and no styling, so executeBindings
 * only clears mDirtyFlags and a rebind changes no view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogGuessCheckPriceLayoutBindingImpl extends DialogGuessCheckPriceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from view IDs; slot 0, the root, is found through its tag.
        sViewsWithIds.put(R.id.rl_center_content, 1);
        sViewsWithIds.put(R.id.guess_icon, 2);
        sViewsWithIds.put(R.id.guess_top_title, 3);
        sViewsWithIds.put(R.id.guess_tips, 4);
        sViewsWithIds.put(R.id.guess_operation, 5);
    }

    public DialogGuessCheckPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGuessCheckPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rlContainer, so here the root is exposed publicly and its tag is
        // cleared just below.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set and becomes exactly 0x1 here;
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Nothing is declared to bind, so the value is dropped while true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
