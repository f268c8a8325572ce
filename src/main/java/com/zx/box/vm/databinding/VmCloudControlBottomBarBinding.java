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
 * Compact navigation bar of the control screen.
 */
public abstract class VmCloudControlBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout iconBack;

  @NonNull
  public final android.widget.LinearLayout iconFunction;

  @NonNull
  public final android.widget.LinearLayout iconHome;

  protected VmCloudControlBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout iconBack, android.widget.LinearLayout iconFunction, android.widget.LinearLayout iconHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconFunction = iconFunction;
    this.iconHome = iconHome;
  }

  @NonNull
  public static VmCloudControlBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudControlBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudControlBottomBarBinding>inflateInternal(inflater, R.layout.vm_cloud_control_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static VmCloudControlBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudControlBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmCloudControlBottomBarBinding>inflateInternal(inflater, R.layout.vm_cloud_control_bottom_bar, null, false, component);
  }

  public static VmCloudControlBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudControlBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmCloudControlBottomBarBinding)bind(component, view, R.layout.vm_cloud_control_bottom_bar);
  }
}
