package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameActivityGameMoreBindingImpl extends GameActivityGameMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title_bar, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.line, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public GameActivityGameMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GameActivityGameMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      , (android.view.View) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.game.vm.GameMoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.zx.box.game.vm.GameMoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGameList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGameList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>> ViewModelGameList, int fieldId) {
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
    java.lang.String title = mTitle;
    com.zx.box.game.vm.GameMoreViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.bean.GameVo>> viewModelGameList = null;
    java.util.List<com.zx.box.common.bean.GameVo> viewModelGameListValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        // read viewModel.gameList
        viewModelGameList = viewModel.getGameList();
      }
      updateLiveDataRegistration(0, viewModelGameList);
      if (viewModelGameList != null) {
        // read viewModel.gameList.getValue()
        viewModelGameListValue = viewModelGameList.getValue();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelGameListValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.gameList
      flag 1 (0x2L): title
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
