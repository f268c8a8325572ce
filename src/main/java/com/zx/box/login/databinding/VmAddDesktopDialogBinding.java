/*
 * Holds typed references to the views of the vm_add_desktop_dialog layout and offers static bind
 * and inflate factories that produce it. The non-deprecated factories pass DataBindingUtil's
 * default component to the deprecated ones. Those ask ViewDataBinding to bind or inflate that
 * layout and cast the result. The constructor forwards the component, root and observed-field
 * count to ViewDataBinding and stores each view.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.login.R;

public abstract class VmAddDesktopDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOptClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument must
   * already be cast to its field's type.
   */
  public VmAddDesktopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, ShapeTextView tvCancel, ShapeTextView tvConfirm, TextView tvDeviceName,
      TextView tvOpt, TextView tvTips, TextView tvTitle, View viewOptClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDeviceName = tvDeviceName;
    this.tvOpt = tvOpt;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewOptClick = viewOptClick;
  }

  public static VmAddDesktopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmAddDesktopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the bound view was produced from the vm_add_desktop_dialog layout.
    return (VmAddDesktopDialogBinding) ViewDataBinding.bind(component, view, R.layout.vm_add_desktop_dialog);
  }

  @Deprecated
  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return (VmAddDesktopDialogBinding) ViewDataBinding.<VmAddDesktopDialogBinding>inflateInternal(inflater, R.layout.vm_add_desktop_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and stays detached.
    return (VmAddDesktopDialogBinding) ViewDataBinding.<VmAddDesktopDialogBinding>inflateInternal(inflater, R.layout.vm_add_desktop_dialog, null, false, component);
  }
}
