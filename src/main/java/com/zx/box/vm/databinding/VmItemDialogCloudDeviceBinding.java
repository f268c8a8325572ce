/*
 * Declares the binding for the cloud-device dialog list item. It holds the views of layout
 * vm_item_dialog_cloud_device and two bindable variables: a BaseListDialogVo and a
 * CloudDeviceAdapter2.ViewModel. The static inflate and bind methods funnel into ViewDataBinding,
 * which creates the concrete subclass registered for that layout id. The abstract setters are
 * implemented in that subclass, which pushes values to the views.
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

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter2;

public abstract class VmItemDialogCloudDeviceBinding extends ViewDataBinding {
  /**
   * The view references are fixed at construction and are non-null; the subclass passes them in
   * from its mapped view array.
   */
  @NonNull
  public final ConstraintLayout btnBuyDevice;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCurrentUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewDevice;

  /**
   * Assigned by the subclass's setData and returned by getData.
   */
  @Bindable
  public BaseListDialogVo mData;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public CloudDeviceAdapter2.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is passed straight
   * to the base class.
   */
  public VmItemDialogCloudDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBuyDevice, ConstraintLayout clRoot, ImageView ivAdd, ImageView ivSelect,
      TextView tvCurrentUse, TextView tvName, ConstraintLayout viewDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyDevice = btnBuyDevice;
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
    this.ivSelect = ivSelect;
    this.tvCurrentUse = tvCurrentUse;
    this.tvName = tvName;
    this.viewDevice = viewDevice;
  }

  @Nullable
  public BaseListDialogVo getData() {
    return mData;
  }

  public abstract void setData(@Nullable BaseListDialogVo data);

  @Nullable
  public CloudDeviceAdapter2.ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CloudDeviceAdapter2.ViewModel viewModel);

  @NonNull
  public static VmItemDialogCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. root supplies layout params and, when
    // attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemDialogCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemDialogCloudDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemDialogCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return ViewDataBinding.<VmItemDialogCloudDeviceBinding>inflateInternal(inflater, R.layout.vm_item_dialog_cloud_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemDialogCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemDialogCloudDeviceBinding>inflateInternal(inflater, R.layout.vm_item_dialog_cloud_device, null, false, component);
  }

  @Deprecated
  public static VmItemDialogCloudDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the base class and attaches it to the given
    // view.
    return (VmItemDialogCloudDeviceBinding)bind(component, view, R.layout.vm_item_dialog_cloud_device);
  }
}
