/*
 * Holds the single surface view from the vm_activity_base layout and offers static inflate and
 * bind overloads. All of these overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.vm_activity_base. There are no bindable variables, so an instance only exposes
 * surfaceView, and VmActivityBaseBindingImpl supplies the concrete view lookup.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtator.sdk.view.VMOSSurfaceView;
import com.zx.box.vm.R;

public abstract class VmActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final VMOSSurfaceView surfaceView;

  /**
   * VmActivityBaseBindingImpl passes 0 for _localFieldCount, because nothing in this layout is
   * observed.
   */
  public VmActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VMOSSurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  /**
   * No parent is given, so no parent layout parameters are applied to the inflated root.
   */
  @NonNull
  public static VmActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityBaseBinding>inflateInternal(inflater, R.layout.vm_activity_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityBaseBinding>inflateInternal(inflater, R.layout.vm_activity_base, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from vm_activity_base; the cast in the two-argument
   * overload relies on the binding for that layout being this type.
   */
  public static VmActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityBaseBinding)bind(component, view, R.layout.vm_activity_base);
  }
}
