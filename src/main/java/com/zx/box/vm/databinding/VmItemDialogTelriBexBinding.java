/*
 * Declares the binding for a dialog list item built from layout vm_item_dialog_cloud_phone. It
 * exposes the root ConstraintLayout and a bindable BaseListDialogVo. All inflate and bind calls
 * reach ViewDataBinding with that layout id, which yields the concrete subclass that implements
 * setData.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.vm.R;

public abstract class VmItemDialogTelriBexBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the other bound views of the layout are held by the subclass.
   */
  @NonNull
  public final ConstraintLayout clChangePhoneRoot;

  /**
   * Assigned by the subclass's setData and returned by getData.
   */
  @Bindable
  public BaseListDialogVo mData;

  public VmItemDialogTelriBexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChangePhoneRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangePhoneRoot = clChangePhoneRoot;
  }

  @Nullable
  public BaseListDialogVo getData() {
    return mData;
  }

  public abstract void setData(@Nullable BaseListDialogVo data);

  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemDialogTelriBexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return ViewDataBinding.<VmItemDialogTelriBexBinding>inflateInternal(inflater, R.layout.vm_item_dialog_cloud_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemDialogTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemDialogTelriBexBinding>inflateInternal(inflater, R.layout.vm_item_dialog_cloud_phone, null, false, component);
  }

  @Deprecated
  public static VmItemDialogTelriBexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from the same layout id.
    return (VmItemDialogTelriBexBinding)bind(component, view, R.layout.vm_item_dialog_cloud_phone);
  }
}
