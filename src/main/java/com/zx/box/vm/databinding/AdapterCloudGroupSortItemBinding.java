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
 * Group row of the cloud phone group sort list.
 */
public abstract class AdapterCloudGroupSortItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSort;

  @NonNull
  public final android.widget.TextView tvGroupName;

  protected AdapterCloudGroupSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSort, android.widget.TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSort = ivSort;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudGroupSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_group_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudGroupSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudGroupSortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_group_sort_item, null, false, component);
  }

  public static AdapterCloudGroupSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCloudGroupSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCloudGroupSortItemBinding)bind(component, view, R.layout.adapter_cloud_group_sort_item);
  }
}
