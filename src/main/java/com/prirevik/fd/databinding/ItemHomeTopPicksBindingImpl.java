/*
 * Wires the top-picks layout to its view model, and the only binding work is attaching a click
 * listener to the view-all text, which reaches the model at click time. Views are looked up once
 * in the constructor: the first two slots by tag and the rest through an id table. Dirty bits
 * record what changed, 0x1 for the model and 0x2 for a full invalidate, and executeBindings swaps
 * them out under the lock and acts only on 0x2.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemHomeTopPicksBindingImpl extends ItemHomeTopPicksBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 5, while slot 0 is the root and slot 1 the view-all text, both found
        // by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_picks_title_tv, 2);
        sViewsWithIds.put(R.id.tv_top_picks_subtitle, 3);
        sViewsWithIds.put(R.id.top_picks_change_iv, 4);
        sViewsWithIds.put(R.id.top_picks_content_rv, 5);
    }

    private long mDirtyFlags = -1L;
    public ItemHomeTopPicksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeTopPicksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.viewAll.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not read it since
        // this class has one callback.
        mCallback258 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 alone triggers a rebind but changes no view here, because the click handler
            // reads mVm afresh on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM vm = mVm;
        // Example: after the constructor the flags are 0x2, so the first pass attaches the
        // listener, and a later setVm leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewAll.setOnClickListener(mCallback258);
        }
    }
    private final android.view.View.OnClickListener mCallback258;
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.prirevik.fd.kotlin.module.home.vm.HomeTopPicksRecyclerVM vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // A null model makes the tap do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.viewAllClick();
        }
    }
}
