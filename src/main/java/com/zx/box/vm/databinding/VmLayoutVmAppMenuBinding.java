/*
 * Declares the binding for the vm_layout_vm_app_menu layout: an icon view plus a VMAppMenuVo item
 * whose icon and menu name the concrete binding writes to the views. The static inflate overloads
 * fill in DataBindingUtil's default component and end in inflateInternal with this layout. bind
 * wraps a view tree already inflated from it. setItem is left to the subclass, which stores the
 * item in mItem and schedules a rebind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VMAppMenuVo;

public abstract class VmLayoutVmAppMenuBinding extends ViewDataBinding {
  /**
   * A plain field that is not observed. Changes inside the item reach the views only when setItem
   * is called again.
   */
  @Bindable
  public VMAppMenuVo mItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes no fields.
   */
  public VmLayoutVmAppMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable VMAppMenuVo item);

  @Nullable
  public VMAppMenuVo getItem() {
    return mItem;
  }

  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false), so attaching the root is left to the
    // caller.
    return ViewDataBinding.<VmLayoutVmAppMenuBinding>inflateInternal(inflater, R.layout.vm_layout_vm_app_menu, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmAppMenuBinding>inflateInternal(inflater, R.layout.vm_layout_vm_app_menu, root, attachToRoot, component);
  }

  public static VmLayoutVmAppMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutVmAppMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutVmAppMenuBinding)bind(component, view, R.layout.vm_layout_vm_app_menu);
  }
}
