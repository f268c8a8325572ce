/*
 * Binds the gift layout to GameDetailViewModel so that the list shows the current value of the
 * gift LiveData. Setting the view model or a LiveData emission sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads
 * get_getGift(), registers that LiveData as observed field 0, and hands its value to the
 * RecyclerView binding adapter. The constructor ends with invalidateAll, so the first pass runs
 * even before a view model is set.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameLayoutDetailGiftBindingImpl extends GameLayoutDetailGiftBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are views found by id. Slot 0 is the root and slot 1 the list, found by their
    // binding tags, which is why mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.tv_gift, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GameLayoutDetailGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GameLayoutDetailGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields, and only slot 0, the gift LiveData, is ever
    // registered.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (com.zx.box.common.widget.TextDrawable) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root and the list were tagged so that mapBindings could find them, and those tags are
    // cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that view returns
    // this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning only 0x4 is enough, because executeBindings tests the mask 0x7, which any one
        // of the three bits satisfies.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id other than viewModel, which tells the caller the variable does
    // not belong to this layout.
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
      // Bit 0x2 marks the view model itself as changed; the LiveData it holds is looked up again
      // in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other id returns false and no rebind
        // follows.
        return onChangeViewModelGetGift((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GiftVo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetGift(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GiftVo>> ViewModelGetGift, int fieldId) {
    // Only a whole-object change (BR._all), which is what a LiveData emission reports, sets bit
    // 0x1. Returning true makes the runtime request a rebind.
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
      // Taking a snapshot and clearing the flags under the lock means a change that arrives during
      // binding sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.game.vm.GameDetailViewModel viewModel = mViewModel;
    java.util.ArrayList<com.zx.box.game.vo.GiftVo> viewModelGetGiftValue = null;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.game.vo.GiftVo>> viewModelGetGift = null;

    // Any of the three bits re-reads the whole chain. For example, after setViewModel the flags
    // are 0x2, and 0x2 & 0x7 = 2, which is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.get_getGift
                    viewModelGetGift = viewModel.get_getGift();
                }
        // This runs even when viewModelGetGift is null, so clearing the view model also drops the
        // observer on the previous LiveData, and a new LiveData replaces the old one in slot 0.
        updateLiveDataRegistration(0, viewModelGetGift);


                if (viewModelGetGift != null) {
                    // read viewModel.get_getGift.getValue()
                    viewModelGetGiftValue = viewModelGetGift.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null view model, a null LiveData and an unset value all reach the adapter as null.
        com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerView, viewModelGetGiftValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getGift
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
