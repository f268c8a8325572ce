/*
 * Holds typed references to the eight views of the vm_item_install_record layout plus the bindable
 * InstallRecordVo mData. Those views are the icon, the progress group and bar, and the device,
 * name, percent, retry and status text. Callers create it through the inflate or bind factories,
 * all of which route to ViewDataBinding with that layout id, and then hand it a record through
 * setData. The concrete subclass stores the record, marks the binding dirty and refreshes the
 * views on the next rebind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.upload.InstallRecordVo;

public abstract class VmItemInstallRecordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final Group pbGroup;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final AppCompatTextView tvDevice;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final ShapeTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Null until a record is set; getData returns it unchanged.
   */
  @Bindable
  public InstallRecordVo mData;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * listeners on, and the subclass passes 2, for the record's state and progress.
   */
  public VmItemInstallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon, Group pbGroup, ProgressBar pbUpload, AppCompatTextView tvDevice,
      AppCompatTextView tvName, AppCompatTextView tvPercent, ShapeTextView tvRetry,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.pbGroup = pbGroup;
    this.pbUpload = pbUpload;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvRetry = tvRetry;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations must store the record in mData and schedule a rebind so the views show it.
   */
  public abstract void setData(@Nullable InstallRecordVo Data);

  @Nullable
  public InstallRecordVo getData() {
    return mData;
  }

  @NonNull
  public static VmItemInstallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemInstallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemInstallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemInstallRecordBinding>inflateInternal(inflater, R.layout.vm_item_install_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemInstallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned detached, and its layout params come from the
    // layout alone.
    return ViewDataBinding.<VmItemInstallRecordBinding>inflateInternal(inflater, R.layout.vm_item_install_record, null, false, component);
  }

  public static VmItemInstallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemInstallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemInstallRecordBinding)bind(component, view, R.layout.vm_item_install_record);
  }
}
