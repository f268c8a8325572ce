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
 * One line of the authorisation safety notes.
 */
public abstract class VmItemAuthSafeInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  protected VmItemAuthSafeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemAuthSafeInfoBinding>inflateInternal(inflater, R.layout.vm_item_auth_safe_info, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemAuthSafeInfoBinding>inflateInternal(inflater, R.layout.vm_item_auth_safe_info, null, false, component);
  }

  public static VmItemAuthSafeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemAuthSafeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemAuthSafeInfoBinding)bind(component, view, R.layout.vm_item_auth_safe_info);
  }
}
