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
 * Dialog shown when the system version is too low for the local VM.
 */
public abstract class VmDialogLowVersionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPositive;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  protected VmDialogLowVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnPositive, android.widget.ImageView ivClose, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static VmDialogLowVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogLowVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogLowVersionBinding>inflateInternal(inflater, R.layout.vm_dialog_low_version, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogLowVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogLowVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogLowVersionBinding>inflateInternal(inflater, R.layout.vm_dialog_low_version, null, false, component);
  }

  public static VmDialogLowVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogLowVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogLowVersionBinding)bind(component, view, R.layout.vm_dialog_low_version);
  }
}
