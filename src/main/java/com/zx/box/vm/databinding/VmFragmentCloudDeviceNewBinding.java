/*
 * Holds typed references to the views of the vm_fragment_cloud_device_new layout and to the six
 * variables that layout binds, on top of the data binding library's ViewDataBinding. A caller gets
 * an instance in one of two ways: the static inflate methods build a new view tree, while bind
 * attaches to a tree already inflated from the same layout. Both paths go through the library and
 * use its default component unless one is passed in. The constructor assigns every view reference
 * once, so these fields stay fixed for the binding's lifetime. A concrete subclass supplies the
 * variable setters, and the getters here only read the backing fields.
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
import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public abstract class VmFragmentCloudDeviceNewBinding extends ViewDataBinding {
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
  public final ShapeTextView btnReplaceNewCp;

  @NonNull
  public final ImageView btnUpgrade;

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
  public final HtmlTagTextView tvTips;

  @Bindable
  public CloudVMViewModel mViewModel;

  @Bindable
  public CloudDeviceFmViewModel mData;

  /**
   * The bitmap and the three flags live in observable wrappers. Code that keeps the same wrapper
   * can change the value with set(...), and the library sees that change without the setter being
   * called again; swapping in a new wrapper needs the setter.
   */
  @Bindable
  public ObservableField<Bitmap> mRtcBitmap;

  @Bindable
  public ObservableBoolean mIsShowBitmap;

  @Bindable
  public ObservableBoolean mIsLoading;

  @Bindable
  public ObservableBoolean mShowDefaultBG;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the layout's root
   * view, and the number of observable local fields the base class tracks. The remaining arguments
   * are the views, in the same order as the fields.
   */
  public VmFragmentCloudDeviceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, View btnTelriBexMenu, TextView btnCloudRenew, ImageView btnDowngrading,
      TextView btnExchangeNewPhone, TextView btnExchangeNewPhoneMaintenance,
      TextView btnExpiringSoonCloudRenew, ImageView btnNotice, ShapeTextView btnReplaceNewCp,
      ImageView btnUpgrade, ConstraintLayout clDevice, ShapeConstraintLayout clExpired,
      ShapeConstraintLayout clExpiringSoon, CardView cvGameShortCut, ImageView ivCloudEdit,
      ImageView ivCpInstallError, RoundImageView ivLastFrame, ImageView ivWarn,
      ShapeConstraintLayout llMaintenance, ShapeConstraintLayout llReboot,
      ShapeConstraintLayout llRepair, ShapeConstraintLayout llSwitch, ShapeRelativeLayout rlDeviceName,
      ShapeView shapePointRed, ShapeTextView stPlay, ShapeConstraintLayout svTop,
      TextView tvCpInstallError, TextView tvCpInstallErrorRetry, AppCompatTextView tvDeviceName,
      ShapeTextView tvDeviceTime, TextView tvExpiringSoonTips, HtmlTagTextView tvTips) {
    // Java requires the base constructor to run first; it records the root view and sizes its
    // observer table before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTelriBexMenu = btnTelriBexMenu;
    this.btnCloudRenew = btnCloudRenew;
    this.btnDowngrading = btnDowngrading;
    this.btnExchangeNewPhone = btnExchangeNewPhone;
    this.btnExchangeNewPhoneMaintenance = btnExchangeNewPhoneMaintenance;
    this.btnExpiringSoonCloudRenew = btnExpiringSoonCloudRenew;
    this.btnNotice = btnNotice;
    this.btnReplaceNewCp = btnReplaceNewCp;
    this.btnUpgrade = btnUpgrade;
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
    this.tvTips = tvTips;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the view model triggers a refresh; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    // Returns the field as last written, which is null before setViewModel runs or after it was
    // given null; the same holds for the other getters below.
    return mViewModel;
  }

  public abstract void setData(@Nullable CloudDeviceFmViewModel data);

  @Nullable
  public CloudDeviceFmViewModel getData() {
    return mData;
  }

  public abstract void setRtcBitmap(@Nullable ObservableField<Bitmap> rtcBitmap);

  @Nullable
  public ObservableField<Bitmap> getRtcBitmap() {
    return mRtcBitmap;
  }

  public abstract void setIsShowBitmap(@Nullable ObservableBoolean isShowBitmap);

  @Nullable
  public ObservableBoolean getIsShowBitmap() {
    return mIsShowBitmap;
  }

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setShowDefaultBG(@Nullable ObservableBoolean showDefaultBG);

  @Nullable
  public ObservableBoolean getShowDefaultBG() {
    return mShowDefaultBG;
  }

  /**
   * Convenience form that uses DataBindingUtil's process-wide default component, so any component
   * set with setDefaultComponent applies here.
   */
  @NonNull
  public static VmFragmentCloudDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the library. The root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent, following LayoutInflater rules. For example, inflate(inflater,
   * container, false) in a fragment gives a view sized for container but not yet added to it.
   */
  @Deprecated
  @NonNull
  public static VmFragmentCloudDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudDeviceNewBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_device_new, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentCloudDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as root and false for attaching, so the inflated root view has no parent and no
   * layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static VmFragmentCloudDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudDeviceNewBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_device_new, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from vm_fragment_cloud_device_new instead of creating
   * one, again with the default component.
   */
  public static VmFragmentCloudDeviceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentCloudDeviceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, and this method casts it; the cast
    // matches because the id names this type's own layout.
    return (VmFragmentCloudDeviceNewBinding)bind(component, view, R.layout.vm_fragment_cloud_device_new);
  }
}
