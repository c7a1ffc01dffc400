/*
 * Fills the empty-state text view with a message made of two string resources joined together.
 * There are no includes or id-only views, so both views are found through their binding tags; the
 * constructor clears those tags and calls invalidateAll. executeBindings then reads and clears the
 * dirty flag under the lock and sets the text only when the single flag bit is set. With no
 * variables and no observed fields, the text is recomputed only on a full invalidation.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class KInquiriesEmptyViewLayoutBindingImpl extends KInquiriesEmptyViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tables mean mapBindings finds the two views by binding tags alone: slot 0 is the
        // root LinearLayout and slot 1 the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KInquiriesEmptyViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KInquiriesEmptyViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // The tag used to locate the view during mapping is no longer needed once the reference is
        // held, so it is cleared.
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses and stands for a full rebind.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means an invalidateAll arriving during
            // the pass sets them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.Resources emptyTextResources0 = null;
        java.lang.String emptyTextAndroidStringEmptyEmptyTextResourcesGetStringAppInquiriesEmptytip1EmptyTextResourcesGetStringAppInquiriesEmptytip2 = null;

        if ((dirtyFlags & 0x1L) != 0) {

                emptyTextResources0 = this.emptyText.getResources();
                // The two strings are concatenated with no separator; if tip1 were "A" and tip2
                // "B", the view would show "AB".
                emptyTextAndroidStringEmptyEmptyTextResourcesGetStringAppInquiriesEmptytip1EmptyTextResourcesGetStringAppInquiriesEmptytip2 = emptyTextResources0.getString(R.string.app_inquiries_emptytip1)
                +this.emptyText.getResources().getString(R.string.app_inquiries_emptytip2);
        }
        // Repeats the same bit test as the computation above, so the text is set only in a pass
        // where it was just built.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextAndroidStringEmptyEmptyTextResourcesGetStringAppInquiriesEmptytip1EmptyTextResourcesGetStringAppInquiriesEmptytip2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
