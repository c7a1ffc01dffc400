/*
 * Binds one review to a list-item layout. The review's comment and post time go into two text
 * views, and seven other views are looked up by ID and exposed without any data bound to them.
 * Setting the review raises a dirty bit and asks for a rebind. executeBindings later reads both
 * fields in a single pass and writes them into the views. The dirty-flag word is read and written
 * under the instance lock, because setters and the binding pass can run at different moments.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KGoodsDetailCommentRecyclerItemLayoutBindingImpl extends KGoodsDetailCommentRecyclerItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 through 9 of the bindings array. Slots 0 to 2 hold the root and
        // the two bound text views, which mapBindings finds through their binding tags rather than
        // through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_headimg, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.ratingbar, 6);
        sViewsWithIds.put(R.id.ll_comments, 7);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.tv_coloar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public KGoodsDetailCommentRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array: one slot for each mapped view, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KGoodsDetailCommentRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirevik.fd.widget.SimpleRatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.prirevik.fd.widget.KPicturePreview) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views, now that they are held in
        // fields.
        this.commnets.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills both texts. If no review has been
        // set by then, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every bound view is refreshed.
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.ReviewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the review, raises bit 0x1, notifies observers of this binding and schedules a
     * rebind. Passing null empties both texts on the next pass.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.ReviewBean Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step. If setModule runs while views are
        // being updated, its bit is raised again and a new rebind is requested, so the change is
        // kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleComment = null;
        com.prirevik.fd.bean.ReviewBean module = mModule;
        java.lang.String modulePostDatetime = null;

        // Example: after only setModule, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the fields are
        // read. A flag word of 0 skips both the reads and the view updates.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null review both strings stay null, which blanks the comment and time
                    // texts.
                    if (module != null) {
                        // read module.comment
                        moduleComment = module.getComment();
                        // read module.post_datetime
                        modulePostDatetime = module.getPost_datetime();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commnets, moduleComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modulePostDatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
