/*
 * Fills the vertical list layout from a NewGame2Vo: its title goes to tvTitle and its game list to
 * the RecyclerView. setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask under a lock and refreshes both views when either bit is set. No observable
 * slots are tracked, so changes inside the item show only after another setItem or invalidateAll.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameHomeVerticalListBindingImpl extends GameHomeVerticalListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * btn_more has only an id and takes slot 3. The title and list are found by binding tag in slots
   * 1 and 2, and the root is slot 0, so the array has 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_more, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GameHomeVerticalListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GameHomeVerticalListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags used for mapping, so these views keep no leftover tag.
    this.recyclerView.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 falls within the 0x3 mask in executeBindings, so this forces the title and list to
   * refresh.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Returns false for any id other than item. A value of the wrong type fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((com.zx.box.game.vo.NewGame2Vo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Setting bit 0x1 and requesting a rebind refreshes both views, even when the same item is
   * assigned again.
   */
  public void setItem(@Nullable com.zx.box.game.vo.NewGame2Vo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Always false because no observable field is registered.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask together means a change arriving mid-pass sets a new bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.game.vo.NewGame2Vo item = mItem;
    java.lang.String itemTitle = null;
    java.util.ArrayList<com.zx.box.common.bean.GameVo> itemList = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, both the title and the list stay null; for example, setItem(null)
        // passes null to the list adapter and a null text to tvTitle.
        if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.list
            itemList = item.getList();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are always updated together, so a new title also resends the same list to the
      // adapter.
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, itemList);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
