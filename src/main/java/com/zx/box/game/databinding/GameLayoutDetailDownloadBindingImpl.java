/*
 * Fills the download header from the view model's game-detail LiveData. setViewModel sets bit 0x2
 * and schedules a rebind, and a whole-object change on the observed LiveData sets bit 0x1 through
 * onFieldChange. executeBindings then re-fetches and re-registers that LiveData in slot 0. It
 * reads name, description, icon, tags and cloud id from the current GameVo and pushes them into
 * every view through the binding adapters.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.bean.GameTag;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.game.BR;
import com.zx.box.game.binding.GameDetailBindingAdapter;
import com.zx.box.game.ui.wiget.DownloadButton4GameDetail;
import com.zx.box.game.vm.GameDetailViewModel;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class GameLayoutDetailDownloadBindingImpl extends GameLayoutDetailDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so no view is looked up by id alone; all eight slots are filled from the views' binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /*
   * Dirty flags: 0x1 game detail LiveData, 0x2 viewModel, 0x4 invalidate all,
   * 0x8 / 0x10 whether the cloud game id is null or set.
   */
  private long mDirtyFlags = -1L;

  /**
   * Reserves eight slots: the root in slot 0 and the seven bound views in slots 1 to 7.
   */
  public GameLayoutDetailDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * The observable slot count is 1, for the game-detail LiveData. Each view's tag is cleared after
   * lookup, and invalidateAll then queues the first full pass.
   */
  private GameLayoutDetailDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (DownloadButton4GameDetail) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayoutCompat) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[6]
        );
    this.btnOperate.setTag(null);
    this.ivIcon2.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagContainer.setTag(null);
    this.tvCloudGame.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    this.viewMargin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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

  /**
   * Sets the model bit, notifies listeners of BR.viewModel and requests a rebind, so the next
   * executeBindings fetches the LiveData from the new model.
   */
  @Override
  public void setViewModel(@Nullable GameDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Slot 0 is the only registered observable; any other slot id returns false and triggers no
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelGetGameDetail((MutableLiveData<GameVo>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) counts and sets bit 0x1; returning true tells the base
   * class to schedule a rebind.
   */
  private boolean onChangeViewModelGetGameDetail(
      MutableLiveData<GameVo> ViewModelGetGameDetail,
      int fieldId) {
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
    // Copies and clears the flags under the lock, so changes that arrive during this pass set
    // fresh bits and cause another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameDetailViewModel viewModel = mViewModel;
    LiveData<GameVo> viewModelGetGameDetail = null;
    GameVo viewModelGetGameDetailGetValue = null;
    Long viewModelGetGameDetailGetGameCloudId = null;
    ArrayList<GameTag> viewModelGetGameDetailGetTags = null;
    String viewModelGetGameDetailGetIcon = null;
    String viewModelGetGameDetailGetName = null;
    String viewModelGetGameDetailGetDescribes = null;
    boolean hasCloudId = false;
    boolean cloudIdPositive = false;
    boolean showCloudGame = false;

    // Bits 0x1, 0x2 and 0x4 all lead to the same full refresh, because every view depends on the
    // LiveData value.
    long dirtyFlagsAny = dirtyFlags & 0x7L;
    if (dirtyFlagsAny != 0L) {
        if (viewModel != null) {
          viewModelGetGameDetail = viewModel.get_getGameDetail();
        }
        // Called even when the model or its LiveData is null, so a replaced or removed model's
        // LiveData stops being observed.
        updateLiveDataRegistration(0, viewModelGetGameDetail);

        if (viewModelGetGameDetail != null) {
          viewModelGetGameDetailGetValue = viewModelGetGameDetail.getValue();
        }

        // With no GameVo yet, every extracted value stays null and the adapters below are called
        // with nulls.
        if (viewModelGetGameDetailGetValue != null) {
          viewModelGetGameDetailGetGameCloudId = viewModelGetGameDetailGetValue.getGameCloudId();
          viewModelGetGameDetailGetTags = viewModelGetGameDetailGetValue.getTags();
          viewModelGetGameDetailGetIcon = viewModelGetGameDetailGetValue.getIcon();
          viewModelGetGameDetailGetName = viewModelGetGameDetailGetValue.getName();
          viewModelGetGameDetailGetDescribes = viewModelGetGameDetailGetValue.getDescribes();
        }

        // Bits 0x8 and 0x10 are set only on the local copy and record which branch the cloud id
        // took in this pass.
        hasCloudId = viewModelGetGameDetailGetGameCloudId != null;
        if (hasCloudId) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }

    // the cloud game id is only unboxed once it is known to be non-null
    if ((dirtyFlags & 0x10L) != 0L) {
        cloudIdPositive = ViewDataBinding.safeUnbox(viewModelGetGameDetailGetGameCloudId) > 0L;
    }

    // Examples: a cloud id of 42 gives true; 0 or a negative id gives false; a null id leaves
    // showCloudGame at its default of false.
    if ((dirtyFlags & 0x7L) != 0L && hasCloudId) {
        showCloudGame = cloudIdPositive;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // The string codes and flag constants are passed unchanged to the button adapter, together
        // with the whole GameVo, which may be null.
        ButtonBindingAdapter.bindGame(this.btnOperate, viewModelGetGameDetailGetValue, null, "A03", "A0302", null, null, null, null, null, true, false, false, false, false, false, false);
        ImageBindingAdapter.setImageUrl(this.ivIcon2, viewModelGetGameDetailGetIcon, null, null, null, null, null, null, null, null, null, null);
        GameDetailBindingAdapter.gameDetailTag(this.tagContainer, viewModelGetGameDetailGetTags);
        // The cloud label and the spacer view below receive the same flag, so they toggle
        // together.
        CommonBindingAdapter.isShow(this.tvCloudGame, showCloudGame);
        TextViewBindingAdapter.setText(this.tvDesc, viewModelGetGameDetailGetDescribes);
        TextViewBindingAdapter.setText(this.tvTitle, viewModelGetGameDetailGetName);
        CommonBindingAdapter.isShow(this.viewMargin, showCloudGame);
    }
  }
}
