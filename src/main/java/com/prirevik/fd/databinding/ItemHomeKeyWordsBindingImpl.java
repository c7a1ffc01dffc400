/*
 * Implements the key-words binding. mapBindings fills a five-slot array from the view tree, and
 * the root is passed up as clRoot, so no separate root field is kept. The four children come from
 * the ids listed in sViewsWithIds. Only a dirty-flag word is tracked, and executeBindings just
 * clears it because the layout binds no expressions.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemHomeKeyWordsBindingImpl extends ItemHomeKeyWordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cl_root is absent because the root always lands in slot 0 through its layout tag; only
     * children need ids here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_banner_container, 1);
        sViewsWithIds.put(R.id.iv_right_banner, 2);
        sViewsWithIds.put(R.id.tv_main_title, 3);
        sViewsWithIds.put(R.id.rv_key_words_container, 4);
    }

    public ItemHomeKeyWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeKeyWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to the clRoot parameter, and slots 1 to 4 follow the
        // parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // Because the root is a public field, its tag is cleared through clRoot rather than a
        // private reference.
        this.clRoot.setTag(null);
        setRootTag(root);
        // This marks flag 0x1 and schedules the initial executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag; hasPendingBindings reports true for any nonzero word.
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
        boolean variableSet = true;
            // Any variable id returns true without storing anything, since the layout declares
            // none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock so a concurrent invalidateAll sees a consistent
            // word.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
