/*
 * Holds typed references to the views of R.layout.vm_cloud_device_grid_layout, plus three bindable
 * variables: an Integer column value, a CloudDeviceGridVo item and an ObservableBoolean. Every
 * view field is final and is set once from the constructor's positional arguments. The variables
 * are plain public fields whose getters return them as stored, while their setters are abstract
 * and must be supplied by a concrete binding. The static inflate and bind overloads all pass this
 * same layout id to ViewDataBinding, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.ShaderTextView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CloudDeviceGridVo;

/**
 * Abstract because the variable setters are left to a subclass, so instances are obtained through
 * inflate or bind rather than by calling the constructor directly.
 */
public abstract class VmCloudDeviceGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout blackContainer;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnClose1;

  /**
   * Typed only as View, as is btnTelriBexMenu3, so using anything beyond View methods on it needs
   * a cast.
   */
  @NonNull
  public final View btnTelriBexMenu2;

  @NonNull
  public final View btnTelriBexMenu3;

  @NonNull
  public final ShapeTextView btnCloudRenew;

  /**
   * btnDowngrading2/3, btnNotice2/3, btnUpgrade2/3 and shapePointRed2/3 come in same-typed pairs;
   * each member of a pair is a separate view with its own field.
   */
  @NonNull
  public final ImageView btnDowngrading2;

  @NonNull
  public final ImageView btnDowngrading3;

  @NonNull
  public final TextView btnExchangeNewPhone;

  @NonNull
  public final TextView btnExchangeNewPhoneMaintenance;

  @NonNull
  public final TextView btnExpiringSoonCloudRenew;

  @NonNull
  public final TextView btnExpiringSoonCloudRenew1;

  @NonNull
  public final ImageView btnNotice2;

  @NonNull
  public final ImageView btnNotice3;

  @NonNull
  public final ShapeTextView btnReplaceNewCp;

  @NonNull
  public final ImageView btnUpgrade2;

  @NonNull
  public final ImageView btnUpgrade3;

  @NonNull
  public final ConstraintLayout clTelriBexMenu;

  @NonNull
  public final ShapeConstraintLayout clDefaultBg;

  @NonNull
  public final ConstraintLayout clExpired;

  @NonNull
  public final ConstraintLayout clExpiringSoon;

  @NonNull
  public final ImageView icWarmExpiringSoon;

  @NonNull
  public final ImageView ivCloudEdit;

  @NonNull
  public final ImageView ivCpInstallError;

  @NonNull
  public final ImageView ivMaintenance;

  /**
   * Declared as LinearLayout despite the iv prefix, as is ivRenew, so ImageView methods do not
   * apply to it.
   */
  @NonNull
  public final LinearLayout ivRefresh;

  @NonNull
  public final LinearLayout ivRenew;

  @NonNull
  public final ImageView ivRepair;

  @NonNull
  public final ImageView ivRestart;

  /**
   * A RoundedImageView from the common widget package, not a platform ImageView.
   */
  @NonNull
  public final RoundedImageView ivRtcFrame;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ShapeLinearLayout llGridCpTool;

  @NonNull
  public final ConstraintLayout llMaintenance;

  @NonNull
  public final ConstraintLayout llReboot;

  @NonNull
  public final ConstraintLayout llRepair;

  @NonNull
  public final LinearLayout llRepairContainer;

  @NonNull
  public final ConstraintLayout llSwitch;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ShapeView shapePointRed2;

  @NonNull
  public final ShapeView shapePointRed3;

  @NonNull
  public final TextView stPlay;

  @NonNull
  public final ShapeConstraintLayout svTop;

  /**
   * A LinearLayoutCompat from AppCompat, unlike llRepairContainer, which is a platform
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat switchLay;

  @NonNull
  public final TextView tvCpInstallError;

  @NonNull
  public final TextView tvCpInstallErrorRetryHorizontal;

  @NonNull
  public final TextView tvCpInstallErrorRetryVertical;

  /**
   * An AppCompatTextView, unlike most text fields here, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final ShapeTextView tvDeviceTime;

  @NonNull
  public final TextView tvExchangePhoneTip;

  @NonNull
  public final TextView tvExpiringSoonTips;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final ShapeTextView tvNewDevice;

  /**
   * tvRefresh and tvRenew are ShaderTextView from the common widget package, so they are not plain
   * TextView.
   */
  @NonNull
  public final ShaderTextView tvRefresh;

  @NonNull
  public final ShaderTextView tvRenew;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvRepairAdvise;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTip;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvRestartTips;

  @NonNull
  public final TextView tvSwitch;

  /**
   * An HtmlTagTextView from the common htmltag package, not a plain TextView.
   */
  @NonNull
  public final HtmlTagTextView tvTips;

  @NonNull
  public final View viewDefaultIcon;

  /**
   * A nullable Integer, so code that reads this field must check for null before unboxing.
   */
  @Bindable
  public Integer mColumn;

  /**
   * The item is stored by reference as given, and getItem returns that same object.
   */
  @Bindable
  public CloudDeviceGridVo mItem;

  /**
   * The holder itself may be null, which is a different state from a holder that contains false.
   */
  @Bindable
  public ObservableBoolean mShowExpiringSoonTips;

  /**
   * Views arrive by position in the order the fields are declared. Many parameters share the
   * TextView or ImageView type, so swapping two of them compiles and silently connects the wrong
   * views.
   */
  public VmCloudDeviceGridLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout blackContainer, TextView btnClose,
      TextView btnClose1, View btnTelriBexMenu2, View btnTelriBexMenu3,
      ShapeTextView btnCloudRenew, ImageView btnDowngrading2, ImageView btnDowngrading3,
      TextView btnExchangeNewPhone, TextView btnExchangeNewPhoneMaintenance,
      TextView btnExpiringSoonCloudRenew, TextView btnExpiringSoonCloudRenew1,
      ImageView btnNotice2, ImageView btnNotice3, ShapeTextView btnReplaceNewCp,
      ImageView btnUpgrade2, ImageView btnUpgrade3, ConstraintLayout clTelriBexMenu,
      ShapeConstraintLayout clDefaultBg, ConstraintLayout clExpired,
      ConstraintLayout clExpiringSoon, ImageView icWarmExpiringSoon, ImageView ivCloudEdit,
      ImageView ivCpInstallError, ImageView ivMaintenance, LinearLayout ivRefresh,
      LinearLayout ivRenew, ImageView ivRepair, ImageView ivRestart, RoundedImageView ivRtcFrame,
      ImageView ivSwitch, ImageView ivWarn, ShapeLinearLayout llGridCpTool,
      ConstraintLayout llMaintenance, ConstraintLayout llReboot, ConstraintLayout llRepair,
      LinearLayout llRepairContainer, ConstraintLayout llSwitch, RelativeLayout rlDeviceName,
      ConstraintLayout rootContainer, ShapeView shapePointRed2, ShapeView shapePointRed3,
      TextView stPlay, ShapeConstraintLayout svTop, LinearLayoutCompat switchLay,
      TextView tvCpInstallError, TextView tvCpInstallErrorRetryHorizontal,
      TextView tvCpInstallErrorRetryVertical, AppCompatTextView tvDeviceName,
      ShapeTextView tvDeviceTime, TextView tvExchangePhoneTip, TextView tvExpiringSoonTips,
      TextView tvMaintenance, ShapeTextView tvNewDevice, ShaderTextView tvRefresh,
      ShaderTextView tvRenew, TextView tvRepair, TextView tvRepairAdvise, TextView tvRepairTime,
      TextView tvRepairTip, TextView tvRestart, TextView tvRestartTips, TextView tvSwitch,
      HtmlTagTextView tvTips, View viewDefaultIcon) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackContainer = blackContainer;
    this.btnClose = btnClose;
    this.btnClose1 = btnClose1;
    this.btnTelriBexMenu2 = btnTelriBexMenu2;
    this.btnTelriBexMenu3 = btnTelriBexMenu3;
    this.btnCloudRenew = btnCloudRenew;
    this.btnDowngrading2 = btnDowngrading2;
    this.btnDowngrading3 = btnDowngrading3;
    this.btnExchangeNewPhone = btnExchangeNewPhone;
    this.btnExchangeNewPhoneMaintenance = btnExchangeNewPhoneMaintenance;
    this.btnExpiringSoonCloudRenew = btnExpiringSoonCloudRenew;
    this.btnExpiringSoonCloudRenew1 = btnExpiringSoonCloudRenew1;
    this.btnNotice2 = btnNotice2;
    this.btnNotice3 = btnNotice3;
    this.btnReplaceNewCp = btnReplaceNewCp;
    this.btnUpgrade2 = btnUpgrade2;
    this.btnUpgrade3 = btnUpgrade3;
    this.clTelriBexMenu = clTelriBexMenu;
    this.clDefaultBg = clDefaultBg;
    this.clExpired = clExpired;
    this.clExpiringSoon = clExpiringSoon;
    this.icWarmExpiringSoon = icWarmExpiringSoon;
    this.ivCloudEdit = ivCloudEdit;
    this.ivCpInstallError = ivCpInstallError;
    this.ivMaintenance = ivMaintenance;
    this.ivRefresh = ivRefresh;
    this.ivRenew = ivRenew;
    this.ivRepair = ivRepair;
    this.ivRestart = ivRestart;
    this.ivRtcFrame = ivRtcFrame;
    this.ivSwitch = ivSwitch;
    this.ivWarn = ivWarn;
    this.llGridCpTool = llGridCpTool;
    this.llMaintenance = llMaintenance;
    this.llReboot = llReboot;
    this.llRepair = llRepair;
    this.llRepairContainer = llRepairContainer;
    this.llSwitch = llSwitch;
    this.rlDeviceName = rlDeviceName;
    this.rootContainer = rootContainer;
    this.shapePointRed2 = shapePointRed2;
    this.shapePointRed3 = shapePointRed3;
    this.stPlay = stPlay;
    this.svTop = svTop;
    this.switchLay = switchLay;
    this.tvCpInstallError = tvCpInstallError;
    this.tvCpInstallErrorRetryHorizontal = tvCpInstallErrorRetryHorizontal;
    this.tvCpInstallErrorRetryVertical = tvCpInstallErrorRetryVertical;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTime = tvDeviceTime;
    this.tvExchangePhoneTip = tvExchangePhoneTip;
    this.tvExpiringSoonTips = tvExpiringSoonTips;
    this.tvMaintenance = tvMaintenance;
    this.tvNewDevice = tvNewDevice;
    this.tvRefresh = tvRefresh;
    this.tvRenew = tvRenew;
    this.tvRepair = tvRepair;
    this.tvRepairAdvise = tvRepairAdvise;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTip = tvRepairTip;
    this.tvRestart = tvRestart;
    this.tvRestartTips = tvRestartTips;
    this.tvSwitch = tvSwitch;
    this.tvTips = tvTips;
    this.viewDefaultIcon = viewDefaultIcon;
  }

  /**
   * Abstract: assigning mColumn directly would skip whatever the concrete setter does when the
   * value changes.
   */
  public abstract void setColumn(@Nullable Integer column);

  @Nullable
  public Integer getColumn() {
    return mColumn;
  }

  /**
   * Follows the same contract as setColumn, and accepts a null item.
   */
  public abstract void setItem(@Nullable CloudDeviceGridVo item);

  @Nullable
  public CloudDeviceGridVo getItem() {
    return mItem;
  }

  /**
   * Accepts null, matching the nullable field and getter.
   */
  public abstract void setShowExpiringSoonTips(@Nullable ObservableBoolean showExpiringSoonTips);

  @Nullable
  public ObservableBoolean getShowExpiringSoonTips() {
    return mShowExpiringSoonTips;
  }

  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<VmCloudDeviceGridLayoutBinding>inflateInternal(inflater, R.layout.vm_cloud_device_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmCloudDeviceGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<VmCloudDeviceGridLayoutBinding>inflateInternal(inflater, R.layout.vm_cloud_device_grid_layout, null, false, component);
  }

  public static VmCloudDeviceGridLayoutBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of vm_cloud_device_grid_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudDeviceGridLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an instance of this class.
    return (VmCloudDeviceGridLayoutBinding)bind(component, view, R.layout.vm_cloud_device_grid_layout);
  }
}
