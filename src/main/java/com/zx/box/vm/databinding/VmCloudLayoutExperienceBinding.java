/*
 * Declares the binding for the vm_cloud_layout_experience layout: it holds two views from that
 * layout and one bindable CloudVMViewModel, and offers static factories that either inflate the
 * layout or attach to a view that was already inflated. The overloads without a component pass the
 * default binding component on to the ones that take it, so every path ends in the library's
 * inflateInternal or bind with this one layout id. setData is abstract;
 * VmCloudLayoutExperienceBindingImpl stores the model there and pushes its values into the views.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public abstract class VmCloudLayoutExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView svFreeExperience;

  @NonNull
  public final TextView tvFreeExperience;

  /**
   * Read back by getData; the implementation's setData assigns it before it requests a rebind.
   */
  @Bindable
  public CloudVMViewModel mData;

  /**
   * The views arrive already resolved from the inflated tree; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  public VmCloudLayoutExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView svFreeExperience, TextView tvFreeExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svFreeExperience = svFreeExperience;
    this.tvFreeExperience = tvFreeExperience;
  }

  /**
   * A null model is accepted; the bound text then falls back to the unboxed default.
   */
  public abstract void setData(@Nullable CloudVMViewModel data);

  @Nullable
  public CloudVMViewModel getData() {
    return mData;
  }

  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides what is inflated; with a null root and attachToRoot false, as
    // the overload below passes, the view comes back unattached.
    return ViewDataBinding.<VmCloudLayoutExperienceBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_experience, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmCloudLayoutExperienceBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_experience, null, false, component);
  }

  public static VmCloudLayoutExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudLayoutExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding is of this type.
    return (VmCloudLayoutExperienceBinding)bind(component, view, R.layout.vm_cloud_layout_experience);
  }
}
