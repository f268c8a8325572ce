/*
 * Gives typed access to the ten views of the vm_dialog_vm_privilege_apply layout: a close icon,
 * title, hint text, a hint block with two icon and text rows, and negative and positive buttons.
 * No bindable variables are declared, so callers read and set these views directly, for example by
 * attaching click listeners to the buttons. Instances come from the static inflate or bind
 * methods, which load or wrap that layout resource and use the default component unless one is
 * passed.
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

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;

public abstract class VmDialogVmPrivilegeApplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ShapeConstraintLayout clHint;

  @NonNull
  public final ImageView ivAddCnt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRunCnt;

  @NonNull
  public final TextView tvAddCntHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRunCntHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is kept in a final public field; callers rely on these references rather
   * than looking views up by id.
   */
  public VmDialogVmPrivilegeApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonView btnNegative, CommonButtonView btnPositive,
      ShapeConstraintLayout clHint, ImageView ivAddCnt, ImageView ivClose, ImageView ivRunCnt,
      TextView tvAddCntHint, TextView tvHint, TextView tvRunCntHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clHint = clHint;
    this.ivAddCnt = ivAddCnt;
    this.ivClose = ivClose;
    this.ivRunCnt = ivRunCnt;
    this.tvAddCntHint = tvAddCntHint;
    this.tvHint = tvHint;
    this.tvRunCntHint = tvRunCntHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate forms call inflateInternal on R.layout.vm_dialog_vm_privilege_apply;
    // the other two overloads end up here.
    return ViewDataBinding.<VmDialogVmPrivilegeApplyBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_privilege_apply, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmDialogVmPrivilegeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmPrivilegeApplyBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_privilege_apply, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; any other view makes the cast fail.
   */
  public static VmDialogVmPrivilegeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogVmPrivilegeApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VmDialogVmPrivilegeApplyBinding)bind(component, view, R.layout.vm_dialog_vm_privilege_apply);
  }
}
