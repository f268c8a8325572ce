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
 * Android 12 activation guide step 4.
 */
public abstract class VmFragmentVm31Guide4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  protected VmFragmentVm31Guide4Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static VmFragmentVm31Guide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVm31Guide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVm31Guide4Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_31_guide4, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentVm31Guide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVm31Guide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVm31Guide4Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_31_guide4, null, false, component);
  }

  public static VmFragmentVm31Guide4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVm31Guide4Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVm31Guide4Binding)bind(component, view, R.layout.vm_fragment_vm_31_guide4);
  }
}
