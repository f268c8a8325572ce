/*
 * Ties the mine_item_online_device_management row layout to one LoginDeviceInfoVo. It exposes
 * typed references to the logout button, the current-device tag, the name text and two container
 * layouts, and holds the current value in mData. The static inflate and bind overloads create an
 * instance from that layout or attach one to an existing view. A subclass implements setData and
 * writes the values into the views.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.LoginDeviceInfoVo;

public abstract class MineItemOnlineDeviceManagementBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLogout;

  @NonNull
  public final ConstraintLayout clDeviceInfo;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ShapeTextView tagCurrent;

  @NonNull
  public final TextView tvName;

  /**
   * getData returns this field as is. It is null until setData runs in the subclass.
   */
  @Bindable
  public LoginDeviceInfoVo mData;

  /**
   * Stores the views that the caller has already resolved from the inflated layout.
   * _localFieldCount is the number of observable fields the base class must watch.
   */
  public MineItemOnlineDeviceManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnLogout, ConstraintLayout clDeviceInfo,
      ConstraintLayout clService, ShapeTextView tagCurrent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clDeviceInfo = clDeviceInfo;
    this.clService = clService;
    this.tagCurrent = tagCurrent;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable LoginDeviceInfoVo data);

  @Nullable
  public LoginDeviceInfoVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemOnlineDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemOnlineDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemOnlineDeviceManagementBinding>inflateInternal(inflater, R.layout.mine_item_online_device_management, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemOnlineDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent or attaching, the caller must place the returned root view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemOnlineDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemOnlineDeviceManagementBinding>inflateInternal(inflater, R.layout.mine_item_online_device_management, null, false, component);
  }

  public static MineItemOnlineDeviceManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemOnlineDeviceManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_item_online_device_management.
    return (MineItemOnlineDeviceManagementBinding)bind(component, view, R.layout.mine_item_online_device_management);
  }
}
