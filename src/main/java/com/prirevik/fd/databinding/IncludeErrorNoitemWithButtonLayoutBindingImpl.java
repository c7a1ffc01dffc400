/*
 * Binds a try-again button on an empty-result view to a ClickEvent variable. The button gets one
 * listener object, attached in a pass after invalidateAll. A tap reads whatever ClickEvent is
 * current at that moment and calls its onEmptyClick, so replacing the variable needs no new
 * listener. The image and message text are only mapped, never updated.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.generated.callback.OnClickListener;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.widget.FDFontTextView;

public class IncludeErrorNoitemWithButtonLayoutBindingImpl extends IncludeErrorNoitemWithButtonLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and text are found by id, into slots 2 and 3; the root at 0 and the
        // button at 1 carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.depressed_face_img, 2);
        sViewsWithIds.put(R.id.warn_message, 3);
    }
    /**
     * 0x1 is set by setClick and 0x2 by invalidateAll; only 0x2 reattaches the listener.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback336;

    public IncludeErrorNoitemWithButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeErrorNoitemWithButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (FDFontTextView) bindings[3]
            );
        this.btnTryagain.setTag(null);
        this.depressedFaceContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // BR.click is the only variable; any other id returns false.
            if (BR.click == variableId) {
                setClick((ClickEvent) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable ClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting only 0x1 leaves the button's listener alone, since the listener reads mClick
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEvent click = mClick;

        // Runs on the first pass after construction and after any invalidateAll, but not after
        // setClick alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnTryagain.setOnClickListener(mCallback336);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ClickEvent Click = mClick;
        boolean ClickJavaLangObjectNull = false;
        // Click != null
        ClickJavaLangObjectNull = (Click) != (null);
        // With no ClickEvent set, the tap is ignored.
        if (ClickJavaLangObjectNull) {


            Click.onEmptyClick();
        }
    }
}
