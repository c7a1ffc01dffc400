/*
 * Concrete binding for the account-info layout. On its first pass it sets each input's hint to an
 * asterisk-prefixed label and applies a regular font to each edit text. There are no variables and
 * no observable fields, so the only dirty bit is the full-refresh bit 0x1, set by invalidateAll in
 * the constructor. executeBindings reads and clears that bit, then writes the three hints and the
 * three fonts.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemOrderCancelAccountInfoLayoutBindingImpl extends ItemOrderCancelAccountInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as all-ones; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderCancelAccountInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root ConstraintLayout at 0 and the six inputs at 1 to 6; since
        // sViewsWithIds is null, none are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderCancelAccountInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the account-name pair, 5 and 6 the BIC pair, and 3 and 4 the IBAN
        // pair, in the argument order the base constructor declares.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        this.accountNameLayout.setTag(null);
        this.accountNameText.setTag(null);
        this.bicLayout.setTag(null);
        this.bicText.setTag(null);
        this.iBanLayout.setTag(null);
        this.iBanText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, because no variable or field can dirty this binding.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving meanwhile leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        java.lang.String ibanHint = null;
        java.lang.String accountNameHint = null;
        java.lang.String bicHint = null;

        // Hints are computed only on a full refresh. Each label is looked up through
        // CommonUtil.getText and prefixed with an asterisk, so a label reading Name becomes *Name.
        if ((dirtyFlags & 0x1L) != 0) {


                // read CommonUtil.getText(R.string.app_iban)
                ibanHint = com.prirevik.fd.utils.CommonUtil.getText(R.string.app_iban);
                // read CommonUtil.getText(R.string.app_account_name)
                accountNameHint = com.prirevik.fd.utils.CommonUtil.getText(R.string.app_account_name);
                // read CommonUtil.getText(R.string.app_bic)
                bicHint = com.prirevik.fd.utils.CommonUtil.getText(R.string.app_bic);


                // read String.format("*%s", CommonUtil.getText(R.string.app_iban))
                ibanHint = java.lang.String.format("*%s", ibanHint);
                // read String.format("*%s", CommonUtil.getText(R.string.app_account_name))
                accountNameHint = java.lang.String.format("*%s", accountNameHint);
                // read String.format("*%s", CommonUtil.getText(R.string.app_bic))
                bicHint = java.lang.String.format("*%s", bicHint);
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Hints go on the TextInputLayout containers. The font adapter receives, for each edit
            // text, the font path string read from that view's own resources.
            this.accountNameLayout.setHint(accountNameHint);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.accountNameText, this.accountNameText.getResources().getString(R.string.text_font_regular));
            this.bicLayout.setHint(bicHint);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.bicText, this.bicText.getResources().getString(R.string.text_font_regular));
            this.iBanLayout.setHint(ibanHint);
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.iBanText, this.iBanText.getResources().getString(R.string.text_font_regular));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
