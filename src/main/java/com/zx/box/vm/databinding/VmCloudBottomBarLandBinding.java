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
 * Landscape navigation bar of the control screen: back, home, menu and exit.
 */
public abstract class VmCloudBottomBarLandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout iconBack;

  @NonNull
  public final android.widget.LinearLayout iconFunction;

  @NonNull
  public final android.widget.LinearLayout iconHome;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout llExitCloud;

  @Bindable
  protected java.lang.Integer mType;

  protected VmCloudBottomBarLandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout iconBack, android.widget.LinearLayout iconFunction, android.widget.LinearLayout iconHome, com.zx.box.common.widget.shape.ShapeLinearLayout llExitCloud) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconFunction = iconFunction;
    this.iconHome = iconHome;
    this.llExitCloud = llExitCloud;
  }

  public abstract void setType(@Nullable java.lang.Integer type);

  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }

  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudBottomBarLandBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar_land, root, attachToRoot, component);
  }

  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmCloudBottomBarLandBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar_land, null, false, component);
  }

  public static VmCloudBottomBarLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudBottomBarLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmCloudBottomBarLandBinding)bind(component, view, R.layout.vm_cloud_bottom_bar_land);
  }
}
