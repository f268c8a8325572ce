/*
 * Declares the binding for the vm_item_menu_action layout: it exposes tvTitle and a bindable
 * CloudDeviceVo "action", and it leaves setAction to the subclasses. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the component-taking versions.
 * Those call ViewDataBinding.inflateInternal or bind with the layout id to build the binding.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.vm.R;

/**
 * Subclasses supply the view mapping and the binding logic for the action.
 */
public abstract class VmItemMenuActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setAction; assigning this public field directly sets no dirty bit, so the views
   * keep their old values until a setter or invalidateAll runs.
   */
  @Bindable
  public CloudDeviceVo mAction;

  /**
   * The local field count sets how many observables can be watched; the subclasses pass 1, for the
   * itemSelected flag.
   */
  public VmItemMenuActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setAction(@Nullable CloudDeviceVo action);

  @Nullable
  public CloudDeviceVo getAction() {
    return mAction;
  }

  @NonNull
  public static VmItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so these overloads act like the deprecated ones with a null-free
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VmItemMenuActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemMenuActionBinding>inflateInternal(inflater, R.layout.vm_item_menu_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached view, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<VmItemMenuActionBinding>inflateInternal(inflater, R.layout.vm_item_menu_action, null, false, component);
  }

  @Deprecated
  public static VmItemMenuActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from vm_item_menu_action.
    return (VmItemMenuActionBinding)bind(component, view, R.layout.vm_item_menu_action);
  }
}
