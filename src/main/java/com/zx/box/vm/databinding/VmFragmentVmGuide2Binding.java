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
 * Local VM guide page 2.
 */
public abstract class VmFragmentVmGuide2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvPrevious;

  protected VmFragmentVmGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNext, android.widget.TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static VmFragmentVmGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide2Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide2, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentVmGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVmGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVmGuide2Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_guide2, null, false, component);
  }

  public static VmFragmentVmGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVmGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVmGuide2Binding)bind(component, view, R.layout.vm_fragment_vm_guide2);
  }
}
