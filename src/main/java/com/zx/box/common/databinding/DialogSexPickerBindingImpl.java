/*
 * Concrete binding for dialog_sex_picker: mapBindings fills a six-slot array from the root using
 * sViewsWithIds, and the private constructor casts slots 1 to 5 into the parent's fields and keeps
 * slot 0 as the ShapeConstraintLayout root. With no variables, the rebind cycle only moves a dirty
 * flag between set by invalidateAll and cleared by executeBindings, which hasPendingBindings
 * reports.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.picker.PickerView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeView;

public class DialogSexPickerBindingImpl extends DialogSexPickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in the bindings array; for example pickerView_sex goes to slot 4, which the
    // private constructor casts to PickerView.
    sViewsWithIds.put(R.id.view_line, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
    sViewsWithIds.put(R.id.pickerView_sex, 4);
    sViewsWithIds.put(R.id.sv_center, 5);
  }

  // views
  @NonNull
  private final ShapeConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public DialogSexPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 covers slot 0 for the root and the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogSexPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PickerView) bindings[4]
        , (ShapeView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[1]
        );
    // The cast requires the layout's top element to be a ShapeConstraintLayout.
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending, so hasPendingBindings stays true until executeBindings clears it.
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
      // Returns true for any variable id and keeps nothing, as this layout has no variables.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always answers that no rebind is needed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Writes nothing to views; it only resets the flag under the same lock used by invalidateAll
      // and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
