/*
 * Binds an IssueData item to a row: its title goes to titleName, and its isSelected
 * ObservableBoolean chooses the jumpimg drawable and whether issueChildRv is shown. setModle,
 * invalidateAll and change notices from isSelected each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the instance lock and rewrites
 * only the views those bits cover. The isSelected observable is re-registered on each pass that
 * reads it, so the listener follows the current item.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemIssueBindingImpl extends ItemIssueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only touch_layout is looked up by id, at slot 4 of the five-slot bindings array.
        sViewsWithIds.put(R.id.touch_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, used for modle.isSelected.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.issueChildRv.setTag(null);
        this.jumpimg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleName.setTag(null);
        setRootTag(root);
        // Forces a first pass before any setModle; with modle null, that pass hides issueChildRv,
        // shows the unwind drawable and sets a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.modle == variableId) {
            setModle((com.prirevik.fd.bean.IssueData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModle(@Nullable com.prirevik.fd.bean.IssueData Modle) {
        // Only 0x2 is set here; the observable registration moves to the new item later, in
        // executeBindings.
        this.mModle = Modle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModleIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModleIsSelected(androidx.databinding.ObservableBoolean ModleIsSelected, int fieldId) {
        // Only a BR._all notice marks 0x1 and returns true, so a rebind is scheduled; any other
        // field id returns false and changes nothing.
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
            // Taking and zeroing the flags under one lock means a change that arrives while views
            // are being written sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modleIsSelectedGetVISIBLEViewGONE = 0;
        java.lang.String modleTitle = null;
        com.prirevik.fd.bean.IssueData modle = mModle;
        boolean modleIsSelectedGet = false;
        android.graphics.drawable.Drawable modleIsSelectedGetDrawableJumpimg = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read modle != null
                    boolean modleJavaLangObjectNull = false;
                    // read modle.isSelected
                    androidx.databinding.ObservableBoolean modleIsSelected = null;
                    // read modle.isSelected.get()
                    boolean modleIsSelectedGet1 = false;


                    modleJavaLangObjectNull = (modle) != (null);
                    if (modleJavaLangObjectNull) {


                        modleIsSelected = modle.isSelected();
                    }
                    // Registering slot 0 with the current observable, or with null when modle is
                    // null, drops the listener on a previous item's isSelected, so its later
                    // changes stop dirtying this row.
                    updateRegistration(0, modleIsSelected);


                    // A null modle or a null isSelected reads as false, which gives View.GONE and
                    // R.drawable.unwind.
                    if(modleIsSelected != null) {
                        // read modle.isSelected.get()
                        modleIsSelectedGet1 = modleIsSelected.get();
                    }
                    if(modleIsSelectedGet1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }


                    modleIsSelectedGet = modleIsSelectedGet1;

                    // read modle.isSelected.get() ? View.VISIBLE : View.GONE
                    modleIsSelectedGetVISIBLEViewGONE = ((modleIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read modle.isSelected.get() ? R.drawable.wind : R.drawable.unwind
                    modleIsSelectedGetDrawableJumpimg = AppCompatResources.getDrawable(jumpimg.getContext(), ((modleIsSelectedGet) ? (R.drawable.wind) : (R.drawable.unwind)));

                // The title is re-read only for 0x2 or 0x4; a lone isSelected change has dirty
                // 0x1, and 0x1 & 0x6 is 0.
                if((dirtyFlags & 0x6L) != 0) {

                    if (modleJavaLangObjectNull) {
                        // read modle.title
                        modleTitle = modle.getTitle();
                    }
                }
        }
        // Example: setting isSelected to true gives dirty 0x1, so issueChildRv becomes VISIBLE and
        // jumpimg shows R.drawable.wind, while titleName is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            this.issueChildRv.setVisibility(modleIsSelectedGetVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.jumpimg, modleIsSelectedGetDrawableJumpimg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, modleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modle.isSelected
        flag 1 (0x2L): modle
        flag 2 (0x4L): null
    flag mapping end*/
}
