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
 * Float ball of the local VM window.
 */
public abstract class VmLayoutFloatBallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBall;

  protected VmLayoutFloatBallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBall = ivBall;
  }

  @NonNull
  public static VmLayoutFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutFloatBallBinding>inflateInternal(inflater, R.layout.vm_layout_float_ball, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutFloatBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutFloatBallBinding>inflateInternal(inflater, R.layout.vm_layout_float_ball, null, false, component);
  }

  public static VmLayoutFloatBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutFloatBallBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutFloatBallBinding)bind(component, view, R.layout.vm_layout_float_ball);
  }
}
