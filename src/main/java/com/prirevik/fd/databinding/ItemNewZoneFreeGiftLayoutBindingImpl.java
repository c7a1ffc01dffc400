/*
 * Binds a free-gift goods item that holds ten views with ids, which the superclass exposes as
 * fields. It accepts a vm variable, but the binding pass writes nothing to those views. Its only
 * state is the dirty flags, which invalidateAll sets and executeBindings clears.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemNewZoneFreeGiftLayoutBindingImpl extends ItemNewZoneFreeGiftLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 10 in the order the superclass constructor takes them: flag,
        // icon, goods container, image, barrier, name, received, space, subtitle, title.
        sViewsWithIds.put(R.id.free_gift_flag, 1);
        sViewsWithIds.put(R.id.free_gift_icon, 2);
        sViewsWithIds.put(R.id.goods_container_layout, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.image_view_barrier, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.received, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemNewZoneFreeGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNewZoneFreeGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; none of the shown setters sets the vm bit 0x1.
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
        // Only the vm id is accepted; any other id makes this return false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.newzone.fragment.vm.NewZoneFreeGiftRecyclerVM Vm) {
        // Only stores the value: no dirty bit, change notice or rebind follows, and no view reads
        // it, so assigning a vm leaves the screen as it was.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets hasPendingBindings report false
            // after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
