/*
 * Concrete binding for the network-error layout. It maps the inflated views into an array,
 * installs one click callback on the retry button, and forwards taps to the ClickEvent's
 * onNetClick. A single mDirtyFlags word, guarded by synchronized(this), is its only change state:
 * bit 0x1 marks a click change and bit 0x2 marks a full invalidation. executeBindings snapshots
 * and clears that word, then installs the listener only when bit 0x2 is set, which the
 * constructor's invalidateAll arranges.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;

public class IncludeMvvmNetworkErrorLayoutBindingImpl extends IncludeMvvmNetworkErrorLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views with no bound values appear here, in slots 2 to 4. Slots 0 and 1 hold the
        // container and the button, which is why mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.neterror_message_content, 2);
        sViewsWithIds.put(R.id.neterror_img, 3);
        sViewsWithIds.put(R.id.neterror_message, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public IncludeMvvmNetworkErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeMvvmNetworkErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, then tags the root so it
        // leads back to this binding.
        this.errorContainer.setTag(null);
        this.neterrorBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new OnClickListener(this, 1);
        // Makes sure the first executeBindings attaches mCallback150, which was created just above
        // with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation here is only bit 0x2. The
                // click bit 0x1 drives no view work.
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
        // Any id other than click returns false, so a caller can tell the variable was not
        // accepted.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind this causes only clears the flag.
            // notifyPropertyChanged still tells observers that click changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and none can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.ClickEvent Click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction plus setClick the flags are 0x3, and 0x3 & 0x2 installs
            // the listener. A later setClick alone gives 0x1, which leaves the button untouched.
            this.neterrorBtn.setOnClickListener(mCallback150);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.utils.ClickEvent Click = mClick;
        // Click != null
        boolean Clickjava_lang_Object_null = false;
        // sourceId is not checked because the only callback here uses id 1. With no handler set,
        // the tap is dropped.
        Clickjava_lang_Object_null = (Click) != (null);


        if (Clickjava_lang_Object_null) {



            Click.onNetClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
