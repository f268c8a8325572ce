package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Long-press menu of a local VM app.
 */
public abstract class VmDialogLongPressedMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnDelete;

  @NonNull
  public final android.widget.TextView btnEnter;

  @NonNull
  public final android.widget.TextView btnRename;

  @Bindable
  protected androidx.databinding.ObservableBoolean mEnable;

  protected VmDialogLongPressedMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, android.widget.TextView btnDelete, android.widget.TextView btnEnter, android.widget.TextView btnRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEnter = btnEnter;
    this.btnRename = btnRename;
  }

  public abstract void setEnable(@Nullable androidx.databinding.ObservableBoolean enable);

  @Nullable
  public androidx.databinding.ObservableBoolean getEnable() {
    return mEnable;
  }

  @NonNull
  public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogLongPressedMenuBinding>inflateInternal(inflater, R.layout.vm_dialog_long_pressed_menu, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogLongPressedMenuBinding>inflateInternal(inflater, R.layout.vm_dialog_long_pressed_menu, null, false, component);
  }

  public static VmDialogLongPressedMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogLongPressedMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogLongPressedMenuBinding)bind(component, view, R.layout.vm_dialog_long_pressed_menu);
  }
}
