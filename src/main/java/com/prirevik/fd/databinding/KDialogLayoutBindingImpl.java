/*
 * Binds a dialog layout to a DialogFactory.DlgModule. Each bind reads the module's title, content,
 * left and right texts and shows them in four text views. Left, right and title are hidden (GONE)
 * when their text is null. Taps on left and right are forwarded to the module's leftClick and
 * rigClick. The constructor, setModule and executeBindings share mDirtyFlags, always under the
 * binding's lock: bit 0x1 means the module was replaced and bit 0x2 means a full invalidation.
 * executeBindings takes a snapshot of those bits and clears them before touching any view.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KDialogLayoutBindingImpl extends KDialogLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id. The five bound views
        // (root, title, titlecontent, left, right) take slots 0 to 4 through their tags, so these
        // fill slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r1, 5);
        sViewsWithIds.put(R.id.line4, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.line_vertical, 8);
        sViewsWithIds.put(R.id.mid_line, 9);
    }
    /**
     * Each callback carries the source id it reports to _internalCallbackOnClick: 2 for this one
     * (right view) and 1 for mCallback187 (left view).
     */
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback187;

    public KDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array: tagged views by tag
        // index, the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private KDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false. The
        // casts must match the view types in the layout, or construction throws
        // ClassCastException; slot 0 is the root RelativeLayout passed as loginDialog.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.left.setTag(null);
        this.loginDialog.setTag(null);
        this.right.setTag(null);
        this.title.setTag(null);
        this.titlecontent.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        mCallback188 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, yet executeBindings tests the mask 0x3, so a full
                // invalidation also rereads every module text and attaches the click listeners.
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

    /**
     * Returns false for any id other than BR.module so the caller knows this layout does not
     * declare that variable. A module id with a value of the wrong type throws ClassCastException
     * at the cast.
     */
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

    /**
     * A null module is accepted. The next bind then sets all four texts to null and hides left,
     * right and title.
     */
    public void setModule(@Nullable com.prirevik.fd.utils.DialogFactory.DlgModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the module property are told first, and then a rebind is scheduled so the
        // views catch up on the next frame.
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
        // Snapshot and clear happen together under the lock. A setModule that runs during the bind
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.DialogFactory.DlgModule Module = mModule;
        java.lang.String modleLeft = null;
        java.lang.String modleRight = null;
        java.lang.String modleTitle = null;
        boolean moduleTitleEmpty = false;
        java.lang.String moduleContent = null;
        boolean moduleRightEmpty = false;
        boolean moduleLeftEmpty = false;
        int titleandroidVisibleVisibleGone = 0;
        int leftandroidVisibleVisibleGone = 0;
        int rightandroidVisibleVisibleGone = 0;

        // Runs when the module was replaced (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no module all four strings stay null, so the null checks below hide left,
                // right and title.
                if (Module != null) {
                    // read module.content
                    moduleContent = Module.getMContent();
                    // read module.left
                    modleLeft = Module.getMLeft();
                    // read module.right
                    modleRight = Module.getMRight();
                    // read module.title
                    modleTitle = Module.getMTitle();
                }


                // read module.left == null
                moduleLeftEmpty = (modleLeft) == (null);
                // read module.right == null
                moduleRightEmpty = (modleRight) == (null);
                // read module.title == null
                moduleTitleEmpty = (modleTitle) == (null);
            // Each pair of high bits (0x4/0x8 for left, 0x40/0x80 for right, 0x10/0x20 for title)
            // records which branch of that view's visibility choice was taken. Example: a module
            // with left "OK" and a null right sets 0x4 and 0x80, giving left VISIBLE and right
            // GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(moduleLeftEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(moduleRightEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(moduleTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read module.left == null ? View.GONE : View.VISIBLE
                leftandroidVisibleVisibleGone = ((moduleLeftEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read module.right == null ? View.GONE : View.VISIBLE
                rightandroidVisibleVisibleGone = ((moduleRightEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read module.title == null ? View.GONE : View.VISIBLE
                titleandroidVisibleVisibleGone = ((moduleTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation, not on setModule. The click handler
        // reads mModule at tap time, so replacing the module needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.left.setOnClickListener(mCallback187);
            this.right.setOnClickListener(mCallback188);
        }
        // titlecontent is never hidden; only its text follows module content, and it is cleared to
        // null when the module is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left, modleLeft);
            this.left.setVisibility(leftandroidVisibleVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, modleRight);
            this.right.setVisibility(rightandroidVisibleVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modleTitle);
            this.title.setVisibility(titleandroidVisibleVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlecontent, moduleContent);
        }
    }
    /**
     * sourceId 1 comes from the left view and 2 from the right; any other id does nothing. mModule
     * is read at tap time, so a tap uses the latest module even before a rebind has run, and a tap
     * with no module is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // module
        com.prirevik.fd.utils.DialogFactory.DlgModule module = mModule;
        // module != null
        boolean moduleJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // module
                module = mModule;

                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    module.leftClick();
                }
                break;
            }
            case 2: {
                // module
                module = mModule;

                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {



                    module.rigClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
