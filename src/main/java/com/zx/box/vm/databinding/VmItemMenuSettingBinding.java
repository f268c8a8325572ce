/*
 * Declares the binding for the vm_item_menu_setting layout: it exposes a single tvTitle and a
 * bindable CloudMenuSettingVo "setting", and subclasses implement setSetting. The static inflate
 * and bind overloads without a component fill in DataBindingUtil's default component. The
 * deprecated overloads pass R.layout.vm_item_menu_setting to ViewDataBinding.inflateInternal or
 * bind to build the binding.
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

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CloudMenuSettingVo;

/**
 * Subclasses map the views and write the setting's values into them.
 */
public abstract class VmItemMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setSetting; assigning this public field directly sets no dirty bit, so the title is
   * not refreshed until a setter or invalidateAll runs.
   */
  @Bindable
  public CloudMenuSettingVo mSetting;

  /**
   * The subclass passes 0 here because the setting has no observable field to watch.
   */
  public VmItemMenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setSetting(@Nullable CloudMenuSettingVo setting);

  @Nullable
  public CloudMenuSettingVo getSetting() {
    return mSetting;
  }

  @NonNull
  public static VmItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VmItemMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemMenuSettingBinding>inflateInternal(inflater, R.layout.vm_item_menu_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<VmItemMenuSettingBinding>inflateInternal(inflater, R.layout.vm_item_menu_setting, null, false, component);
  }

  @Deprecated
  public static VmItemMenuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vm_item_menu_setting.
    return (VmItemMenuSettingBinding)bind(component, view, R.layout.vm_item_menu_setting);
  }
}
