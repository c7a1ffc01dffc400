/*
 * Connects the keyboard header's three clickable views to one click listener object. The
 * constructor resolves the views from tags and builds three click wrappers with source ids 1, 2
 * and 3. It then calls invalidateAll, which sets only the 0x8 bit. The first executeBindings sees
 * that bit and attaches the wrappers to previous, next and done. On a click,
 * _internalCallbackOnClick reads the current previous, next and click fields. If a listener is
 * set, it passes the tapped view along with previous and next. Setters mark their own bits and
 * request a rebind, but the listeners are attached only once.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class KeyboardHeadCheckoutLayoutBindingImpl extends KeyboardHeadCheckoutLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view reaches the bindings array through the binding tags in the
        // layout rather than through an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Each field holds a click wrapper whose source id matches a case in _internalCallbackOnClick:
     * 171 carries id 2, 172 carries id 3 and 170 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    public KeyboardHeadCheckoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeyboardHeadCheckoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout tags: slot 1 is the previous image, slot 2 the
        // next image, slot 3 the done text, and slot 0 the FrameLayout root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        // Clears the binding tags on each captured view once it is held in a field.
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // The wrappers are created before invalidateAll, so they already exist when the scheduled
        // executeBindings attaches them.
        mCallback172 = new com.prirevik.fd.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which is the one executeBindings tests to attach
                // listeners; the variable bits 0x1 to 0x4 are left clear.
                mDirtyFlags = 0x8L;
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
        // Routes the previous, next and click ids to their setters; an unknown id makes the method
        // return false.
        if (BR.previous == variableId) {
            setPrevious((android.view.View) variable);
        }
        else if (BR.next == variableId) {
            setNext((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.widget.keyboard.KeyboardModel.OnHeadViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrevious(@Nullable android.view.View Previous) {
        this.mPrevious = Previous;
        synchronized(this) {
            // Marks bit 0x1 under the lock so the change is not lost if executeBindings is reading
            // and clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.previous);
        // Schedules a rebind, but executeBindings acts only on 0x8, so this setter changes no
        // view; the new value takes effect at the next click, when the callback reads the field.
        super.requestRebind();
    }
    @Override
    public void setNext(@Nullable android.view.View Next) {
        this.mNext = Next;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.next);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.widget.keyboard.KeyboardModel.OnHeadViewClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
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
            // Copies and zeroes the flags in one locked step, so bits set while the binding runs
            // stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View previous = mPrevious;
        android.view.View next = mNext;
        com.prirevik.fd.widget.keyboard.KeyboardModel.OnHeadViewClickListener click = mClick;
        // Only the 0x8 bit from invalidateAll attaches listeners; with flags 0x7 after three
        // setter calls, the block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivNext.setOnClickListener(mCallback171);
            this.ivPrevious.setOnClickListener(mCallback170);
            this.tvDone.setOnClickListener(mCallback172);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // next
        android.view.View next = mNext;
        // previous
        android.view.View previous = mPrevious;
        // click
        com.prirevik.fd.widget.keyboard.KeyboardModel.OnHeadViewClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;



        // All three cases forward the same call; for example, tapping done triggers the id 3
        // wrapper, and case 3 calls click.onClick with tvDone, mPrevious and mNext. An id that
        // matches no case, or a null click, does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {




                    click.onClick(callbackArg_0, previous, next);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {




                    click.onClick(callbackArg_0, previous, next);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0, previous, next);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previous
        flag 1 (0x2L): next
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
