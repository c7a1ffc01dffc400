/*
 * Binds a DialogFactory.DlgModule to the dialog_style_a views: the module's content, left and
 * right strings fill three text views, and taps on the left and right texts call leftClick and
 * rigClick on the current module. setModule and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the object lock, then
 * does only the work they call for. The two listeners are created once in the constructor and read
 * mModule at tap time, so a later module change needs only text updates.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogStyleABindingImpl extends DialogStyleABinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that have no binding expression to slots 4 to 7 of the bindings
     * array, after the root and the three bound texts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.button_container, 5);
        sViewsWithIds.put(R.id.line_vertical, 6);
        sViewsWithIds.put(R.id.line_mid, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback279;
    @NonNull
    private final android.view.View.OnClickListener mCallback280;

    public DialogStyleABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root, 1 to 3 are the content, left and right texts,
        // and 4 to 7 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStyleABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // Resets the tags on the located bound views, then setRootTag links this binding to its
        // root view.
        this.contentTxt.setTag(null);
        this.leftTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback279 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback280 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and the first pass both sets the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending module bit is dropped; this is harmless
                // because 0x2 alone still passes the 0x3 text check.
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
            setModule((com.prirevik.fd.utils.DialogFactory.DlgModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule Module) {
        // The field is written before the dirty bit is set, so the pass requested here reads the
        // new module.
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
        // The copy and the reset happen in one locked step, so a setModule that arrives mid-pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleMContent = null;
        java.lang.String moduleMLeft = null;
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        java.lang.String moduleMRight = null;

        // Mask 0x3 matches either a module change or a full invalidate; with a null module all
        // three strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.mContent
                    moduleMContent = module.getMContent();
                    // read module.mLeft
                    moduleMLeft = module.getMLeft();
                    // read module.mRight
                    moduleMRight = module.getMRight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, moduleMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTxt, moduleMLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTxt, moduleMRight);
        }
        // Only bit 0x2 from invalidateAll reattaches the listeners; a module change alone (0x1)
        // skips this because the listeners never hold the module.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftTxt.setOnClickListener(mCallback279);
            this.rightTxt.setOnClickListener(mCallback280);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
                // module != null
                boolean moduleJavaLangObjectNull = false;



                moduleJavaLangObjectNull = (module) != (null);
                // A tap while no module is set does nothing.
                if (moduleJavaLangObjectNull) {




                    module.leftClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // module
                com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
                // module != null
                boolean moduleJavaLangObjectNull = false;



                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {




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
    flag mapping end*/
}
