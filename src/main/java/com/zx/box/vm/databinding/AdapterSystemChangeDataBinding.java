/*
 * Declares the binding for the adapter_system_change_data layout. It holds the root
 * ConstraintLayout, the TextView content and the bound SystemDataVo in mData, while the subclass
 * supplies setData and the rebinding logic. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and DataBindingUtil's default
 * component is used when none is given.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.SystemDataVo;
import com.zx.box.vm.R;

public abstract class AdapterSystemChangeDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView content;

  /**
   * Read through getData; writes go through setData so that dirty flags and property notifications
   * stay in step with the field.
   */
  @Bindable
  public SystemDataVo mData;

  /**
   * The views arrive already located by the subclass; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  public AdapterSystemChangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.content = content;
  }

  public abstract void setData(@Nullable SystemDataVo Data);

  @Nullable
  public SystemDataVo getData() {
    return mData;
  }

  @NonNull
  public static AdapterSystemChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSystemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is passed on unchanged to inflateInternal.
    return ViewDataBinding.<AdapterSystemChangeDataBinding>inflateInternal(inflater, R.layout.adapter_system_change_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSystemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSystemChangeDataBinding>inflateInternal(inflater, R.layout.adapter_system_change_data, null, false, component);
  }

  public static AdapterSystemChangeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemChangeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_system_change_data, the layout id passed
    // to bind.
    return (AdapterSystemChangeDataBinding)bind(component, view, R.layout.adapter_system_change_data);
  }
}
