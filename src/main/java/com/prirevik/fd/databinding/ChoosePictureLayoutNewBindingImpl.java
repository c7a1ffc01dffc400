/*
 * Binds the picture-choice layout: four views get click listeners that route, by a small source
 * number, to a TakePhotoClick handler held in mClick. The public constructor lets mapBindings
 * collect the five tagged views, and the private one stores and untags them, builds the listeners
 * and marks everything dirty. setClick and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and, when bit 0x2 is set, attaches the
 * listeners. Clicks reach _internalCallbackOnClick, which reads mClick at that moment, so swapping
 * the handler needs no listener rebinding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ChoosePictureLayoutNewBindingImpl extends ChoosePictureLayoutNewBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its layout
     * tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    @Nullable
    private final com.prirevik.fd.widget.FDFontTextView mboundView3;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView4;
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    /**
     * mapBindings with 5 fills an array of five slots: index 0 is the root RelativeLayout, 1 is
     * the LinearLayout passed up as llContainer, and 2 to 4 are the text views.
     */
    public ChoosePictureLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoosePictureLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed here, matching the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing each tag after lookup leaves the views' tags free for app code, while the views
        // stay reachable through the fields.
        this.llContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.prirevik.fd.widget.FDFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prirevik.fd.widget.FDFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback245 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback246 = new com.prirevik.fd.generated.callback.OnClickListener(this, 4);
        // Source numbers map to views in executeBindings: 1 is the root, 2 is mboundView2, 3 is
        // mboundView3 and 4 is mboundView4. The numbers, not the field names, select the case in
        // _internalCallbackOnClick.
        mCallback243 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback244 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // Runs last so every listener field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost because
        // executeBindings acts only on 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; a nonzero value such as 0x1 left by
            // setClick counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; for any other id nothing is stored and false is returned. A
        // non-null value of another type fails the cast.
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.DialogFactory.TakePhotoClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prirevik.fd.utils.DialogFactory.TakePhotoClick Click) {
        // The field is written outside the lock, and click handlers read it again on each tap. The
        // new handler therefore applies to the next click even though executeBindings binds
        // nothing for bit 0x1.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever accepted.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.DialogFactory.TakePhotoClick Click = mClick;

        // Listeners are attached only on a full invalidation (bit 0x2), which comes from the
        // constructor or from invalidateAll; later setClick calls leave them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback243);
            this.mboundView2.setOnClickListener(mCallback244);
            this.mboundView3.setOnClickListener(mCallback245);
            this.mboundView4.setOnClickListener(mCallback246);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local first, so a concurrent setClick cannot make it null
        // between the check and the call. A null handler makes the tap do nothing.
        switch(sourceId) {
            // 3: a tap on mboundView3 asks the handler to choose a photo.
            case 3: {
                // localize variables for thread safety
                // Click
                com.prirevik.fd.utils.DialogFactory.TakePhotoClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.choosePhoto();
                }
                break;
            }
            // 4: a tap on mboundView4 cancels.
            case 4: {
                // localize variables for thread safety
                // Click
                com.prirevik.fd.utils.DialogFactory.TakePhotoClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.cancel();
                }
                break;
            }
            // 1: a tap on the root layout also cancels, like case 4.
            case 1: {
                // localize variables for thread safety
                // Click
                com.prirevik.fd.utils.DialogFactory.TakePhotoClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.cancel();
                }
                break;
            }
            // 2: a tap on mboundView2 asks the handler to take a photo.
            case 2: {
                // localize variables for thread safety
                // Click
                com.prirevik.fd.utils.DialogFactory.TakePhotoClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {



                    Click.takePhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
