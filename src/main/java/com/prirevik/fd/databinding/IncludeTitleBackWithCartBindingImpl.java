/*
 * Implements the title bar binding by batching changes. Setters record which variable changed as a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under
 * the object lock, recomputes only the colors whose inputs changed, and pushes them into the views
 * through BindingAdpUtils. The active flag is registered in observable slot 0, so its own changes
 * reach onFieldChange and set the same bit as its setter. The two click wrappers call
 * _internalCallbackOnClick with ids 1 and 2.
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

public class IncludeTitleBackWithCartBindingImpl extends IncludeTitleBackWithCartBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions still get array slots 5 to 7 so they can be handed to
        // the parent; the bound views use slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_container, 5);
        sViewsWithIds.put(R.id.cartCount, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback371;
    @Nullable
    private final android.view.View.OnClickListener mCallback370;

    public IncludeTitleBackWithCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 views into an array indexed by the slots above, then delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeTitleBackWithCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags the layout used to mark bound views; setRootTag then tags the root with
        // this binding.
        this.cart.setTag(null);
        this.goBack.setTag(null);
        this.rightText.setTag(null);
        this.rlTitlebar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback371 = new OnClickListener(this, 2);
        mCallback370 = new OnClickListener(this, 1);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh, and the 0xd, 0xc and 0x8 checks in executeBindings
                // all include it.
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

    /**
     * Maps a BR id to its typed setter and returns false for ids this layout does not declare; a
     * value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rActive == variableId) {
            setRActive((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.bean.TitleBarClick) variable);
        }
        else if (BR.titlebar == variableId) {
            setTitlebar((com.prirevik.fd.bean.Navigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRActive(@Nullable androidx.databinding.ObservableBoolean RActive) {
        // Moves the change listener from any previous ObservableBoolean to the new one in slot 0,
        // so later set calls on it mark bit 0x1.
        updateRegistration(0, RActive);
        this.mRActive = RActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rActive);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no mask in executeBindings contains it, because the handler is read only
     * when a tap arrives.
     */
    public void setClick(@Nullable com.prirevik.fd.bean.TitleBarClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTitlebar(@Nullable com.prirevik.fd.bean.Navigation Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titlebar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRActive(androidx.databinding.ObservableBoolean RActive_, int fieldId) {
        // Only the all-properties id marks the flag dirty, and returning true asks the base class
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running at the same time
        // leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean rActive = mRActive;
        com.prirevik.fd.bean.Navigation titlebar = mTitlebar;
        boolean notRActive = false;
        java.lang.String titlebarColor = null;
        java.lang.String titlebarPicture = null;
        java.lang.String titlebarColorActive = null;
        java.lang.String rightTextColor = null;

        // 0xd covers rActive (0x1), titlebar (0x4) and a full refresh (0x8), because the right
        // text color depends on both variables. A null rActive counts as false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (rActive != null) {
                    notRActive = rActive.get();
                }
                notRActive = !notRActive;
                if (notRActive) {
                        // 0x20 and 0x10 are local bits that pick which Navigation getter runs
                        // next. For example, setTitlebar alone gives 0x4; 0x4 & 0xd is nonzero, a
                        // null rActive makes notRActive true, 0x20 is added, and getColor supplies
                        // the right text color.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // 0xc covers titlebar and a full refresh; a null titlebar leaves color and picture null,
        // and the adapters below still receive those nulls.
        if ((dirtyFlags & 0xcL) != 0) {
                if (titlebar != null) {
                    titlebarColor = titlebar.getColor();
                    titlebarPicture = titlebar.getPicture();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if ((dirtyFlags & 0x20L) != 0 && titlebar != null) {
                    titlebarColor = titlebar.getColor();
                }
                if ((dirtyFlags & 0x10L) != 0 && titlebar != null) {
                    titlebarColorActive = titlebar.getColor_active();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // inactive uses the plain color, active the active color
                rightTextColor = notRActive ? titlebarColor : titlebarColorActive;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.imageColorWithRes(this.cart, titlebarColor);
            com.prirevik.fd.utils.BindingAdpUtils.imageColorWithRes(this.goBack, titlebarColor);
            com.prirevik.fd.utils.BindingAdpUtils.imageBackground(this.rlTitlebar, titlebarPicture);
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.title, titlebarColor);
        }
        // Listeners are attached only on a full refresh, since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cart.setOnClickListener(mCallback371);
            this.goBack.setOnClickListener(mCallback370);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.setTextColor(this.rightText, rightTextColor);
        }
    }
    /**
     * Reads mClick once into a local, so a concurrent setClick cannot change it between the null
     * check and the call; with no handler, a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prirevik.fd.bean.TitleBarClick click = mClick;

        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.finishClick(getRoot().getContext());
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.cartClick(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
