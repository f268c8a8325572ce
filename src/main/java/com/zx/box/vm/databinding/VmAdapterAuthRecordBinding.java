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
 * Row of the authorisation record list.
 */
public abstract class VmAdapterAuthRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvState;

  @Bindable
  protected com.zx.box.vm.cloud.model.ApplyUser mItem;

  protected VmAdapterAuthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName, android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  public abstract void setItem(@Nullable com.zx.box.vm.cloud.model.ApplyUser item);

  @Nullable
  public com.zx.box.vm.cloud.model.ApplyUser getItem() {
    return mItem;
  }

  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmAdapterAuthRecordBinding>inflateInternal(inflater, R.layout.vm_adapter_auth_record, root, attachToRoot, component);
  }

  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmAdapterAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmAdapterAuthRecordBinding>inflateInternal(inflater, R.layout.vm_adapter_auth_record, null, false, component);
  }

  public static VmAdapterAuthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmAdapterAuthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmAdapterAuthRecordBinding)bind(component, view, R.layout.vm_adapter_auth_record);
  }
}
