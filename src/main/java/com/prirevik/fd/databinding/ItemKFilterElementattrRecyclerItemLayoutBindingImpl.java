/*
 * Binds one selectable filter value. The wrapper's attribute name goes into the text view, the
 * wrapper's selected flag goes onto the root view, and a tap on the root is passed, together with
 * the current wrapper, to the click handler. setModule and setClick each store their value, set a
 * dirty bit and ask for a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views those bits cover.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * One chip of a filter group: the value's name (attrListBean.name) as its word, its selected state
 * on the row, and a tap on the row handed to click.onItemClick(row, module).
 */
public class ItemKFilterElementattrRecyclerItemLayoutBindingImpl extends ItemKFilterElementattrRecyclerItemLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: slot 1 is the image and slot 2 the text
        // view, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.element_item_img, 1);
        sViewsWithIds.put(R.id.element_item_textview, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemKFilterElementattrRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKFilterElementattrRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable values are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so that the first pass writes the text, the selected
        // state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks in executeBindings, so a full pass also rewrites
                // the text and selection. With no module set, the text becomes null and the root
                // is unselected.
                mDirtyFlags = 0x4L;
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.vc.FilterVC.AttrWrapper) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.vc.FilterVC.AttrWrapper Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    public void setClick(@Nullable com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The handler is read only at tap time, so this bit triggers a pass that changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.vc.FilterVC.AttrWrapper module = mModule;
        java.lang.String moduleAttrListBeanName = null;
        boolean moduleIsSelected = false;
        // Mask 0x5 is the module bit plus the full-invalidation bit. After only setModule the
        // flags are 0x1, so the text and selection update but the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (module != null) {
                moduleIsSelected = module.isSelected();
                // A null wrapper or a null attribute bean leaves the name null, which clears the
                // text instead of keeping the old one.
                if (module.getAttrListBean() != null) {
                    moduleAttrListBeanName = module.getAttrListBean().getName();
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elementItemTextview, moduleAttrListBeanName);
            this.mboundView0.setSelected(moduleIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // One listener object serves every module, since it reads mModule only when tapped.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.vc.FilterVC.ChildRecyclerItemClick click = mClick;
        com.prirevik.fd.vc.FilterVC.AttrWrapper module = mModule;
        // The handler and the wrapper are copied into locals once; a tap that arrives before both
        // are set does nothing.
        if (click != null && module != null) {
            click.onItemClick(callbackArg_0, module);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
