package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameLayoutDetailAlbumBindingImpl extends GameLayoutDetailAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public GameLayoutDetailAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GameLayoutDetailAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((com.zx.box.game.vm.GameDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zx.box.game.vm.GameDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGameAlbum((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GameDetailAlbumVo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGameAlbum(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GameDetailAlbumVo>> ViewModelGameAlbum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.game.vm.GameDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GameDetailAlbumVo>> viewModelGameAlbum = null;
    java.util.ArrayList<com.zx.box.game.vo.GameDetailAlbumVo> viewModelGameAlbumValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel._gameAlbum
        viewModelGameAlbum = viewModel.get_gameAlbum();
      }
      updateLiveDataRegistration(0, viewModelGameAlbum);
      if (viewModelGameAlbum != null) {
        // read viewModel._gameAlbum.getValue()
        viewModelGameAlbumValue = viewModelGameAlbum.getValue();
      }
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelGameAlbumValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel._gameAlbum
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
