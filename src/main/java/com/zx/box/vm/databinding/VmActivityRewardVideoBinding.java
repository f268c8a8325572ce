/*
 * Abstract base for the reward-video layout, vm_activity_reward_video. It declares no view fields
 * and no variables. Its inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Those overloads then call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class VmActivityRewardVideoBinding extends ViewDataBinding {
  public VmActivityRewardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed straight to ViewDataBinding. The generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VmActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated layout has no parent and is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VmActivityRewardVideoBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to the generic type relies on this layout id producing this binding class.
    return ViewDataBinding.<VmActivityRewardVideoBinding>inflateInternal(inflater, R.layout.vm_activity_reward_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityRewardVideoBinding>inflateInternal(inflater, R.layout.vm_activity_reward_video, null, false, component);
  }

  @Deprecated
  public static VmActivityRewardVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from vm_activity_reward_video.
    return (VmActivityRewardVideoBinding)bind(component, view, R.layout.vm_activity_reward_video);
  }
}
