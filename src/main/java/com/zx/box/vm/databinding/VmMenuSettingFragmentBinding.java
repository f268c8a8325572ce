package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Settings page of the control screen menu: device info, resolution, switches and actions.
 */
public abstract class VmMenuSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView bottomView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDevice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRenew;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clResolutionRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cpAuthContainer;

  @NonNull
  public final android.widget.ImageView icMenuSwitchVersion;

  @NonNull
  public final android.widget.ImageView iconMenuRestart;

  @NonNull
  public final android.widget.ImageView iconMenuSwitch;

  @NonNull
  public final android.widget.ImageView ivCloudPayIcon;

  @NonNull
  public final android.widget.ImageView ivPanelBanner;

  @NonNull
  public final android.widget.LinearLayout llDevicesInfo;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout llExchangeNewDevice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResolution;

  @NonNull
  public final android.widget.Switch swCapacityMode;

  @NonNull
  public final android.widget.Switch swCloudBottomBar;

  @NonNull
  public final android.widget.Switch swRoot;

  @NonNull
  public final android.widget.Switch swShowNetState;

  @NonNull
  public final android.widget.TextView tvAuthMenu;

  @NonNull
  public final android.widget.TextView tvAuthTips;

  @NonNull
  public final android.widget.TextView tvCapacityMode;

  @NonNull
  public final android.widget.TextView tvCapacityModeTips;

  @NonNull
  public final android.widget.TextView tvChangeTips;

  @NonNull
  public final android.widget.TextView tvCloudPay;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeTextView tvDevicesSystem;

  @NonNull
  public final android.widget.TextView tvNavTips;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeTextView tvPlayType;

  @NonNull
  public final android.widget.TextView tvRenewCloud;

  @NonNull
  public final android.widget.TextView tvRestart;

  @NonNull
  public final android.widget.TextView tvRootMenu;

  @NonNull
  public final android.widget.TextView tvRootTips;

  @NonNull
  public final android.widget.TextView tvScreenSize;

  @NonNull
  public final android.widget.TextView tvShowNetState;

  @NonNull
  public final android.widget.TextView tvShowPhoneMenu;

  @NonNull
  public final android.widget.TextView tvVmName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewRestartClick;

  @NonNull
  public final android.view.View viewSwRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewSwitchVersion;

  @Bindable
  protected androidx.databinding.ObservableLong mRemainTime;

  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mCurrentSystemOsName;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CPControlViewModel2 mControlViewModel;

  @Bindable
  protected java.lang.Boolean mShowRoot;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CloudMenuViewModel mViewModel;

  protected VmMenuSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomLayout, com.zx.box.common.widget.shape.ShapeView bottomView, androidx.constraintlayout.widget.ConstraintLayout clDevice, androidx.constraintlayout.widget.ConstraintLayout clRenew, androidx.constraintlayout.widget.ConstraintLayout clResolutionRoot, androidx.constraintlayout.widget.ConstraintLayout cpAuthContainer, android.widget.ImageView icMenuSwitchVersion, android.widget.ImageView iconMenuRestart, android.widget.ImageView iconMenuSwitch, android.widget.ImageView ivCloudPayIcon, android.widget.ImageView ivPanelBanner, android.widget.LinearLayout llDevicesInfo, com.zx.box.common.widget.shape.ShapeLinearLayout llExchangeNewDevice, androidx.recyclerview.widget.RecyclerView rvResolution, android.widget.Switch swCapacityMode, android.widget.Switch swCloudBottomBar, android.widget.Switch swRoot, android.widget.Switch swShowNetState, android.widget.TextView tvAuthMenu, android.widget.TextView tvAuthTips, android.widget.TextView tvCapacityMode, android.widget.TextView tvCapacityModeTips, android.widget.TextView tvChangeTips, android.widget.TextView tvCloudPay, com.zx.box.common.widget.shape.ShapeTextView tvDevicesSystem, android.widget.TextView tvNavTips, com.zx.box.common.widget.shape.ShapeTextView tvPlayType, android.widget.TextView tvRenewCloud, android.widget.TextView tvRestart, android.widget.TextView tvRootMenu, android.widget.TextView tvRootTips, android.widget.TextView tvScreenSize, android.widget.TextView tvShowNetState, android.widget.TextView tvShowPhoneMenu, android.widget.TextView tvVmName, androidx.constraintlayout.widget.ConstraintLayout viewRestartClick, android.view.View viewSwRoot, androidx.constraintlayout.widget.ConstraintLayout viewSwitchVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.clDevice = clDevice;
    this.clRenew = clRenew;
    this.clResolutionRoot = clResolutionRoot;
    this.cpAuthContainer = cpAuthContainer;
    this.icMenuSwitchVersion = icMenuSwitchVersion;
    this.iconMenuRestart = iconMenuRestart;
    this.iconMenuSwitch = iconMenuSwitch;
    this.ivCloudPayIcon = ivCloudPayIcon;
    this.ivPanelBanner = ivPanelBanner;
    this.llDevicesInfo = llDevicesInfo;
    this.llExchangeNewDevice = llExchangeNewDevice;
    this.rvResolution = rvResolution;
    this.swCapacityMode = swCapacityMode;
    this.swCloudBottomBar = swCloudBottomBar;
    this.swRoot = swRoot;
    this.swShowNetState = swShowNetState;
    this.tvAuthMenu = tvAuthMenu;
    this.tvAuthTips = tvAuthTips;
    this.tvCapacityMode = tvCapacityMode;
    this.tvCapacityModeTips = tvCapacityModeTips;
    this.tvChangeTips = tvChangeTips;
    this.tvCloudPay = tvCloudPay;
    this.tvDevicesSystem = tvDevicesSystem;
    this.tvNavTips = tvNavTips;
    this.tvPlayType = tvPlayType;
    this.tvRenewCloud = tvRenewCloud;
    this.tvRestart = tvRestart;
    this.tvRootMenu = tvRootMenu;
    this.tvRootTips = tvRootTips;
    this.tvScreenSize = tvScreenSize;
    this.tvShowNetState = tvShowNetState;
    this.tvShowPhoneMenu = tvShowPhoneMenu;
    this.tvVmName = tvVmName;
    this.viewRestartClick = viewRestartClick;
    this.viewSwRoot = viewSwRoot;
    this.viewSwitchVersion = viewSwitchVersion;
  }

  public abstract void setRemainTime(@Nullable androidx.databinding.ObservableLong remainTime);

  @Nullable
  public androidx.databinding.ObservableLong getRemainTime() {
    return mRemainTime;
  }

  public abstract void setCurrentSystemOsName(@Nullable androidx.databinding.ObservableField<java.lang.String> currentSystemOsName);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getCurrentSystemOsName() {
    return mCurrentSystemOsName;
  }

  public abstract void setControlViewModel(@Nullable com.zx.box.vm.cloud.vm.CPControlViewModel2 controlViewModel);

  @Nullable
  public com.zx.box.vm.cloud.vm.CPControlViewModel2 getControlViewModel() {
    return mControlViewModel;
  }

  public abstract void setShowRoot(@Nullable java.lang.Boolean showRoot);

  @Nullable
  public java.lang.Boolean getShowRoot() {
    return mShowRoot;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel viewModel);

  @Nullable
  public com.zx.box.vm.cloud.vm.CloudMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmMenuSettingFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmMenuSettingFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_setting_fragment, null, false, component);
  }

  public static VmMenuSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmMenuSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmMenuSettingFragmentBinding)bind(component, view, R.layout.vm_menu_setting_fragment);
  }
}
