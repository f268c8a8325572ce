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
 * Payment failed screen: order amount, pay type and retry / cancel buttons.
 */
public abstract class VmActivityPayFailBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.CommonButtonView btPayAgain;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView btPayCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvPayPriceReal;

  @NonNull
  public final android.widget.TextView tvPayPriceRealLabel;

  @NonNull
  public final android.widget.TextView tvPayType;

  @NonNull
  public final android.widget.TextView tvPayTypeLabel;

  @NonNull
  public final android.view.View vDivider;

  @Bindable
  protected com.zx.box.vm.pay.vm.PayFailViewModel mData;

  protected VmActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.CommonButtonView btPayAgain, com.zx.box.common.widget.CommonButtonView btPayCancel, androidx.constraintlayout.widget.ConstraintLayout clContent, android.widget.ImageView ivIcon, com.zx.box.common.widget.TitleBar tb, android.widget.TextView tvHint, android.widget.TextView tvPayPriceReal, android.widget.TextView tvPayPriceRealLabel, android.widget.TextView tvPayType, android.widget.TextView tvPayTypeLabel, android.view.View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPayAgain = btPayAgain;
    this.btPayCancel = btPayCancel;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.tb = tb;
    this.tvHint = tvHint;
    this.tvPayPriceReal = tvPayPriceReal;
    this.tvPayPriceRealLabel = tvPayPriceRealLabel;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.vDivider = vDivider;
  }

  public abstract void setData(@Nullable com.zx.box.vm.pay.vm.PayFailViewModel data);

  @Nullable
  public com.zx.box.vm.pay.vm.PayFailViewModel getData() {
    return mData;
  }

  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayFailBinding>inflateInternal(inflater, R.layout.vm_activity_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayFailBinding>inflateInternal(inflater, R.layout.vm_activity_pay_fail, null, false, component);
  }

  public static VmActivityPayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityPayFailBinding)bind(component, view, R.layout.vm_activity_pay_fail);
  }
}
