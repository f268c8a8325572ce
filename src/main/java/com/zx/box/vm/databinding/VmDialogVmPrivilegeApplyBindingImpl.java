/*
 * Implements the privilege-apply dialog binding for a layout that has no binding expressions.
 * Construction looks up every view with an id, stores it in the parent's fields and requests one
 * rebind. That rebind only clears the dirty mask, and no variables or observables are tracked, so
 * the views never change through the binding.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;

public class VmDialogVmPrivilegeApplyBindingImpl extends VmDialogVmPrivilegeApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All ten views with ids go into slots 1 to 10; slot 0 is the root, so mapBindings is asked
    // for 11 slots.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.cl_hint, 4);
    sViewsWithIds.put(R.id.iv_run_cnt, 5);
    sViewsWithIds.put(R.id.tv_run_cnt_hint, 6);
    sViewsWithIds.put(R.id.iv_add_cnt, 7);
    sViewsWithIds.put(R.id.tv_add_cnt_hint, 8);
    sViewsWithIds.put(R.id.btn_negative, 9);
    sViewsWithIds.put(R.id.btn_positive, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public VmDialogVmPrivilegeApplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private VmDialogVmPrivilegeApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, since nothing in this layout is watched.
    super(bindingComponent, root, 0
        , (CommonButtonView) bindings[9]
        , (CommonButtonView) bindings[10]
        , (ShapeConstraintLayout) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag once the view has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and it only marks that a pass is due.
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
    // Returns true for every id without storing anything, since no variables exist to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No listener slots are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass only clears the mask, which makes hasPendingBindings false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
