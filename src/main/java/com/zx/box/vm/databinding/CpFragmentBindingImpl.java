/*
 * Keeps one screen's views in step with four inputs: a sign-in view model, a common-config view
 * model, a main view model, and an observable avatar URL. Setters and observer callbacks only
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and re-reads only the values whose bits are set, registering observers on the
 * LiveData it reads. After that it pushes the values to the views. All access to the flags goes
 * through a lock on the binding itself. Clicks on two views are forwarded to the main view model.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that mCallback5 can route clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class CpFragmentBindingImpl extends CpFragmentBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that carry layout ids but take no binding expressions, each with its slot in the
   * bindings array. The slots must match the casts in the private constructor; for example,
   * tab_layout goes to slot 18, which is cast to TabLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg1, 14);
    sViewsWithIds.put(R.id.top, 15);
    sViewsWithIds.put(R.id.statusView, 16);
    sViewsWithIds.put(R.id.tab_layout_container, 17);
    sViewsWithIds.put(R.id.tab_layout, 18);
    sViewsWithIds.put(R.id.tab, 19);
    sViewsWithIds.put(R.id.iv_free_ad, 20);
    sViewsWithIds.put(R.id.viewPager2, 21);
    sViewsWithIds.put(R.id.tv_login, 22);
  }

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  // views
  @NonNull
  private final ShapeTextView mboundView2;

  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  private OnClickListenerImpl mViewModelClickCloudFaqAndroidViewViewOnClickListener;

  // OnClickListener
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
   * 0x400 before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public CpFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the size of the bindings array: slots 0 to 13 are views with expressions, and slots 14
    // to 22 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private CpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 passed up is the number of observed fields. It matches local ids 0 to 6, which
    // onFieldChange handles.
    super(bindingComponent, root, 7
        , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[4]
        , (com.zx.box.common.widget.StatusView) bindings[16]
        , (android.view.View) bindings[19]
        , (com.google.android.material.tabs.TabLayout) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (androidx.viewpager2.widget.ViewPager2) bindings[21]
        );
    // With the views now collected into fields, each bound view's tag is cleared back to null.
    this.ivAvatar.setTag(null);
    this.ivCloudBuy.setTag(null);
    this.ivCloudFaq.setTag(null);
    this.ivCloudList.setTag(null);
    this.ivCloudSignIn.setTag(null);
    this.ivCloudSignInTop.setTag(null);
    this.ivGroupEnter.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    // Schedules the first full pass, so every view gets its initial state even if no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x400 bit, yet almost every mask tested in executeBindings includes 0x400,
        // so a full pass re-reads all inputs. The offline-notify read is the exception, because it
        // still waits on the layout toggle being shown.
        mDirtyFlags = 0x400L;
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
    // A variable with an id not listed here is left untouched, and false is returned. A value of
    // the wrong type for a listed id fails its cast.
    boolean variableSet = true;
    if (BR.userIcon == variableId) {
      setUserIcon((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (BR.signViewModel == variableId) {
      setSignViewModel((com.zx.box.vm.sign.vm.SignInViewModel) variable);
    }
    else if (BR.cpCommonConfigViewModel == variableId) {
      setCpCommonConfigViewModel((com.zx.box.vm.cloud.vm.CpCommonConfigViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserIcon(@Nullable androidx.databinding.ObservableField<java.lang.String> UserIcon) {
    // Registers an observer under local id 2, so later changes to the field arrive through
    // onFieldChange case 2. A new field replaces the previous registration.
    updateRegistration(2, UserIcon);
    this.mUserIcon = UserIcon;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.userIcon);
    super.requestRebind();
  }

  @Override
  public void setSignViewModel(@Nullable com.zx.box.vm.sign.vm.SignInViewModel SignViewModel) {
    // No observer is registered here; the LiveData inside the view model is observed only when
    // executeBindings reads it.
    this.mSignViewModel = SignViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.signViewModel);
    super.requestRebind();
  }

  @Override
  public void setCpCommonConfigViewModel(@Nullable com.zx.box.vm.cloud.vm.CpCommonConfigViewModel CpCommonConfigViewModel) {
    this.mCpCommonConfigViewModel = CpCommonConfigViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.cpCommonConfigViewModel);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSignViewModelIsHadCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelGroupBuySwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelIsShowLayoutToggle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelLayoutIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        case 5 :
            return onChangeCpCommonConfigViewModelIsShowOfflineNotify((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelIsShowToolBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets the bit 1 << localFieldId (id 0 gives 0x1, id 6 gives 0x40). It reports true
   * only when the whole object changed.
   */
  private boolean onChangeSignViewModelIsHadCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SignViewModelIsHadCheck, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGroupBuySwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGroupBuySwitch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserIcon(androidx.databinding.ObservableField<java.lang.String> UserIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowLayoutToggle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLayoutToggle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLayoutIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelLayoutIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCpCommonConfigViewModelIsShowOfflineNotify(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CpCommonConfigViewModelIsShowOfflineNotify, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowToolBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowToolBtn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userIconGet = null;
    int userIconPlaceholder = 0;
    androidx.databinding.ObservableField<java.lang.String> userIcon = mUserIcon;
    com.zx.box.vm.sign.vm.SignInViewModel signViewModel = mSignViewModel;
    com.zx.box.vm.cloud.vm.CpCommonConfigViewModel cpCommonConfigViewModel = mCpCommonConfigViewModel;
    com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> signViewModelIsHadCheck = null;
    boolean isHadCheck = false;
    android.graphics.drawable.Drawable ivCloudSignInDrawable = null;
    android.graphics.drawable.Drawable ivCloudSignInTopDrawable = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGroupBuySwitch = null;
    boolean viewModelGroupBuySwitchGetValue = false;
    android.view.View.OnClickListener viewModelClickCloudFaqAndroidViewViewOnClickListener = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowLayoutToggle = null;
    boolean layoutVisible = false;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelLayoutIcon = null;
    android.graphics.drawable.Drawable viewModelLayoutIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowToolBtn = null;
    boolean viewModelIsShowToolBtnGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> cpCommonConfigViewModelIsShowOfflineNotify = null;
    boolean cpCommonConfigViewModelIsShowOfflineNotifyGetValue = false;

    // 0x404 is the userIcon bit plus the full-pass bit, so the avatar is re-read only when that
    // field or the whole binding is invalidated.
    if ((dirtyFlags & 0x404) != 0) {
        userIconPlaceholder = R.drawable.ic_defaultavatar_neutral;
        updateRegistration(2, userIcon);

        if (userIcon != null) {
            // read userIcon.get()
            userIconGet = userIcon.get();
        }
    }
    // 0x481 covers the isHadCheck LiveData, the sign view model itself, and a full pass. safeUnbox
    // turns a missing or null value into false, which selects the not-yet-signed drawables.
    if ((dirtyFlags & 0x481) != 0) {
        if (signViewModel != null) {
            // read signViewModel.isHadCheck()
            signViewModelIsHadCheck = signViewModel.isHadCheck();
        }
        updateLiveDataRegistration(0, signViewModelIsHadCheck);

        // read safeUnbox(signViewModel.isHadCheck().getValue())
        isHadCheck = ViewDataBinding.safeUnbox(signViewModelIsHadCheck != null ? signViewModelIsHadCheck.getValue() : null);
        // These branch bits go only into the local copy and are dropped when the method returns.
        if((dirtyFlags & 0x481) != 0) {
            if(isHadCheck) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
        }

        ivCloudSignInDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCloudSignIn.getContext(), isHadCheck ? R.drawable.vm_ic_cloud_sign_in_had_sign : R.drawable.vm_ic_cloud_sign_in);
        ivCloudSignInTopDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCloudSignInTop.getContext(), isHadCheck ? R.drawable.vm_ic_cloud_sign_in_top_had_sign : R.drawable.vm_ic_cloud_sign_in_top);
    }
    // 0x77a is the union of every main-view-model mask below (0x602, 0x600, 0x728, 0x610, 0x640).
    // For example, a flag set of only 0x4 or 0x81 skips the whole group.
    if ((dirtyFlags & 0x77a) != 0) {
        if ((dirtyFlags & 0x602) != 0) {
            if (viewModel != null) {
                // read viewModel.getGroupBuySwitch()
                viewModelGroupBuySwitch = viewModel.getGroupBuySwitch();
            }
            updateLiveDataRegistration(1, viewModelGroupBuySwitch);

            viewModelGroupBuySwitchGetValue = ViewDataBinding.safeUnbox(viewModelGroupBuySwitch != null ? viewModelGroupBuySwitch.getValue() : null);
        }
        if ((dirtyFlags & 0x600) != 0 && viewModel != null) {
            // read (viewModel::clickCloudFaq)
            viewModelClickCloudFaqAndroidViewViewOnClickListener = ((mViewModelClickCloudFaqAndroidViewViewOnClickListener == null) ? (mViewModelClickCloudFaqAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickCloudFaqAndroidViewViewOnClickListener).setValue(viewModel);
        }
        // 0x728 also includes the common-config bits. The toggle is re-read in that case too,
        // because the offline-notify result depends on it.
        if ((dirtyFlags & 0x728) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowLayoutToggle()
                    viewModelIsShowLayoutToggle = viewModel.isShowLayoutToggle();
                }
                updateLiveDataRegistration(3, viewModelIsShowLayoutToggle);

                layoutVisible = ViewDataBinding.safeUnbox(viewModelIsShowLayoutToggle != null ? viewModelIsShowLayoutToggle.getValue() : null);
            if((dirtyFlags & 0x728) != 0) {
                // 0x1000 marks the toggle as shown, and only that bit lets the offline-notify
                // block below run during this pass.
                if(layoutVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x610) != 0) {
            if (viewModel != null) {
                // read viewModel.getLayoutIcon()
                viewModelLayoutIcon = viewModel.getLayoutIcon();
            }
            updateLiveDataRegistration(4, viewModelLayoutIcon);

            // A null LiveData or a null value leaves the drawable null, and that null is passed to
            // the image adapter as is.
            if (viewModelLayoutIcon != null) {
                // read viewModel.getLayoutIcon().getValue()
                viewModelLayoutIconGetValue = viewModelLayoutIcon.getValue();
            }
        }
        if ((dirtyFlags & 0x640) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowToolBtn()
                viewModelIsShowToolBtn = viewModel.isShowToolBtn();
            }
            updateLiveDataRegistration(6, viewModelIsShowToolBtn);

            viewModelIsShowToolBtnGetValue = ViewDataBinding.safeUnbox(viewModelIsShowToolBtn != null ? viewModelIsShowToolBtn.getValue() : null);
        }
    }
    // the offline notify is only read while the layout toggle is shown
    if ((dirtyFlags & 0x1000) != 0) {
        if (cpCommonConfigViewModel != null) {
            // read cpCommonConfigViewModel.isShowOfflineNotify()
            cpCommonConfigViewModelIsShowOfflineNotify = cpCommonConfigViewModel.isShowOfflineNotify();
        }
        updateLiveDataRegistration(5, cpCommonConfigViewModelIsShowOfflineNotify);

        cpCommonConfigViewModelIsShowOfflineNotifyGetValue = ViewDataBinding.safeUnbox(cpCommonConfigViewModelIsShowOfflineNotify != null ? cpCommonConfigViewModelIsShowOfflineNotify.getValue() : null);
    }

    if (((dirtyFlags & 0x600) != 0)) {
        // Runs on a full pass or a view model change; 0x600 is exactly those two bits.
        this.ivCloudFaq.setOnClickListener(viewModelClickCloudFaqAndroidViewViewOnClickListener);
    }
    // ivCloudList and its label follow the toggle alone. For example, a change in offline notify
    // (0x20) does not match 0x608 and leaves them as they are.
    if ((dirtyFlags & 0x608) != 0) {
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudList, layoutVisible);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView8, layoutVisible);
    }
    if ((dirtyFlags & 0x728) != 0) {
        // When the toggle is hidden, the offline value is forced to false. With toggle true and
        // offline notify true, mboundView2 is shown; with the toggle false, it is hidden whatever
        // offline notify holds.
        cpCommonConfigViewModelIsShowOfflineNotifyGetValue = ((layoutVisible) ?
                (cpCommonConfigViewModelIsShowOfflineNotifyGetValue)
                :
                (false));
    }
    if ((dirtyFlags & 0x610) != 0) {
        com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivCloudList, viewModelLayoutIconGetValue, null, null, null, null, null, null, null, null, null, null);
    }
    // Runs only on a full pass. The sign-in icons and mboundView9 are hidden with a constant
    // false, and mCallback5 never changes, so one pass is enough.
    if ((dirtyFlags & 0x400) != 0) {
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudSignIn, false);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudSignInTop, false);
        this.mboundView2.setOnClickListener(mCallback5);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView9, false);
    }
    if ((dirtyFlags & 0x404) != 0) {
        // Sets the avatar from the URL, with ic_defaultavatar_neutral as the placeholder.
        com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, userIconGet, java.lang.Integer.valueOf(userIconPlaceholder), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
    }
    if ((dirtyFlags & 0x481) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCloudSignIn, ivCloudSignInDrawable);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCloudSignInTop, ivCloudSignInTopDrawable);
    }
    // The group-buy switch decides whether ivGroupEnter and mboundView10 appear.
    if ((dirtyFlags & 0x602) != 0) {
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivGroupEnter, viewModelGroupBuySwitchGetValue);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, viewModelGroupBuySwitchGetValue);
    }
    if ((dirtyFlags & 0x728) != 0) {
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, cpCommonConfigViewModelIsShowOfflineNotifyGetValue);
    }
    // One tool-button flag shows or hides the buy and FAQ icons and their two labels together.
    if ((dirtyFlags & 0x640) != 0) {
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudBuy, viewModelIsShowToolBtnGetValue);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudFaq, viewModelIsShowToolBtnGetValue);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView11, viewModelIsShowToolBtnGetValue);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView12, viewModelIsShowToolBtnGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // viewModel.jump2WXNotify()
    com.zx.box.vm.cloud.vm.CloudVMViewModel viewModelJump2WXNotify = mViewModel;
    // The view model is read at click time, not at bind time, so a click uses whichever view model
    // is current. With no view model set, the click does nothing.
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModelJump2WXNotify) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModelJump2WXNotify.jump2WXNotify();
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Holds the view model that clicks on ivCloudFaq are forwarded to.
     */
    private com.zx.box.vm.cloud.vm.CloudVMViewModel value;
    /**
     * Returns null for a null view model, so the caller installs no listener instead of one that
     * would call through null.
     */
    public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudVMViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The value is never null here, because setValue hands out this instance only for a non-null
      // view model.
      this.value.clickCloudFaq(arg0);
    }
  }
  // dirty flag
  // -flag-0 signViewModel.isHadCheck()
  // -flag-1 viewModel.getGroupBuySwitch()
  // -flag-2 userIcon
  // -flag-3 viewModel.isShowLayoutToggle()
  // -flag-4 viewModel.getLayoutIcon()
  // -flag-5 cpCommonConfigViewModel.isShowOfflineNotify()
  // -flag-6 viewModel.isShowToolBtn()
  // -flag-7 signViewModel
  // -flag-8 cpCommonConfigViewModel
  // -flag-9 viewModel
  // -flag-10 null
  // -flag-11 layout toggle hidden
  // -flag-12 layout toggle shown
  // -flag-13 sign in not checked
  // -flag-14 sign in checked
  // -flag-15 sign in not checked (top)
  // -flag-16 sign in checked (top)
}
