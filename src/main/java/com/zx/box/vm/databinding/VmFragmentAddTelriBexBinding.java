/*
 * Abstract binding for the vm_fragment_add_cloud_phone layout: it exposes the clDevice container
 * and holds a bindable CloudVMViewModel. The generated implementation supplies setViewModel and
 * forwards the model to an included layout. Every inflate and bind overload ends in
 * inflateInternal or bind with that layout id, and the short overloads use DataBindingUtil's
 * default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public abstract class VmFragmentAddTelriBexBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDevice;

  @Bindable
  public CloudVMViewModel mViewModel;

  /**
   * The implementation passes clDevice from slot 1 of its bindings array. _localFieldCount is 0
   * there because nothing is observed directly.
   */
  public VmFragmentAddTelriBexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDevice = clDevice;
  }

  /**
   * The implementation stores the model, sets a dirty bit and hands the model to the included
   * binding on the next pass.
   */
  public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

  @Nullable
  public CloudVMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentAddTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentAddTelriBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentAddTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class name differs from the layout name, so the inflated layout is
    // R.layout.vm_fragment_add_cloud_phone.
    return ViewDataBinding.<VmFragmentAddTelriBexBinding>inflateInternal(inflater, R.layout.vm_fragment_add_cloud_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmFragmentAddTelriBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmFragmentAddTelriBexBinding>inflateInternal(inflater, R.layout.vm_fragment_add_cloud_phone, null, false, component);
  }

  public static VmFragmentAddTelriBexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentAddTelriBexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.vm_fragment_add_cloud_phone.
    return (VmFragmentAddTelriBexBinding)bind(component, view, R.layout.vm_fragment_add_cloud_phone);
  }
}
