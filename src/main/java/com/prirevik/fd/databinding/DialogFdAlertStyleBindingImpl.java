/*
 * Implements the alert-style binding: it locates eight views, two by id and six through their
 * binding tags, and applies fixed styling. Every style value is a constant or a resource, so the
 * only dirty bit is the one invalidateAll sets. executeBindings therefore styles the views on the
 * first pass after construction and after any later invalidateAll. Each pass reads the font
 * strings and colors through each view's own resources.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.utils.BindingAdpUtils;

public class DialogFdAlertStyleBindingImpl extends DialogFdAlertStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and message views are found by id, in slots 6 and 7. Slots 0 to 5 hold
        // the root, the ConstraintLayout, the edit field and three text views, all located through
        // their binding tags.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content_message, 7);
    }
    /**
     * The root and the inner ConstraintLayout have no public field. They are kept here because the
     * root needs its tag cleared and the ConstraintLayout receives a background during binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogFdAlertStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots span indices 0 through 7, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFdAlertStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            );
        // Clears the binding tags on each tag-located view now that fields hold them.
        this.aetContent.setTag(null);
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvErrorTips.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first executeBindings applies the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so an invalidateAll arriving
            // mid-pass triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Font and background calls run only when bit 0x1 is set. No variable exists, so that
            // happens after construction or an explicit invalidateAll, never on data changes.
            BindingAdpUtils.fontPath(this.aetContent, this.aetContent.getResources().getString(R.string.text_font_regular));
            // The edit field is passed the constants 4.0f and 1 plus the color_cccccc color read
            // at bind time. Every other argument is null.
            BindingAdpUtils.makeGradientDrawable(this.aetContent, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 4.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, 1, getColorFromResource(this.aetContent, R.color.color_cccccc), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            BindingAdpUtils.fontPath(this.btnNegative, this.btnNegative.getResources().getString(R.string.text_font_regular));
            BindingAdpUtils.fontPath(this.btnPositive, this.btnPositive.getResources().getString(R.string.text_font_semi_bold));
            // The inner ConstraintLayout is passed 10.0f and the white resource color, with the
            // other arguments null. btnPositive gets the text_font_semi_bold name, while
            // btnNegative, aetContent and tvErrorTips get text_font_regular.
            BindingAdpUtils.makeGradientDrawable(this.mboundView1, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 10.0f, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, getColorFromResource(this.mboundView1, R.color.white), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            BindingAdpUtils.fontPath(this.tvErrorTips, this.tvErrorTips.getResources().getString(R.string.text_font_regular));
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
