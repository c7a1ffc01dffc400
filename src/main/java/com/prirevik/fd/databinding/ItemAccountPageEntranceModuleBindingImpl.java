/*
 * Concrete binding for the page entrance item. On construction it places the root ConstraintLayout
 * and three id-tagged views into a four-slot array and hands them to the abstract base. The layout
 * binds no variables or observables, so its only state is mDirtyFlags, guarded by
 * synchronized(this). invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings only clears it.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemAccountPageEntranceModuleBindingImpl extends ItemAccountPageEntranceModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids use
    // slots 1 to 3, and mapBindings is sized 4 to match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_setting_line, 1);
    sViewsWithIds.put(R.id.account_setting_title, 2);
    sViewsWithIds.put(R.id.rv_page_entrance, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1L sets every bit, so the binding counts as pending until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public ItemAccountPageEntranceModuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAccountPageEntranceModuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag attaches this binding to the root view, which
    // lets a later bind call on the same view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because there are no variables to track separately.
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
    // Accepts any variable id and returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
