/*
 * Declares the binding for the vm_cloud_layout_experience_new layout: it holds the
 * ConstraintLayout root, a ShapeView, a ShaderTextView and a spacer View, along with one bindable
 * CloudVMViewModel. The static inflate and bind overloads without a component pass the default
 * binding component to the ones that take it, and all of them load or bind the same layout id.
 * setData is abstract; VmCloudLayoutExperienceNewBindingImpl stores the model and formats its
 * trialPeriod into a text view that is not exposed here.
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

import com.zx.box.common.widget.ShaderTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;

public abstract class VmCloudLayoutExperienceNewBinding extends ViewDataBinding {
  /**
   * The layout's root view itself; the implementation fills it from bindings[0].
   */
  @NonNull
  public final ConstraintLayout clFreeRoot;

  @NonNull
  public final ShapeView svFreeExperience;

  @NonNull
  public final ShaderTextView tvFreeExperience;

  /**
   * Typed as a plain View, so code that uses it relies only on View methods.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Read back by getData and assigned by the implementation's setData.
   */
  @Bindable
  public CloudVMViewModel mData;

  /**
   * Views arrive already resolved from the inflated tree; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  public VmCloudLayoutExperienceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFreeRoot, ShapeView svFreeExperience,
      ShaderTextView tvFreeExperience, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFreeRoot = clFreeRoot;
    this.svFreeExperience = svFreeExperience;
    this.tvFreeExperience = tvFreeExperience;
    this.viewSpace = viewSpace;
  }

  public abstract void setData(@Nullable CloudVMViewModel data);

  @Nullable
  public CloudVMViewModel getData() {
    return mData;
  }

  @NonNull
  public static VmCloudLayoutExperienceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmCloudLayoutExperienceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutExperienceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as the overload below passes, the inflated view is
    // returned unattached.
    return ViewDataBinding.<VmCloudLayoutExperienceNewBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_experience_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmCloudLayoutExperienceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmCloudLayoutExperienceNewBinding>inflateInternal(inflater, R.layout.vm_cloud_layout_experience_new, null, false, component);
  }

  public static VmCloudLayoutExperienceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudLayoutExperienceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding is of this type.
    return (VmCloudLayoutExperienceNewBinding)bind(component, view, R.layout.vm_cloud_layout_experience_new);
  }
}
