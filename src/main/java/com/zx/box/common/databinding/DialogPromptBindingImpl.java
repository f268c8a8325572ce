/*
 * Concrete binding for dialog_prompt that locates its views and runs the rebind cycle, though it
 * has no variables to push into them. The public constructor runs mapBindings over the root,
 * filling an eight-slot array from sViewsWithIds, and the private constructor casts each slot into
 * the parent's fields. A single dirty flag drives the cycle: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public class DialogPromptBindingImpl extends DialogPromptBinding {
  /**
   * No included layouts, so mapBindings expands nothing beyond this hierarchy.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is a slot in the bindings array; the private constructor reads the same slots, so
    // R.id.tv_title lands in bindings[1] and becomes tvTitle.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.ns_content, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.cl_expand, 5);
    sViewsWithIds.put(R.id.btn_positive, 6);
    sViewsWithIds.put(R.id.btn_negative, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public DialogPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: slot 0 for the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.zx.box.common.widget.CommonButtonView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.zx.box.common.widget.MaxNestedScrollView) bindings[3]
        , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag before setRootTag lets this binding be recorded on the root view so
    // it can be looked up from there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is set inside the lock before the rebind is requested, so a rebind that runs at
    // once already sees it set.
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
      // Accepts any variable id and stores nothing, since there are no variable fields to hold a
      // value.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; no view is written, so views keep whatever callers set on them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
