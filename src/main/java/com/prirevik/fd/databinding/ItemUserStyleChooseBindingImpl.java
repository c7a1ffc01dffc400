/*
 * Binds one style-choice list item: the check mark and the foreground overlay are shown while the
 * bound UserStyleBean's selected ObservableBoolean is true and hidden (GONE) otherwise. A click on
 * the root layout is forwarded to a MyClickEvent handler together with the bound bean and
 * position. Setters store a variable, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views they touch. A toggle of the
 * selected flag arrives through onFieldChange, which sets its own bit, so the overlay follows the
 * observable without the bean being set again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemUserStyleChooseBindingImpl extends ItemUserStyleChooseBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id, and the number is their slot in the
        // array that mapBindings fills. Slot 0 is the root, and slots 1 and 2 are the tagged
        // foreground view and check mark.
        sViewsWithIds.put(R.id.iv_style, 3);
        sViewsWithIds.put(R.id.tv_style_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback337;

    public ItemUserStyleChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserStyleChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.RtlImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.ivSelectedCheckMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vSelectedForeground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback337 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone is enough for a full bind, because
                // executeBindings counts it in both the visibility mask 0x13 and the listener mask
                // 0x10.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.UserStyleBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.UserStyleBean Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 lies outside both masks in executeBindings, so a position change alone
            // updates no view. The new value is read when the item is clicked, and the same holds
            // for click with bit 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleSelectedObs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleSelectedObs(androidx.databinding.ObservableBoolean ModuleSelectedObs, int fieldId) {
        // An ObservableBoolean reports BR._all when it is set. A toggle therefore sets bit 0x1,
        // and returning true makes the library schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // bind keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moduleSelectedBooleanViewVISIBLEGONE = 0;
        com.prirevik.fd.bean.UserStyleBean module = mModule;
        androidx.databinding.ObservableBoolean moduleSelected = null;
        boolean moduleSelectedBoolean = false;
        java.lang.Integer position = mPosition;
        com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent click = mClick;

        // The mask 0x13 covers the selected observable (0x1), the bean (0x2) and full invalidation
        // (0x10). Example: setModule with a bean whose flag is true gives 0x2, and 0x2 & 0x13 =
        // 0x2, so both views become VISIBLE. A false flag or a null bean gives GONE.
        if ((dirtyFlags & 0x13L) != 0) {



                if (module != null) {
                    // read module.selected
                    moduleSelected = module.getSelectedObs();
                }
                // Moves slot 0's listener to the current observable, or drops it when the bean or
                // its observable is null. Toggles on a previously bound bean then no longer mark
                // this item dirty.
                updateRegistration(0, moduleSelected);


                if (moduleSelected != null) {
                    // read module.selected.get()
                    moduleSelectedBoolean = moduleSelected.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(moduleSelectedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read module.selected.get() ? View.VISIBLE : View.GONE
                moduleSelectedBooleanViewVISIBLEGONE = ((moduleSelectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.ivSelectedCheckMark.setVisibility(moduleSelectedBooleanViewVISIBLEGONE);
            this.vSelectedForeground.setVisibility(moduleSelectedBooleanViewVISIBLEGONE);
        }
        // The final listener is attached only on full invalidation, which happens once in the
        // constructor or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback337);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // module
        com.prirevik.fd.bean.UserStyleBean module = mModule;
        // position
        java.lang.Integer position = mPosition;
        // click != null
        boolean jClickJavaLangObjectNull = false;
        // click
        com.prirevik.fd.module.main.stylechoose.StyleChooseActivity.MyClickEvent click = mClick;



        // A null handler makes the click do nothing. Bean and position are read at click time, so
        // the handler gets the current values even if no rebind has run.
        jClickJavaLangObjectNull = (click) != (null);
        if (jClickJavaLangObjectNull) {




            click.onStyleClick(module, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.selected
        flag 1 (0x2L): module
        flag 2 (0x4L): position
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): module.selected.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): module.selected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
