/*
 * Fills the grade banner from the view model's user level banner LiveData: the level icon,
 * progress from the experience ratio, and an experience text, plus a fixed label from
 * mine_string_ex on an unnamed text view. Dirty bit 0x1 marks a LiveData change, 0x2 a new view
 * model and 0x4 a full invalidation. onFieldChange sets 0x1 when the observed LiveData fires, and
 * setViewModel sets 0x2. executeBindings clears the flags under the lock, re-registers the
 * LiveData in observed slot 0 and writes the views.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.model.UserLevelBannerVo;
import com.zx.box.mine.vm.MyGradeViewModel;

public class MineMyGradeBannerBindingImpl extends MineMyGradeBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_level has no binding expression, so it is found by its id and placed at index 5 rather
    // than through a tag.
    sViewsWithIds.put(R.id.tv_level, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView3;

  private long mDirtyFlags = -1L;

  public MineMyGradeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MineMyGradeBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices map 1 to the icon, 4 to the progress bar, 2 to the experience text and 5 to
    // tv_level; the 1 passed first is the single observed LiveData slot. tvLevel gets no
    // setTag(null) below because it was found by id.
    super(bindingComponent, root, 1, (ImageView) bindings[1], (ProgressBar) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]
      );
    this.ivLevel.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.progressExperience.setTag(null);
    this.tvEx.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full invalidation bit, which the 0x7 masks include and which alone triggers the
      // fixed label.
      mDirtyFlags = 4;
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
      setViewModel((MyGradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyGradeViewModel ViewModel) {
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
        return onChangeViewModelUserLevelBanner((MutableLiveData<UserLevelBannerVo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserLevelBanner(
      MutableLiveData<UserLevelBannerVo> ViewModelUserLevelBanner,
      int fieldId) {
    // LiveData changes arrive with BR._all, and returning true tells the base class to request a
    // rebind.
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
      mDirtyFlags = 0;
    }
    MyGradeViewModel viewModel = mViewModel;
    LiveData<UserLevelBannerVo> viewModelUserLevelBanner = null;
    UserLevelBannerVo viewModelUserLevelBannerValue = null;
    String levelIcon = null;
    int nextExperience = 0;
    int redundanceExperience = 0;
    int exRatio = 0;
    String exText = null;
    int placeholder = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      placeholder = R.drawable.common_ic_default;
      if (viewModel != null) {
        viewModelUserLevelBanner = viewModel.getUserLevelBanner();
      }
      // Passing null unregisters any earlier LiveData, so replacing or clearing the view model
      // moves observation with it; LiveData is observed only once a lifecycle owner is set on the
      // binding.
      updateLiveDataRegistration(0, viewModelUserLevelBanner);
      if (viewModelUserLevelBanner != null) {
        viewModelUserLevelBannerValue = viewModelUserLevelBanner.getValue();
      }
      if (viewModelUserLevelBannerValue != null) {
        levelIcon = viewModelUserLevelBannerValue.getLevelIcon();
        nextExperience = viewModelUserLevelBannerValue.getNextExperience();
        redundanceExperience = viewModelUserLevelBannerValue.getRedundanceExperience();
        exRatio = viewModelUserLevelBannerValue.getExRatio();
      }
      // shown as "current/next"
      exText = redundanceExperience + "/" + nextExperience;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Only the icon URL and placeholder drawable are passed, and the nine remaining arguments
      // are null.
      ImageBindingAdapter.setImageUrl(this.ivLevel, levelIcon, Integer.valueOf(placeholder), null, null, null, null, null, null, null, null, null);
      this.progressExperience.setProgress(exRatio);
      TextViewBindingAdapter.setText(this.tvEx, exText);
    }
    // The label depends on no variable, so it is set only on a full invalidation, such as the one
    // in the constructor.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.mine_string_ex));
    }
  }
}
