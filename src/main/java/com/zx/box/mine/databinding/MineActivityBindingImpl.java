package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.common.model.GetAdConfigVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.mine.model.MineBannerVo;
import com.zx.box.mine.model.MineListItemVo;
import com.zx.box.mine.vm.NewMineViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps mine_activity's views in step with NewMineViewModel. Dirty bits: 0x1 adList, 0x2
 * toolListData, 0x4 mineBanner, 0x8 tanwanId, 0x10 myUserId, 0x20 the viewModel variable, 0x40
 * full invalidation. Bits from 0x80 upward exist only in the local copy inside executeBindings.
 */
public class MineActivityBindingImpl extends MineActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views have ids but no bound expressions. They take slots 8 to 11 after bound views 0
    // to 7, which is why mapBindings gets 12.
    sViewsWithIds.put(R.id.back_title, 8);
    sViewsWithIds.put(R.id.frame_name, 9);
    sViewsWithIds.put(R.id.item_container, 10);
    sViewsWithIds.put(R.id.tv_logout, 11);
  }

  /**
   * The constructor replaces this via invalidateAll. Any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView3;

  public MineActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private MineActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of five matches LiveData slots 0 to 4 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 5, (TitleBar) bindings[8], (Banner) bindings[6], (ConstraintLayout) bindings[9], (RelativeLayout) bindings[10], (RoundedImageView) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[7], (AppCompatTextView) bindings[2], (TextView) bindings[11], (TextView) bindings[4]);
    this.banner.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivCopy.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rvMine.setTag(null);
    this.tvLogin.setTag(null);
    this.tvTanwanid.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so the next pass rebinds every view.
        mDirtyFlags = 0x40L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning false requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAdList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>>) object, fieldId);
      case 1 :
        return onChangeViewModelToolListData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.zx.box.mine.model.MineListItemVo>>) object, fieldId);
      case 2 :
        return onChangeViewModelMineBanner((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.MineBannerVo>) object, fieldId);
      case 3 :
        return onChangeViewModelTanwanId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelMyUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAdList(
      MutableLiveData<List<GetAdConfigVo>> ViewModelAdList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelToolListData(
      MutableLiveData<ArrayList<MineListItemVo>> ViewModelToolListData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMineBanner(
      MutableLiveData<MineBannerVo> ViewModelMineBanner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTanwanId(
      MutableLiveData<String> ViewModelTanwanId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMyUserId(
      MutableLiveData<Long> ViewModelMyUserId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false and leaves the binding unchanged.
      if (BR.viewModel == variableId) {
          setViewModel((com.zx.box.mine.vm.NewMineViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewMineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20 makes the next pass re-read every LiveData, and a null model clears the views.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock. A change that arrives afterwards sets its bit again
        // and triggers another pass, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    NewMineViewModel viewModel = mViewModel;
    boolean isShowBanner = false;
    // The default avatar is supplied only when the avatar itself is rebound (mask 0x64).
    int drawableIcDefaultavatarNeutral = ((dirtyFlags & 0x64L) != 0) ? R.drawable.ic_defaultavatar_neutral : 0;
    List<GetAdConfigVo> viewModelAdListGetValue = null;
    boolean viewModelAdListGetValueNotNull = false;
    ArrayList<MineListItemVo> viewModelToolListDataGetValue = null;
    LiveData<MineBannerVo> viewModelMineBanner = null;
    MineBannerVo viewModelMineBannerGetValue = null;
    String viewModelMineBannerGetUserIcon = null;
    String stringFormatViewModelTanwanIdGetValue = null;
    boolean viewModelTanwanIdNotEmpty = false;
    boolean viewModelMyUserIdIsZero = false;
    String viewModelMineBannerGetNikeName = null;

    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<List<GetAdConfigVo>> viewModelAdList = null;
            if (viewModel != null) {
                // read viewModel.adList
                viewModelAdList = viewModel.getAdList();
            }
            // Registration happens on every pass, with null included, so the observer follows
            // whichever LiveData the current model holds.
            updateLiveDataRegistration(0, viewModelAdList);
            if (viewModelAdList != null) {
                // read viewModel.adList.getValue()
                viewModelAdListGetValue = viewModelAdList.getValue();
            }
            // 0x400 and 0x200 record non-null versus null for this pass only.
            viewModelAdListGetValueNotNull = viewModelAdListGetValue != null;
            if (viewModelAdListGetValueNotNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<ArrayList<MineListItemVo>> viewModelToolListData = null;
            if (viewModel != null) {
                // read viewModel.toolListData
                viewModelToolListData = viewModel.getToolListData();
            }
            updateLiveDataRegistration(1, viewModelToolListData);
            if (viewModelToolListData != null) {
                // read viewModel.toolListData.getValue()
                viewModelToolListDataGetValue = viewModelToolListData.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.mineBanner
                viewModelMineBanner = viewModel.getMineBanner();
            }
            updateLiveDataRegistration(2, viewModelMineBanner);
            if (viewModelMineBanner != null) {
                // read viewModel.mineBanner.getValue()
                viewModelMineBannerGetValue = viewModelMineBanner.getValue();
            }
            if (viewModelMineBannerGetValue != null) {
                // read viewModel.mineBanner.getValue().getUserIcon()
                viewModelMineBannerGetUserIcon = viewModelMineBannerGetValue.getUserIcon();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<String> viewModelTanwanId = null;
            if (viewModel != null) {
                // read viewModel.tanwanId
                viewModelTanwanId = viewModel.getTanwanId();
            }
            updateLiveDataRegistration(3, viewModelTanwanId);
            String viewModelTanwanIdGetValue = null;
            if (viewModelTanwanId != null) {
                // read viewModel.tanwanId.getValue()
                viewModelTanwanIdGetValue = viewModelTanwanId.getValue();
            }
            int viewModelTanwanIdLength = viewModelTanwanIdGetValue != null ? viewModelTanwanIdGetValue.length() : 0;
            stringFormatViewModelTanwanIdGetValue = String.format(tvTanwanid.getResources().getString(R.string.mine_my_id), viewModelTanwanIdGetValue);
            // A null tanwanId counts as length 0, which hides both the id text and the copy icon.
            viewModelTanwanIdNotEmpty = viewModelTanwanIdLength > 0;
        }
        if ((dirtyFlags & 0x74L) != 0) {
            LiveData<Long> viewModelMyUserId = null;
            if (viewModel != null) {
                // read viewModel.myUserId
                viewModelMyUserId = viewModel.getMyUserId();
            }
            updateLiveDataRegistration(4, viewModelMyUserId);
            // read viewModel.myUserId.getValue().longValue() == 0L
            viewModelMyUserIdIsZero = ViewDataBinding.safeUnbox(viewModelMyUserId != null ? viewModelMyUserId.getValue() : null) == 0L;
            if (viewModelMyUserIdIsZero) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
    }
    // the nickname is only needed when the user is logged in
    if ((dirtyFlags & 0x800L) != 0) {
        // This block runs even when only myUserId changed and the 0x64 block was skipped, so
        // mineBanner is read and registered again here.
        if (viewModel != null) {
            // read viewModel.mineBanner
            viewModelMineBanner = viewModel.getMineBanner();
        }
        updateLiveDataRegistration(2, viewModelMineBanner);
        if (viewModelMineBanner != null) {
            // read viewModel.mineBanner.getValue()
            viewModelMineBannerGetValue = viewModelMineBanner.getValue();
        }
        if (viewModelMineBannerGetValue != null) {
            // read viewModel.mineBanner.getValue().getNikeName()
            viewModelMineBannerGetNikeName = viewModelMineBannerGetValue.getNikeName();
        }
    }
    // The banner shows only for a non-null, non-empty list. For example, null gives false, an
    // empty list gives false, and one ad gives true.
    boolean viewModelAdListNotEmpty = ((dirtyFlags & 0x400L) != 0) ? !(viewModelAdListGetValue != null ? viewModelAdListGetValue.isEmpty() : false) : false;
    if ((dirtyFlags & 0x61L) != 0) {
        if (viewModelAdListGetValueNotNull) {
            isShowBanner = viewModelAdListNotEmpty;
        }
        dirtyFlags |= isShowBanner ? 0x100L : 0x80L;
    }
    // With a non-zero user id but a null mineBanner or null value, the text becomes null.
    String mboundView3Text = ((dirtyFlags & 0x74L) != 0) ? (viewModelMyUserIdIsZero ? mboundView3.getResources().getString(R.string.mine_login_now) : viewModelMineBannerGetNikeName) : null;

    if ((dirtyFlags & 0x61L) != 0) {
        CommonBindingAdapter.isShow(this.banner, isShowBanner);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        ImageBindingAdapter.setImageUrl(this.ivAvatar, viewModelMineBannerGetUserIcon, drawableIcDefaultavatarNeutral, null, null, null, null, null, true, null, null, null);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        CommonBindingAdapter.isShow(this.ivCopy, viewModelTanwanIdNotEmpty);
        CommonBindingAdapter.isShow(this.tvTanwanid, viewModelTanwanIdNotEmpty);
        TextViewBindingAdapter.setText(this.tvTanwanid, stringFormatViewModelTanwanIdGetValue);
    }
    if ((dirtyFlags & 0x74L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        RecyclerViewBindingAdapter.data(this.rvMine, viewModelToolListDataGetValue);
    }
    // tvLogin depends only on myUserId (0x10), so a mineBanner change alone does not touch it.
    if ((dirtyFlags & 0x70L) != 0) {
        CommonBindingAdapter.isShow(this.tvLogin, viewModelMyUserIdIsZero);
    }
  }
}
