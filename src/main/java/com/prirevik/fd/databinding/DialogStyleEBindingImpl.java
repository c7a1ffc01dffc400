/*
 * Binds a dialog layout to a DialogFactory.DlgModule: the module supplies the title, content, left
 * and right texts and handles taps on the left and right texts. setModule stores the module, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears mDirtyFlags; for either bit it copies the module's four strings into the views and
 * hides the title or content when it is null or empty. Bit 0x2 alone also attaches the two click
 * listeners, which call _internalCallbackOnClick and forward to whichever module is set at tap
 * time.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.widget.FDFontTextView;

public class DialogStyleEBindingImpl extends DialogStyleEBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that only need an id take slots 5 to 10 of the bindings array; slots 1 to 4 hold
        // the tagged text views and slot 0 the root.
        sViewsWithIds.put(R.id.tips_txt, 5);
        sViewsWithIds.put(R.id.edit_txt, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.button_container, 8);
        sViewsWithIds.put(R.id.line_vertical, 9);
        sViewsWithIds.put(R.id.line_mid, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback384;
    private final View.OnClickListener mCallback385;

    public DialogStyleEBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root plus ten indexed views, and every slot used in the private
        // constructor must fall below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStyleEBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed by position to the superclass constructor, so a change to
        // either order must be made in both; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (FDFontTextView) bindings[2]
            , (EditText) bindings[6]
            , (FDFontTextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[9]
            , (FDFontTextView) bindings[4]
            , (FDFontTextView) bindings[5]
            , (FDFontTextView) bindings[1]
            );
        // mapBindings located these views through their tags, which are reset to null once the
        // views are mapped.
        this.contentTxt.setTag(null);
        this.leftTxt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTxt.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick and select the left or
        // right action.
        mCallback384 = new OnClickListener(this, 1);
        mCallback385 = new OnClickListener(this, 2);
        // The mDirtyFlags initializer has already run at this point, so this call replaces its
        // all-ones value and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit that attaches the click
                // listeners.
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
        // Only the module variable is accepted; any other id returns false.
        if (BR.module == variableId) {
            setModule((DialogFactory.DlgModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable DialogFactory.DlgModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        // Schedules executeBindings for later rather than running it now.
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
            // Copying and clearing the flags together means a setModule that arrives during this
            // pass sets new bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogFactory.DlgModule module = mModule;
        String moduleTitle = null;
        String moduleContent = null;
        int moduleTitleLength = 0;
        String moduleLeft = null;
        boolean contentEmpty = false;
        String moduleRight = null;
        boolean titleEmpty = false;
        int contentVisibility = 0;
        int titleVisibility = 0;
        int moduleContentLength = 0;
        boolean titleLengthZero = false;
        boolean contentLengthZero = false;
        boolean titleGone = false;
        boolean contentGone = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null module all four strings stay null, so the texts are cleared and both
                // title and content are hidden.
                if (module != null) {
                    // read module.content
                    moduleContent = module.getMContent();
                    // read module.left
                    moduleLeft = module.getMLeft();
                    // read module.right
                    moduleRight = module.getMRight();
                    // read module.title
                    moduleTitle = module.getMTitle();
                }

                // read module.content == null
                contentEmpty = (moduleContent) == (null);
                // read module.title == null
                titleEmpty = (moduleTitle) == (null);
            // Bits 0x4 and 0x40 mean the title or content is non-null; they are set only in this
            // local copy and decide whether the length checks below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: title "" is not null, so 0x4 is set, its length 0 makes titleLengthZero true
        // and the title is hidden; a null title skips this block and is hidden through titleEmpty.
        if ((dirtyFlags & 0x4L) != 0) {
                // read module.title.length()
                moduleTitleLength = (moduleTitle != null) ? moduleTitle.length() : 0;
                titleLengthZero = moduleTitleLength <= 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read module.content.length()
                moduleContentLength = (moduleContent != null) ? moduleContent.length() : 0;
                contentLengthZero = moduleContentLength <= 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // title and content are hidden when null or empty
                titleGone = titleEmpty || titleLengthZero;
                contentGone = contentEmpty || contentLengthZero;
            if((dirtyFlags & 0x3L) != 0) {
                if(titleGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // GONE removes the view from the layout entirely, so the dialog closes up around a
                // missing title or content instead of leaving a blank area.
                titleVisibility = titleGone ? View.GONE : View.VISIBLE;
                contentVisibility = contentGone ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentTxt, moduleContent);
            this.contentTxt.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.leftTxt, moduleLeft);
            TextViewBindingAdapter.setText(this.rightTxt, moduleRight);
            TextViewBindingAdapter.setText(this.titleTxt, moduleTitle);
            this.titleTxt.setVisibility(titleVisibility);
        }
        // The listeners read mModule at tap time, so a module change does not need them
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftTxt.setOnClickListener(mCallback384);
            this.rightTxt.setOnClickListener(mCallback385);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A tap while no module is set does nothing.
        DialogFactory.DlgModule module = mModule;
        boolean moduleNotNull = (module) != (null);
        switch (sourceId) {
            case 1:
                if (moduleNotNull) {
                    module.leftClick();
                }
                break;
            case 2:
                if (moduleNotNull) {
                    module.rigClick();
                }
                break;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
