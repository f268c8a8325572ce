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
 * Cloud phone authorisation record screen: title bar and the list of authorised users.
 */
public abstract class ActivityCpAuthRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CpAuthViewModel mViewModel;

  protected ActivityCpAuthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.zx.box.common.widget.TitleBar tb, android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CpAuthViewModel viewModel);

  @Nullable
  public com.zx.box.vm.cloud.vm.CpAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpAuthRecordBinding>inflateInternal(inflater, R.layout.activity_cp_auth_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpAuthRecordBinding>inflateInternal(inflater, R.layout.activity_cp_auth_record, null, false, component);
  }

  public static ActivityCpAuthRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpAuthRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpAuthRecordBinding)bind(component, view, R.layout.activity_cp_auth_record);
  }
}
