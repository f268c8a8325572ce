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
 * Android 12 activation guide step 5.
 */
public abstract class VmFragmentVm31Guide5Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStep2;

  protected VmFragmentVm31Guide5Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep2 = ivStep2;
  }

  @NonNull
  public static VmFragmentVm31Guide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVm31Guide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVm31Guide5Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_31_guide5, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentVm31Guide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVm31Guide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVm31Guide5Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_31_guide5, null, false, component);
  }

  public static VmFragmentVm31Guide5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVm31Guide5Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVm31Guide5Binding)bind(component, view, R.layout.vm_fragment_vm_31_guide5);
  }
}
