/*
 * Binds a FilterSortBeanWrapper to one sort row made of a root RelativeLayout, a text view and an
 * indicator image. setModule stores the wrapper, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock and,
 * when either bit is set, reads the selected state and bean name to apply the background, text
 * color, text and indicator visibility. mDirtyFlags is the state shared between the setters and
 * the rebind pass, and every access to it is guarded by synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.FilterSortBean;
import com.prirevik.fd.bean.FilterSortBeanWrapper;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemRecyclerSortLayoutBindingImpl extends ItemRecyclerSortLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set so that hasPendingBindings reports work before the first pass; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyclerSortLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the tagged layout; both static tables are null
        // because this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerSortLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (FDFontTextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the tags on the collected views once they are collected; setRootTag then
        // associates the root with this binding.
        this.rootContainer.setTag(null);
        this.sortItemDes.setTag(null);
        this.sortSelectedFlagImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and executeBindings tests mask 0x3, so a full
                // pass runs even if no module was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.module is accepted; any other id returns false so the caller knows the variable
        // is not part of this layout, and a value of the wrong type fails at the cast.
        if (BR.module == variableId) {
            setModule((FilterSortBeanWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable FilterSortBeanWrapper Module) {
        this.mModule = Module;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll rather than overwriting it, so a
            // requested full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing inside the lock means a setter called during this pass sets
        // fresh bits that schedule another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterSortBeanWrapper module = mModule;
        String moduleBeanName = null;
        int moduleIsSelectedBgColor = 0;
        FilterSortBean moduleBean = null;
        int moduleIsSelectedVisibility = 0;
        int moduleIsSelectedTextColor = 0;
        boolean moduleIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null module, selected stays false and bean stays null, so the row renders
                // as unselected with null text.
                if (module != null) {
                    // read Module.isSelected
                    moduleIsSelected = module.isSelected();
                    // read Module.bean
                    moduleBean = module.getBean();
                }


                // Bits 0x4 to 0x80 record the chosen branch of each ternary in the local copy
                // only; the apply step below tests just mask 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(moduleIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read moduleIsSelected ? @color/color_f88980 : @color/color_666666
                moduleIsSelectedTextColor = ((moduleIsSelected) ? (getColorFromResource(sortItemDes, R.color.color_f88980)) : (getColorFromResource(sortItemDes, R.color.color_666666)));
                // read moduleIsSelected ? @color/color_f2f2f2 : @color/background_color
                moduleIsSelectedBgColor = ((moduleIsSelected) ? (getColorFromResource(rootContainer, R.color.color_f2f2f2)) : (getColorFromResource(rootContainer, R.color.background_color)));
                // read moduleIsSelected ? View.VISIBLE : View.INVISIBLE
                moduleIsSelectedVisibility = ((moduleIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));

                // A wrapper whose bean is null leaves the name null, which is passed to setText as
                // is.
                if (moduleBean != null) {
                    // read Module.bean.name
                    moduleBeanName = moduleBean.getName();
                }
        }
        // Example: a selected wrapper gives background color_f2f2f2, text color_f88980 and a
        // VISIBLE indicator; an unselected one gives background_color, color_666666 and INVISIBLE,
        // so the indicator still keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.rootContainer, Converters.convertColorToDrawable(moduleIsSelectedBgColor));
            this.sortItemDes.setTextColor(moduleIsSelectedTextColor);
            TextViewBindingAdapter.setText(this.sortItemDes, moduleBeanName);
            this.sortSelectedFlagImg.setVisibility(moduleIsSelectedVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local observable fields, so no field change ever
        // triggers a rebind here.
        return false;
    }

}
