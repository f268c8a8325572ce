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
 * Cloud phone authorisation screen: pick a duration and start sharing.
 */
public abstract class VmActivityCpAuthBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuthTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSafeInfo;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final android.widget.TextView tvStartAuth;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CpAuthViewModel mViewModel;

  protected VmActivityCpAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAuthTime, androidx.recyclerview.widget.RecyclerView rvSafeInfo, com.zx.box.common.widget.TitleBar tb, android.widget.TextView tvRecord, android.widget.TextView tvStartAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAuthTime = rvAuthTime;
    this.rvSafeInfo = rvSafeInfo;
    this.tb = tb;
    this.tvRecord = tvRecord;
    this.tvStartAuth = tvStartAuth;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CpAuthViewModel viewModel);

  @Nullable
  public com.zx.box.vm.cloud.vm.CpAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCpAuthBinding>inflateInternal(inflater, R.layout.vm_activity_cp_auth, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityCpAuthBinding>inflateInternal(inflater, R.layout.vm_activity_cp_auth, null, false, component);
  }

  public static VmActivityCpAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCpAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCpAuthBinding)bind(component, view, R.layout.vm_activity_cp_auth);
  }
}
