/*
 * Declares the binding for the vm_layout_vm_float_guide layout, exposing its close icon, title
 * bar, title text and video view to callers. It has no data variables, so there is nothing to set;
 * callers use it only to reach views after inflate or bind. The inflate overloads without a
 * component substitute DataBindingUtil's default component, and every inflate path ends in
 * inflateInternal with this layout resource.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonVideoView;
import com.zx.box.vm.R;

public abstract class VmLayoutVmFloatGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonVideoView videoView;

  /**
   * The concrete binding passes 0 observable fields; the four views are located by id in the
   * inflated tree before this constructor runs.
   */
  public VmLayoutVmFloatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ConstraintLayout layoutTitle, TextView tvTitle, CommonVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached root that it must add
    // to a container itself. The three-argument overload lets a parent supply layout params
    // instead.
    return ViewDataBinding.<VmLayoutVmFloatGuideBinding>inflateInternal(inflater, R.layout.vm_layout_vm_float_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutVmFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutVmFloatGuideBinding>inflateInternal(inflater, R.layout.vm_layout_vm_float_guide, root, attachToRoot, component);
  }

  public static VmLayoutVmFloatGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutVmFloatGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from vm_layout_vm_float_guide and casts the base result
    // to this type.
    return (VmLayoutVmFloatGuideBinding)bind(component, view, R.layout.vm_layout_vm_float_guide);
  }
}
