/*
 * Implements the guild-post row binding: setData stores the item, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the mask under the
 * object's lock. When either bit is set, it passes the item's positionType to a module-level
 * setPositionType adapter, which fills the text view. The divider has no binding and is only
 * exposed for callers.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemPopGuildPostBindingImpl extends MineItemPopGuildPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The divider is found by id in slot 2, not by tag, so the constructor clears no tag on it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.v_divider, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MineItemPopGuildPostBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at 0, the tagged text view at 1 and the id-mapped divider at 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private MineItemPopGuildPostBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to place the text view in the array.
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops any pending 0x1, which is harmless since 0x2 alone passes the
                // 0x3 test.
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
        // Returns true only for BR.data. A value that is not a GuildPostVo makes the cast throw
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.GuildPostVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.model.GuildPostVo Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setData made during the update raises a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        int dataPositionType = 0;
        com.zx.box.mine.model.GuildPostVo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, positionType stays 0 and 0 is what the adapter receives.
                if (data != null) {
                    // read data.positionType
                    dataPositionType = data.getPositionType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Calls the mine module's own TextViewBindingAdapter, not the androidx class with the
            // same name used in the other rows.
            com.zx.box.mine.util.TextViewBindingAdapter.setPositionType(this.tv, dataPositionType);
        }
    }
}
