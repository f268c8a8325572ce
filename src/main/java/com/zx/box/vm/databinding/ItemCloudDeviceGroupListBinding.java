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
 * Row of the cloud phone group list.
 */
public abstract class ItemCloudDeviceGroupListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGroupName;

  protected ItemCloudDeviceGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudDeviceGroupListBinding>inflateInternal(inflater, R.layout.item_cloud_device_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudDeviceGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudDeviceGroupListBinding>inflateInternal(inflater, R.layout.item_cloud_device_group_list, null, false, component);
  }

  public static ItemCloudDeviceGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudDeviceGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudDeviceGroupListBinding)bind(component, view, R.layout.item_cloud_device_group_list);
  }
}
