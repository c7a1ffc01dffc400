/*
 * Keeps the comment order list screen in step with CommentOrderViewModel. It reads four Integer
 * LiveData values from the view model, builds a page counter, a points total, a got-points prefix
 * and a progress bar maximum from them, and writes these into the views. Each source owns one bit
 * in mDirtyFlags. setVm, LiveData callbacks arriving through onFieldChange, and invalidateAll set
 * those bits; executeBindings takes and clears them in one step and refreshes only the views whose
 * mask overlaps the bits it took. The included title bar binding is invalidated, rebound and given
 * the lifecycle owner together with this one.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCommentOrderListBindingImpl extends ActivityCommentOrderListBinding  {

    /**
     * sIncludes records that the view in slot 0 contains one include, the title bar layout, and
     * that its binding goes into slot 5 of the ten-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {5},
            new int[] {R.layout.include_native_title_bar_adapter});
        // Views that have an id but no expressions get fixed slots 6 to 9; slots 1 to 4 come from
        // tags on the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_page_content, 6);
        sViewsWithIds.put(R.id.tv_points_title, 7);
        sViewsWithIds.put(R.id.rv_goods_comment_container, 8);
        sViewsWithIds.put(R.id.fl_first_in_white_bg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a ten-element array indexed by
        // these slot numbers, which the private constructor then casts in a fixed order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields are slots 0, 2, 3 and 4 for the view model's LiveData and slot 1
        // for the title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and the expression views; setRootTag
        // then tags root with this binding.
        this.mboundView0.setTag(null);
        this.pbGetPoints.setTag(null);
        // Registers the title bar as a contained binding so that it is rebound as part of this
        // binding.
        setContainedBinding(this.titleBar);
        this.tvCommentCurrentCanGetPoints.setTag(null);
        this.tvCommentPageCounter.setTag(null);
        this.tvCommentTotalPoints.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and this call replaces that with the full-refresh
        // bit 0x40, so the first executeBindings fills every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so all three text views
                // and the progress bar are recomputed; assigning instead of OR-ing is enough
                // because this bit covers the narrower ones.
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the title bar has changes, because executeBindings
        // also runs the title bar's bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model, or null, reloads all four LiveData,
            // re-registers their observers and rewrites every bound view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner so that LiveData it observes follows the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration or for the title bar.
        // Returning true makes the base class request a rebind; ids with no case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurPageNumLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 2 :
                return onChangeVmCurPageTotalPointsLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTotalPageCountLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCurPageGotPointsLD((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurPageNumLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPageNumLD, int fieldId) {
        // A LiveData change is reported with BR._all; only that id sets bit 0x1 and requests a
        // rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so a title bar change
                    // rewrites no view of this layout and only leads to the title bar's own pass
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurPageTotalPointsLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPageTotalPointsLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPageCountLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTotalPageCountLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurPageGotPointsLD(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurPageGotPointsLD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPageNumLD = null;
        java.lang.Integer vmCurPageTotalPointsLDJavaLangObjectNull = null;
        int vmCurPageTotalPointsLDJavaLangObjectNull_ = 0;
        java.lang.Integer vmCurPageGotPointsLDGetValue = null;
        java.lang.Integer vmTotalPageCountLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPageGotPointsLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurPageTotalPointsLD = null;
        java.lang.Integer vmCurPageNumLDGetValue = null;
        java.lang.String vmCurPageTotalPointsLDJavaLangObjectNullToString = null;
        java.lang.String vmTotalPageCountLDGetValue_ = null;
        java.lang.String curPageTotalPointsPageSeparatorText = null;
        java.lang.String vmCurPageNumLDGetValue_ = null;
        com.prirevik.fd.kotlin.module.comment.v2.CommentOrderViewModel vm = mVm;
        java.lang.String vmCurPageGotPointsLDGetValueToString = null;
        java.lang.String curPageGotPointsPageSeparatorText = null;
        java.lang.String text = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTotalPageCountLD = null;

        // 0x7d is every bit except the title bar's 0x2. Each inner mask adds the vm bit 0x20 and
        // the full-refresh bit 0x40 to the bits of the LiveData it reads.
        if ((dirtyFlags & 0x7dL) != 0) {


                // 0x69 covers curPageNumLD (0x1) and totalPageCountLD (0x8), which feed one text,
                // so a change in either rebuilds the whole counter; for 2 and 5 it reads "2/5",
                // and a missing value is joined as the text null, as in "null/5".
                if ((dirtyFlags & 0x69L) != 0) {

                    if (vm != null) {
                        // read vm.curPageNumLD
                        vmCurPageNumLD = vm.getCurPageNumLD();
                        // read vm.totalPageCountLD
                        vmTotalPageCountLD = vm.getTotalPageCountLD();
                    }
                    // Runs even when vm is null; passing null releases the observer from the
                    // previously bound LiveData, so an old view model stops triggering rebinds.
                    updateLiveDataRegistration(0, vmCurPageNumLD);
                    updateLiveDataRegistration(3, vmTotalPageCountLD);


                    if (vmCurPageNumLD != null) {
                        // read vm.curPageNumLD.getValue()
                        vmCurPageNumLDGetValue = vmCurPageNumLD.getValue();
                    }
                    if (vmTotalPageCountLD != null) {
                        // read vm.totalPageCountLD.getValue()
                        vmTotalPageCountLDGetValue = vmTotalPageCountLD.getValue();
                    }


                    // read (vm.curPageNumLD.getValue()).toString()
                    vmCurPageNumLDGetValue_ = (vmCurPageNumLDGetValue) != null ? (vmCurPageNumLDGetValue).toString() : null;
                    // read (vm.totalPageCountLD.getValue()).toString()
                    vmTotalPageCountLDGetValue_ = (vmTotalPageCountLDGetValue) != null ? (vmTotalPageCountLDGetValue).toString() : null;


                    // read (vm.curPageNumLD.getValue()).toString() + "/"
                    text = (vmCurPageNumLDGetValue_) + ("/");
                    // read (((vm.curPageNumLD.getValue()).toString()) + "/") + ((vm.totalPageCountLD.getValue()).toString())
                    curPageTotalPointsPageSeparatorText = (text) + (vmTotalPageCountLDGetValue_);
                }
                // 0x64 covers curPageTotalPointsLD (0x4), whose one value feeds both the progress
                // bar maximum and the total text; safeUnbox turns a null value into 0, so with no
                // value the maximum becomes 0 while the text becomes null.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.curPageTotalPointsLD
                            vmCurPageTotalPointsLD = vm.getCurPageTotalPointsLD();
                        }
                        updateLiveDataRegistration(2, vmCurPageTotalPointsLD);


                        if (vmCurPageTotalPointsLD != null) {
                            // read vm.curPageTotalPointsLD.getValue()
                            vmCurPageTotalPointsLDJavaLangObjectNull = vmCurPageTotalPointsLD.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curPageTotalPointsLD.getValue())
                        vmCurPageTotalPointsLDJavaLangObjectNull_ = ViewDataBinding.safeUnbox(vmCurPageTotalPointsLDJavaLangObjectNull);


                        // read (vm.curPageTotalPointsLD.getValue()).toString()
                        vmCurPageTotalPointsLDJavaLangObjectNullToString = (vmCurPageTotalPointsLDJavaLangObjectNull) != null ? (vmCurPageTotalPointsLDJavaLangObjectNull).toString() : null;
                }
                // 0x70 covers curPageGotPointsLD (0x10); a value of 30 gives the text "30/".
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.curPageGotPointsLD
                            vmCurPageGotPointsLD = vm.getCurPageGotPointsLD();
                        }
                        updateLiveDataRegistration(4, vmCurPageGotPointsLD);


                        if (vmCurPageGotPointsLD != null) {
                            // read vm.curPageGotPointsLD.getValue()
                            vmCurPageGotPointsLDGetValue = vmCurPageGotPointsLD.getValue();
                        }


                        // read (vm.curPageGotPointsLD.getValue()).toString()
                        vmCurPageGotPointsLDGetValueToString = (vmCurPageGotPointsLDGetValue) != null ? (vmCurPageGotPointsLDGetValue).toString() : null;


                        // read ((vm.curPageGotPointsLD.getValue()).toString()) + "/"
                        curPageGotPointsPageSeparatorText = (vmCurPageGotPointsLDGetValueToString) + ("/");
                }
        }
        // View writes come after all values are computed and only under dirty masks, so a change
        // to one LiveData leaves the other views untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            this.pbGetPoints.setMax(vmCurPageTotalPointsLDJavaLangObjectNull_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTotalPoints, vmCurPageTotalPointsLDJavaLangObjectNullToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCurrentCanGetPoints, curPageGotPointsPageSeparatorText);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentPageCounter, curPageTotalPointsPageSeparatorText);
        }
        // Lets the title bar apply its own pending bindings on every pass of this binding.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.curPageNumLD
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): vm.curPageTotalPointsLD
        flag 3 (0x8L): vm.totalPageCountLD
        flag 4 (0x10L): vm.curPageGotPointsLD
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
