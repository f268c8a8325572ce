/*
 * Second concrete binding for dialog_prompt, matching DialogPromptBindingImpl in view lookup and
 * rebind handling. mapBindings walks the root into an eight-slot array using sViewsWithIds, and
 * the private constructor casts slots 1 to 7 into DialogPromptBinding's fields and keeps slot 0 as
 * the root ConstraintLayout. The dirty flag starts at -1, is set to 1 by invalidateAll and cleared
 * by executeBindings, and hasPendingBindings reports any nonzero value.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public class DialogPromptBindingLandImpl extends DialogPromptBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot indices are the same as in DialogPromptBindingImpl, so both subclasses fill the
    // parent's fields identically; for example iv_close goes to bindings[2] and becomes ivClose.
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

  public DialogPromptBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0 and the seven ids above at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogPromptBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[7]
        , (CommonButtonView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[2]
        , (MaxNestedScrollView) bindings[3]
        , (HtmlTagTextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root, so the layout's top element must be a ConstraintLayout or this cast
    // fails.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty once construction is done, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 1 is used here even though the field started at -1.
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
      // Returns true for every id without storing the value, since no variables exist to receive
      // it.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all the work; hasPendingBindings then returns false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
