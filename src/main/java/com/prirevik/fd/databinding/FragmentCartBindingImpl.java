/*
 * Concrete binding for the cart screen that fills FragmentCartBinding's fields from a 23-slot
 * array built by mapBindings, using static tables that map view ids and included layouts to slots.
 * It owns three nested bindings (tips detail, empty-cart header and title bar) and forwards
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to each of them in that
 * order. A change reported by a nested binding arrives through onFieldChange and sets that child's
 * bit in mDirtyFlags. The layout declares no variables of its own, so executeBindings only drives
 * the children.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 23 slots: 0 is the root, and 1 to 22 are the views and included layouts
        // passed to the superclass constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Three includes are registered under root slot 0, and the second array gives each one's
        // slot. include_native_title_bar lands in slot 14, item_cart_top_tips_detail in 5 and
        // layout_empty_cart_header in 6.
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar", "item_cart_top_tips_detail", "layout_empty_cart_header"},
            new int[] {14, 5, 6},
            new int[] {R.layout.include_native_title_bar, R.layout.item_cart_top_tips_detail, R.layout.layout_empty_cart_header});
        // Plain views are mapped by resource id to slots. Slots 5, 6 and 14 are absent because the
        // includes above fill them, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_recommend_module_container, 1);
        sViewsWithIds.put(R.id.fl_empty_fragment_container, 2);
        sViewsWithIds.put(R.id.group_normal_container, 3);
        sViewsWithIds.put(R.id.group_view_more, 4);
        sViewsWithIds.put(R.id.nested_sv, 7);
        sViewsWithIds.put(R.id.recommend_category_group, 8);
        sViewsWithIds.put(R.id.rv_banner_container, 9);
        sViewsWithIds.put(R.id.rv_normal_cart_container, 10);
        sViewsWithIds.put(R.id.rv_normal_extra_module_container, 11);
        sViewsWithIds.put(R.id.ssc_placeholder_container, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.tv_btn_checkout, 15);
        sViewsWithIds.put(R.id.tv_free_shipping_tips, 16);
        sViewsWithIds.put(R.id.tv_recommend_module_title, 17);
        sViewsWithIds.put(R.id.tv_total_market_price, 18);
        sViewsWithIds.put(R.id.tv_total_price, 19);
        sViewsWithIds.put(R.id.v_nested_scroll_height_measure, 20);
        sViewsWithIds.put(R.id.v_view_more_click_area, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the largest index used, which is 22, hence 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields, ids 0, 1 and 2, which onFieldChange maps to the three
        // nested bindings. Each cast follows the slot table; for example, slot 13 becomes
        // tabLayout and slot 14 becomes titlebar.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.databinding.ItemCartTopTipsDetailBinding) bindings[5]
            , (com.prirevik.fd.databinding.LayoutEmptyCartHeaderBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.prirevik.fd.widget.banner.Banner) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.prirevik.fd.widget.FDSkeletonScreenContainer) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Each nested binding is marked as owned by this one, so rebind requests from a child are
        // routed through this parent.
        setContainedBinding(this.itemCartTopTipsDetail);
        setContainedBinding(this.llEmptyCartHeader);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) marks a full rebind of this binding and replaces any pending child
                // bits. Each child is then invalidated itself before one rebind is requested here.
                mDirtyFlags = 0x8L;
        }
        itemCartTopTipsDetail.invalidateAll();
        llEmptyCartHeader.invalidateAll();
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
        // This binding's own flags are checked first, then the children in declaration order; the
        // first pending one ends the search.
        if (itemCartTopTipsDetail.hasPendingBindings()) {
            return true;
        }
        if (llEmptyCartHeader.hasPendingBindings()) {
            return true;
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and the method returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each nested binding, so LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemCartTopTipsDetail.setLifecycleOwner(lifecycleOwner);
        llEmptyCartHeader.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is the tips detail, 1 the empty-cart header
        // and 2 the title bar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCartTopTipsDetail((com.prirevik.fd.databinding.ItemCartTopTipsDetailBinding) object, fieldId);
            case 1 :
                return onChangeLlEmptyCartHeader((com.prirevik.fd.databinding.LayoutEmptyCartHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCartTopTipsDetail(com.prirevik.fd.databinding.ItemCartTopTipsDetailBinding ItemCartTopTipsDetail, int fieldId) {
        // Only a change to the whole child (BR._all) sets bit 0x1. A change to a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmptyCartHeader(com.prirevik.fd.databinding.LayoutEmptyCartHeaderBinding LlEmptyCartHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes arriving during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding applies its own pending bindings, in the same order used everywhere
        // else in this class.
        executeBindingsOn(itemCartTopTipsDetail);
        executeBindingsOn(llEmptyCartHeader);
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCartTopTipsDetail
        flag 1 (0x2L): llEmptyCartHeader
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
