/*
 * Declares the views and the single view-model variable of the online-device-management layout,
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. Each inflate and bind overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), which hands the fixed layout id to ViewDataBinding.
 * Storing the view model and rebinding are left to a concrete subclass through the abstract
 * setViewModel.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.OnlineDeviceManagementViewModel;

public abstract class MineActivityOnlineDeviceManagementActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar tbNav;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it, so it reads null until a
   * model has been set.
   */
  @Bindable
  public OnlineDeviceManagementViewModel mViewModel;

  /**
   * The subclass resolves rcv and tbNav from the inflated layout and passes them here;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public MineActivityOnlineDeviceManagementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcv, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tbNav = tbNav;
  }

  public abstract void setViewModel(@Nullable OnlineDeviceManagementViewModel viewModel);

  @Nullable
  public OnlineDeviceManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityOnlineDeviceManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityOnlineDeviceManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_online_device_management_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityOnlineDeviceManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityOnlineDeviceManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters
    // derived from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_online_device_management_activity, null, false, component);
  }

  public static MineActivityOnlineDeviceManagementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityOnlineDeviceManagementActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout; the cast narrows the base-class result to
    // this type.
    return (MineActivityOnlineDeviceManagementActivityBinding)bind(component, view, R.layout.mine_activity_online_device_management_activity);
  }
}
