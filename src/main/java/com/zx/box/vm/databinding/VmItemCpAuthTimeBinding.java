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
 * One selectable authorisation duration.
 */
public abstract class VmItemCpAuthTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @Bindable
  protected androidx.databinding.ObservableBoolean mIsSelect;

  protected VmItemCpAuthTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setIsSelect(@Nullable androidx.databinding.ObservableBoolean isSelect);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemCpAuthTimeBinding>inflateInternal(inflater, R.layout.vm_item_cp_auth_time, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCpAuthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCpAuthTimeBinding>inflateInternal(inflater, R.layout.vm_item_cp_auth_time, null, false, component);
  }

  public static VmItemCpAuthTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCpAuthTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemCpAuthTimeBinding)bind(component, view, R.layout.vm_item_cp_auth_time);
  }
}
