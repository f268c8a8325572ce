/*
 * Binds a GuildSearchHistory's content string to the label's text. Setters and invalidateAll only
 * raise bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, reads the content and pushes it into tvLabel. Bit 0x1 marks a
 * new data value and 0x2 a full invalidation, so either one triggers the single text update.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;

public class MineItemSearchHistoryBindingImpl extends MineItemSearchHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public MineItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 1 covers the one bound view, the root label at index 0; the layout has no includes
    // and no id-only views, hence both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MineItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.GradientTextView) bindings[0]
        );
    // Clears the binding tag left on the label after mapping.
    this.tvLabel.setTag(null);
    setRootTag(root);
    // Forces the first pass to write the label even if setData is never called; the label then
    // gets null text until data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing, because the 0x2 bit alone already makes every expression
        // in executeBindings run again.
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
    // Only the data variable is handled; any other id returns false so callers can tell the
    // binding ignored it.
    if (BR.data == variableId) {
      setData((com.zx.box.mine.model.GuildSearchHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zx.box.mine.model.GuildSearchHistory Data) {
    this.mData = Data;
    synchronized(this) {
      // Set under the same lock executeBindings uses, so a change raised from another thread is
      // not lost between the snapshot and the reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing before the reads means a setData that arrives during this pass marks the binding
      // dirty again for a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataContent = null;
    com.zx.box.mine.model.GuildSearchHistory data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null data leaves dataContent null, and that null is passed to setText for the label.
        if (data != null) {
          // read data.content
          dataContent = data.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
