/*
 * Declares the binding for the adapter_system_select layout. It exposes the root ConstraintLayout
 * and two bindable inputs, mData (a SystemOsVo) and mType (an Integer), whose setters the subclass
 * implements. The inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or bind
 * with that layout id, filling in DataBindingUtil's default component when none is given.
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

import com.zx.box.common.model.SystemOsVo;
import com.zx.box.vm.R;

public abstract class AdapterSystemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Read via getData; setData keeps the dirty flags and notifications in step with it.
   */
  @Bindable
  public SystemOsVo mData;

  /**
   * Boxed so that it can be null; the subclass unboxes it with safeUnbox before comparing.
   */
  @Bindable
  public Integer mType;

  /**
   * Only the root view is passed up; the subclass keeps the remaining views itself.
   */
  public AdapterSystemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  public abstract void setData(@Nullable SystemOsVo Data);

  public abstract void setType(@Nullable Integer Type);

  @Nullable
  public SystemOsVo getData() {
    return mData;
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static AdapterSystemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is forwarded as is to inflateInternal with the adapter_system_select
    // layout.
    return ViewDataBinding.<AdapterSystemSelectBinding>inflateInternal(inflater, R.layout.adapter_system_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSystemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemSelectBinding>inflateInternal(inflater, R.layout.adapter_system_select, null, false, component);
  }

  public static AdapterSystemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_system_select.
    return (AdapterSystemSelectBinding)bind(component, view, R.layout.adapter_system_select);
  }
}
