/*
 * Abstract base binding for the sign-success dialog layout. It holds references to six views and
 * three bindable observable values (check type, cumulative reward text, gain time), and subclasses
 * implement the setters for those values. The static inflate and bind factories create an instance
 * from the vm_dialog_vm_sign_success layout, either by inflating it or by wrapping a view that has
 * already been inflated.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmDialogVmSignSuccessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDialog;

  @NonNull
  public final android.widget.ImageView icClose;

  @NonNull
  public final android.widget.ImageView icSignSuccess;

  @NonNull
  public final android.widget.TextView tvCumulativeReward;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvGainReward;

  @NonNull
  public final android.widget.TextView tvSignSuccess;

  /**
   * The bindable values are read through their getters and written only through the abstract
   * setters, which the concrete subclass implements to schedule a rebind.
   */
  @Bindable
  public ObservableInt mCheckType;

  @Bindable
  public ObservableField<String> mCumulativeReward;

  @Bindable
  public ObservableInt mGainTime;

  public VmDialogVmSignSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clDialog, android.widget.ImageView icClose,
      android.widget.ImageView icSignSuccess, android.widget.TextView tvCumulativeReward,
      com.zx.box.common.htmltag.HtmlTagTextView tvGainReward,
      android.widget.TextView tvSignSuccess) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialog = clDialog;
    this.icClose = icClose;
    this.icSignSuccess = icSignSuccess;
    this.tvCumulativeReward = tvCumulativeReward;
    this.tvGainReward = tvGainReward;
    this.tvSignSuccess = tvSignSuccess;
  }

  public abstract void setCheckType(@Nullable ObservableInt checkType);

  @Nullable
  public ObservableInt getCheckType() {
    return mCheckType;
  }

  public abstract void setCumulativeReward(@Nullable ObservableField<String> cumulativeReward);

  @Nullable
  public ObservableField<String> getCumulativeReward() {
    return mCumulativeReward;
  }

  public abstract void setGainTime(@Nullable ObservableInt gainTime);

  @Nullable
  public ObservableInt getGainTime() {
    return mGainTime;
  }

  @NonNull
  public static VmDialogVmSignSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogVmSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<VmDialogVmSignSuccessBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_sign_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmDialogVmSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmSignSuccessBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_sign_success, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from vm_dialog_vm_sign_success, using the default binding
   * component.
   */
  public static VmDialogVmSignSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogVmSignSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogVmSignSuccessBinding)bind(component, view, R.layout.vm_dialog_vm_sign_success);
  }
}
