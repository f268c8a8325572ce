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
 * Float window of the local VM.
 */
public abstract class VmLayoutFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  protected VmLayoutFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutFloatWindowBinding>inflateInternal(inflater, R.layout.vm_layout_float_window, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutFloatWindowBinding>inflateInternal(inflater, R.layout.vm_layout_float_window, null, false, component);
  }

  public static VmLayoutFloatWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutFloatWindowBinding)bind(component, view, R.layout.vm_layout_float_window);
  }
}
