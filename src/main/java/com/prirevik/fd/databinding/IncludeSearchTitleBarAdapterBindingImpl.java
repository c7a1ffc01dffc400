/*
 * Fills the search title bar fields from an existing view tree and keeps the usual rebind
 * bookkeeping, even though the layout binds no data. The constructor maps ten id-tagged views plus
 * the root ConstraintLayout into an array, hands them to the base class and marks the binding
 * dirty once. executeBindings then only clears that mark.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class IncludeSearchTitleBarAdapterBindingImpl extends IncludeSearchTitleBarAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 10 are found by view id, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_close_function_container, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.et_search_content, 4);
    sViewsWithIds.put(R.id.cl_right_container, 5);
    sViewsWithIds.put(R.id.iv_cart_bag, 6);
    sViewsWithIds.put(R.id.tv_cart_goods_count, 7);
    sViewsWithIds.put(R.id.sup_space, 8);
    sViewsWithIds.put(R.id.group_cart_bag_and_count, 9);
    sViewsWithIds.put(R.id.tv_cancel_button, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Only bit 0x1 is ever set, meaning a pass is due.
   */
  private long mDirtyFlags = -1L;

  public IncludeSearchTitleBarAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus ten id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private IncludeSearchTitleBarAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, since nothing in this layout is watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (com.prirevik.fd.widget.RtlImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Space) bindings[8]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's lookup tag once it is mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // There is nothing to push to views; clearing the flag only makes hasPendingBindings return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
