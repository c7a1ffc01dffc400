/*
 * Concrete binding for item_tiled_checkout_shipment that locates eleven views and binds no data.
 * The ten named children are found by resource id through sViewsWithIds, and the root
 * ConstraintLayout takes slot 0. The constructor hands the views to the parent in its parameter
 * order, registers the binding on the root and calls invalidateAll. The dirty flag only signals
 * that a pass is pending, and executeBindings clears it.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemTiledCheckoutShipmentBindingImpl extends ItemTiledCheckoutShipmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put gives a child id its slot index, from 1 to 10; an index that is reused or out of
    // range would make the casts below pick up the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_select_button, 1);
    sViewsWithIds.put(R.id.tv_shipping_title, 2);
    sViewsWithIds.put(R.id.tv_shipping_fee, 3);
    sViewsWithIds.put(R.id.tv_shipping_time, 4);
    sViewsWithIds.put(R.id.group_normal_shipping_info, 5);
    sViewsWithIds.put(R.id.tv_shipping_fee_discount, 6);
    sViewsWithIds.put(R.id.tv_shipping_fee_origin, 7);
    sViewsWithIds.put(R.id.tv_shipping_fee_off, 8);
    sViewsWithIds.put(R.id.tv_shipping_time_activity, 9);
    sViewsWithIds.put(R.id.group_shipping_coupon_discount, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTiledCheckoutShipmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots are needed: the highest index used, 10, plus one, which leaves index 0 for the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemTiledCheckoutShipmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order; for example groupNormalShippingInfo is the
    // first parameter but comes from slot 5, and tvShippingTitle is last but comes from slot 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the id-mapped children are left untouched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so any invalidation looks the same to hasPendingBindings.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, a pass only clears the flag so hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
