/*
 * Declares the binding for the vm_cloud_loading layout: it exposes a loading ImageView and
 * TextView and holds the loading text as a bindable MutableLiveData of String. The static inflate
 * and bind overloads without a component pass the default binding component to the ones that take
 * it, and all of them use the same layout id. setLoadingText is abstract;
 * VmCloudLoadingBindingImpl registers the LiveData and copies its value into tvLoading.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.vm.R;

public abstract class VmCloudLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * The LiveData itself is held, not its value, so the text can follow later posts to it.
   */
  @Bindable
  public MutableLiveData<String> mLoadingText;

  /**
   * Views arrive already resolved from the inflated tree; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  public VmCloudLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  /**
   * A null LiveData is accepted and leaves the text unset.
   */
  public abstract void setLoadingText(@Nullable MutableLiveData<String> loadingText);

  @Nullable
  public MutableLiveData<String> getLoadingText() {
    return mLoadingText;
  }

  @NonNull
  public static VmCloudLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmCloudLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as the overload below passes, the inflated view is
    // returned unattached.
    return ViewDataBinding.<VmCloudLoadingBinding>inflateInternal(inflater, R.layout.vm_cloud_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmCloudLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmCloudLoadingBinding>inflateInternal(inflater, R.layout.vm_cloud_loading, null, false, component);
  }

  public static VmCloudLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding is of this type.
    return (VmCloudLoadingBinding)bind(component, view, R.layout.vm_cloud_loading);
  }
}
