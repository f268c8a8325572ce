/*
 * Abstract binding for the cloud connect timeout dialog layout. It holds the six views that a
 * subclass pulls out of the inflated tree, along with the connectMaxError observable that the
 * layout reads. Every static inflate and bind overload routes to ViewDataBinding.inflateInternal
 * or bind with R.layout.vm_dialog_cloud_connect_timeout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setConnectMaxError and
 * decides what the views show.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmDialogCloudConnectTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout flIconRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExitCloud;

  @NonNull
  public final TextView tvRetryTips;

  @NonNull
  public final TextView tvSwitch;

  /**
   * It stays null until set. The subclass setter writes it after registering for its changes;
   * getConnectMaxError returns it as stored.
   */
  @Bindable
  public ObservableField<Boolean> mConnectMaxError;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the
   * implementation passes 1.
   */
  public VmDialogCloudConnectTimeoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, FrameLayout flIconRoot, TextView title,
      TextView tvExitCloud, TextView tvRetryTips, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flIconRoot = flIconRoot;
    this.title = title;
    this.tvExitCloud = tvExitCloud;
    this.tvRetryTips = tvRetryTips;
    this.tvSwitch = tvSwitch;
  }

  public abstract void setConnectMaxError(@Nullable ObservableField<Boolean> connectMaxError);

  @Nullable
  public ObservableField<Boolean> getConnectMaxError() {
    return mConnectMaxError;
  }

  @NonNull
  public static VmDialogCloudConnectTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogCloudConnectTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogCloudConnectTimeoutBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_connect_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogCloudConnectTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogCloudConnectTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without layout params from a parent and is not
    // attached.
    return ViewDataBinding.<VmDialogCloudConnectTimeoutBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_connect_timeout, null, false, component);
  }

  public static VmDialogCloudConnectTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogCloudConnectTimeoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the view is expected to come
    // from this same layout.
    return (VmDialogCloudConnectTimeoutBinding)bind(component, view, R.layout.vm_dialog_cloud_connect_timeout);
  }
}
