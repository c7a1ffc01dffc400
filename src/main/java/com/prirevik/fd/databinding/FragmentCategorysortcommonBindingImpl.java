/*
 * Concrete binding for fragment_categorysortcommon that wires two clickable rows to the view
 * model. It finds ten views, builds two click listeners tagged with source ids 1 and 2, and on a
 * full rebind attaches them to llCategory and llSort. Those ids match the cases of
 * _internalCallbackOnClick. That method reads the current mVm and forwards to onCategoryClick or
 * onSortClick, and does nothing while no model is set. Dirty bit 0x2 means a full rebind and 0x1
 * means a new model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentCategorysortcommonBindingImpl extends FragmentCategorysortcommonBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 hold the container, category and sort LinearLayouts, which are found by tag
        // rather than listed here, so the mapped ids start at slot 3 and the array size is 10.
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.triangle_img2, 5);
        sViewsWithIds.put(R.id.tv_sort, 6);
        sViewsWithIds.put(R.id.triangle_img1, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.fl_container, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public FragmentCategorysortcommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all ten views in one walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCategorysortcommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        // The root and the two clickable rows were found by their layout tags, so those tags are
        // cleared once the views are stored.
        this.llCategory.setTag(null);
        this.llContainer.setTag(null);
        this.llSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any pending 0x1; executeBindings tests
                // 0x2 to decide whether to attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after any setVm or
            // invalidateAll until the next run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout knows; any other id leaves the binding unchanged and
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel Vm) {
        // Stored before flagging, so a rebind or click that follows sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; for example, right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that vm changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed as a field (count 0), so changes inside it never reach
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setVm that runs concurrently sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel vm = mVm;
        // Only a full rebind attaches listeners. After construction plus setVm the flags are 0x3,
        // and 0x3 & 0x2 = 2, so the listeners are set. A later setVm alone gives 0x1 & 0x2 = 0, so
        // nothing is reattached. That is enough, because the handlers read mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llCategory.setOnClickListener(mCallback141);
            this.llSort.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;



                // vmJavaLangObjectNull is true when vm is not null, so a click before setVm, or
                // after setVm(null), is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCategoryClick();
                }
                break;
            }
            case 2: {
                com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Unlike the category case, the sort handler also receives the clicked view.
                    vm.onSortClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L vm changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
