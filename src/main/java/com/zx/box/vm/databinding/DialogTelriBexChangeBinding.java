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
 * Cloud phone switch dialog: close button, phone list and hint texts.
 */
public abstract class DialogTelriBexChangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCloudPhone;

  @NonNull
  public final android.widget.TextView tvNameTips;

  @NonNull
  public final android.widget.TextView tvNoMoreCloudPhone;

  protected DialogTelriBexChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCloseDialog, androidx.recyclerview.widget.RecyclerView rvCloudPhone, android.widget.TextView tvNameTips, android.widget.TextView tvNoMoreCloudPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.rvCloudPhone = rvCloudPhone;
    this.tvNameTips = tvNameTips;
    this.tvNoMoreCloudPhone = tvNoMoreCloudPhone;
  }

  @NonNull
  public static DialogTelriBexChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTelriBexChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTelriBexChangeBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTelriBexChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTelriBexChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTelriBexChangeBinding>inflateInternal(inflater, R.layout.dialog_cloud_phone_change, null, false, component);
  }

  public static DialogTelriBexChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTelriBexChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTelriBexChangeBinding)bind(component, view, R.layout.dialog_cloud_phone_change);
  }
}
