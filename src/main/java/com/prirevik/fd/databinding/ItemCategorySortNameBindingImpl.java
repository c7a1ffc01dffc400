/*
 * Renders one category row from a CategorySoft: the categoryV2 name and icon, plus a selected
 * state. That state comes from an observable select flag and switches the name's font and shows or
 * hides the end line and the select tag. setCategorySoft and changes to the ObservableBoolean set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits, recomputes
 * values and writes only views whose masks match. A select toggle touches only the font and the
 * two markers, while a new item also redoes the icon and name.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.CategorySoft;

public class ItemCategorySortNameBindingImpl extends ItemCategorySortNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so all five slots come from the views' binding tags.
        sViewsWithIds = null;
    }

    public ItemCategorySortNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategorySortNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the select ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.icon.setTag(null);
        this.sortLayout.setTag(null);
        this.sortName.setTag(null);
        this.viewEndLine.setTag(null);
        this.viewSelectTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x6 and 0x7, so the first pass writes every view.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false. A value that is not a CategorySoft fails the cast.
        if (BR.categorySoft == variableId) {
            setCategorySoft((CategorySoft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategorySoft(@Nullable CategorySoft CategorySoft) {
        this.mCategorySoft = CategorySoft;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new item refreshes the icon, name and select state
            // and re-registers its select field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categorySoft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategorySoftSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategorySoftSelect(androidx.databinding.ObservableBoolean CategorySoftSelect, int fieldId) {
        // ObservableBoolean.set sends BR._all when the value changes, and only that id sets 0x1.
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
        int categorySoftSelectViewVISIBLEViewGONE = 0;
        boolean categorySoftSelectGet = false;
        java.lang.String categorySoftCategoryV2Icon = null;
        java.lang.String categorySoftCategoryV2Name = null;
        androidx.databinding.ObservableBoolean categorySoftSelect = null;
        java.lang.String colorSelectedStr = null;
        boolean categoryV2IconNotEmpty = false;
        int categoryV2IconNotEmptyViewVISIBLEViewGONE = 0;
        com.prirevik.fd.bean.CategoryV2 categorySoftCategoryV2 = null;

        synchronized(this) {
            // Copying and then clearing under the lock means bits set during this pass start
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.CategorySoft categorySoft = mCategorySoft;
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null categorySoft or categoryV2 leaves icon and name null, so the icon is GONE
                // and the text is cleared.
                if (categorySoft != null) {
                    // read categorySoft.categoryV2
                    categorySoftCategoryV2 = categorySoft.getCategoryV2();
                }


                if (categorySoftCategoryV2 != null) {
                    // read categorySoft.categoryV2.icon
                    categorySoftCategoryV2Icon = categorySoftCategoryV2.getIcon();
                    // read categorySoft.categoryV2.name
                    categorySoftCategoryV2Name = categorySoftCategoryV2.getName();
                }


                // read !TextUtils.isEmpty(categorySoft.categoryV2.icon)
                categoryV2IconNotEmpty = !android.text.TextUtils.isEmpty(categorySoftCategoryV2Icon);
            if ((dirtyFlags & 0x6L) != 0) {
                if (categoryV2IconNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !TextUtils.isEmpty(categorySoft.categoryV2.icon) ? View.VISIBLE : View.GONE
                categoryV2IconNotEmptyViewVISIBLEViewGONE = ((categoryV2IconNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // Re-read on a select-only change too, so the registration follows the select
                // field of the current item.
                if (categorySoft != null) {
                    // read categorySoft.select
                    categorySoftSelect = categorySoft.getSelect();
                }
                // Moves the slot 0 listener onto this item's field and drops the one left by any
                // previous item.
                updateRegistration(0, categorySoftSelect);


                // A null select field reads as false, so the row shows as unselected.
                if (categorySoftSelect != null) {
                    // read categorySoft.select.get()
                    categorySoftSelectGet = categorySoftSelect.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (categorySoftSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read categorySoft.select.get() ? @string/text_font_semi_bold : @string/text_font_regular
            colorSelectedStr = (this.sortName.getResources().getString(((categorySoftSelectGet) ? (R.string.text_font_semi_bold) : (R.string.text_font_regular))));
            // read categorySoft.select.get() ? View.VISIBLE : View.GONE
            categorySoftSelectViewVISIBLEViewGONE = ((categorySoftSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With an empty icon the view is GONE, but loadImageNoDefault still receives the empty
            // or null path.
            this.icon.setVisibility(categoryV2IconNotEmptyViewVISIBLEViewGONE);
            com.prirevik.fd.utils.BindingAdpUtils.loadImageNoDefault(this.icon, categorySoftCategoryV2Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortName, categorySoftCategoryV2Name);
        }
        // Example: select true gives the semi-bold font string and makes viewEndLine and
        // viewSelectTag VISIBLE. False gives the regular font and hides both.
        if ((dirtyFlags & 0x7L) != 0) {

            // fontPath receives the text of the chosen string resource, not its id.
            com.prirevik.fd.utils.BindingAdpUtils.fontPath(this.sortName, colorSelectedStr);
            this.viewEndLine.setVisibility(categorySoftSelectViewVISIBLEViewGONE);
            this.viewSelectTag.setVisibility(categorySoftSelectViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categorySoft.select
        flag 1 (0x2L): categorySoft
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): categorySoft.select.get() is false
        flag 4 (0x10L): categorySoft.select.get() is true
        flag 5 (0x20L): categorySoft.categoryV2.icon is empty
        flag 6 (0x40L): categorySoft.categoryV2.icon is not empty
        flag 7 (0x80L): categorySoft.select.get() is false
        flag 8 (0x100L): categorySoft.select.get() is true
    flag mapping end*/
}
