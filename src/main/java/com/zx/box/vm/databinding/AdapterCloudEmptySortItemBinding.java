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
 * Empty row of the cloud phone group sort list.
 */
public abstract class AdapterCloudEmptySortItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEmpty;

  protected AdapterCloudEmptySortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudEmptySortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_empty_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudEmptySortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudEmptySortItemBinding>inflateInternal(inflater, R.layout.adapter_cloud_empty_sort_item, null, false, component);
  }

  public static AdapterCloudEmptySortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCloudEmptySortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCloudEmptySortItemBinding)bind(component, view, R.layout.adapter_cloud_empty_sort_item);
  }
}
