/*
 * Declares the typed binding for the vm_activity_cloud_phone_switch layout. It holds twelve public
 * view references and a bindable TelriBexSwitchViewModel, and its static inflate and bind
 * factories are tied to that layout id. VmActivityTelriBexSwitchBindingImpl supplies the views in
 * constructor order and implements setViewModel, whose model drives the server-route and sync-data
 * views.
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

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.TelriBexSwitchViewModel;

public abstract class VmActivityTelriBexSwitchBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnUpgrade;

  @NonNull
  public final ImageView ivUpgradeTips;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Bound together with tvServerRoute to the model's showPlaceView value in the subclass.
   */
  @NonNull
  public final RecyclerView serverRouteRcv;

  /**
   * Bound together with tvSyncData to the result of isCurrentOs and isCurrentServerRoute both
   * being true.
   */
  @NonNull
  public final RecyclerView syncRcv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvServerRoute;

  @NonNull
  public final TextView tvSyncData;

  @NonNull
  public final TextView tvSystemSelect;

  @NonNull
  public final ShapeTextView tvSystemTips;

  @NonNull
  public final TextView tvUpgradeTips;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  public TelriBexSwitchViewModel mViewModel;

  /**
   * The parameters follow the field order, and the subclass picks each one from its mapped array
   * by index, so reordering either side mismatches views of the same type.
   */
  public VmActivityTelriBexSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonView btnUpgrade, ImageView ivUpgradeTips,
      RecyclerView rcv, RecyclerView serverRouteRcv, RecyclerView syncRcv, TitleBar tb,
      CommonButtonView tvConfirm, TextView tvServerRoute, TextView tvSyncData,
      TextView tvSystemSelect, ShapeTextView tvSystemTips, TextView tvUpgradeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ivUpgradeTips = ivUpgradeTips;
    this.rcv = rcv;
    this.serverRouteRcv = serverRouteRcv;
    this.syncRcv = syncRcv;
    this.tb = tb;
    this.tvConfirm = tvConfirm;
    this.tvServerRoute = tvServerRoute;
    this.tvSyncData = tvSyncData;
    this.tvSystemSelect = tvSystemSelect;
    this.tvSystemTips = tvSystemTips;
    this.tvUpgradeTips = tvUpgradeTips;
  }

  public abstract void setViewModel(@Nullable TelriBexSwitchViewModel viewModel);

  @Nullable
  public TelriBexSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads delegate to the deprecated forms, which hold the single
    // inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root itself.
    return ViewDataBinding.<VmActivityTelriBexSwitchBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_switch, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityTelriBexSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityTelriBexSwitchBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_switch, root, attachToRoot, component);
  }

  public static VmActivityTelriBexSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityTelriBexSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view of this layout into a binding without inflating it again.
    return (VmActivityTelriBexSwitchBinding)bind(component, view, R.layout.vm_activity_cloud_phone_switch);
  }
}
