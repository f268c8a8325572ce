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
 * Tip dialog about previews of several cloud phones.
 */
public abstract class VmDialogCloudPreviewTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  protected VmDialogCloudPreviewTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvConfirm, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static VmDialogCloudPreviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogCloudPreviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogCloudPreviewTipBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_preview_tip, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogCloudPreviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogCloudPreviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogCloudPreviewTipBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_preview_tip, null, false, component);
  }

  public static VmDialogCloudPreviewTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogCloudPreviewTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogCloudPreviewTipBinding)bind(component, view, R.layout.vm_dialog_cloud_preview_tip);
  }
}
