/*
 * Binds the cod verification layout, whose only binding work is setting fonts on three text views
 * and keeping the included title bar in step. Views are located once into a 17-slot array, partly
 * by binding tag and partly by id, and cast into the base class fields. invalidateAll sets the
 * single font flag, and executeBindings applies the fonts and then rebinds the title bar. The
 * title bar is the only observed field, so a change in it sets flag 0 and leads to a pass that
 * rebinds the title bar alone.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCodVerificationBindingImpl extends ActivityCodVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots; root slot 0 includes include_native_title_bar, whose binding goes to
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {4},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar});
        // These views are found by id into slots 5 to 16, while the tagged text views fill slots 1
        // to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirevik.fd.R.id.sv_content, 5);
        sViewsWithIds.put(com.prirevik.fd.R.id.cl_root_scroll, 6);
        sViewsWithIds.put(com.prirevik.fd.R.id.cv_content, 7);
        sViewsWithIds.put(com.prirevik.fd.R.id.input_verifycode, 8);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_codedesc, 9);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_verify_status, 10);
        sViewsWithIds.put(com.prirevik.fd.R.id.verify_progress, 11);
        sViewsWithIds.put(com.prirevik.fd.R.id.cl_order_info, 12);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_order_number_title, 13);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_order_number_detail, 14);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_total_title, 15);
        sViewsWithIds.put(com.prirevik.fd.R.id.tv_total_price, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCodVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCodVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title bar; slot 1 is tvArea, slot 2 tvSend and
        // slot 3 tvPhone.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.prirevik.fd.widget.VerificationCodeInput) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        // Only the tagged views have a mapping tag to clear, while the id-mapped views keep their
        // ids.
        this.tvArea.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the font setup; flag 0 for the title bar stays clear.
                mDirtyFlags = 0x2L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change sets flag 0; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock makes changes made during the pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Font paths come from each view's own resources at bind time; area and phone get
            // text_font_regular, and send gets text_font_gothicb.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvArea, tvArea.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvPhone, tvPhone.getResources().getString(R.string.text_font_regular));
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.tvSend, tvSend.getResources().getString(R.string.text_font_gothicb));
        }
        // Runs on every pass, including a title-bar-only pass (0x1) where the font block is
        // skipped.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
