/*
 * Abstract binding for the dialog inflated from R.layout.vm_dialog_cloud_phone_exchange_other. It
 * keeps the close and confirm buttons, the list, the tip and the title, plus an Integer type that
 * the layout reads. Each inflate and bind overload reaches inflateInternal or bind with that
 * layout id, defaulting the component to DataBindingUtil.getDefaultComponent(). The subclass
 * implements setType and decides how type affects the views.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;

public abstract class VmDialogTelriBexExchangeOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * It may be null. getType returns it as stored, without unboxing.
   */
  @Bindable
  public Integer mType;

  /**
   * The subclass passes these views in after mapping the inflated tree into its bindings array.
   */
  public VmDialogTelriBexExchangeOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ShapeTextView btnConfirm, RecyclerView rcv,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rcv = rcv;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static VmDialogTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<VmDialogTelriBexExchangeOtherBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_phone_exchange_other, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogTelriBexExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogTelriBexExchangeOtherBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_phone_exchange_other, null, false, component);
  }

  public static VmDialogTelriBexExchangeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogTelriBexExchangeOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view from this layout instead of inflating a new one.
    return (VmDialogTelriBexExchangeOtherBinding)bind(component, view, R.layout.vm_dialog_cloud_phone_exchange_other);
  }
}
