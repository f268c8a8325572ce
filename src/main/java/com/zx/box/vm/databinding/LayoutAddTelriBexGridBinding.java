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
 * Buy cell at the end of the cloud phone grid.
 */
public abstract class LayoutAddTelriBexGridBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddTelriBex;

  @NonNull
  public final android.widget.ImageView ivNewer;

  @NonNull
  public final android.widget.TextView tvAddTelriBex;

  @Bindable
  protected com.zx.box.vm.cloud.model.CloudDeviceGridVo mItem;

  protected LayoutAddTelriBexGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAddTelriBex, android.widget.ImageView ivNewer, android.widget.TextView tvAddTelriBex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTelriBex = ivAddTelriBex;
    this.ivNewer = ivNewer;
    this.tvAddTelriBex = tvAddTelriBex;
  }

  public abstract void setItem(@Nullable com.zx.box.vm.cloud.model.CloudDeviceGridVo item);

  @Nullable
  public com.zx.box.vm.cloud.model.CloudDeviceGridVo getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTelriBexGridBinding>inflateInternal(inflater, R.layout.layout_add_cloud_phone_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddTelriBexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddTelriBexGridBinding>inflateInternal(inflater, R.layout.layout_add_cloud_phone_grid, null, false, component);
  }

  public static LayoutAddTelriBexGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddTelriBexGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddTelriBexGridBinding)bind(component, view, R.layout.layout_add_cloud_phone_grid);
  }
}
