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
 * Order payment screen: amount, pay channels and the pay button.
 */
public abstract class VmActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPayType;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final android.widget.TextView tvOrderId;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvPay;

  @NonNull
  public final android.widget.TextView tvPrice;

  @Bindable
  protected com.zx.box.vm.pay.vm.PayViewModel mViewModel;

  protected VmActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvPayType, com.zx.box.common.widget.TitleBar tb, android.widget.TextView tvOrderId, com.zx.box.common.widget.CommonButtonView tvPay, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayType = rvPayType;
    this.tb = tb;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.pay.vm.PayViewModel viewModel);

  @Nullable
  public com.zx.box.vm.pay.vm.PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayBinding>inflateInternal(inflater, R.layout.vm_activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayBinding>inflateInternal(inflater, R.layout.vm_activity_pay, null, false, component);
  }

  public static VmActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityPayBinding)bind(component, view, R.layout.vm_activity_pay);
  }
}
