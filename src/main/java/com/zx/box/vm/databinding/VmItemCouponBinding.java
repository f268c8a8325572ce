/*
 * Gives typed access to the root, title and RecyclerView of the vm_item_coupon layout and holds
 * one CouponView.CouponGroup as its bound value. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id, so the subclass registered for the layout supplies the view
 * references and the setData logic. Callers inflate or bind, then set the group; the binding fills
 * only the title from it, and rcv is exposed for callers without being bound here.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;

public abstract class VmItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Group last passed to setData, null until set; read during rebinding to pick the title text.
   */
  @Bindable
  public CouponView.CouponGroup mData;

  /**
   * The view references are final and assigned once; the subclass casts them from its mapped view
   * array before calling here.
   */
  public VmItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rcv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable CouponView.CouponGroup data);

  @Nullable
  public CouponView.CouponGroup getData() {
    return mData;
  }

  @NonNull
  public static VmItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemCouponBinding>inflateInternal(inflater, R.layout.vm_item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCouponBinding>inflateInternal(inflater, R.layout.vm_item_coupon, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static VmItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemCouponBinding)bind(component, view, R.layout.vm_item_coupon);
  }
}
