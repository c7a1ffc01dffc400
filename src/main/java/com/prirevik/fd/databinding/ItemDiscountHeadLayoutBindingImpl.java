/*
 * Binds the discount header: it maps the layout's views into an array and swaps one image between
 * a line-list drawable and a grid-list drawable as an observable flag changes. State passes
 * through mDirtyFlags. Bit 0x1 means the flag object or its value changed, and 0x2 means a full
 * refresh. setIsLineList and onFieldChange set bits and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, then applies the chosen drawable to the
 * untagged image view.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemDiscountHeadLayoutBindingImpl extends ItemDiscountHeadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the binding array: ll_sort to 2, tv_sort to 3, triangle_img2
        // to 4, ll_column to 5. Slots 0 and 1, the root and the switchable image, are located
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sort, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.triangle_img2, 4);
        sViewsWithIds.put(R.id.ll_column, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemDiscountHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDiscountHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the ObservableBoolean flag, observed at registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate this view during mapBindings, so the view no longer
        // carries binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the image even if no flag is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests mask 0x3 and any set bit in
                // it triggers the drawable update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLineList == variableId) {
            setIsLineList((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLineList(@Nullable androidx.databinding.ObservableBoolean IsLineList) {
        // Moves the change listener at slot 0 from the previous ObservableBoolean to this one, or
        // drops it for null, so later set() calls arrive at onFieldChange.
        updateRegistration(0, IsLineList);
        this.mIsLineList = IsLineList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLineList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the line/grid flag.
                return onChangeIsLineList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLineList(androidx.databinding.ObservableBoolean IsLineList, int fieldId) {
        // An ObservableBoolean reports its value changes with BR._all, so that id marks bit 0x1
        // and returns true to schedule a rebind; other ids are ignored.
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
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isLineList = mIsLineList;
        android.graphics.drawable.Drawable isLineListDrawable = null;
        boolean isLineListGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null flag leaves isLineListGet false, so the grid-list drawable is chosen.
                    if (isLineList != null) {
                        // read isLineList.get()
                        isLineListGet = isLineList.get();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLineListGet) {
                            // Bits 0x8 and 0x4 record which branch of the conditional was taken,
                            // true or false; they are set only on the local copy.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read isLineList.get() ? @drawable/linelist : @drawable/gridlist
                    isLineListDrawable = ((isLineListGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.linelist)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gridlist)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, flag.set(true) yields 0x1, mask 0x3 passes, and the image becomes
            // linelist; set(false) or a null flag gives gridlist.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isLineListDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
