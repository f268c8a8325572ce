/*
 * Abstract base for the pay-success screen. It holds final references to the views of
 * vm_activity_pay_success and the bindable PaySuccessViewModel in mData. The generated Impl
 * subclass supplies setData and the binding logic. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Those in turn call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.vm.PaySuccessViewModel;

public abstract class VmActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonButtonView btPayToExperience;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayPriceReal;

  @NonNull
  public final TextView tvPayPriceRealLabel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final View vDivider;

  /**
   * Holds the view model last passed to setData. getData returns it, and it stays null until
   * setData is called.
   */
  @Bindable
  public PaySuccessViewModel mData;

  public VmActivityPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CommonButtonView btPayToExperience,
      ConstraintLayout clContent, ImageView ivIcon, TitleBar tb, TextView tvHint,
      TextView tvPayPriceReal, TextView tvPayPriceRealLabel, TextView tvPayType,
      TextView tvPayTypeLabel, View vDivider) {
    // _localFieldCount is the number of LiveData observer slots the subclass will use. The view
    // references are stored once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btPayToExperience = btPayToExperience;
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

  /**
   * Implemented by the subclass, which stores the model and marks the bindings dirty.
   */
  public abstract void setData(@Nullable PaySuccessViewModel data);

  @Nullable
  public PaySuccessViewModel getData() {
    return mData;
  }

  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VmActivityPaySuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to the generic type relies on R.layout.vm_activity_pay_success producing this
    // binding class.
    return ViewDataBinding.<VmActivityPaySuccessBinding>inflateInternal(inflater, R.layout.vm_activity_pay_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityPaySuccessBinding>inflateInternal(inflater, R.layout.vm_activity_pay_success, null, false, component);
  }

  @Deprecated
  public static VmActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view by this layout id and casts the result to this type.
    return (VmActivityPaySuccessBinding)bind(component, view, R.layout.vm_activity_pay_success);
  }
}
