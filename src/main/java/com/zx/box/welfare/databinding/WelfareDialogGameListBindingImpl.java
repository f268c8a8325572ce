/*
 * Tracks what changed in a dirty-flag word and, when the framework later calls executeBindings,
 * applies only the affected parts. It pushes the view model's game list into the RecyclerView and
 * wires the clickable ImageView to the view model's clickQuaDialogGameList. setViewModel and the
 * LiveData change callback (onFieldChange) only set bits and request a rebind. The game list's
 * MutableLiveData is observed through local field 0, and that registration is renewed whenever the
 * list part is recomputed.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.WelfareGameData;
import com.zx.box.welfare.vm.WelfareViewModel3;

import java.util.List;

public class WelfareDialogGameListBindingImpl extends WelfareDialogGameListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots in the six-entry bindings array; slots 0 to 2 (root, ImageView,
    // RecyclerView) have no entry here and are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.dialogTitle, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  // listeners
  private OnClickListenerImpl mViewModelClickQuaDialogGameListAndroidViewViewOnClickListener;

  // runtime
  private long mDirtyFlags = -1L;

  public WelfareDialogGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WelfareDialogGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[2]
        , (RelativeLayout) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 is the game-list LiveData, 0x2 the view model, 0x4 a full invalidation; the field's
   * initial -1 sets every bit until the constructor calls this.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone falls inside both the 0x7 and 0x6 masks in
        // executeBindings, so every binding is recomputed.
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
      setViewModel((WelfareViewModel3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WelfareViewModel3 ViewModel) {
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
        return onChangeViewModelGameList((MutableLiveData<List<WelfareGameData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGameList(MutableLiveData<List<WelfareGameData>> ViewModelGameList, int fieldId) {
    // Only whole-object notifications (BR._all) mark bit 0x1 and return true to request a rebind;
    // other field ids are ignored.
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
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared inside the lock, so changes arriving while bindings run set
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.util.List<com.zx.box.welfare.model.WelfareGameData> viewModelGameListGetValue = null;
    com.zx.box.welfare.vm.WelfareViewModel3 viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.welfare.model.WelfareGameData>> viewModelGameList = null;
    OnClickListenerImpl viewModelClickQuaDialogGameListAndroidViewViewOnClickListener = null;

    // Example: a new list value alone leaves 0x1, which hits 0x7 but not 0x6, so only the
    // RecyclerView is refreshed and the click listener is left as it was.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.gameList
        viewModelGameList = viewModel.getGameList();
      }
      // Runs even when the view model is null, so slot 0 then observes nothing and a former list's
      // emissions no longer trigger rebinds.
      updateLiveDataRegistration(0, viewModelGameList);


      if (viewModelGameList != null) {
        // read viewModel.gameList.getValue()
        viewModelGameListGetValue = viewModelGameList.getValue();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // One listener instance is cached and re-pointed at the current view model; setValue
        // yields null for a null view model, which clears the ImageView's listener.
        if (viewModel != null) {
          // read viewModel::clickQuaDialogGameList
          viewModelClickQuaDialogGameListAndroidViewViewOnClickListener = (mViewModelClickQuaDialogGameListAndroidViewViewOnClickListener == null) ? (mViewModelClickQuaDialogGameListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickQuaDialogGameListAndroidViewViewOnClickListener;
          viewModelClickQuaDialogGameListAndroidViewViewOnClickListener = viewModelClickQuaDialogGameListAndroidViewViewOnClickListener.setValue(viewModel);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView1.setOnClickListener(viewModelClickQuaDialogGameListAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Gets null when the view model or its LiveData is missing; what the RecyclerView shows then
      // is decided by RecyclerViewBindingAdapter.data.
      RecyclerViewBindingAdapter.data(this.recyclerView, viewModelGameListGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.zx.box.welfare.vm.WelfareViewModel3 value;
    public OnClickListenerImpl setValue(com.zx.box.welfare.vm.WelfareViewModel3 value) {
      this.value = value;
      return value == null ? null : this;
    }
    /**
     * Forwards the clicked view; reached only through a listener that setValue returned for a
     * non-null view model.
     */
    @Override
    public void onClick(android.view.View arg0) {
      value.clickQuaDialogGameList(arg0);
    }
  }
}
