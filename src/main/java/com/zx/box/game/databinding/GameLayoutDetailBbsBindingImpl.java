/*
 * Concrete BBS binding that finds its four views on construction and binds no expressions to them.
 * setViewModel only records the model. onFieldChange ignores every change because no observable
 * slot is reserved. executeBindings just resets the dirty flags.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

@SuppressWarnings("unused")
public class GameLayoutDetailBbsBindingImpl extends GameLayoutDetailBbsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Assigns tv_gift, tv_more and bbs_frameLayout to slots 1 to 3; slot 0 is the root, so
   * mapBindings is asked for four slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gift, 1);
    sViewsWithIds.put(R.id.tv_more, 2);
    sViewsWithIds.put(R.id.bbs_frameLayout, 3);
  }

  /**
   * The root ConstraintLayout is kept only here, since the base class has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set initially, so a fresh binding reports pending work; invalidateAll replaces
   * this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public GameLayoutDetailBbsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Reads each slot into its field using the sViewsWithIds numbering. It then clears the root's
   * tag and tags the root with this binding before the first invalidate.
   */
  private GameLayoutDetailBbsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (TextDrawable) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
   * Returns true only for BR.viewModel; any other id is rejected without touching state.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((GameDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
