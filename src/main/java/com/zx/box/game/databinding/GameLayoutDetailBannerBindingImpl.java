/*
 * Concrete banner binding that locates its views once and then binds nothing. No expression reads
 * the view model, so executeBindings only clears the dirty flags. setViewModel stores the model
 * without scheduling a rebind, and no observable fields are registered.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.DetailVideoView;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

@SuppressWarnings("unused")
public class GameLayoutDetailBannerBindingImpl extends GameLayoutDetailBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the two video views' ids to array slots 1 and 2; slot 0 is the root container, which
   * makes three slots in total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_banner1, 1);
    sViewsWithIds.put(R.id.iv_banner, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass;
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public GameLayoutDetailBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Casts by slot number, not by field order: slot 2 is the DetailVideoView and slot 1 the
   * GameVideoView, matching sViewsWithIds.
   */
  private GameLayoutDetailBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (DetailVideoView) bindings[2]
        , (GameVideoView) bindings[1]
        );
    this.bannerContainer.setTag(null);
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

  /**
   * There is nothing to refresh; clearing the flags under the lock makes hasPendingBindings false
   * until invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
