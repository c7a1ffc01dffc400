/*
 * Concrete binding for layout_wishlist_empty that connects the start-shopping text view to the
 * ClickEvent variable. The constructor maps the inflated views into a four-slot array and keeps
 * the root ConstraintLayout. It creates one OnClickListener that routes clicks back through
 * _internalCallbackOnClick, then calls invalidateAll. Changes are recorded as bits in mDirtyFlags
 * under the instance lock. executeBindings takes a snapshot of those bits, clears them, and
 * attaches the listener when the full-invalidate bit 0x2 is set. Clicks read mClick at click time,
 * so a new ClickEvent takes effect without reattaching the listener.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class LayoutWishlistEmptyBindingImpl extends LayoutWishlistEmptyBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are found by id: slot 2 holds the flag image and
        // slot 3 the notice text. Slots 0 and 1 (root and button) are found by their binding tags,
        // which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_flag, 2);
        sViewsWithIds.put(R.id.tv_empty_notice, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutWishlistEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 entries, one per slot, before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWishlistEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared so the views carry no
        // stale binding markers.
        this.mboundView0.setTag(null);
        this.tvBtnStartShopping.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is overwritten. executeBindings
                // only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.click returns false and stores nothing.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable. executeBindings does not test it, because the
            // listener reads mClick when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setClick during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.ClickEvent click = mClick;
        // Only a full invalidation (0x2) attaches the listener. A setClick alone sets 0x1 and
        // leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvBtnStartShopping.setOnClickListener(mCallback39);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null ClickEvent the click does nothing. sourceId is not checked because only one
        // callback exists.
        com.prirevik.fd.utils.ClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onNoDataClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
