/*
 * Declares the typed view handles and the CloudDeviceVo variable for the vm_item_cloud_list
 * layout, plus static factories that inflate or bind that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the same layout id, and the forms without a component
 * supply DataBindingUtil's default component. VmItemCloudListBindingImpl fills the views through
 * the constructor and implements setData.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;

public abstract class VmItemCloudListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCloudEdit;

  @NonNull
  public final ShapeView svTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Holds the device shown by this row; it is null until setData runs, and getData returns it
   * unchanged.
   */
  @Bindable
  public CloudDeviceVo mData;

  /**
   * Each view argument is stored as given; only views with an id in the layout appear here.
   */
  public VmItemCloudListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCloudEdit, ShapeView svTime, AppCompatTextView tvName,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCloudEdit = ivCloudEdit;
    this.svTime = svTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable CloudDeviceVo data);

  @Nullable
  public CloudDeviceVo getData() {
    return mData;
  }

  @NonNull
  public static VmItemCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With the layout id fixed, the returned object is always a vm_item_cloud_list binding,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<VmItemCloudListBinding>inflateInternal(inflater, R.layout.vm_item_cloud_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCloudListBinding>inflateInternal(inflater, R.layout.vm_item_cloud_list, null, false, component);
  }

  public static VmItemCloudListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCloudListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a vm_item_cloud_list layout.
    return (VmItemCloudListBinding)bind(component, view, R.layout.vm_item_cloud_list);
  }
}
