/*
 * Concrete binding for the invitation-code dialog that only locates the layout's views. With no
 * variables and no observed fields, its rebind cycle sets and clears a dirty flag without touching
 * any view. The constructor maps the views into an array, passes them to the superclass fields,
 * then calls invalidateAll. executeBindings then just resets mDirtyFlags to zero, so
 * hasPendingBindings turns false.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class KDialogInvitationCodeBindingImpl extends KDialogInvitationCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids map to slots 1 to 7 of the bindings array; slot 0 is the RelativeLayout held in
    // mboundView0.
    sViewsWithIds.put(R.id.r1, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tip, 3);
    sViewsWithIds.put(R.id.dialog_edit, 4);
    sViewsWithIds.put(R.id.line4, 5);
    sViewsWithIds.put(R.id.left_txt, 6);
    sViewsWithIds.put(R.id.right_txt, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public KDialogInvitationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: slot 0 plus the seven id views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private KDialogInvitationCodeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Local field count 0: no observable is ever registered, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[4]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
      , (android.view.View) bindings[5]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
      , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this class sets; any nonzero value counts as pending.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, since no view in this layout is written from a
    // variable.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
