/*
 * Concrete binding for item_sizechart_layout that copies a SizeChartAttrItem's name, cm and inch
 * strings into three text views. Pending work is tracked in mDirtyFlags: setData sets bit 0x1,
 * invalidateAll sets bit 0x2, and both then request a rebind. executeBindings later takes a
 * snapshot of the flags and clears them under the instance lock, and it writes text only when
 * either bit was set. The constructor maps the tagged views from the root, clears their tags and
 * calls invalidateAll, so the first pass always fills the views.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ItemSizechartLayoutBindingImpl extends ItemSizechartLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSizechartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped: index 0 is the root ConstraintLayout and 1 to 3 are the text views,
    // which are found by binding tag, so no include table or id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSizechartLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. The slots are passed in
    // parameter order (cm, inch, name), which reverses the slot order 3, 2, 1.
    super(bindingComponent, root, 0
        , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
        , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to find the views during mapping are cleared once the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.tvCm.setTag(null);
    this.tvInch.setTag(null);
    this.tvName.setTag(null);
    // Registers this binding on the root view, so later bind calls on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 to force a full refresh without marking data as changed; executeBindings tests
        // both bits through the 0x3 mask, so either one triggers the same writes.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a change has not yet been consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is recognised; any other id returns false to show the variable does not belong
    // to this layout. A value that is not a SizeChartAttrItem fails the cast with
    // ClassCastException.
    if (BR.data == variableId) {
      setData((com.prirevik.fd.bean.SizeChartAttrItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.prirevik.fd.bean.SizeChartAttrItem Data) {
    // The field is stored and the dirty bit set before notifying and requesting a rebind, so a
    // pass started by either call sees both the new item and bit 0x1.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the binding watches no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a setData that arrives during
      // the pass sets its bit again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prirevik.fd.bean.SizeChartAttrItem data = mData;
    java.lang.String dataCm = null;
    java.lang.String dataInch = null;
    java.lang.String dataName = null;

    // Example: after only setData the flags are 0x1, and 0x1 & 0x3 = 1, so the item is read; after
    // a pass has cleared them they are 0, and nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all three strings stay null, and the views are still written with null
        // text.
        if (data != null) {
          // read data.cm
          dataCm = data.getCm();
          // read data.inch
          dataInch = data.getInch();
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCm, dataCm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInch, dataInch);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
