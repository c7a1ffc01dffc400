/*
 * Binds a DialogFactory.DlgModule to the dialog_style_b views: content, left, right and title
 * strings go into four text views, and the title view is shown only when the title is non-null and
 * non-empty. setModule and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then adds two local bits that choose
 * whether the title's isEmpty must be checked. Taps on the left and right texts reach leftClick or
 * rigClick on the module current at tap time, and are ignored when none is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class DialogStyleBBindingImpl extends DialogStyleBBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression take slots 5 to 8; slots 0 to 4 belong to the root and
        // the four bound texts.
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.line_vertical, 7);
        sViewsWithIds.put(R.id.line_mid, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback259;
    @NonNull
    private final android.view.View.OnClickListener mCallback260;

    public DialogStyleBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the title, 2 the content, 3 the left text, 4 the right
        // text, and 5 to 8 the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogStyleBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Resets the tags on the four bound texts and the root once mapBindings has found them.
        this.contentTxt.setTag(null);
        this.leftTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTxt.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback259 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback260 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Runs after mDirtyFlags has received its all-ones initial value and overwrites it with
        // 0x2, so the first pass binds every text, the title visibility and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears any pending module bit, but 0x2 still satisfies every
                // 0x3 check, so no text update is lost.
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
        // Only BR.module is accepted; any other id returns false and changes nothing.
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
        // Sets the field first so that the rebind requested below sees the new module.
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
        // Reading and zeroing mDirtyFlags together under the lock means a setModule that arrives
        // during this pass sets a new bit and triggers its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleMContent = null;
        java.lang.String moduleMLeft = null;
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        int moduleTitleEmptyVisibilityGone = 0;
        java.lang.String moduleMRight = null;
        java.lang.String moduleMTitle = null;
        boolean moduleTitleEmpty = false;

        // When module is null, all four strings stay null, so moduleTitleEmpty becomes true and
        // the title is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.mContent
                    moduleMContent = module.getMContent();
                    // read module.mLeft
                    moduleMLeft = module.getMLeft();
                    // read module.mRight
                    moduleMRight = module.getMRight();
                    // read module.mTitle
                    moduleMTitle = module.getMTitle();
                }


                // read module.mTitle == null
                moduleTitleEmpty = (moduleMTitle) == (null);
            // Chooses one of two local bits that never reach mDirtyFlags: 0x8 when the title is
            // null, which skips isEmpty, and 0x4 otherwise. For example, a null title gives 0x8
            // and GONE, an empty string gives 0x4 with isEmpty true and GONE, and "Hi" gives 0x4
            // with isEmpty false and VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(moduleTitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        boolean moduleMTitleEmpty = false;

        // Bit 0x4 is set only for a non-null title, so isEmpty runs only for a title that is
        // really there.
        if ((dirtyFlags & 0x4L) != 0) {

                if (moduleMTitle != null) {
                    // read module.mTitle.empty
                    moduleMTitleEmpty = moduleMTitle.isEmpty();
                }
        }

        // A null title counts as hidden without reading moduleMTitleEmpty, which keeps its default
        // false in that case.
        if ((dirtyFlags & 0x3L) != 0) {

                // read module.mTitle == null ? true : module.mTitle.empty
                boolean moduleTitleHidden = ((moduleTitleEmpty) ? (true) : (moduleMTitleEmpty));
                // title is hidden when it is null or empty
                moduleTitleEmptyVisibilityGone = ((moduleTitleHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, moduleMContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTxt, moduleMLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTxt, moduleMRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, moduleMTitle);
            // Visibility is set in the same pass as the title text, so a title that becomes empty
            // is hidden on the next rebind.
            this.titleTxt.setVisibility(moduleTitleEmptyVisibilityGone);
        }
        // Listeners are attached only on a full invalidate (0x2); they fetch mModule at tap time,
        // so a module change alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftTxt.setOnClickListener(mCallback259);
            this.rightTxt.setOnClickListener(mCallback260);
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
                // Skips the call when no module is bound at tap time.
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
        flag 2 (0x4L): module.mTitle == null ? true : module.mTitle.empty
        flag 3 (0x8L): module.mTitle == null ? true : module.mTitle.empty
    flag mapping end*/
}
