/*
 * Binds the introduction layout to GameDetailViewModel so that the content text shows the synopsis
 * of the game detail LiveData's current value. setViewModel and LiveData emissions set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads get_getGameDetail(), registers it as observed field 0, and walks the value down to
 * getSynopsis() before passing the text to the expandable text adapter. The constructor calls
 * invalidateAll, so the first bind happens without any change event.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameLayoutDetailIntroductionBindingImpl extends GameLayoutDetailIntroductionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the title, found by id. Slot 0 is the root and slot 1 the content text, found
    // through their binding tags, so mapBindings fills 3 slots.
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GameLayoutDetailIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private GameLayoutDetailIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0 holds the game detail LiveData.
    super(bindingComponent, root, 1
      , (com.zx.box.common.expandabletextview.ExpandableTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root and the content view carried tags so that mapBindings could locate them, and these
    // are cleared once the fields hold the views.
    this.tvContent.setTag(null);
    // Records this binding on the root view, so looking up the binding for that view returns this
    // same object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 by itself is enough, because the 0x7 mask in executeBindings accepts any of the
        // three bits.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts as all ones, so a fresh binding reports pending work until its first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than viewModel is reported as not set by returning false.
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
      // Bit 0x2 records that the view model changed; its LiveData is fetched again on the next
      // bind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is ever registered, so any other id returns false.
        return onChangeViewModelGetGameDetail((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.GameVo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetGameDetail(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.GameVo> ViewModelGetGameDetail, int fieldId) {
    // Only BR._all, the id a LiveData emission reports, sets bit 0x1. Returning true asks the
    // runtime to rebind.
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
      // Reading and resetting under the lock means a change that lands mid-bind leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.game.vm.GameDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelGetGameDetailSynopsis = null;
    com.zx.box.common.bean.GameVo viewModelGetGameDetailValue = null;
    androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.GameVo> viewModelGetGameDetail = null;

    // Any dirty bit re-reads the whole chain. For example, a LiveData emission sets 0x1, and 0x1 &
    // 0x7 = 1, so the synopsis is fetched again.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.get_getGameDetail
                    viewModelGetGameDetail = viewModel.get_getGameDetail();
                }
        // This runs even with a null LiveData, which unregisters the previous one. A different
        // LiveData takes over slot 0.
        updateLiveDataRegistration(0, viewModelGetGameDetail);


                if (viewModelGetGameDetail != null) {
                    // read viewModel.get_getGameDetail.getValue()
                    viewModelGetGameDetailValue = viewModelGetGameDetail.getValue();
                }


                // Each step of the chain is null-checked, so a missing view model, LiveData or
                // game value leaves the synopsis null instead of throwing.
                if (viewModelGetGameDetailValue != null) {
                    // read viewModel.get_getGameDetail.getValue().synopsis
                    viewModelGetGameDetailSynopsis = viewModelGetGameDetailValue.getSynopsis();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter always receives a value, null whenever any link of the chain is missing.
        com.zx.box.common.util.binding.CommonBindingAdapter.expandableText(this.tvContent, viewModelGetGameDetailSynopsis);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getGameDetail
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
