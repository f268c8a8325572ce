/*
 * Concrete binding that keeps the RecyclerView fed with the list held in the view model's
 * loginDevices LiveData. invalidateAll sets bit 0x4, setViewModel sets 0x2, and a change notice
 * from the observed LiveData sets 0x1 through onFieldChange. executeBindings takes and clears
 * those bits under the instance lock, re-reads getLoginDevices(), re-registers the LiveData in
 * observable slot 0 and passes its current value to RecyclerViewBindingAdapter.data. The title bar
 * is looked up but never bound.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityOnlineDeviceManagementActivityBindingImpl extends MineActivityOnlineDeviceManagementActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tb_nav is mapped by id, to slot 2; the root and rcv reach slots 0 and 1 through their
    // binding tags.
    sViewsWithIds.put(R.id.tb_nav, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MineActivityOnlineDeviceManagementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: 0 is the root ConstraintLayout, 1 is rcv, 2 is tbNav.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MineActivityOnlineDeviceManagementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field: the loginDevices LiveData that executeBindings registers in slot
    // 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.zx.box.common.widget.TitleBar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcv.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind runs even if no model is ever set, in which case
    // the list passed on is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed; 0x4 alone still falls inside the 0x7 mask, so every
        // expression is recomputed.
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
        setViewModel((com.zx.box.mine.vm.OnlineDeviceManagementViewModel) variable);
      }
      else {
        // Any other variable id is not defined by this layout, so the call reports false and
        // changes nothing.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.mine.vm.OnlineDeviceManagementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; any other slot is ignored and returns false.
        return onChangeViewModelLoginDevices((androidx.lifecycle.MutableLiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.mine.model.LoginDeviceInfoVo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoginDevices(androidx.lifecycle.MutableLiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.mine.model.LoginDeviceInfoVo>> ViewModelLoginDevices, int fieldId) {
    // Only a whole-value change of the LiveData (BR._all) sets bit 0x1, and returning true makes
    // the base class request a rebind; other field ids return false.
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
      // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits for
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.concurrent.CopyOnWriteArrayList<com.zx.box.mine.model.LoginDeviceInfoVo>> viewModelLoginDevices = null;
    java.util.concurrent.CopyOnWriteArrayList<com.zx.box.mine.model.LoginDeviceInfoVo> viewModelLoginDevicesGetValue = null;
    com.zx.box.mine.vm.OnlineDeviceManagementViewModel viewModel = mViewModel;

    // 0x7 covers all three bits; for example setViewModel leaves 0x2, and 0x2 & 0x7 = 0x2, so the
    // whole chain is re-read.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginDevices
                    viewModelLoginDevices = viewModel.getLoginDevices();
                }
                // Called even when the LiveData is null, so replacing or clearing the model stops
                // the old LiveData from being observed.
                updateLiveDataRegistration(0, viewModelLoginDevices);


                if (viewModelLoginDevices != null) {
                    // read viewModel.loginDevices.getValue()
                    viewModelLoginDevicesGetValue = viewModelLoginDevices.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Receives null whenever the model, its LiveData or the LiveData's value is null.
        RecyclerViewBindingAdapter.data(this.rcv, viewModelLoginDevicesGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loginDevices
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
