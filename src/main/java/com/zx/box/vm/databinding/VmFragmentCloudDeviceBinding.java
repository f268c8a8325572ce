/*
 * Declares the abstract data-binding class for the vm_fragment_cloud_device layout. It holds final
 * references to that layout's views, plus six bindable variables: two view models, three
 * observable flags and an observable bitmap. A concrete subclass stores those variables through
 * the abstract setters. Callers get an instance either by inflating the layout through the static
 * inflate overloads or by wrapping an already inflated view with bind. Both paths hand
 * R.layout.vm_fragment_cloud_device to ViewDataBinding, so data binding can look up the concrete
 * class for that layout. The getters return null until the matching setter has run.
 */
package com.zx.box.vm.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

/**
 * Subclasses must implement every abstract setter; ViewDataBinding supplies the rebinding
 * machinery they rely on.
 */
public abstract class VmFragmentCloudDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final View btnTelriBexMenu;

  @NonNull
  public final TextView btnCloudRenew;

  @NonNull
  public final ImageView btnDowngrading;

  @NonNull
  public final TextView btnExchangeNewPhone;

  @NonNull
  public final TextView btnExchangeNewPhoneMaintenance;

  @NonNull
  public final TextView btnExpiringSoonCloudRenew;

  @NonNull
  public final ImageView btnNotice;

  @NonNull
  public final LinearLayoutCompat btnRefresh;

  @NonNull
  public final LinearLayoutCompat btnRenew;

  @NonNull
  public final ShapeTextView btnReplaceNewCp;

  @NonNull
  public final ImageView btnUpgrade;

  @NonNull
  public final ShapeLinearLayout buyContainer;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ShapeConstraintLayout clExpired;

  @NonNull
  public final ShapeConstraintLayout clExpiringSoon;

  @NonNull
  public final CardView cvGameShortCut;

  @NonNull
  public final ImageView ivCloudEdit;

  @NonNull
  public final ImageView ivCpInstallError;

  @NonNull
  public final RoundImageView ivLastFrame;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ShapeConstraintLayout llMaintenance;

  @NonNull
  public final ShapeConstraintLayout llReboot;

  @NonNull
  public final ShapeConstraintLayout llRepair;

  @NonNull
  public final ShapeConstraintLayout llSwitch;

  @NonNull
  public final ShapeRelativeLayout rlDeviceName;

  @NonNull
  public final ShapeView shapePointRed;

  @NonNull
  public final ShapeTextView stPlay;

  @NonNull
  public final ShapeConstraintLayout svTop;

  @NonNull
  public final TextView tvCpInstallError;

  @NonNull
  public final TextView tvCpInstallErrorRetry;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final ShapeTextView tvDeviceTime;

  @NonNull
  public final TextView tvExpiringSoonTips;

  @NonNull
  public final ShapeTextView tvNewDevice;

  @NonNull
  public final TextView tvRestartTips;

  @NonNull
  public final HtmlTagTextView tvTips;

  /**
   * The bindable fields are public and hold the same value the getters return; only the subclass
   * setters assign them.
   */
  @Bindable
  public CloudDeviceFmViewModel mData;

  @Bindable
  public ObservableBoolean mIsLoading;

  @Bindable
  public ObservableBoolean mIsShowBitmap;

  /**
   * Held as an observable wrapper rather than a Bitmap, so the wrapper object can stay the same
   * while the bitmap inside it is swapped.
   */
  @Bindable
  public ObservableField<Bitmap> mRtcBitmap;

  @Bindable
  public ObservableBoolean mShowDefaultBG;

  @Bindable
  public CloudVMViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-variable observer slots from it;
   * the view arguments are stored one-to-one into the fields below.
   */
  public VmFragmentCloudDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, View btnTelriBexMenu, TextView btnCloudRenew, ImageView btnDowngrading,
      TextView btnExchangeNewPhone, TextView btnExchangeNewPhoneMaintenance,
      TextView btnExpiringSoonCloudRenew, ImageView btnNotice, LinearLayoutCompat btnRefresh,
      LinearLayoutCompat btnRenew, ShapeTextView btnReplaceNewCp, ImageView btnUpgrade,
      ShapeLinearLayout buyContainer, ConstraintLayout clDevice, ShapeConstraintLayout clExpired,
      ShapeConstraintLayout clExpiringSoon, CardView cvGameShortCut, ImageView ivCloudEdit,
      ImageView ivCpInstallError, RoundImageView ivLastFrame, ImageView ivWarn,
      ShapeConstraintLayout llMaintenance, ShapeConstraintLayout llReboot,
      ShapeConstraintLayout llRepair, ShapeConstraintLayout llSwitch,
      ShapeRelativeLayout rlDeviceName, ShapeView shapePointRed, ShapeTextView stPlay,
      ShapeConstraintLayout svTop, TextView tvCpInstallError, TextView tvCpInstallErrorRetry,
      AppCompatTextView tvDeviceName, ShapeTextView tvDeviceTime, TextView tvExpiringSoonTips,
      ShapeTextView tvNewDevice, TextView tvRestartTips, HtmlTagTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTelriBexMenu = btnTelriBexMenu;
    this.btnCloudRenew = btnCloudRenew;
    this.btnDowngrading = btnDowngrading;
    this.btnExchangeNewPhone = btnExchangeNewPhone;
    this.btnExchangeNewPhoneMaintenance = btnExchangeNewPhoneMaintenance;
    this.btnExpiringSoonCloudRenew = btnExpiringSoonCloudRenew;
    this.btnNotice = btnNotice;
    this.btnRefresh = btnRefresh;
    this.btnRenew = btnRenew;
    this.btnReplaceNewCp = btnReplaceNewCp;
    this.btnUpgrade = btnUpgrade;
    this.buyContainer = buyContainer;
    this.clDevice = clDevice;
    this.clExpired = clExpired;
    this.clExpiringSoon = clExpiringSoon;
    this.cvGameShortCut = cvGameShortCut;
    this.ivCloudEdit = ivCloudEdit;
    this.ivCpInstallError = ivCpInstallError;
    this.ivLastFrame = ivLastFrame;
    this.ivWarn = ivWarn;
    this.llMaintenance = llMaintenance;
    this.llReboot = llReboot;
    this.llRepair = llRepair;
    this.llSwitch = llSwitch;
    this.rlDeviceName = rlDeviceName;
    this.shapePointRed = shapePointRed;
    this.stPlay = stPlay;
    this.svTop = svTop;
    this.tvCpInstallError = tvCpInstallError;
    this.tvCpInstallErrorRetry = tvCpInstallErrorRetry;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTime = tvDeviceTime;
    this.tvExpiringSoonTips = tvExpiringSoonTips;
    this.tvNewDevice = tvNewDevice;
    this.tvRestartTips = tvRestartTips;
    this.tvTips = tvTips;
  }

  /**
   * Abstract because the subclass decides how to store the value and whether to schedule a rebind.
   */
  public abstract void setData(@Nullable CloudDeviceFmViewModel data);

  @Nullable
  public CloudDeviceFmViewModel getData() {
    return mData;
  }

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsShowBitmap(@Nullable ObservableBoolean isShowBitmap);

  @Nullable
  public ObservableBoolean getIsShowBitmap() {
    return mIsShowBitmap;
  }

  public abstract void setRtcBitmap(@Nullable ObservableField<Bitmap> rtcBitmap);

  @Nullable
  public ObservableField<Bitmap> getRtcBitmap() {
    return mRtcBitmap;
  }

  public abstract void setShowDefaultBG(@Nullable ObservableBoolean showDefaultBG);

  @Nullable
  public ObservableBoolean getShowDefaultBG() {
    return mShowDefaultBG;
  }

  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudDeviceBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the layout's root params are not resolved against a
    // parent.
    return ViewDataBinding.<VmFragmentCloudDeviceBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_device, null, false, component);
  }

  /**
   * For a view that was already inflated from vm_fragment_cloud_device; the default component is
   * supplied.
   */
  public static VmFragmentCloudDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentCloudDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the binding type mapped to this layout id.
    return (VmFragmentCloudDeviceBinding)bind(component, view, R.layout.vm_fragment_cloud_device);
  }
}
