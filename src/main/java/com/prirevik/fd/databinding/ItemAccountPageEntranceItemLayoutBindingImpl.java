/*
 * Binds an AccountPageEntranceBean to a row: when the bean is set or the binding is invalidated,
 * executeBindings resolves the bean's image and text resource ids through CommonUtil and puts the
 * results into the icon and label. setBean and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings consumes them. The view model is stored, but no expression reads it,
 * so setting it marks nothing dirty.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ItemAccountPageEntranceItemLayoutBindingImpl extends ItemAccountPageEntranceItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: every view this row uses is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountPageEntranceItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountPageEntranceItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.ivPageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPageName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills both views even if no bean is ever
        // set, giving a null icon and an empty label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which the 0x6 mask in executeBindings
                // also tests.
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.account.AccountViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.prirevik.fd.bean.AccountPageEntranceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.account.AccountViewModel Vm) {
        // Only stores the model: there is no dirty bit, no change notification and no rebind.
        this.mVm = Vm;
    }
    @Override
    public void setBean(@Nullable com.prirevik.fd.bean.AccountPageEntranceBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean; notifyPropertyChanged informs property callbacks, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock lets a setBean during this pass set
            // fresh bits and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanNull = false;
        android.graphics.drawable.Drawable ivPageIconDrawable = null;
        com.prirevik.fd.bean.AccountPageEntranceBean bean = mBean;
        java.lang.String commonUtilGetTextBeanPageNameResourceID = null;
        android.graphics.drawable.Drawable commonUtilGetDrawableBeanImgResourceID = null;
        java.lang.String tvPageNameText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read bean == null
                beanNull = (bean) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    // The null check adds branch bits to the local copy only. A non-null bean adds
                    // 0x8 and 0x20, so both resources are resolved; a null bean adds 0x10 and
                    // 0x40, which nothing tests, so both lookups are skipped.
                    if(beanNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // read com.prirevik.fd.utils.CommonUtil.getText(bean.getPageNameResourceID())
                commonUtilGetTextBeanPageNameResourceID = com.prirevik.fd.utils.CommonUtil.getText(bean != null ? bean.getPageNameResourceID() : 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.prirevik.fd.utils.CommonUtil.getDrawable(bean.getImgResourceID())
                commonUtilGetDrawableBeanImgResourceID = com.prirevik.fd.utils.CommonUtil.getDrawable(bean != null ? bean.getImgResourceID() : 0);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read bean == null ? null : com.prirevik.fd.utils.CommonUtil.getDrawable(bean.getImgResourceID())
                ivPageIconDrawable = ((beanNull) ? (null) : (commonUtilGetDrawableBeanImgResourceID));
                // read bean == null ? "" : com.prirevik.fd.utils.CommonUtil.getText(bean.getPageNameResourceID())
                tvPageNameText = ((beanNull) ? ("") : (commonUtilGetTextBeanPageNameResourceID));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on any bean change or full refresh and writes both views every time.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPageIcon, ivPageIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageName, tvPageNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean == null ? null : com.prirevik.fd.utils.CommonUtil.getDrawable(bean.getImgResourceID()) == false
        flag 4 (0x10L): bean == null ? null : com.prirevik.fd.utils.CommonUtil.getDrawable(bean.getImgResourceID()) == true
        flag 5 (0x20L): bean == null ? "" : com.prirevik.fd.utils.CommonUtil.getText(bean.getPageNameResourceID()) == false
        flag 6 (0x40L): bean == null ? "" : com.prirevik.fd.utils.CommonUtil.getText(bean.getPageNameResourceID()) == true
    flag mapping end*/
    //end
}
