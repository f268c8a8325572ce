/*
 * Declares the binding for the vm_fragment_vm_31_guide1 layout and exposes its one
 * FrameSurfaceAnimation view as ivGif. The layout has no variables, so the class holds only that
 * reference and factory methods. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those hand the
 * layout id to ViewDataBinding's inflateInternal or bind, which build the concrete binding.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.FrameSurfaceAnimation;

public abstract class VmFragmentVm31Guide1Binding extends ViewDataBinding {
  @NonNull
  public final FrameSurfaceAnimation ivGif;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete binding passes 0 because
   * nothing is observed.
   */
  public VmFragmentVm31Guide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameSurfaceAnimation ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
  }

  @NonNull
  public static VmFragmentVm31Guide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentVm31Guide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentVm31Guide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root uses root only for layout parameters and leaves the
    // inflated view unattached.
    return ViewDataBinding.<VmFragmentVm31Guide1Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_31_guide1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentVm31Guide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentVm31Guide1Binding>inflateInternal(inflater, R.layout.vm_fragment_vm_31_guide1, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, since its layout id is passed along to
   * resolve the binding.
   */
  public static VmFragmentVm31Guide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentVm31Guide1Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentVm31Guide1Binding)bind(component, view, R.layout.vm_fragment_vm_31_guide1);
  }
}
