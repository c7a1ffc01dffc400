/*
 * Maps the views of dialog_style_f by id into the fields of DialogStyleFBinding and keeps the
 * dirty-flag bookkeeping that ViewDataBinding drives. No variables or expressions are bound, so
 * executeBindings only clears the flags. hasPendingBindings is true only between invalidateAll and
 * the next pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public class DialogStyleFBindingImpl extends DialogStyleFBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are each view's slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.tip_img_container, 1);
        sViewsWithIds.put(R.id.content_txt, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.button_txt, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogStyleFBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogStyleFBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares them: buttonTxt,
        // contentTxt, line1, tipImgContainer.
        super(bindingComponent, root, 0
            , (FDFontTextView) bindings[4]
            , (FDFontTextView) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass, which clears the flags and leaves the views as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables are declared here, so the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
