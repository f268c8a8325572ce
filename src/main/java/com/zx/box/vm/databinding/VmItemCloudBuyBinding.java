/*
 * Declares the typed view handles and the GoodsInfo variable for the vm_item_cloud_buy layout,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and the forms without a component pass
 * DataBindingUtil's default component. bind follows the same pattern through its component-taking
 * overload. VmItemCloudBuyBindingImpl fills the final view fields through the constructor and
 * implements setData, while getData only returns mData as last stored.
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

import com.zx.box.common.htmltag.RunningHtmlTagTextView;
import com.zx.box.common.model.GoodsInfo;
import com.zx.box.common.widget.RunningTextView;
import com.zx.box.vm.R;

public abstract class VmItemCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final RunningTextView tvDays;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final RunningHtmlTagTextView tvPrice;

  @NonNull
  public final View viewLine;

  /**
   * Holds the item shown by this row; it is null until setData runs, and getData returns it
   * unchanged.
   */
  @Bindable
  public GoodsInfo mData;

  /**
   * The view arguments come from the subclass's mapped bindings array; each one is stored as is,
   * and only views with an id in the layout appear here.
   */
  public VmItemCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clRoot, ConstraintLayout clTip,
      TextView tvAveragePrice, RunningTextView tvDays, TextView tvOriginalPrice,
      RunningHtmlTagTextView tvPrice, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.clTip = clTip;
    this.tvAveragePrice = tvAveragePrice;
    this.tvDays = tvDays;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by VmItemCloudBuyBindingImpl, which stores the value, marks it dirty and requests
   * a rebind, so callers should use this instead of writing mData.
   */
  public abstract void setData(@Nullable GoodsInfo data);

  @Nullable
  public GoodsInfo getData() {
    return mData;
  }

  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned object is always a binding for vm_item_cloud_buy,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<VmItemCloudBuyBinding>inflateInternal(inflater, R.layout.vm_item_cloud_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemCloudBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemCloudBuyBinding>inflateInternal(inflater, R.layout.vm_item_cloud_buy, null, false, component);
  }

  public static VmItemCloudBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCloudBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a vm_item_cloud_buy layout.
    return (VmItemCloudBuyBinding)bind(component, view, R.layout.vm_item_cloud_buy);
  }
}
