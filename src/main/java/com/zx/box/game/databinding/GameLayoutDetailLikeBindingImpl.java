/*
 * Binds the like layout to GameDetailViewModel so that the list shows the current value of the
 * liked-games LiveData. setViewModel or a LiveData emission sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock, reads get_getLikeGame(),
 * registers it as observed field 0, and passes its value to the RecyclerView binding adapter.
 * invalidateAll in the constructor makes sure the first pass runs.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameLayoutDetailLikeBindingImpl extends GameLayoutDetailLikeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the text view, found by id. Slot 0 is the root and slot 1 the list, found by
    // binding tags, giving 3 slots for mapBindings.
    sViewsWithIds.put(R.id.tv_gift, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GameLayoutDetailLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GameLayoutDetailLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts observed fields; slot 0 holds the liked-games LiveData.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags that let mapBindings find the root and the list are cleared now that the fields
    // hold them.
    this.recyclerView.setTag(null);
    // Attaches this binding to the root view so that a lookup on that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, because any bit within the 0x7 mask triggers a full re-read.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The all-ones starting value counts as pending, so a new binding always has work before its
      // first bind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel, meaning this layout has no such variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.game.vm.GameDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.game.vm.GameDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model change; its LiveData is looked up again during the next bind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only field ever registered; other ids return false.
        return onChangeViewModelGetLikeGame((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.common.bean.GameVo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetLikeGame(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.common.bean.GameVo>> ViewModelGetLikeGame, int fieldId) {
    // Only BR._all, reported by a LiveData emission, sets bit 0x1, and returning true makes the
    // runtime rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the same lock that setters use means changes made during binding stay
      // flagged for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.game.vm.GameDetailViewModel viewModel = mViewModel;
    java.util.ArrayList<com.zx.box.common.bean.GameVo> viewModelGetLikeGameValue = null;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.common.bean.GameVo>> viewModelGetLikeGame = null;

    // Any dirty bit re-reads everything. For example, invalidateAll leaves 0x4, and 0x4 & 0x7 = 4,
    // which is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.get_getLikeGame
                    viewModelGetLikeGame = viewModel.get_getLikeGame();
                }
        // Called even with a null LiveData, so dropping the view model stops observing the old
        // list, and a new LiveData replaces the old one in slot 0.
        updateLiveDataRegistration(0, viewModelGetLikeGame);


                if (viewModelGetLikeGame != null) {
                    // read viewModel.get_getLikeGame.getValue()
                    viewModelGetLikeGameValue = viewModelGetLikeGame.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter gets null whenever the view model, the LiveData or its value is missing.
        com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelGetLikeGameValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getLikeGame
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
