/*
 * Binds the vm_item_float_menu_vm layout to a typed holder whose only view reference is the
 * VMMenuItemLayout vmMenuItem. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The overloads without a component fill in DataBindingUtil's default component,
 * so callers choose only the parent and the attach flag.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMMenuItemLayout;

public abstract class VmItemFloatMenuVmBinding extends ViewDataBinding {
  @NonNull
  public final VMMenuItemLayout vmMenuItem;

  /**
   * The subclass passes in the view it mapped from the layout, and the field is final, so the
   * reference stays fixed for the binding's lifetime.
   */
  public VmItemFloatMenuVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VMMenuItemLayout vmMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vmMenuItem = vmMenuItem;
  }

  @NonNull
  public static VmItemFloatMenuVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemFloatMenuVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemFloatMenuVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, while a non-null root with false
    // only supplies layout params.
    return ViewDataBinding.<VmItemFloatMenuVmBinding>inflateInternal(inflater, R.layout.vm_item_float_menu_vm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemFloatMenuVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemFloatMenuVmBinding>inflateInternal(inflater, R.layout.vm_item_float_menu_vm, null, false, component);
  }

  public static VmItemFloatMenuVmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemFloatMenuVmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using the layout id to pick the matching binding for view
    // before casting the result to this type.
    return (VmItemFloatMenuVmBinding)bind(component, view, R.layout.vm_item_float_menu_vm);
  }
}
