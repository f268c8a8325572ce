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
 * Goods list page of the older purchase screen.
 */
public abstract class VmFragmentBuyListHdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.TextView tvDeviceSelectLabel;

  @Bindable
  protected com.zx.box.vm.cloud.vm.CloudBuyViewModel mData;

  protected VmFragmentBuyListHdBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcv, android.widget.TextView tvDeviceSelectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvDeviceSelectLabel = tvDeviceSelectLabel;
  }

  public abstract void setData(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel data);

  @Nullable
  public com.zx.box.vm.cloud.vm.CloudBuyViewModel getData() {
    return mData;
  }

  @NonNull
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListHdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_hd, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListHdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_hd, null, false, component);
  }

  public static VmFragmentBuyListHdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentBuyListHdBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentBuyListHdBinding)bind(component, view, R.layout.vm_fragment_buy_list_hd);
  }
}
