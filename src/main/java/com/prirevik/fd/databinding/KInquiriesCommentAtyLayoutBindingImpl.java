/*
 * Binds the comment screen layout: a root LinearLayout, an EditText and an included title bar that
 * has its own binding, with no variables of its own. The constructor maps the inflated views into
 * a three-slot array, hands the EditText and title bar to the base class, registers the title bar
 * as a contained binding and then marks everything dirty. Pending state is the union of
 * mDirtyFlags and the title bar's own pending bindings, and each rebind only clears the flags and
 * forwards execution to the title bar.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class KInquiriesCommentAtyLayoutBindingImpl extends KInquiriesCommentAtyLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the three-slot bindings array is filled by the included title bar layout,
        // which sits under the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_back_with_cart"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_title_back_with_cart});
        sViewsWithIds = new android.util.SparseIntArray();
        // The EditText has an id but no binding expression, so it is looked up by id into slot 2.
        sViewsWithIds.put(com.prirevik.fd.R.id.edit, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KInquiriesCommentAtyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KInquiriesCommentAtyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the observed title bar binding, which onFieldChange reports
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title bar as a contained binding is what routes its changes into
        // onFieldChange.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; bit 0x1 is set only when the title bar
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, so callers get one combined
        // answer.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted without anything
        // being stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeTitleBackWithCartBinding Titlebar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only an all-fields change from the title bar marks this binding dirty;
                        // any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view here carries an expression, so a rebind only runs the title bar's pending
        // bindings.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
