/*
 * Declares the binding for the app-rename dialog layout. It holds three views (the rename field,
 * the avatar image and the close icon) and three bindable variables: the app and the name as
 * observable fields, plus a rename listener. The setters are abstract, so the concrete subclass
 * decides how each assignment marks views for rebinding, while the getters simply return the
 * stored field. Every inflate and bind overload ends in ViewDataBinding with the fixed
 * vm_dialog_app_rename resource, and the shorter forms supply DataBindingUtil's default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.ui.widget.AppRenameDialog;

public abstract class VmDialogAppRenameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtRename;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Observable field rather than a plain value, so a later set on the field can reach the views
   * without calling setApp again.
   */
  @Bindable
  public ObservableField<VmAppVo> mApp;

  @Bindable
  public AppRenameDialog.RenameListener mListener;

  @Bindable
  public ObservableField<String> mName;

  /**
   * The view arguments come from the views mapped in the inflated layout. _localFieldCount is the
   * number of observable slots the subclass will register, and it is passed unchanged to
   * ViewDataBinding.
   */
  public VmDialogAppRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtRename, AppCompatImageView ivAvatar, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRename = edtRename;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
  }

  public abstract void setApp(@Nullable ObservableField<VmAppVo> app);

  @Nullable
  public ObservableField<VmAppVo> getApp() {
    return mApp;
  }

  public abstract void setListener(@Nullable AppRenameDialog.RenameListener listener);

  @Nullable
  public AppRenameDialog.RenameListener getListener() {
    return mListener;
  }

  public abstract void setName(@Nullable ObservableField<String> name);

  @Nullable
  public ObservableField<String> getName() {
    return mName;
  }

  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root view gets no layout params from a
    // container and must be added by the caller.
    return ViewDataBinding.<VmDialogAppRenameBinding>inflateInternal(inflater, R.layout.vm_dialog_app_rename, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once, but the returned binding
    // still refers to the dialog's own root view.
    return ViewDataBinding.<VmDialogAppRenameBinding>inflateInternal(inflater, R.layout.vm_dialog_app_rename, root, attachToRoot, component);
  }

  public static VmDialogAppRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogAppRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the cast assumes the view was
    // inflated from vm_dialog_app_rename.
    return (VmDialogAppRenameBinding)bind(component, view, R.layout.vm_dialog_app_rename);
  }
}
