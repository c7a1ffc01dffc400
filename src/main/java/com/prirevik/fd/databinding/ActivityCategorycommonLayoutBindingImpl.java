/*
 * Concrete binding that keeps the filter icon and title color in step with an ObservableBoolean
 * and sends clicks on the sort and filter containers to a CategoryCommonClick handler. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind, then executeBindings
 * snapshots and clears those bits under the lock, recomputes only the affected views and finally
 * runs the included title bar binding. The click listeners are generated callback objects carrying
 * a source id that _internalCallbackOnClick dispatches on, and they read mClick at click time.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCategorycommonLayoutBindingImpl extends ActivityCategorycommonLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; the include sits inside the view at index 1 and its binding is
        // stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_native_title_bar"},
            new int[] {6},
            new int[] {R.layout.include_native_title_bar});
        // These views are found by id rather than by binding tag and are placed in slots 7 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.rootContainer, 8);
        sViewsWithIds.put(R.id.sortText, 9);
        sViewsWithIds.put(R.id.triangle_img, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    /**
     * Built once in the constructor with source id 2 (filter) and id 1 (sort), then attached to
     * the containers on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback161;

    public ActivityCategorycommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCategorycommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is hasFilterParams and slot 1 is the title bar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            );
        this.filterContainer.setTag(null);
        this.filterImg.setTag(null);
        this.filterTitle.setTag(null);
        this.idStickynavlayoutTopview.setTag(null);
        this.rootCategory.setTag(null);
        this.sortContainer.setTag(null);
        // Links the included title bar binding to this one so its changes and rebinds are
        // coordinated with the parent.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        mCallback162 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full rebind, and because the 0x9 mask in executeBindings includes
                // it, every view value is recomputed and the listeners are attached.
                mDirtyFlags = 0x8L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if only the included title bar has unapplied changes.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave state untouched and return false.
        if (BR.hasFilterParams == variableId) {
            setHasFilterParams((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasFilterParams(@Nullable androidx.databinding.ObservableBoolean HasFilterParams) {
        // Registers this binding as observer of the new value in slot 0, so later set() calls
        // reach onChangeHasFilterParams.
        updateRegistration(0, HasFilterParams);
        this.mHasFilterParams = HasFilterParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasFilterParams);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick Click) {
        // Not observed and not read in executeBindings, because the click callbacks read mClick
        // when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasFilterParams((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasFilterParams(androidx.databinding.ObservableBoolean HasFilterParams, int fieldId) {
        // Only the whole-object notification counts, which is what ObservableBoolean sends when
        // its value changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes arriving during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable filterImgDrawable = null;
        androidx.databinding.ObservableBoolean hasFilterParams = mHasFilterParams;
        com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick click = mClick;
        boolean hasFilterParamsGet = false;
        int filterTitleColor = 0;

        // 0x9 covers a hasFilterParams change or a full rebind; after invalidateAll the flags are
        // 0x8, and 0x8 & 0x9 is nonzero, so this block runs.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null observable leaves hasFilterParamsGet false, giving the not-selected icon
                // and the grey title color.
                if (hasFilterParams != null) {
                    // read hasFilterParams.get()
                    hasFilterParamsGet = hasFilterParams.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasFilterParamsGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                filterImgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(filterImg.getContext(), hasFilterParamsGet ? R.drawable.filter_selected : R.drawable.filter_not_selected);
                filterTitleColor = getColorFromResource(filterTitle, hasFilterParamsGet ? R.color.color_f88980 : R.color.color_cccccc);
        }
        // Listeners only change on a full rebind because the callback objects are fixed for the
        // life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.filterContainer.setOnClickListener(mCallback162);
            this.sortContainer.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterImg, filterImgDrawable);
            this.filterTitle.setTextColor(filterTitleColor);
        }
        // Runs last so the title bar applies its own pending values in the same pass.
        executeBindingsOn(titlebar);
    }
    // source 1: sort container, source 2: filter container
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick click = mClick;
                // With no handler set, the click is silently ignored.
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    // The sort handler receives the clicked view, while the filter handler below
                    // takes no argument.
                    click.onSortClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel.CategoryCommonClick click = mClick;
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onFilterClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 hasFilterParams, 0x2 titlebar, 0x4 click, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
