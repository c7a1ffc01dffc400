/*
 * Concrete binding for the rename dialog. It shows DlgModule's left and right labels and sends
 * clicks on them back to the module. The constructor maps nine views, clears their tags, creates
 * click callbacks with source ids 1 and 2, and calls invalidateAll. executeBindings attaches the
 * listeners only on a full refresh (0x2). On 0x1 or 0x2 it copies mLeft and mRight into the labels
 * and hides the left label and the slot-3 view when mLeft is null. Clicks reach
 * _internalCallbackOnClick, which reads mModule at click time, so a module set after binding still
 * receives clicks.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KModifyNameDialogLayoutBindingImpl extends KModifyNameDialogLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 4 to 8. Slots 0 to 3 are
        // taken by the root, left, right and the unnamed view, as the constructor's casts show.
        sViewsWithIds.put(R.id.r1, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.nameEdit, 7);
        sViewsWithIds.put(R.id.line4, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;

    public KModifyNameDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8 from the static id map and the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KModifyNameDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        this.left.setTag(null);
        this.loginDialog.setTag(null);
        // The slot-3 view has no id field in the base class, so it is kept here privately. Its
        // visibility always matches the left label's.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // listeners
        mCallback270 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback271 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist, because the first pass under bit 0x2 is the one
        // that attaches them.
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
        // Any value that is not a DlgModule throws ClassCastException here.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.utils.DialogFactory.DlgModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule Module) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a concurrent setModule mark a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        boolean moduleMLeftJavaLangObjectNull = false;
        int moduleMLeftJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String moduleMLeft = null;
        java.lang.String moduleMRight = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.mLeft
                    moduleMLeft = module.getMLeft();
                    // read module.mRight
                    moduleMRight = module.getMRight();
                }


                // read (module.mLeft) == (null)
                moduleMLeftJavaLangObjectNull = (moduleMLeft) == (null);
            // Bits 0x4 and 0x8 record which branch of the visibility choice was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(moduleMLeftJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (module.mLeft) == (null) ? View.GONE : View.VISIBLE
                moduleMLeftJavaLangObjectNullViewGONEViewVISIBLE = ((moduleMLeftJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only when bit 0x2 is set. A plain setModule (0x1) does not
        // re-attach them, since they read mModule when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.left.setOnClickListener(mCallback270);
            this.right.setOnClickListener(mCallback271);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left, moduleMLeft);
            this.left.setVisibility(moduleMLeftJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(moduleMLeftJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, moduleMRight);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;

                boolean moduleJavaLangObjectNull = false;
                // module != null
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    // With no module bound, the click is ignored.
                    module.leftClick();
                }
                break;
            }
            case 2: {
                // module
                com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;

                boolean moduleJavaLangObjectNull = false;
                // module != null
                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    // The right label's click goes to rigClick under the same null guard as the
                    // left one.
                    module.rigClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
        flag 2 (0x4L): module.mLeft == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): module.mLeft == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
