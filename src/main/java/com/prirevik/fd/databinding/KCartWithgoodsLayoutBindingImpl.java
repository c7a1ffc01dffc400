/*
 * Binds the cart-with-goods screen: an included advert layout, a select-all view, a buy view, an
 * edit container and a RecyclerView, with click and module values held for their getters. The
 * static tables tell mapBindings where each view lands in a six-slot array. The constructor passes
 * those slots to the superclass, links the advert binding as a child and marks all dirty.
 * Invalidation, pending checks, lifecycle owner and binding passes are forwarded to the advert
 * binding, and a whole-object change reported on local field 0 sets its advert flag.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KCartWithgoodsLayoutBindingImpl extends KCartWithgoodsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, its include goes to slot 1, and the four id-mapped views take slots
        // 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"k_order_advert_layout"},
            new int[] {1},
            new int[] {R.layout.k_order_advert_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_select_img, 2);
        sViewsWithIds.put(R.id.buy_text_view, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.edit_container, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public KCartWithgoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KCartWithgoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the advert binding, handled by onFieldChange. The slots follow the
        // superclass parameter order, so editContainer (slot 5) is passed before recyclerview
        // (slot 4).
        super(bindingComponent, root, 1
            , (com.prirevik.fd.databinding.KOrderAdvertLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the marker tag that mapBindings read from the root view, before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.advert);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag in the mapping below, and it replaces any partial
                // flags such as 0x1 for the advert.
                mDirtyFlags = 0x8L;
        }
        advert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the advert layout also counts as pending here.
        if (advert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click and BR.module are both taken as plain Objects, so no cast can fail; any other
        // id returns false.
        if (BR.click == variableId) {
            setClick((java.lang.Object) variable);
        }
        else if (BR.module == variableId) {
            setModule((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable java.lang.Object Click) {
        this.mClick = Click;
    }

    public void setModule(@Nullable java.lang.Object Module) {
        this.mModule = Module;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The advert layout observes the same lifecycle owner as this screen.
        advert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvert((com.prirevik.fd.databinding.KOrderAdvertLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvert(com.prirevik.fd.databinding.KOrderAdvertLayoutBinding Advert, int fieldId) {
        // Only a whole-object change (BR._all) on the advert counts: it ORs in 0x1 and returns
        // true, so a rebind is requested, while a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made by another thread
            // during the pass marks a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the advert layout's pending bindings up to date in the same pass.
        executeBindingsOn(advert);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advert
        flag 1 (0x2L): click
        flag 2 (0x4L): module
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
