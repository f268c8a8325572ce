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
 * Dialog that offers free cloud phone time for tasks and ads.
 */
public abstract class VmDialogTelriBexFreeAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  protected VmDialogTelriBexFreeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView ivClose, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static VmDialogTelriBexFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogTelriBexFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogTelriBexFreeAdBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_phone_free_ad, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogTelriBexFreeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogTelriBexFreeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogTelriBexFreeAdBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_phone_free_ad, null, false, component);
  }

  public static VmDialogTelriBexFreeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogTelriBexFreeAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogTelriBexFreeAdBinding)bind(component, view, R.layout.vm_dialog_cloud_phone_free_ad);
  }
}
