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
 * Empty slot that invites the user to add (buy) a cloud phone.
 */
public abstract class LayoutAddTelriBexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddTelriBex;

  @NonNull
  public final android.widget.TextView tvAddTelriBex;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CloudVMViewModel mViewModel;

  protected LayoutAddTelriBexBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAddTelriBex, android.widget.TextView tvAddTelriBex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTelriBex = ivAddTelriBex;
    this.tvAddTelriBex = tvAddTelriBex;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel viewModel);

  @Nullable
  public com.zx.box.vm.cloud.vm.CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTelriBexBinding>inflateInternal(inflater, R.layout.layout_add_cloud_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddTelriBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTelriBexBinding>inflateInternal(inflater, R.layout.layout_add_cloud_phone, null, false, component);
  }

  public static LayoutAddTelriBexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddTelriBexBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddTelriBexBinding)bind(component, view, R.layout.layout_add_cloud_phone);
  }
}
