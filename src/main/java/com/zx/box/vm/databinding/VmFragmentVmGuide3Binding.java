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
 * Local VM guide page 3.
 */
public abstract class VmFragmentVmGuide3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvPrevious;

  protected VmFragmentVmGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNext, android.widget.TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide3Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide3, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide3Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide3, null, false, component);
  }

  public static VmFragmentVmGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVmGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVmGuide3Binding)bind(component, view, R.layout.vm_fragment_vm_guide3);
  }
}
