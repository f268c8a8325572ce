/*
 * Gives typed access to the views of the vm_dialog_vm_loading layout and holds four bindable
 * variables: the name, progress and tips observables and a VMLoadingViewModel. Callers get an
 * instance from one of the static inflate or bind methods, then hand in data through the setters.
 * The setters are abstract, so a concrete subclass decides how each value is watched and when the
 * views are refreshed. The getters only return the last value stored in the matching m-prefixed
 * field, which may be null until its setter has run.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.VMLoadingViewModel;

public abstract class VmDialogVmLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWindow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivMin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final HtmlTagCheckedTextView tvTips;

  /**
   * Set through setName; the concrete subclass listens to this observable so that later changes to
   * its text reach tvName.
   */
  @Bindable
  public ObservableField<String> mName;

  /**
   * The percentage fills both progressBar and the formatted tvProgress label.
   */
  @Bindable
  public ObservableInt mProgress;

  @Bindable
  public ObservableField<String> mTips;

  @Bindable
  public VMLoadingViewModel mViewModel;

  /**
   * The localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; each view argument must already be resolved from the inflated layout.
   */
  public VmDialogVmLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWindow, AppCompatImageView ivClose, AppCompatImageView ivIcon,
      AppCompatImageView ivMin, ProgressBar progressBar, AppCompatTextView tvName,
      AppCompatTextView tvProgress, HtmlTagCheckedTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWindow = cbWindow;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivMin = ivMin;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
  }

  public abstract void setName(@Nullable ObservableField<String> Name);

  @Nullable
  public ObservableField<String> getName() {
    return mName;
  }

  public abstract void setProgress(@Nullable ObservableInt Progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  public abstract void setViewModel(@Nullable VMLoadingViewModel ViewModel);

  @Nullable
  public VMLoadingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ObservableField<String> getTips() {
    return mTips;
  }

  public abstract void setTips(@Nullable ObservableField<String> Tips);

  @NonNull
  public static VmDialogVmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogVmLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogVmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmLoadingBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_loading, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmDialogVmLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmLoadingBinding>inflateInternal(inflater, R.layout.vm_dialog_vm_loading, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from vm_dialog_vm_loading instead of inflating a new
   * one.
   */
  public static VmDialogVmLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogVmLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from this layout.
    return (VmDialogVmLoadingBinding)bind(component, view, R.layout.vm_dialog_vm_loading);
  }
}
