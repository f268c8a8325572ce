/*
 * Feeds the two RecyclerViews of game_fragment_game_sort from a GameSortViewModel. Its game-list
 * LiveData goes to recyclerView and its sort-list LiveData to sortRcv, both through
 * RecyclerViewBindingAdapter.data. LiveData changes and view model replacement set bits in
 * mDirtyFlags under the object's lock. executeBindings snapshots those bits, re-reads only the
 * affected lists and hands them to the adapter.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.game.BR;
import com.zx.box.game.vm.GameSortViewModel;
import com.zx.box.game.vo.GameSortVo;

import java.util.List;

public class GameFragmentGameSortBindingImpl extends GameFragmentGameSortBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so every view in the bindings array comes from the layout's binding tags:
    // the root is 0, sortRcv 1 and recyclerView 2.
    sViewsWithIds = null;
  }

  /**
   * Bits of pending work: 0x1 game list, 0x2 sort list, 0x4 view model replaced, 0x8 full
   * invalidation. The constructor's invalidateAll narrows the initial -1 to 0x8.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public GameFragmentGameSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GameFragmentGameSortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the LiveData slot count: slot 0 is the game list and slot 1 the sort list.
    super(bindingComponent, root, 2, (RecyclerView)bindings[2], (RecyclerView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.sortRcv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only BR._all, the id that LiveData observation reports, marks the game list dirty; other ids
   * return false and request nothing.
   */
  private boolean onChangeViewModelGameList(MutableLiveData<List<GameVo>> ViewModelGameList,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSortList(
      MutableLiveData<List<GameSortVo>> ViewModelSortList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    // The flags are read and reset together under the lock, so a change arriving mid-rebind sets
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    GameSortViewModel viewModel = mViewModel;
    List<GameSortVo> viewModelSortListGetValue = null;
    List<GameVo> viewModelGameListGetValue = null;
    LiveData<List<GameSortVo>> viewModelSortList = null;
    LiveData<List<GameVo>> viewModelGameList = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel.getSortList() != null
        boolean viewModelSortListJavaLangObjectNull = false;
        // read viewModel.getGameList() != null
        boolean viewModelGameListJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0xd is the game-list bit, the view-model bit or the invalidation bit; 0xe is the same
        // with the sort-list bit. For example, a sort-list change sets 0x2, so 0xf and 0xe match
        // but 0xd does not, and only sortRcv is rebound.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModelJavaLangObjectNull) {
                viewModelGameList = viewModel.getGameList();
            }
                // Runs whether or not the view model is null, so a missing view model clears slot
                // 0 and stops the old LiveData from triggering rebinds.
                updateLiveDataRegistration(0, viewModelGameList);


            viewModelGameListJavaLangObjectNull = (viewModelGameList) != (null);
            if (viewModelGameListJavaLangObjectNull) {

                viewModelGameListGetValue = viewModelGameList.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModelJavaLangObjectNull) {
                viewModelSortList = viewModel.getSortList();
            }
                updateLiveDataRegistration(1, viewModelSortList);


            viewModelSortListJavaLangObjectNull = (viewModelSortList) != (null);
            if (viewModelSortListJavaLangObjectNull) {

                viewModelSortListGetValue = viewModelSortList.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null view model or a null LiveData value reaches the adapter as null.
        RecyclerViewBindingAdapter.data(this.recyclerView, viewModelGameListGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        RecyclerViewBindingAdapter.data(this.sortRcv, viewModelSortListGetValue);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelGameList((MutableLiveData<List<GameVo>>) object, fieldId);
      case 1 :
        return onChangeViewModelSortList((MutableLiveData<List<GameSortVo>>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((GameSortViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameSortViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside both value masks, so the next pass re-registers and rebinds both lists
      // from the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
