/*
 * Implements KSearchEmptyAtyLayoutBinding for a layout with no variables and no expressions. The
 * constructor finds the root LinearLayout and three views by id, places them in a four-slot array
 * and stores them. The dirty mask still goes through the usual cycle: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class KSearchEmptyAtyLayoutBindingImpl extends KSearchEmptyAtyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchTipText, 1);
    sViewsWithIds.put(R.id.flash_sale_title, 2);
    sViewsWithIds.put(R.id.flash_sale_text, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public KSearchEmptyAtyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private KSearchEmptyAtyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 (flash_sale_text)
    // comes first and slot 1 (searchTipText) last.
    super(bindingComponent, root, 0
        , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
        );
    // The root has no public field, so it is kept privately as mboundView0.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for a full refresh of this layout.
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
      // No variables exist, so every id is accepted and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
