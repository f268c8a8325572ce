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
 * Local VM guide page 1.
 */
public abstract class VmFragmentVmGuide1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNext;

  protected VmFragmentVmGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide1Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide1, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide1Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide1, null, false, component);
  }

  public static VmFragmentVmGuide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVmGuide1Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVmGuide1Binding)bind(component, view, R.layout.vm_fragment_vm_guide1);
  }
}
