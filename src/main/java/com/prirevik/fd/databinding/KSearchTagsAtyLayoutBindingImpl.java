/*
 * Implements KSearchTagsAtyLayoutBinding. A static table maps eleven view ids to slots 1 to 11 of
 * a twelve-slot array. mapBindings fills the array in one walk, with the root ConstraintLayout in
 * slot 0, and the constructor casts each slot to its field. The layout binds no expressions, so
 * the dirty mask only records that a refresh is pending and executeBindings clears it. setVariable
 * accepts only the module id, and setModule stores the reference.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;

public class KSearchTagsAtyLayoutBindingImpl extends KSearchTagsAtyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table; each slot number must match the index the constructor reads for that view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.place_holder, 1);
    sViewsWithIds.put(R.id.icet_search, 2);
    sViewsWithIds.put(R.id.clearImg, 3);
    sViewsWithIds.put(R.id.cancelText, 4);
    sViewsWithIds.put(R.id.recent_search, 5);
    sViewsWithIds.put(R.id.iv_delete_keys, 6);
    sViewsWithIds.put(R.id.fl_local_layout, 7);
    sViewsWithIds.put(R.id.ll_local_keys, 8);
    sViewsWithIds.put(R.id.tagText, 9);
    sViewsWithIds.put(R.id.fl_layout, 10);
    sViewsWithIds.put(R.id.ll_hot_keys, 11);
  }

  public KSearchTagsAtyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 12 covers the root plus the eleven ids, so the highest slot, 11 for
    // ll_hot_keys, fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private KSearchTagsAtyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: for example, cancelText comes from slot 4
    // (R.id.cancelText) and llRoot from slot 0.
    super(bindingComponent, root, 0
        , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.prirevik.fd.widget.FlowLayout) bindings[10]
        , (com.prirevik.fd.widget.FlowLayout) bindings[7]
        , (com.prirevik.fd.widget.FDSearchEditTextWithDelFunc) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
        );
    // mapBindings has already found the root, so its tag is cleared.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh; the assignment replaces any bits set earlier.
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
    // Only BR.module is handled, and any other id returns false; a value of the wrong type throws
    // ClassCastException.
    if (BR.module == variableId) {
      setModule((Navigation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModule(@Nullable Navigation Module) {
    // Only stores the reference; no dirty bit is set here.
    this.mModule = Module;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the mask is reset; no view has a bound value to write.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
