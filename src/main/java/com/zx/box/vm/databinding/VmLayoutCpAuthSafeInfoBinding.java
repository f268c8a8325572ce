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
 * Authorisation safety notes block.
 */
public abstract class VmLayoutCpAuthSafeInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSafeInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected VmLayoutCpAuthSafeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvSafeInfo, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSafeInfo = rvSafeInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutCpAuthSafeInfoBinding>inflateInternal(inflater, R.layout.vm_layout_cp_auth_safe_info, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutCpAuthSafeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutCpAuthSafeInfoBinding>inflateInternal(inflater, R.layout.vm_layout_cp_auth_safe_info, null, false, component);
  }

  public static VmLayoutCpAuthSafeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutCpAuthSafeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutCpAuthSafeInfoBinding)bind(component, view, R.layout.vm_layout_cp_auth_safe_info);
  }
}
