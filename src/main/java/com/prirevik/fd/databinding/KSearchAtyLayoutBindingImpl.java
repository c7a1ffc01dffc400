/*
 * Implements KSearchAtyLayoutBinding for a layout whose outer LinearLayout holds one included
 * title bar binding. The constructor maps the views into an array, stores them, links the included
 * binding and marks everything dirty. A 64-bit dirty mask, guarded by synchronizing on this,
 * records pending work. invalidateAll and changes reported by the include set bits in the mask,
 * and hasPendingBindings reads it. executeBindings clears the mask and then runs the include's
 * pending bindings, while setModule and setClick only store references.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.Navigation;
import com.prirevik.fd.bean.TitleBarClick;

public class KSearchAtyLayoutBindingImpl extends KSearchAtyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Capacity 2 matches the two mapped slots; setIncludes(0, ...) says the view in slot 0
    // contains the include, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_search_title_bar_adapter"},
        new int[] {1},
        new int[] {R.layout.include_search_title_bar_adapter});
    // No view needs an id lookup, since the root and the include are both found without one.
    sViewsWithIds = null;
  }

  public KSearchAtyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns two objects: the LinearLayout at index 0
    // and the include's binding at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private KSearchAtyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the included binding, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (IncludeSearchTitleBarAdapterBinding) bindings[1]
        );
    this.rootContainer.setTag(null);
    // Links the include to this binding so that its changes are reported back here.
    setContainedBinding(this.searchTitleBar);
    setRootTag(root);
    // Starts with a full refresh pending, replacing the all-ones initial mask with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any bits set earlier are replaced by the single full-refresh
        // bit 0x8.
        mDirtyFlags = 0x8L;
    }
    // The include is invalidated too; otherwise its views would keep stale values after a full
    // refresh.
    searchTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the include counts as pending here, because executeBindings runs it.
    if (searchTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each known BR id is compared in turn, and an unknown id returns false with nothing stored; a
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.module == variableId) {
      setModule((Navigation) variable);
    }
    else if (BR.click == variableId) {
      setClick((TitleBarClick) variable);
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
  public void setClick(@Nullable TitleBarClick Click) {
    this.mClick = Click;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the include observes the same lifecycle.
    searchTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding; any other id falls through to false.
        return onChangeSearchTitleBar((IncludeSearchTitleBarAdapterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchTitleBar(IncludeSearchTitleBarAdapterBinding SearchTitleBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; a change to a single field of the include
    // returns false.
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
    synchronized(this) {
      // Cleared before the include runs, so a change that arrives meanwhile sets a bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    // The layout has no expressions of its own, so the only work is the include's pending
    // bindings.
    executeBindingsOn(searchTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
