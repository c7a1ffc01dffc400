/*
 * Binds a color-swatch item made of a FrameLayout root and one ShapeableImageView. It has no
 * bindable variables, so a binding pass only clears the dirty flag. The public constructor maps
 * the view tree into an array, and the private constructor hands the array's slots to the parent's
 * view fields, then invalidates so that a first rebind is requested.
 */
package com.prirevik.fd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemCommonProductColorsBindingImpl extends ItemCommonProductColorsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The swatch image takes slot 1 because slot 0 holds the root here, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.siv_color, 1);
    }

    public ItemCommonProductColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonProductColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[0] is cast to FrameLayout and bindings[1] to ShapeableImageView, so the views
        // in the layout must have exactly these types.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, one bit is the whole dirty state, and executeBindings resets it
            // to 0.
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
     * Starts with every bit set. Java runs this initializer as soon as the super constructor
     * returns, so invalidateAll in the constructor body then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
