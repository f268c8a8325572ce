/*
 * Gives typed access to the eight views of the vm_add_desktop_dialog layout, plus static inflate
 * and bind entry points for it. No bindable variables are declared, so an instance carries only
 * view references. Calls without a component use DataBindingUtil's default one and forward to the
 * component-taking overloads. Those overloads use the ViewDataBinding base helpers with this
 * layout's id and cast the result.
 */
package com.zx.box.vm.databinding;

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
import com.zx.box.vm.R;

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
   * Each argument is kept in the same-named field. Four parameters share the TextView type and two
   * share ShapeTextView, so the caller's order alone decides which view lands in which field.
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

  @Deprecated
  public static VmAddDesktopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding to create for the given root view.
    return (VmAddDesktopDialogBinding)bind(component, view, R.layout.vm_add_desktop_dialog);
  }

  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root passed with attachToRoot false lends its layout parameters without receiving the
    // dialog content as a child.
    return (VmAddDesktopDialogBinding)inflateInternal(inflater, R.layout.vm_add_desktop_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until the caller
    // attaches it.
    return (VmAddDesktopDialogBinding)inflateInternal(inflater, R.layout.vm_add_desktop_dialog, null, false, component);
  }
}
