/*
 * Abstract binding for the welfare_activity_main layout, with no id'd views and no variables, so
 * it only offers the usual inflate and bind entry points. Each overload ends at inflateInternal or
 * bind with this layout, using DataBindingUtil's default component unless one is given.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.R;

public abstract class WelfareActivityMainBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; WelfareActivityMainBindingImpl passes 0 because
   * nothing is observed.
   */
  public WelfareActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelfareActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding.
    return ViewDataBinding.<WelfareActivityMainBinding>inflateInternal(inflater, R.layout.welfare_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareActivityMainBinding>inflateInternal(inflater, R.layout.welfare_activity_main, null, false, component);
  }

  public static WelfareActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from welfare_activity_main.
    return (WelfareActivityMainBinding)bind(component, view, R.layout.welfare_activity_main);
  }
}
