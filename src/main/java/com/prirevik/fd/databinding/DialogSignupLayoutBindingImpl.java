/*
 * Binds the sign-up dialog views without data. mapBindings fills 7 slots, with the root
 * RelativeLayout at 0 and the six id entries at 1 to 6. The constructor hands them to the parent,
 * clears the root's tag and calls invalidateAll. executeBindings then only resets mDirtyFlags
 * under this object's lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogSignupLayoutBindingImpl extends DialogSignupLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot. For example, R.id.confirm is slot 4, which the constructor
        // passes first, as confirm.
        sViewsWithIds.put(R.id.rl_center_content, 1);
        sViewsWithIds.put(R.id.ftv_title, 2);
        sViewsWithIds.put(R.id.ftv_tips, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.riv_step_1_icon, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    private  long mDirtyFlags = -1L;

    public DialogSignupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at index 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSignupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root was found by its binding tag, so it is the only tag cleared here.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the pending pass starts with the flag at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the whole layout for a pass, and requestRebind then schedules it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock shared with invalidateAll; there are no view expressions
        // to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
