/*
 * Gives typed access to the select icon, root, content row and name of the vm_item_coupon_item
 * layout, and holds two bound values: a CouponVo and an ObservableBoolean selection flag. Every
 * inflate and bind overload ends in ViewDataBinding with that layout id, so the subclass
 * registered for the layout supplies the view references and both setters. Callers inflate or
 * bind, then pass the coupon and its selection flag.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CouponVo;

public abstract class VmItemCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  /**
   * Coupon last passed to setData, null until set; getData returns it unchanged.
   */
  @Bindable
  public CouponVo mData;

  /**
   * Selection state as an ObservableBoolean, a library type that notifies registered callbacks
   * when its value changes, so one instance can be shared and toggled outside this binding.
   */
  @Bindable
  public ObservableBoolean mIsSelect;

  /**
   * The four view references are final and assigned once; clRoot and llContent are both
   * LinearLayout, so the subclass must pass them in the right order.
   */
  public VmItemCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelect, LinearLayout clRoot, LinearLayout llContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.clRoot = clRoot;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable CouponVo data);

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setIsSelect(@Nullable ObservableBoolean isSelect);

  @Nullable
  public CouponVo getData() {
    return mData;
  }

  @Nullable
  public ObservableBoolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemCouponItemBinding>inflateInternal(inflater, R.layout.vm_item_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmItemCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCouponItemBinding>inflateInternal(inflater, R.layout.vm_item_coupon_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static VmItemCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemCouponItemBinding)bind(component, view, R.layout.vm_item_coupon_item);
  }
}
