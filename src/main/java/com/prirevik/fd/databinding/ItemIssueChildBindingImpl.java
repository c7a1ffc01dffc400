/*
 * Fills ItemIssueChildBinding for one row: setModule stores an IssueChildData and marks bit 0x1,
 * and invalidateAll marks 0x2. executeBindings clears the flags under the instance lock and writes
 * the item's title into titleName. Nothing is observed, so the title changes only when setModule
 * or invalidateAll runs again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemIssueChildBindingImpl extends ItemIssueChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separate_line, 2);
        sViewsWithIds.put(R.id.jumpimg, 3);
        // separate_line, jumpimg and touch_layout are found by id at slots 2 to 4; titleName at
        // slot 1 and the root at slot 0 have no entry here.
        sViewsWithIds.put(R.id.touch_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemIssueChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIssueChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleName.setTag(null);
        setRootTag(root);
        // Schedules a first pass that sets titleName to null text until a module is supplied.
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
        // Any other variable id is refused with false, telling the caller this binding has no such
        // variable.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.IssueChildData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.IssueChildData Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        // notifyPropertyChanged tells listeners on this binding that module changed, and
        // requestRebind queues executeBindings to apply the change.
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
        java.lang.String moduleTitle = null;
        com.prirevik.fd.bean.IssueChildData module = mModule;

        // 0x3 is set by either setModule or invalidateAll, so every pass after either one re-reads
        // the title.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read module != null
                    boolean moduleJavaLangObjectNull = false;
                    // read module.title
                    java.lang.String moduleTitle1 = null;


                    moduleJavaLangObjectNull = (module) != (null);
                    if (moduleJavaLangObjectNull) {


                        moduleTitle1 = module.getTitle();
                    }
                    // Example: setModule(null) leaves moduleTitle null, so titleName gets null
                    // text; a module whose title is "A" sets "A".
                    if (moduleJavaLangObjectNull) {
                        moduleTitle = moduleTitle1;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, moduleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
