/*
 * Binds the comment success layout to CommentSuccessViewModel by giving the view model's adapter
 * to the top-picks RecyclerView. There are only two dirty bits: one for a new view model and one
 * for a full refresh. setVm and invalidateAll set them, and executeBindings reads vm.getAdapter()
 * once and calls setAdapter. Nothing is observed, so later changes inside the view model reach the
 * list only through another setVm or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCommentSuccessBindingImpl extends ActivityCommentSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 4 are assigned by view id, slot 1 comes from
        // the tag on the RecyclerView, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_goods_layout, 2);
        sViewsWithIds.put(R.id.v_title_bar_bg, 3);
        sViewsWithIds.put(R.id.iv_go_back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observers are registered and onFieldChange has no cases
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings read; setRootTag then attaches this binding to root.
        this.rvTopPicksGoods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the vm bit 0x1 it makes up the 0x3
                // mask in executeBindings.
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
            setVm((com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than vm.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting bit 0x1 and requesting a rebind makes the next pass set the list's adapter
            // again, even when the same view model is passed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        com.prirevik.fd.kotlin.module.comment.success.adapter.CommentSuccessDataAdapter vmAdapter = null;
        com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, vmAdapter stays null and the setAdapter call below
                // clears the list's adapter.
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        // This is the only view written here; the other three views are only exposed as fields.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvTopPicksGoods.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
