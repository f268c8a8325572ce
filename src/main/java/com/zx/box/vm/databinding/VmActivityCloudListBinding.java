/*
 * Declares the cloud list layout's RecyclerView and TitleBar plus a bindable CloudListViewModel,
 * and offers static factories that inflate or bind that layout. A concrete subclass supplies
 * setData and the bind pass, while getData only returns the stored field.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudListViewModel;

public abstract class VmActivityCloudListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar tb;

  @Bindable
  public CloudListViewModel mData;

  public VmActivityCloudListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv, TitleBar tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tb = tb;
  }

  public abstract void setData(@Nullable CloudListViewModel data);

  @Nullable
  public CloudListViewModel getData() {
    return mData;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards root and attachToRoot to the
   * component-taking overload.
   */
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudListBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_list, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudListBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from vm_activity_cloud_list and casts the result to this type.
   */
  public static VmActivityCloudListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudListBinding)bind(component, view, R.layout.vm_activity_cloud_list);
  }
}
