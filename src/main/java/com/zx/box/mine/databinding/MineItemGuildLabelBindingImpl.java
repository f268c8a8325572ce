/*
 * Copies the name and selection state of the bound GuildLabelVo into tvLabel. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then pushes the values to the view. When data is
 * null, the label gets null text and an unselected state.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.model.GuildLabelVo;

public class MineItemGuildLabelBindingImpl extends MineItemGuildLabelBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views that are looked
   * up by id alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0: data changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public MineItemGuildLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is mapped, and bindings[0] becomes tvLabel.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MineItemGuildLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.GradientTextView) bindings[0]
        );
    // The tag is cleared once the view is mapped; setRootTag stores this binding on the root so a
    // later bind call on the same view can find it.
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 sets the full-rebind bit and replaces any pending data bit, because a full
        // pass covers both.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending while any bit is set; only executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.data is the only variable handled; any other id returns false. A value that is not a
    // GuildLabelVo makes the cast throw.
    if (BR.data == variableId) {
      setData((GuildLabelVo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable GuildLabelVo Data) {
    this.mData = Data;
    synchronized(this) {
        // OR keeps a pending full-rebind bit; for example, 0x2 | 0x1 gives 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are tracked (the field count passed up is 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared in one locked step, so a setData that arrives during
        // the update sets fresh bits and requests another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    boolean dataIsSelected = false;
    com.zx.box.mine.model.GuildLabelVo data = mData;

    // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // first pass writes the view.
    if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataName);
            // The static isSelected on GuildLabelVo applies the selection flag to the label view.
            com.zx.box.mine.model.GuildLabelVo.isSelected(this.tvLabel, dataIsSelected);
    }
  }
}
