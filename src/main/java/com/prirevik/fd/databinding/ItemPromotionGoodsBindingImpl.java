/*
 * Concrete binding for item_promotion_goods that shows a PromotionBean's name in goodsSortName.
 * Two dirty bits share one lock: bit 0 marks a new module and bit 1 a full invalidation.
 * setModule, or setVariable with the module id, raises bit 0 and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads the name and pushes it into the text
 * view. The image and the root are held but not bound to data here.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.PromotionBean;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemPromotionGoodsBindingImpl extends ItemPromotionGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, as slot 2. Slots 0 and 1 are the root layout and the name
        // view, which are located by their binding tags.
        sViewsWithIds.put(R.id.goods_sort_img, 2);
    }

    public ItemPromotionGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPromotionGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FDFontTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the lookup tags on the two tag-located views; the image was found by id and has
        // no tag to clear.
        this.goodsSortName.setTag(null);
        this.llPromotionItemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, so the next pass refreshes the name even if
                // setModule was never called.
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
        // module is the only variable. Any other id returns false and leaves the state untouched.
        if (BR.module == variableId) {
            setModule((PromotionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable PromotionBean module) {
        // The field is stored before the lock is taken, then bit 0 is set. notifyPropertyChanged
        // tells this binding's observers that module changed, and requestRebind schedules
        // executeBindings.
        this.mModule = module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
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
            // Copies and clears the bits under the lock, so a setModule that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionBean module = mModule;
        String moduleName = null;

        // Mask 0x3 covers both bits. For example, after setModule alone dirtyFlags is 0x1, and 0x1
        // & 0x3 = 0x1, so the name is read; with no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null module leaves moduleName null, and setText then clears the text instead
                // of keeping the previous bean's name.
                if (module != null) {
                    // read module.name
                    moduleName = module.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.goodsSortName, moduleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
